package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The peer of the restore-anytime setting entry's update receiver: each broadcast runs the update's
 * work (SettingEntryUpdateWorkerImpl's coroutine, RestoreAnytimeCoroutine case 1), which hides the
 * entry (the restore-anytime Trampoline) when restore anytime is no longer available.
 */
public final class SettingEntryUpdateReceiverPeer implements ReceiverPeer {
    private final SettingEntryUpdateWorkerImpl work;

    public SettingEntryUpdateReceiverPeer(SettingEntryUpdateWorkerImpl work) {
        this.work = work;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CoroutineContexts.runBlocking(new RestoreAnytimeCoroutine(work, null, 1));
    }
}
