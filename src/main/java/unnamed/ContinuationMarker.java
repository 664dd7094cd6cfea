/*
 * A marker interface with no members; it only tags the classes that implement it.
 */
package unnamed;

public interface ContinuationMarker {
}
