/*
 * Builds the key-recovery cancel confirmation dialog: a title, a message, a positive button backed
 * by DialogButtonListener and a negative one backed by WarningDialogButtonListener, turned into a
 * Dialog by createDialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

public final class KeyRecoveryCancelDialogFragment extends BaseDialogFragment {

  final Supplier cancelSupplier =
      new DeferredSupplier(this, 8);

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogParams builder = new DialogParams(null);
    builder.title = getText(R.string.keyrecover_cancel_dialog_title);
    builder.message = getText(R.string.keyrecover_cancel_dialog_message);
    // Uses the same string id as one of the device picker's next-button labels.
    builder.positiveText = getText(2132017239);
    builder.positiveListener = new DialogButtonListener(this, 1);
    builder.negativeText = getText(R.string.cancel_this_setup_button_label);
    builder.negativeListener = new WarningDialogButtonListener(1);
    return createDialog(builder.build());
  }

  public static final Logger6 logger =
      Logger6.forName("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryCancelDialog"
              + "Fragment");
}
