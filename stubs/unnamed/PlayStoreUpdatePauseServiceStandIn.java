// Stand-in for the Play Store's setup service (IPlaySetupServiceV2, bound by the action
// com.android.vending.setup.IPlaySetupServiceV2.BIND) for pausing and resuming app updates:
// startSetup with a caller id pauses the updates for that caller and tells its receiver so (code 0);
// a second pause by the same caller is answered with the pause_already_called error and held as one
// more pause of that caller (the app pauses once per stable-environment reason, under one caller id);
// resumeSetup lifts one of the caller's pauses, and the updates resume (code 1 to the receiver that
// paused) with its last one; it answers with an ERROR entry when the caller holds no pause. The
// Play Store can't be had here, so no update is held back; every other call answers with an ERROR
// entry (not served by this stand-in).
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;
import java.util.HashMap;
import java.util.Map;

public final class PlayStoreUpdatePauseServiceStandIn extends PlaySetupServiceV2Stub {
  /** The callers whose updates are paused, with the receiver each paused with. */
  public final Map<String, ResultReceiver> pausedCallers = new HashMap<>();
  /** How many pauses each paused caller holds. */
  private final Map<String, Integer> pauseCounts = new HashMap<>();

  @Override
  public synchronized Bundle startSetup(ResultReceiver receiver, Bundle args) {
    String caller = args == null ? null : args.getString("caller_id");
    if (caller == null || receiver == null) {
      return error("startSetup needs a caller id and a receiver");
    }
    if (pausedCallers.containsKey(caller)) {
      pauseCounts.merge(caller, 1, Integer::sum);
      Bundle reason = new Bundle();
      reason.putString("error", "pause_already_called");
      Bundle reply = new Bundle();
      reply.putBundle("error", reason);
      return reply;
    }
    pausedCallers.put(caller, receiver);
    pauseCounts.put(caller, 1);
    receiver.send(0, new Bundle());
    return new Bundle();
  }

  @Override
  public synchronized Bundle resumeSetup(Bundle args) {
    String caller = args == null ? null : args.getString("caller_id");
    ResultReceiver receiver = caller == null ? null : pausedCallers.get(caller);
    if (receiver == null) {
      return error("no updates are paused for " + caller);
    }
    if (pauseCounts.merge(caller, -1, Integer::sum) > 0) {
      return new Bundle();
    }
    pausedCallers.remove(caller);
    pauseCounts.remove(caller);
    receiver.send(1, new Bundle());
    return new Bundle();
  }

  private static Bundle error(String message) {
    Bundle reply = new Bundle();
    reply.putString("ERROR", message);
    return reply;
  }

  private static Bundle notServed(String call) {
    return error(call + " is not served by this stand-in");
  }

  @Override public Bundle getSetupInfo(String key, long value) { return notServed("getSetupInfo"); }
  @Override public Bundle getSetupData(String key, String[] keys) { return notServed("getSetupData"); }
  @Override public Bundle getStatus() { return notServed("getStatus"); }
  @Override public Bundle getDetails(String key, String[] keys) { return notServed("getDetails"); }
  @Override public Bundle prepareSetup(Bundle args) { return notServed("prepareSetup"); }
  @Override public Bundle getAccountInfo(String key) { return notServed("getAccountInfo"); }
  @Override public Bundle startRestore(Bundle args) { return notServed("startRestore"); }
  @Override public Bundle finishRestore(Bundle args) { return notServed("finishRestore"); }
  @Override public Bundle getLegacyInfo(String key) { return notServed("getLegacyInfo"); }
  @Override public Bundle continueSetup(ResultReceiver receiver, Bundle args) { return notServed("continueSetup"); }
  @Override public Bundle completeSetup(Bundle args) { return notServed("completeSetup"); }
  @Override public Bundle validateSetup(Bundle args) { return notServed("validateSetup"); }
  @Override public Bundle finalizeSetup(ResultReceiver receiver, Bundle args) { return notServed("finalizeSetup"); }
  @Override public void cancelSetup() {}
  @Override public void runFinalHold(ResultReceiver receiver) {}
  @Override public void pushBundles(Bundle[] bundles) {}
  @Override public void initSetup(ResultReceiver receiver) {}
  @Override public boolean isReady() { return true; }
}
