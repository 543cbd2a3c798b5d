/*
 * Receives payload and transfer-progress callbacks for an endpoint and hands each one to
 * FlowFactories.launchWith on the import handler's scheduler as a new task. Every launch shares
 * one BackupStateReporter. The constructor builds the ImportPayloadHandler exposed as
 * connectionManager from the handler's transfer settings, the callback, and the step and cache
 * objects.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

final class EndpointListener extends BaseEndpointListener {
	final ImportNearbyHandler nearbyHandler;
	private final Function1 callback;
	private final BackupStateReporter lock;
	public final ImportPayloadHandler connectionManager;

	public EndpointListener(ImportNearbyHandler handler,
			Function1 callback) {
		this.nearbyHandler = handler;
		this.callback = callback;
		// Created once per listener, so every task this instance launches gets the same object.
		this.lock = new BackupStateReporter((byte[]) null);
		ConnectionStep step5 = new ConnectionStep(handler, 5);
		ConnectionStep step6 = new ConnectionStep(handler, 6);
		ConnectionStep step7 = new ConnectionStep(handler, 7);
		ConnectionStep step8 = new ConnectionStep(handler, 8);
		CacheOperation cacheOperation1 = new CacheOperation(handler, 1);
		CacheOperation cacheOperation0 = new CacheOperation(handler, 0);
		// Built last because it needs the four steps and the two cache operations above, each
		// bound to the same handler.
		this.connectionManager = new ImportPayloadHandler(
				handler.transferLog,
				handler.context,
				handler.helper,
				handler.chunkSize,
				handler.forceNcm,
				handler.resumable,
				callback,
				step5,
				step6,
				step7,
				step8, cacheOperation1, cacheOperation0);
	}

	@Override
	public final void onPayloadReceived(ConnectionPayload endpoint,
			Payload payload) {
		((DctDevice) endpoint).getClass();
		// The getClass call above throws on a null endpoint, and the cast throws on a
		// non-DctDevice, before any task is launched.
		DctPayloadCallback callback = new DctPayloadCallback(payload, this, null);
		FlowFactories.launchWith(nearbyHandler.scheduler, lock, callback);
	}

	@Override
	public final void onPayloadTransferUpdate(ConnectionPayload endpoint,
			PayloadTransferUpdate update) {
		((DctDevice) endpoint).getClass();
		// Fails at once on a null update rather than later inside the launched task.
		update.getClass();
		PayloadTransferUpdater updater = new PayloadTransferUpdater(this, update,
				null);
		FlowFactories.launchWith(nearbyHandler.scheduler, lock, updater);
	}
}
