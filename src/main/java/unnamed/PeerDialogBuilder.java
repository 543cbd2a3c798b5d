package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Builds a peer dialog fragment's alert dialog. Its buttons send PositiveButtonEvent and
 * NegativeButtonEvent to the fragment the dialog is bound to (DialogLauncher.bind), whose handlers
 * act on them.
 */
public class PeerDialogBuilder extends MaterialAlertBuilder {
    private final Context context;

    public PeerDialogBuilder(Context context) {
        super(context, 0);
        this.context = context;
    }

    public final PeerDialogBuilder setTitle(int resId) {
        o(context.getText(resId));
        return this;
    }

    public final PeerDialogBuilder setTitle(CharSequence title) {
        o(title);
        return this;
    }

    public final PeerDialogBuilder setMessage(int resId) {
        k(context.getText(resId));
        return this;
    }

    public final PeerDialogBuilder setMessage(CharSequence message) {
        k(message);
        return this;
    }

    /** A positive button labelled resId that sends PositiveButtonEvent. */
    public final PeerDialogBuilder setPositiveButton(int resId) {
        a.g = context.getText(resId);
        a.h = (dialog, which) -> FragmentEvents.sendFromDialog((Dialog) dialog, new PositiveButtonEvent());
        return this;
    }

    /** A negative "Cancel" button that sends NegativeButtonEvent. */
    public final PeerDialogBuilder addCancelButton() {
        a.i = context.getText(android.R.string.cancel);
        a.j = (dialog, which) -> FragmentEvents.sendFromDialog((Dialog) dialog, new NegativeButtonEvent());
        return this;
    }

    public final AlertDialog create() {
        return b();
    }

    public final AlertDialog build() {
        return b();
    }
}
