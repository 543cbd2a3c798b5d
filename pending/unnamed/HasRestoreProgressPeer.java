/*
 * Declares the accessor through which a component exposes its RestoreProgressPeer.
 */
package unnamed;

public interface HasRestoreProgressPeer {
  RestoreProgressPeer getRestoreProgressPeer();
}
