/*
 * Declares the accessor through which a component exposes UnsupportedDeviceDeps.
 */
package unnamed;

public interface HasUnsupportedDeviceDeps {
  UnsupportedDeviceDeps getUnsupportedDeviceDeps();
}
