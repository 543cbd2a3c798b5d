/*
 * Base dialog fragment that builds AlertDialogs from its context.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public class BaseAlertDialogFragment extends DialogFragment {
  protected final AlertDialog.Builder createBuilder() {
    return new AlertDialog.Builder(getContext());
  }

  /** Builds this fragment's dialog; subclasses build theirs from createBuilder(). */
  public Dialog createDialog() {
    return super.onCreateDialog(null);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return createDialog();
  }

  @Override
  public final void show(FragmentManager manager, String tag) {
    // Shows nothing if a fragment with the same tag is already present, so repeated calls cannot
    // stack duplicate dialogs.
    if (manager.findFragmentByTag(tag) == null) {
      super.show(manager, tag);
    }
  }
}
