package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/**
 * The cable transfer's target side for an Android source in the older controller generation
 * (SmartDeviceController): the D2dTransport that runs the protocol over the link that
 * {@link TargetProtocolFactory} makes, which SmartDeviceController wraps in a
 * ControllerDelegateAdapter; it also runs Smart Device (a SmartDeviceBaseController from
 * {@link #targetControllerProvider}) when the controller starts it. MultiTransportTargetProtocol
 * does the same for the newer generation.
 */
public final class AndroidTargetController extends D2dTransport {
  /** The controller that owns this one and hears how Smart Device ended. */
  public final SmartDeviceController controller;
  /** Whether the device still asks for its previous owner's account (FRP). */
  public final RestoreFlagsClient frpChecker;
  public final Supplier<SmartDeviceBaseController> targetControllerProvider;
  /** The running Smart Device session; null when none runs. */
  public SmartDeviceBaseController targetController;

  private AndroidTargetController(Context context, ThreadPoolExecutor executor,
      TargetProtocolFactory protocolFactory, SmartDeviceController controller,
      ClearcutLogger connectionStore, RestoreFlagsClient frpChecker,
      Supplier<SmartDeviceBaseController> targetControllerProvider) {
    // The transport logs to the controller's Android log and restores app data through the
    // controller's helper connection, as IosWifiController's transport does.
    super(context, executor, protocolFactory, controller, connectionStore, controller.keyRecovery);
    this.controller = controller;
    this.frpChecker = frpChecker;
    this.targetControllerProvider = targetControllerProvider;
  }

  public static AndroidTargetController create(Context context, ThreadPoolExecutor executor,
      TargetProtocolFactory protocolFactory, SmartDeviceController controller,
      ClearcutLogger connectionStore, Defaults options) {
    return new AndroidTargetController(context, executor, protocolFactory, controller,
        connectionStore, new RestoreFlagsClient(context),
        () -> {
          // The Smart Device session of this generation has no listener that takes its
          // protocol (SmartDeviceListener takes a MultiTransportTargetProtocol).
          throw new IllegalStateException("No Smart Device session for the legacy controller");
        });
  }

  /** Stops the running Smart Device session, if any. */
  public void stop() {
    SmartDeviceBaseController running = targetController;
    if (running != null) {
      running.stop();
      targetController = null;
    }
  }
}
