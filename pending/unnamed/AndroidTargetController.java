package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/**
 * The cable transfer's target side for an Android source in the older controller generation
 * (SmartDeviceController): it holds the protocol factory for the connection and runs Smart Device
 * (a SmartDeviceBaseController from {@link #targetControllerProvider}) when the controller starts
 * it. MultiTransportTargetProtocol does the same for the newer generation.
 */
public final class AndroidTargetController {
  public final Logger logger = Logger.forClass("unnamed/AndroidTargetController");
  public final Context context;
  public final ThreadPoolExecutor executor;
  public final TargetProtocolFactory protocolFactory;
  /** The controller that owns this one and hears how Smart Device ended. */
  public final SmartDeviceController controller;
  public final ConnectionStore connectionStore;
  public final Defaults options;
  /** Whether the device still asks for its previous owner's account (FRP). */
  public final RestoreFlagsClient frpChecker;
  public final Supplier<SmartDeviceBaseController> targetControllerProvider;
  /** The running Smart Device session; null when none runs. */
  public SmartDeviceBaseController targetController;

  private AndroidTargetController(Context context, ThreadPoolExecutor executor,
      TargetProtocolFactory protocolFactory, SmartDeviceController controller,
      ConnectionStore connectionStore, Defaults options, RestoreFlagsClient frpChecker,
      Supplier<SmartDeviceBaseController> targetControllerProvider) {
    this.context = context;
    this.executor = executor;
    this.protocolFactory = protocolFactory;
    this.controller = controller;
    this.connectionStore = connectionStore;
    this.options = options;
    this.frpChecker = frpChecker;
    this.targetControllerProvider = targetControllerProvider;
  }

  public static AndroidTargetController create(Context context, ThreadPoolExecutor executor,
      TargetProtocolFactory protocolFactory, SmartDeviceController controller,
      ConnectionStore connectionStore, Defaults options) {
    return new AndroidTargetController(context, executor, protocolFactory, controller,
        connectionStore, options, new RestoreFlagsClient(context),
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
