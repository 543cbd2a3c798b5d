/*
 * Schedules a one-time, reboot-surviving job and, when the system runs it, hands the work off to a
 * background task. The delay is read from device flags once, when the class loads, and is shared
 * by scheduling and logging. start() puts a job under a fixed id on JobScheduler. Later the system
 * calls onStartJob, which passes this service and the job parameters to a TaskRunnable2 on a new
 * MonolithExecutor and returns at once.
 */
package com.google.android.apps.pixelmigrate.migrate.utilities;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import unnamed.DeviceFlagsHolder;
import unnamed.Logger3;
import unnamed.MonolithExecutor;
import unnamed.TaskRunnable2;

public class PreservedFileCleanerService extends JobService {

  public static final Logger3 logger =
      Logger3.forClassName(
          "com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleanerService");

  /**
   * Computed once at class initialization, so a flag change after that has no effect until the
   * process restarts; for example, 24 hours gives 86,400,000 ms.
   */
  public static final long cleanupIntervalMillis =
      TimeUnit.HOURS.toMillis(DeviceFlagsHolder.INSTANCE.getConfig().getPreservedFileCleanerServiceDelayInHours());

  /**
   * Schedules the cleanup job to run after the cleanup interval; the fixed job id replaces a job
   * scheduled before, and the job survives a reboot (as D2dMigrateFlowActivity.onFinalStep does).
   */
  public static void start(Context context) {
    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    JobInfo.Builder builder =
        new JobInfo.Builder(140123761, new ComponentName(context, PreservedFileCleanerService.class));
    // A minimum latency is only a lower bound, so the system may run the job later than this. With
    // no periodic setting the job runs once per scheduling.
    builder.setMinimumLatency(cleanupIntervalMillis);
    builder.setPersisted(true);
    jobScheduler.schedule(builder.build());
    // Converting back to hours is exact here because the interval came from whole hours.
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleanerService",
            "scheduleJob",
            36,
            "PreservedFileCleanerService.java")
        .log("Job scheduled to run in %d hours.", TimeUnit.MILLISECONDS.toHours(cleanupIntervalMillis));
  }

  @Override
  public final boolean onStartJob(JobParameters params) {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleanerService",
            "onStartJob",
            41,
            "PreservedFileCleanerService.java")
        .log("Running PreservedFileCleanerService job");
    // Each run builds its own executor and passes the job parameters along with this service.
    new MonolithExecutor(1, 10).execute(new TaskRunnable2(this, params, 3));
    // Returning true tells JobScheduler the work goes on after this method returns, so the job
    // stays active until jobFinished is called with these parameters.
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    // Returning true asks the system to reschedule the job if it is stopped before it finishes.
    return true;
  }
}
