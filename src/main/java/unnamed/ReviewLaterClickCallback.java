/*
 * Passed to migrationHelper.bind by OsMigrationReviewLaterDialogFragment. Once the dialog view is
 * shown, it attaches the owner's accessibilityHelper to that view, and on fragment attach it hands
 * the fragment to TaskFuture.dispatch.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ReviewLaterClickCallback implements DialogShowListener {
    public final OsMigrationReviewLaterDialogFragment owner;

    public ReviewLaterClickCallback(OsMigrationReviewLaterDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDialogViewShown(Dialog dialog, View view) {
        this.owner.accessibilityHelper.attach(view, ContactsIdMapper.forId(296412));
    }

    @Override
    public final void onAttachFragment(DialogFragment fragment) {
        TaskFuture.dispatch(fragment);
    }
}
