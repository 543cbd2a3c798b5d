// Stand-in for AppCompat's AlertController.AlertParams under the app's name: what a dialog builder
// collected for a list dialog; only the members that DialogItemClickListener reads.
package unnamed;

import android.content.DialogInterface;

public class DialogController {
    /** Called with the chosen row's position when a list item is clicked. */
    public DialogInterface.OnClickListener onClickListener;
    /** Whether the dialog stays open after a choice (true for single- and multi-choice lists). */
    public boolean keepOpenOnSelect;
}
