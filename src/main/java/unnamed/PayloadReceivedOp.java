/*
 * Handles an incoming payload for a DataStore. It logs the payload's type and id at warning level,
 * at most once every 30 seconds. It then queues a TaskRunnable built from the store and the
 * payload on the store's executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class PayloadReceivedOp extends NearbyOp
{
    final LabeledConfig payloadEvent;
    final Payload payloadInfo;

    public PayloadReceivedOp(LabeledConfig payloadEvent, Payload payloadInfo)
    {
        this.payloadEvent = payloadEvent;
        this.payloadInfo = payloadInfo;
    }

    @Override
    public final void apply(Object obj)
    {
        DataStore dataStore = (DataStore)obj;
        String payloadEndpointId = payloadEvent.label;
        ((LogBuilder)WifiTargetSocket.logger.atWarning()).every(30, TimeUnit.SECONDS).at("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$NearbyPayloadCallback", "onPayloadReceived", 1053, "WifiTargetSocketV2Impl.java").logFormat("onPayloadReceived(type=%d, id=%d)", payloadInfo.type, payloadInfo.id);
        // executor is cast to WifiTargetSocket before queueTask, so any other type there makes
        // this throw ClassCastException.
        Object socket = dataStore.executor;
        TaskRunnable task = new TaskRunnable(dataStore,payloadInfo, 18, null);
        ((WifiTargetSocket)socket).queueTask(task);
    }
}
