/*
 * Handles a tap on a dialog list item by passing the item's position and the dialog to the
 * controller's click listener. It then dismisses the dialog unless the controller's
 * keepOpenOnSelect flag is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final DialogController outer;
    final AlertController holder;

    public DialogItemClickListener(DialogController outer, AlertController holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        DialogInterface.OnClickListener selectionListener = outer.onClickListener;
        DialogHost dialog = holder.dialog;
        // The listener runs before dismiss, so the dialog is still open while it handles the
        // selection.
        selectionListener.onClick(dialog, pos);
        if (!outer.keepOpenOnSelect) {
            dialog.dismiss();
        }
    }
}
