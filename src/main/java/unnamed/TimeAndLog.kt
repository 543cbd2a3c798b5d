package unnamed

import android.os.SystemClock

/**
 * Executes [block] and logs how long it took, also when [block] throws.
 *
 * @param tag A string identifier included in the log message to name the timed operation.
 * @param block The suspending lambda to execute and time.
 * @return The result returned by [block].
 */
public suspend fun <T> timeAndLog(tag: String, block: suspend () -> T): T {
  // elapsedRealtime is monotonic, so a wall clock change during block does not distort the
  // duration.
  val startTime = SystemClock.elapsedRealtime()
  return try {
    block()
  } finally {
    val duration = SystemClock.elapsedRealtime() - startTime
    timeAndLogLogger.c()
        .l("com/google/android/apps/restore/osmigration/common/TimeAndLogKt", "timeAndLog", 21, "TimeAndLog.kt")
        .I("%s took %d ms", tag, duration)
  }
}

/** Logger for [timeAndLog]. */
private val timeAndLogLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/common/TimeAndLogKt")
