/*
 * An empty interface with no members, serving only as a marker type.
 */
package unnamed;

public interface SuspendMarker {
}
