package unnamed;

import android.util.Log;

// guess: the completion listener of the direct transfer target's removal (ResultHandler's last kind,
// which passes kind 6): a failed removal is logged with the target; nothing else is done.
public final class TransferResultListener implements OnCompleteListener {
    private final int kind;
    public final Object target;

    public TransferResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Task task) {
        if (!task.isSuccessful()) {
            Log.w("TransferResultListener", "Removing the direct transfer target " + target + " failed (kind " + kind + ")", task.getException());
        }
    }
}
