/*
 * Passes a FlavorId only when the transport's DataFlavorRepository has a handler registered under its
 * exact name, so the target asks only for flavors it can restore.
 */
package unnamed;

import java.util.function.Predicate;

/** Keeps only the flavors this device has a restore handler for. */
public final class KnownPackageFilter implements Predicate {
  public final D2dTransport transport;

  public KnownPackageFilter(D2dTransport transport) {
    this.transport = transport;
  }

  @Override
  public final boolean test(Object obj) {
    DataFlavorRepository restoreManager = this.transport.restoreManager;
    String name = ((FlavorId) obj).name;
    return restoreManager.contains(name);
  }
}
