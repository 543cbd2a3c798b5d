// Stand-in for androidx.work.impl.model.WorkSpec: the stored description of one piece of work (its id, worker class, state
// and the rest of its work database row).
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;

public final class WorkSpec {
  public final String id;
  public final String workerClassName;
  public WorkInfo.State state = WorkInfo.State.ENQUEUED;
  /** Expedited work must run at once; before Android 12 it does so in the foreground. */
  public boolean expedited;
  /** Bumped each time the spec is updated while scheduled. */
  public int generation;

  public WorkSpec(String id, String workerClassName) {
    this.id = id;
    this.workerClassName = workerClassName;
  }

  public String inputMergerClassName;
  public Data input = Data.EMPTY;
  public Data output = Data.EMPTY;
  public long initialDelay;
  public long intervalDuration;
  public long flexDuration;
  public Constraints constraints;
  public int runAttemptCount;
  public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
  public long backoffDelayDuration;
  public long lastEnqueueTime;
  public long minimumRetentionDuration;
  public long scheduleRequestedAt;
  /** The OutOfQuotaPolicy, kept as the number the work database stores. */
  public int outOfQuotaPolicy;
  public int periodCount;
  public long nextScheduleTimeOverride;
  public int nextScheduleTimeOverrideGeneration;
  public int stopReason;
  public String traceTag;
  public Boolean backoffOnSystemInterruptions;

  /** A spec as the work database stores it, column by column. */
  public WorkSpec(String id, WorkInfo.State state, String workerClassName, String inputMergerClassName, Data input,
      Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
      int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
      long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy,
      int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
      int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
    this(id, workerClassName);
    this.state = state;
    this.inputMergerClassName = inputMergerClassName;
    this.input = input;
    this.output = output;
    this.initialDelay = initialDelay;
    this.intervalDuration = intervalDuration;
    this.flexDuration = flexDuration;
    this.constraints = constraints;
    this.runAttemptCount = runAttemptCount;
    this.backoffPolicy = backoffPolicy;
    this.backoffDelayDuration = backoffDelayDuration;
    this.lastEnqueueTime = lastEnqueueTime;
    this.minimumRetentionDuration = minimumRetentionDuration;
    this.scheduleRequestedAt = scheduleRequestedAt;
    this.expedited = expedited;
    this.outOfQuotaPolicy = outOfQuotaPolicy;
    this.periodCount = periodCount;
    this.generation = generation;
    this.nextScheduleTimeOverride = nextScheduleTimeOverride;
    this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
    this.stopReason = stopReason;
    this.traceTag = traceTag;
    this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
  }
}
