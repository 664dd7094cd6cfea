/*
 * Empty final class that implements ContinuationMarker and adds no members.
 */
package unnamed;

public final class PlaceholderContinuation implements ContinuationMarker {}
