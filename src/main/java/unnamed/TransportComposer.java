/*
 * Builds a transport on each createTransport call from two captured objects whose roles depend on
 * factoryId. Ids 0 and 1 expect the first constructor and build identical UsbTransports; id 2 and
 * every other id expect the second constructor. The captures are cast only at call time, so a
 * factoryId paired with the wrong constructor fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class TransportComposer implements TransportFactory {
  private final int factoryId;
  public final Object primaryCapture;
  public final Object secondaryCapture;

  /**
   * Stores the manager as primaryCapture and the callback as secondaryCapture, the layout that ids
   * 0 and 1 read.
   */
  public TransportComposer(MultiTransportTargetManagerV2 transport, ConnectCallback callback, int factoryId) {
    super();
    this.factoryId = factoryId;
    this.primaryCapture = transport;
    this.secondaryCapture = callback;
  }

  @Override
  public final UpgradeListener createTransport(TransportListener monitor) {
    UpgradeListener transport;
    switch(this.factoryId) {
      // Id 2 reverses the roles: the listener and executor come from the UsbTargetManager, and the
      // other capture must be a ConnectCallback.
      case 2: {
        Object object = this.secondaryCapture;
        TargetSideLogger dataFlavorHandlerLogger = ((UsbTargetManager)object).listener;
        ExecutorService executorService = ((UsbTargetManager)object).executor;
        transport = new UsbTransport(monitor, executorService, dataFlavorHandlerLogger, ((ConnectCallback)this.primaryCapture));
        return transport;
      }
      case 1: {
        Object object1 = this.primaryCapture;
        TargetSideLogger dataFlavorHandlerLogger1 = ((MultiTransportTargetManagerV2)object1).listener;
        ExecutorService executorService1 = ((MultiTransportTargetManagerV2)object1).executor;
        transport = new UsbTransport(monitor, executorService1, dataFlavorHandlerLogger1, ((ConnectCallback)this.secondaryCapture));
        return transport;
      }
      case 0: {
        Object object2 = this.primaryCapture;
        TargetSideLogger dataFlavorHandlerLogger2 = ((MultiTransportTargetManagerV2)object2).listener;
        ExecutorService executorService2 = ((MultiTransportTargetManagerV2)object2).executor;
        transport = new UsbTransport(monitor, executorService2, dataFlavorHandlerLogger2, ((ConnectCallback)this.secondaryCapture));
        return transport;
      }
    }

    // Any id other than 0, 1 and 2 wraps the other capture, which must be a TransportFactory, in a
    // MultiTransport built on the UsbTargetManager's executors, context, metrics logger and
    // session helper.
    Object tag = MultiTransport.TAG;
    UsbTargetManager targetManager = (UsbTargetManager)this.secondaryCapture;
    ScheduledExecutorService scheduledExecutorService = targetManager.scheduledExecutor;
    MetricsEventWriter metricsEventWriter = targetManager.metricsLogger;
    ExecutorService executorService3 = targetManager.executor;
    Context context = targetManager.context;
    MultiTransportStateTracker multiTransportStateTracker = targetManager.sessionHelper;
    transport = new MultiTransport(monitor, ((TransportFactory)this.primaryCapture), multiTransportStateTracker, context, executorService3, metricsEventWriter, scheduledExecutorService);
    return transport;
  }

  /**
   * Mind the argument order: target goes to secondaryCapture and object to primaryCapture.
   */
  public TransportComposer(UsbTargetManager target, Object object, int factoryId) {
    super();
    this.factoryId = factoryId;
    this.secondaryCapture = target;
    this.primaryCapture = object;
  }
}
