package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TransferProgressCalculator {

  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator");

  /**
   * Bits in TransferState.flags that say whether percent and remainingSeconds hold reported
   * values.
   */
  private static final int TRANSFERSTATE__HAS_PERCENT = 0x400;
  private static final int TRANSFERSTATE__HAS_REMAINING_SECONDS = 0x800;

  /**
   * Returns progress percentage of the given {@code TransferState}.
   *
   * @param state {@link TransferState} of the currently on-going transfer.
   */
  public static double getProgressPercent(TransferProgressState state) {
    if (state == null) {
      return 0;
    }
    double percent;
    if ((state.bitField & TRANSFERSTATE__HAS_PERCENT) != 0) {
      // The reported percent is a fraction scaled to 0..100. For example, 0.4567 becomes 45.67,
      // which rounds to 45.7.
      percent = state.progress * 100.0;
    } else {
      // Counts extraBytes and is capped at 100. With totalBytes 0 this becomes Infinity, capped to
      // 100, or, with nothing transferred, NaN, which Math.round turns into 0.
      percent = Math.min(100.0, getTransferredBytes(state) * 100.0 / state.totalBytes);
    }
    // Rounded to one decimal place.
    return Math.round(percent * 10.0) / 10.0;
  }

  /**
   * Returns estimated time to complete the given {@code TransferState}.
   *
   * @param state {@link TransferState} of the currently on-going transfer.
   * @param speedTestThroughput minimum throughput in bytes per minute to assume.
   */
  public static long estimateRemainingTime(TransferProgressState state, long speedTestThroughput) {
    // Result is in milliseconds. Unlike getProgressPercent, state must not be null. The effective
    // throughput must be positive, or the long division throws ArithmeticException. For example,
    // 120,000,000 bytes left at 60,000,000 bytes per minute gives 120,000 ms before elapsedMinutes
    // is added.
    long remainingTime;
    if ((state.bitField & TRANSFERSTATE__HAS_REMAINING_SECONDS) != 0) {
      remainingTime = state.estimatedTimeRemainingSeconds * 1000L;
    } else {
      long remainingBytes = state.totalBytes - getTransferredBytes(state);
      remainingTime =
          TimeUnit.MINUTES.toMillis(1) * remainingBytes
                  / getEffectiveThroughput(state, speedTestThroughput)
              + state.elapsedMinutes;
    }
    return remainingTime;
  }

  /**
   * The speed test value only raises the floor. -1 leaves the state's throughput in charge.
   */
  public static long getEffectiveThroughput(TransferProgressState state, long speedTestThroughput) {
    return Math.max(state.throughputBytesPerMinute, speedTestThroughput);
  }

  /**
   * Returns true if the estimated minutes saved using multi-transport reach the configured
   * minimum, otherwise returns false.
   *
   * @param state {@link TransferState} of the currently on-going transfer.
   */
  public static boolean estimatedMinutesSavedUsingMultiTransport(
      CollectionUtils collectionUtils, TransferProgressState state) {

    // True when the minutes saved by adding the configured extra throughput reach the configured
    // minimum.
    if (state == null || !enoughTimeElapsedToCalculateTime(collectionUtils, state)) {
      return false;
    }

    long minutesSaved = 0;
    // With no throughput, minutesSaved stays 0, so the result is true only if the configured
    // minimum is 0 or less.
    if (state.throughputBytesPerMinute > 0L) {
      long remainingBytes = state.totalBytes - state.transferredBytes;

      // With elapsedMinutes 0, 600,000,000 bytes at 100,000,000 bytes per minute gives 6 minutes.
      long estimatedMinsRemainingWithoutMultiTransport =
          (remainingBytes * TimeUnit.MINUTES.toMillis(1) / state.throughputBytesPerMinute + state.elapsedMinutes)
              / TimeUnit.MINUTES.toMillis(1);
      // Bytes divided by bytes per minute gives whole minutes. For example, adding 50,000,000
      // gives 600,000,000 / 150,000,000 = 4, which saves 2 minutes.
      long estimatedMinsRemainingWithMultiTransport =
          remainingBytes
              / (state.throughputBytesPerMinute
                  + MigrationFlagsProvider.INSTANCE.getFlags().getAdditionalThroughput());

      minutesSaved =
          estimatedMinsRemainingWithoutMultiTransport - estimatedMinsRemainingWithMultiTransport;

      LOGGER
          .c()
          .g(30, TimeUnit.SECONDS)
          .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
              "estimatedMinutesSavedUsingMultiTransport", 157, "TransferProgressCalculator.kt")
          .x("Estimated time saved using multi transport is %d minutes", minutesSaved);
    } else {
      LOGGER
          .e()
          .g(30, TimeUnit.SECONDS)
          .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
              "estimatedMinutesSavedUsingMultiTransport", 141, "TransferProgressCalculator.kt")
          .v("Wifi throughput is 0 or less, skipping dupelxing time saved calculation.");
    }

    return minutesSaved
        >= MigrationFlagsProvider.INSTANCE.getFlags().getMinMinutesSavedForMultiTransport();
  }

  /**
   * Returns true if the given {@link TransferState} contains enough deltas to calculate time
   * estimations.
   *
   * @param state {@link TransferState} of the currently on-going transfer.
   */
  public static boolean enoughTimeElapsedToCalculateTime(
      CollectionUtils collectionUtils, TransferProgressState state) {
    if (state == null) {
      return false;
    }

    // No throughput, together with either PWW having fully exited or no reported percent, leaves
    // nothing to estimate from.
    if (state.throughputBytesPerMinute <= 0L
        && (isPwwFullyExitedWaitOnD2dComplete()
            || (state.bitField & TRANSFERSTATE__HAS_PERCENT) == 0)) {
      return false;
    }

    // Don't calculate if the total is 0.
    if (state.totalBytes <= 0) {
      return false;
    }
    // Below the minimum number of transferred bytes, require a minimum elapsed time instead.
    if (state.transferredBytes
        < ((Number) BackupFlags.d2dThroughputEstimateMinBytesTransferred.get()).longValue()) {
      // Below the byte threshold, the estimate depends on the session time of the D2D state.
      // Without that state the answer is false.
      if (!D2dMigrateState.hasInstance()) {
        LOGGER
            .d()
            .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                "enoughTimeElapsedToCalculateTime", 163, "TransferProgressCalculator.kt")
            .v("Null state found, can not calculate remaining time estimation.");
        return false;
      }
      long sessionStartTimeMillis;
      try {
        // A NullPointerException here is treated as "cannot tell" and yields false.
        sessionStartTimeMillis = D2dMigrateState.requireInstance().getSessionTimeout();
      } catch (NullPointerException e) {
        LOGGER
            .d()
            .k(e)
            .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                "enoughTimeElapsedToCalculateTime", 170, "TransferProgressCalculator.kt")
            .v("Cannot calculate elapsed time.");
        return false;
      }
      // Wait for a minimum elapsed time before showing time remaining estimation.
      return sessionStartTimeMillis > 0
          && SystemClock.elapsedRealtime() - sessionStartTimeMillis
              >= HotseatSettingsHolder.INSTANCE.getConfig().getMinElapsedMillisForEstimate();
    }
    // Enough bytes have been transferred, so no elapsed-time wait applies.
    return true;
  }

  /*
   * Returns the minimum throughput in bytes per minute to use for estimates. With speed tests, this
   * is the larger of the configured minimum and the speed test throughput, if one is available.
   */
  public static long getSpeedTestThroughputIfAvailable(boolean useSpeedTests) {
    // -1 means no speed test value, so the max below falls back to the configured minimum.
    long speedTestThroughput = -1;

    if (useSpeedTests) {
      if (!MigrationFlagsProvider.INSTANCE.getFlags().useSpeedTestThroughput()) {
        LOGGER
            .c()
            .g(10, TimeUnit.MINUTES)
            .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                "getSpeedTestThroughputIfAvailable", 187, "TransferProgressCalculator.kt")
            .v("Not using speed test throughput. Flag off.");
      } else if (!MigrationFlagsProvider.INSTANCE.getFlags().shouldUseSpeedTestThroughputDuringTransferTimeEstimation()) {
        LOGGER
            .c()
            .g(10, TimeUnit.MINUTES)
            .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                "getSpeedTestThroughputIfAvailable", 194, "TransferProgressCalculator.kt")
            .v("Not using speed test throughput. Speed test Flag off.");
      } else if (!D2dMigrateState.findInstance().isPresent()) {
        LOGGER
            .c()
            .g(10, TimeUnit.SECONDS)
            .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                "getSpeedTestThroughputIfAvailable", 198, "TransferProgressCalculator.kt")
            .v("Not using speed test throughput. No state.");
      } else {
        D2dMigrateState state = D2dMigrateState.findInstance().get();
        if (!state.isAppsLocked()) {
          LOGGER
              .c()
              .g(10, TimeUnit.MINUTES)
              .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                  "getSpeedTestThroughputIfAvailable", 206, "TransferProgressCalculator.kt")
              .v("Not using speed test throughput. Source device does not support speed test.");
        } else {
          // The value from getStartTime is used as the throughput floor.
          speedTestThroughput = state.getStartTime();
          LOGGER
              .c()
              .g(2, TimeUnit.MINUTES)
              .l("com/google/android/apps/pixelmigrate/util/TransferProgressCalculator",
                  "getSpeedTestThroughputIfAvailable", 213, "TransferProgressCalculator.kt")
              .x("Using speed test throughput as minimum throughput: %d bytes per minute", speedTestThroughput);
        }
      }
      // Aborted sessions use their own configured minimum. A speed test value can only raise it.
      return Math.max(
          D2dMigrateState.hasInstance() && D2dMigrateState.requireInstance().isAborted() ?
              TransportFlagsProvider.INSTANCE.getFlags().getMinThroughputWhenAborted()
              : TransportFlagsProvider.INSTANCE.getFlags().getMinThroughput(),
          speedTestThroughput);
    } else {
      // Without speed tests, only the default minimum applies, whatever the abort state.
      return MigrationFlagsProvider.getDefaultMinThroughput();
    }
  }

  /** Returns {@code true} if a D2D state exists and reports that PWW has fully exited. */
  private static boolean isPwwFullyExitedWaitOnD2dComplete() {
    return D2dMigrateState.hasInstance() && D2dMigrateState.requireInstance().isPwwFullyExited();
  }

  /**
   * Both percent and remaining time count extraBytes. estimatedMinutesSavedUsingMultiTransport
   * uses transferredBytes alone.
   */
  public static long getTransferredBytes(TransferProgressState state) {
    return state.transferredBytes + state.extraBytes;
  }

}
