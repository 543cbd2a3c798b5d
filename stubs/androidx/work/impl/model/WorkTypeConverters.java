// Stand-in for androidx.work.impl.model.WorkTypeConverters: the integers the work database stores for a work's
// state, backoff policy, out-of-quota policy and network type, and the bytes it stores for a network request and
// for content URI triggers.
package androidx.work.impl.model;

import android.net.NetworkRequest;
import android.net.Uri;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.Set;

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

  /** The transport types then the capabilities, each as a count and the numbers; no bytes give no request. */
  public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
    if (bytes == null || bytes.length == 0) {
      return new NetworkRequestCompat(null);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
      NetworkRequest.Builder builder = new NetworkRequest.Builder();
      for (int i = in.readInt(); i > 0; i--) {
        builder.addTransportType(in.readInt());
      }
      for (int i = in.readInt(); i > 0; i--) {
        builder.addCapability(in.readInt());
      }
      return new NetworkRequestCompat(builder.build());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The count, then each trigger's URI and whether it covers descendants; no bytes give none. */
  public static Set<Constraints.ContentUriTrigger> byteArrayToSetOfTriggers(byte[] bytes) {
    Set<Constraints.ContentUriTrigger> triggers = new LinkedHashSet<>();
    if (bytes == null || bytes.length == 0) {
      return triggers;
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
      for (int i = in.readInt(); i > 0; i--) {
        triggers.add(new Constraints.ContentUriTrigger(Uri.parse(in.readUTF()), in.readBoolean()));
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return triggers;
  }
}
