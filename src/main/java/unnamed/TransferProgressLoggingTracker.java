/*
 * Throttles transfer progress reporting with two independent gates, each guarded by the instance
 * lock. shouldLogMilestone allows a log at each new multiple of milestoneStep and, between
 * milestones, once a cooldown has passed. shouldSendProgress allows a send at most once per
 * progressSendIntervalSeconds. reset returns both gates to their starting state.
 */
package unnamed;

import java.time.Duration;

public final class TransferProgressLoggingTracker {

   private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/common/logger/TransferProgressLoggingTracker");
   private final long progressSendIntervalSeconds;
   private final int milestoneStep;
   private final Duration milestoneCooldown;
   private Duration nextAllowedLogTime;
   private int nextMilestone;
   private Duration lastSendTime;


   /**
    * A negative cooldown is clamped to 0. The step and the send interval are stored as given and
    * only checked when they are used. nextMilestone starts at 0 and lastSendTime at null, so the
    * first call to either gate passes unless its setting or the progress is negative.
    */
   public TransferProgressLoggingTracker(int milestoneStep, long progressSendIntervalSeconds, long milestoneCooldownSeconds) {
      milestoneCooldownSeconds = Math.max(milestoneCooldownSeconds, 0);
      Duration duration = Duration.ofSeconds(milestoneCooldownSeconds);
      duration.getClass();

      this.progressSendIntervalSeconds = progressSendIntervalSeconds;
      this.milestoneCooldown = duration;
      duration = Duration.ZERO;
      duration.getClass();

      this.nextAllowedLogTime = duration;
      this.milestoneStep = milestoneStep;
   }

   /**
    * Clears both gates, so the next calls behave like the first calls after construction.
    */
   public final synchronized void reset() {
      ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/logger/TransferProgressLoggingTracker", "reset", 25, "TransferProgressLoggingTracker.kt")).log("Resetting transfer progress logging tracker.");
      this.nextMilestone = 0;
      this.lastSendTime = null;
      Duration zero = Duration.ZERO;
      zero.getClass();

      this.nextAllowedLogTime = zero;
   }

   /**
    * Returns true when a log is allowed, then sets nextAllowedLogTime to now plus the cooldown. A
    * step of 0 allows every call, and a negative step warns and never allows. Reaching a milestone
    * allows a log even inside the cooldown. Example: with step 100 and nextMilestone 0, progress
    * 250 logs and sets nextMilestone to 250 - 50 + 100 = 300; progress 280 then logs only if the
    * cooldown has passed.
    */
   public final synchronized boolean shouldLogMilestone(int bytes) {
      boolean logged = false;
      int step = this.milestoneStep;
      if(step < 0) {
         ((LogBuilder)logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/logger/TransferProgressLoggingTracker", "shouldLog", 43, "TransferProgressLoggingTracker.kt")).log("Milestone step should not be negative (milestoneStep: %d).", step);
      } else {
         boolean logMessage = false;
         Duration now = CollectionUtils.now();
         if(step == 0) {
            logMessage = true;
         } else if(bytes >= this.nextMilestone) {
            // Advance to the next multiple of the step above the current progress.
            this.nextMilestone = bytes - bytes % step + step;
            logMessage = true;
         } else if(now.compareTo(this.nextAllowedLogTime) >= 0) {
            logMessage = true;
         }

         if(logMessage) {
            logged = true;
            Duration nextAllowed = now.plus(this.milestoneCooldown);
            nextAllowed.getClass();
            this.nextAllowedLogTime = nextAllowed;
         }
      }

      return logged;
   }

   /**
    * Returns true on the first call after construction or reset, then only once the interval has
    * elapsed since the last true result, which records now as lastSendTime. Example: with an
    * interval of 5 s and a last send at 10 s, a call at 14 s returns false and a call at 15 s
    * returns true. An interval of 0 passes every call, and a negative interval warns and never
    * passes.
    */
   public final synchronized boolean shouldSendProgress() {
      boolean shouldSend = false;
      long progressSendIntervalSeconds = this.progressSendIntervalSeconds;
      if(progressSendIntervalSeconds < 0L) {
         ((LogBuilder)logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/logger/TransferProgressLoggingTracker", "shouldSend", 78, "TransferProgressLoggingTracker.kt")).log("Progress send interval should not be negative (progressSendIntervalSeconds: %d).", progressSendIntervalSeconds);
      } else {
         Duration now = CollectionUtils.now();
         Duration lastSend = this.lastSendTime;
         if(lastSend == null || now.minus(lastSend).compareTo(Duration.ofSeconds(progressSendIntervalSeconds)) >= 0) {
            this.lastSendTime = now;
            shouldSend = true;
         }
      }

      return shouldSend;
   }
}
