// Stand-in for androidx.work.impl.model.WorkTypeConverters: the integers the work database stores for a work's
// state, backoff policy, out-of-quota policy and network type.
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.WorkInfo;

public final class WorkTypeConverters {
  private WorkTypeConverters() {}

  /** ENQUEUED 0, RUNNING 1, SUCCEEDED 2, FAILED 3, BLOCKED 4, CANCELLED 5. */
  public static int stateToInt(WorkInfo.State state) {
    return state.ordinal();
  }

  public static WorkInfo.State intToState(int value) {
    WorkInfo.State[] states = WorkInfo.State.values();
    if (value < 0 || value >= states.length) {
      throw new IllegalArgumentException("Could not convert " + value + " to State");
    }
    return states[value];
  }

  /** EXPONENTIAL 0, LINEAR 1. */
  public static BackoffPolicy intToBackoffPolicy(int value) {
    BackoffPolicy[] policies = BackoffPolicy.values();
    if (value < 0 || value >= policies.length) {
      throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
    }
    return policies[value];
  }

  /** 0 runs the work as non-expedited, 1 drops it; the policy is kept as that number. */
  public static int intToOutOfQuotaPolicy(int value) {
    if (value != 0 && value != 1) {
      throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
    }
    return value;
  }

  /**
   * NOT_REQUIRED 0, CONNECTED 1, UNMETERED 2, NOT_ROAMING 3, METERED 4, TEMPORARILY_UNMETERED 5; the type is
   * kept as that number.
   */
  public static int intToNetworkType(int value) {
    if (value < 0 || value > 5) {
      throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
    }
    return value;
  }
}
