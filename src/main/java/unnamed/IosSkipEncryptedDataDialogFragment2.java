package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Dialog to confirm with user whether they really want to skip getting encrypted data from backups.
 */
public final class IosSkipEncryptedDataDialogFragment2 extends BaseDialogFragment {
  // guess: kind 1 (the skip callback); kind 2 reads a WifiD2dUnsupportedFragment.
  public final Supplier<DataSkipCallback> callbackSupplier = new ProviderSupplier(this, 1);

  /** The host activity, which handles the skip. */
  public final DataSkipCallback createDataSkipCallback() {
    return (DataSkipCallback) requireActivity();
  }

  @Override
  public final Dialog b(Bundle bundle) {
    DialogSpec builder = new DialogSpec(null);
    builder.title = U(R.string.ios_d2d_skip_encryption_confirmation_title);
    builder.message = U(R.string.ios_d2d_skip_encryption_confirmation_description);
    builder.positiveButtonText = U(R.string.skip_button);
    // Variant 0 routes the skip button to onSkipRequested() on the supplied callback.
    builder.positiveButtonListener = new IosSkipEncryptedDataClickListener(this, 0);
    builder.negativeButtonText = U(android.R.string.cancel);
    Dialog dialog = createDialog(builder.build());
    // Touching outside does not dismiss the dialog, so the user has to choose skip or cancel.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}
