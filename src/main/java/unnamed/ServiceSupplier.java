/*
 * Builds a new SmartDeviceBaseController on every get() call. It wires a SmartDeviceListener for
 * the stored protocol, a SmartSetupApi over the stored context, the shared executor service and a
 * fresh MonolithExecutor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/** Supplies a {@link SmartDeviceBaseController} for a {@link MultiTransportTargetProtocol}. */
public final class ServiceSupplier implements Supplier<SmartDeviceBaseController> {

  public final MultiTransportTargetProtocol multiTransportTargetProtocol;
  public final Context context;
  public final ExecutorService executorService;

  public ServiceSupplier(
      MultiTransportTargetProtocol multiTransportTargetProtocol,
      Context context,
      ExecutorService executorService) {
    this.multiTransportTargetProtocol = multiTransportTargetProtocol;
    this.context = context;
    this.executorService = executorService;
  }

  @Override
  public SmartDeviceBaseController get() {
    // Each call creates its own listener, so each controller gets a separate aborted flag while
    // all of them share one ExecutorService.
    return new SmartDeviceBaseController(
        new SmartDeviceListener(multiTransportTargetProtocol),
        new SmartSetupApi(context),
        executorService,
        new MonolithExecutor(1, 9));
  }
}
