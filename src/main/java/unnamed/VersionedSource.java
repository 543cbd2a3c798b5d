/*
 * Single-method interface for any source that can return a Snapshot.
 */
package unnamed;

public interface VersionedSource {
  Snapshot getSnapshot();
}
