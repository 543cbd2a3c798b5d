/*
 * Wraps a dialog click listener so that each click runs inside a span labelled "Cancel Account
 * Selection" with code 276, opened through the owning NavEntryState.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogClickListener2 implements DialogInterface.OnClickListener {
    public final String label;
    public final NavEntryState owner;
    public final DialogInterface.OnClickListener listener;

    public CancelDialogClickListener2(NavEntryState owner, DialogInterface.OnClickListener listener) {
        this.owner = owner;
        this.label = "Cancel Account Selection";
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TraceSpan trace = this.owner.startTrace(this.label, 276);
        DialogInterface.OnClickListener onClickListener = this.listener;
        try {
            onClickListener.onClick(dialog, which);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                IoUtils.closeSuppressed(trace, th);
            }
        }
        IoUtils.closeSuppressed(trace, null);
    }
}
