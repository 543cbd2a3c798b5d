/*
 * Applies one payload transfer status update to the ImportPayloadHandler's shared maps and sends
 * the resulting events. invoke builds a fresh instance through create and runs invokeSuspend,
 * which never suspends. Status 3 reports throttled progress, and status 1 completes the payload
 * and flushes its enqueued events. Statuses 2 and 4 close it with the last recorded byte count and
 * drop its enqueued events, while any other status is only logged. completedTransfers is filled by
 * DctPayloadCallback for resumable requests and emptied here.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class PayloadTransferUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   final EndpointListener handler;
   final PayloadTransferUpdate update;

   public PayloadTransferUpdater(EndpointListener handler, PayloadTransferUpdate update, Continuation continuation) {
      super(2, continuation);
      this.handler = handler;
      this.update = update;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // Runs the whole update within this call through a fresh instance from create, since
      // invokeSuspend has no suspension point.
      return ((PayloadTransferUpdater) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      ResultKt.throwOnFailure($result);
      ImportPayloadHandler payloadHandler = this.handler.connectionManager;
      PayloadTransferUpdate update = this.update;
      // Status chooses the path: 1 completes the payload, 3 reports progress, 2 and 4 fall through
      // to the severe-logged completion path, and any other value is only logged.
      int status = update.status;
      if (status != 1) {
         // Byte count used when no progress has been recorded for a payload.
         long noBytes = 0L;
         if (status != 2) {
            if (status == 3) {
               ((LogApi) ImportPayloadHandler.logger.atInfo()
                     .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                     "onPayloadTransferUpdate", 129, "ImportPayloadHandler.kt"))
                     .log("onPayloadTransferUpdate %s, payloadId: %s, bytes transferred: %s, total bytes: %s",
                     NearbyToStringKt.convertPayloadTransferUpdateStatusToString(update.status), update.payloadId, update.bytesTransferred, update.totalBytes);
               long payloadId = update.payloadId;
               long bytesTransferred = update.bytesTransferred;
               ConcurrentHashMap activeTransfers = payloadHandler.activeTransfers;
               Long payloadKey = payloadId;
               // A missing entry counts as 0 bytes. For example, with timeoutMillis 400 and a last
               // report of 1000, an update at 1500 differs by 500, so 1500 is recorded and an
               // event carrying getTotalBytes() is sent; a later update at 1800 differs by 300 and
               // sends nothing.
               Long lastReported = (Long) activeTransfers.get(payloadKey);
               // Only report progress once enough new bytes have arrived since the last report.
               if (bytesTransferred - (lastReported != null ? lastReported.longValue() : noBytes) >= payloadHandler.timeoutMillis) {
                  activeTransfers.put(payloadKey, bytesTransferred);
                  payloadHandler.responseHandler.invoke(new InProgressBytesUpdatedEvent(payloadHandler.getTotalBytes()));
               }
               // metadataSink receives every progress update, whether or not an event was sent.
               payloadHandler.metadataSink.invoke(update.payloadId, update.bytesTransferred, update.totalBytes);
               return Unit.INSTANCE;
            }
            if (status != 4) {
               ((LogApi) ImportPayloadHandler.logger.atSevere()
                     .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                     "onPayloadTransferUpdate", 207, "ImportPayloadHandler.kt"))
                     .log("onPayloadTransferUpdate %s, payloadId: %s", NearbyToStringKt.convertPayloadTransferUpdateStatusToString(update.status), update.payloadId);
               return Unit.INSTANCE;
            }
         }
         Logger2 logger = ImportPayloadHandler.logger;
         ((LogApi) logger.atSevere()
               .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
               "onPayloadTransferUpdate", 165, "ImportPayloadHandler.kt"))
               .log("onPayloadTransferUpdate %s, payloadId: %s", NearbyToStringKt.convertPayloadTransferUpdateStatusToString(update.status), update.payloadId);
         Long lastReported = (Long) payloadHandler.activeTransfers.get(update.payloadId);
         // This path passes the last recorded progress, or 0, to fileSink instead of the update's
         // own bytesTransferred.
         long bytesTransferred = lastReported != null ? lastReported.longValue() : noBytes;
         payloadHandler.fileSink.invoke(update.payloadId, bytesTransferred, update.totalBytes);
         payloadHandler.removeTransfer(update.payloadId);
         // Events enqueued for this payload are dropped here, whereas the status 1 path delivers
         // them.
         payloadHandler.pendingResponses.remove(Long.valueOf(update.payloadId));
         // When chunkHandler returns null, no RequestCompleted event is sent and errorHandler is
         // not called.
         Object request = payloadHandler.chunkHandler.invoke(update.payloadId);
         if (request != null) {
            payloadHandler.responseHandler.invoke(new RequestCompleted((ResourceRequest) request, false));
            if (payloadHandler.resumable) {
               // For resumable handlers, the set that DctPayloadCallback filled is removed under
               // the key ackHandler returns for this payload. removeTransfer is then called for
               // every payload id in that set, not only this one.
               Object requestId = payloadHandler.ackHandler.invoke(update.payloadId);
               Map completedTransfers = payloadHandler.completedTransfers;
               Set payloadIds = (Set) completedTransfers.remove(requestId);
               if (payloadIds != null) {
                  for (Number number : (Set<Number>) payloadIds) {
                     // The log is rate limited to one entry every 10 seconds, so a large set does
                     // not flood it.
                     long inProgressPayloadId = number.longValue();
                     ((LogApi) ((LogApi) logger.atInfo()).atMostEvery(10, TimeUnit.SECONDS)
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "onPayloadTransferUpdate", 193, "ImportPayloadHandler.kt"))
                           .log("Removing payloadIds from inProgress map for requestId = %d", requestId);
                     payloadHandler.removeTransfer(inProgressPayloadId);
                  }
               } else {
                  ((LogApi) logger.atInfo()
                        .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                        "onPayloadTransferUpdate", 197, "ImportPayloadHandler.kt"))
                        .log("No active payloadIds found for requestId = %d", requestId);
               }
            }
            payloadHandler.errorHandler.invoke(update.payloadId);
         }
      } else {
         ((LogApi) ImportPayloadHandler.logger.atInfo()
               .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
               "onPayloadTransferUpdate", 142, "ImportPayloadHandler.kt"))
               .log("onPayloadTransferUpdate %s, payloadId: %s", NearbyToStringKt.convertPayloadTransferUpdateStatusToString(update.status), update.payloadId);
         // On success, fileSink gets the update's own byte count and the transfer is removed.
         // Enqueued events then reach responseHandler in list order, before RequestCompleted with
         // true.
         payloadHandler.fileSink.invoke(update.payloadId, update.bytesTransferred, update.totalBytes);
         payloadHandler.removeTransfer(update.payloadId);
         List pendingEvents = (List) payloadHandler.pendingResponses.remove(Long.valueOf(update.payloadId));
         if (pendingEvents != null) {
            for (ImportEvent event : (List<ImportEvent>) pendingEvents) {
               payloadHandler.responseHandler.invoke(event);
            }
         }
         Object request = payloadHandler.chunkHandler.invoke(update.payloadId);
         if (request != null) {
            payloadHandler.responseHandler.invoke(new RequestCompleted((ResourceRequest) request, true));
            // On both completion paths, errorHandler is called with the payload id after the
            // RequestCompleted event.
            payloadHandler.errorHandler.invoke(update.payloadId);
         }
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new PayloadTransferUpdater(this.handler, this.update, continuation);
   }
}
