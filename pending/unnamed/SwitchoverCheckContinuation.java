/*
 * Runs, as a suspendable coroutine body, a repeated check of whether to offer moving a running
 * transfer to USB. Each pass reads the controller's estimated size and transferred bytes, then
 * walks a chain of gates: feature enabled, throughput measured, not already on USB, bytes left,
 * throughput below threshold, and enough time left. The first gate that fails yields no offer.
 * With no offer it waits on the controller's bytesTransferred2 and checks again. Once an offer is
 * made, it records the stats, signals a slow connection and ends. It also ends as soon as the
 * controller's isStarted flag reads true.
 */
package unnamed;

final class SwitchoverCheckContinuation extends SuspendLambda2 implements Function22 {
   /**
    * This is the resume point of the state machine. It is 0 on first entry and 1 after a
    * suspension on bytesTransferred2; state 1 skips the entry gate and goes straight to the loop.
    */
   int state;
   /**
    * Holds the coroutine scope across suspensions. It is set by create and saved again before each
    * suspending call.
    */
   private Object scope;
   final ImportControllerImpl controller;

   public SwitchoverCheckContinuation(ImportControllerImpl controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance from create carries the scope, so each invoke runs its own state machine
      // from state 0.
      Continuation continuation1 = this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.a;
      return ((SwitchoverCheckContinuation) continuation1).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineScope scope;
      // On resumption after a suspension, the saved scope is restored and control continues at the
      // loop.
      if (this.state != 0) {
         scope = (CoroutineScope) this.scope;
         CollectionUtils2.bK(result);
      } else {
         CollectionUtils2.bK(result);
         scope = (CoroutineScope) this.scope;
         // When ErrorFactory.m(scope) is false, the body returns before any check is made.
         if (!ErrorFactory.m(scope)) {
            return Unit.a;
         }

         ImportControllerImpl controller = this.controller;
         Logger3 log = ImportControllerImpl.LOGGER;
         // Scope and state must be stored before the call, because a suspended call resumes
         // through invokeSuspend and only the fields survive.
         this.scope = scope;
         this.state = 1;
         if (ErrorFactory.e(controller.bytesTransferred2, this) == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      while (true) {
         ImportControllerImpl controller = this.controller;
         // Once isStarted is set, no further offer is evaluated and the body completes.
         if (controller.isStarted.get()) {
            break;
         }

         Logger3 log = ImportControllerImpl.LOGGER;
         long sizeInBytes = controller.getEstimatedSize();
         long bytesTransferred = controller.addPendingBytes(controller.bytesTransferred.get());
         ImportSettings progressManager = controller.requestOptions;
         SwitchoverOffer offer;
         if (!progressManager.isEnabled()) {
            ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 49, "MidTransferSwitchoverConditionChecker.kt")).v("Should not offer USB switchover, the feature is disabled.");
            offer = null;
         } else {
            TransferStatsTracker statsTracker = progressManager.transferStats;
            long durationSeconds = progressManager.windowSeconds;
            RecentThroughput observation = statsTracker.getRecentThroughput(durationSeconds);
            if (observation == null) {
               ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 58, "MidTransferSwitchoverConditionChecker.kt")).x("Should not offer USB switchover, no throughput measured over %d s.", durationSeconds);
               offer = null;
            } else {
               int medium = observation.medium;
               // Medium 11 means the transfer already runs over USB.
               if (medium == 11) {
                  ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 66, "MidTransferSwitchoverConditionChecker.kt")).v("Should not offer USB switchover, the transfer is already over USB.");
                  offer = null;
               } else {
                  // The value is clamped at zero, so transferred bytes above the estimate read as
                  // nothing left rather than a negative backlog.
                  long pendingBytes = Math.max(0L, sizeInBytes - bytesTransferred);
                  if (pendingBytes == 0L) {
                     ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 72, "MidTransferSwitchoverConditionChecker.kt")).v("Should not offer USB switchover, there is nothing left to transfer.");
                     offer = null;
                  } else {
                     double mbPerSecond = observation.mbPerSecond;
                     long thresholdMbPerSecond = progressManager.thresholdMbPerSecond;
                     // A fractional rate is compared with a whole-number threshold. With a
                     // threshold of 5, 4.99 MB/s goes on to the timing check, while 5.0 stops
                     // here.
                     if (mbPerSecond >= thresholdMbPerSecond) {
                        ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 81, "MidTransferSwitchoverConditionChecker.kt")).P("Should not offer USB switchover, throughput %.2f MB/s over %d s is at or above the %d MB/s threshold", mbPerSecond, durationSeconds, thresholdMbPerSecond);
                        offer = null;
                     } else {
                        Long remainingMillis;
                        // Zero throughput yields a null estimate instead of a division by zero. A
                        // null estimate then passes the minimum-time gate below, so a stalled
                        // transfer still gets an offer.
                        if (mbPerSecond == 0.0) {
                           ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "estimateRemainingTimeMillis", 130, "MidTransferSwitchoverConditionChecker.kt")).x("Nothing is arriving, so %d bytes will never finish.", pendingBytes);
                           remainingMillis = null;
                        } else {
                           LogBuilder logBuilder = (LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "estimateRemainingTimeMillis", 138, "MidTransferSwitchoverConditionChecker.kt");
                           // One MB here is 1048576 bytes. For 52428800 bytes pending at 2.0 MB/s,
                           // 52428800000 / 2097152 gives 25000 ms.
                           long remaining = (long)((double)(1000L * pendingBytes) / (mbPerSecond * 1048576.0));
                           logBuilder.P("Estimated remaining time is %d ms for %d bytes at %.2f MB/s.", Long.valueOf(remaining), pendingBytes, mbPerSecond);
                           remainingMillis = remaining;
                        }

                        long minRemainingMillis = progressManager.minRemainingMillis;
                        // Only a known estimate below minRemainingMillis blocks the offer, so a
                        // transfer expected to finish within that time gets none.
                        if (remainingMillis != null && remainingMillis < minRemainingMillis) {
                           ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 95, "MidTransferSwitchoverConditionChecker.kt")).z("Should not offer USB switchover, the transfer is slow at %.2f MB/s but less than %d ms of it is left", mbPerSecond, minRemainingMillis);
                           offer = null;
                        } else {
                           ((LogBuilder) ImportSettings.logger.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker", "getUsbSwitchoverOffer", 106, "MidTransferSwitchoverConditionChecker.kt")).z("Should offer switchover is true, throughput = %.2f MB/s over %d s", mbPerSecond, durationSeconds);
                           offer = new SwitchoverOffer(medium, mbPerSecond, durationSeconds, remainingMillis);
                        }
                     }
                  }
               }
            }
         }

         // With no offer, while ErrorFactory.m(scope) holds, the body waits on bytesTransferred2
         // and re-runs every gate; otherwise it falls out and finishes.
         if (offer == null) {
            if (ErrorFactory.m(scope)) {
               ImportControllerImpl controller2 = this.controller;
               Logger3 log2 = ImportControllerImpl.LOGGER;
               this.scope = scope;
               this.state = 1;
               if (ErrorFactory.e(controller2.bytesTransferred2, this) != coroutineSuspended) {
                  continue;
               }

               return coroutineSuspended;
            }

            break;
         }

         // The offer is recorded with this pass's byte counts and reported through
         // onSlowWifiConnectionDetected, and then the coroutine returns. At most one offer is made
         // per run.
         controller.backupStateTracker.add(new ExportStateRecord(offer.medium, offer.mbPerSecond, offer.windowSeconds, bytesTransferred, sizeInBytes, offer.remainingMillis));
         controller.onSlowWifiConnectionDetected(true);
         return Unit.a;
      }

      return Unit.a;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only the controller is copied; state starts at 0 and the scope comes from value.
      SwitchoverCheckContinuation cont = new SwitchoverCheckContinuation(this.controller, completion);
      cont.scope = value;
      return cont;
   }
}
