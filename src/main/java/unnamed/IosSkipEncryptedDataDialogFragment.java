/*
 * Builds the dialog asking the user to confirm skipping encrypted iPhone data. The message gains a
 * second paragraph when migration state exists and its skip-restore flag is off. OK uses
 * WarningDialogButtonListener code 8, and skip uses IosSkipEncryptedDataClickListener code 1.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

public final class IosSkipEncryptedDataDialogFragment extends BaseDialogFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosSkipEncryptedDataDialogFragment");

	  public static final Logger3 LOG = Logger3.forInjectedClassName("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosSkipEncryptedDataDialogFragment");

	  public final Supplier activitySupplier =
	      new FragmentHostSupplier(this, 14);

	  public IosSkipEncryptedDataDialogFragment() {}

	  @Override
	  public final Dialog onCreateDialog(Bundle savedInstanceState) {
	      DialogParams builder = new DialogParams(null);
	      builder.title = getText(R.string.ios_skip_data_dialog_header);
	      String messageString = requireContext().getString(R.string.ios_skip_data_dialog_message);
	      // If either check fails, including when there is no state at all, only the base message
	      // remains. The two newlines put the extra text in its own paragraph.
	      if (D2dMigrateState.findInstance().isPresent() && !D2dMigrateState.findInstance().get().isSkipRestoreFlag()) {
	        String str = "\n\n";
	        messageString += str + requireContext().getString(R.string.ios_skip_data_trust_message);
	      }

	      builder.message = messageString;
	      builder.positiveText = getText(R.string.ok_button_label);
	      builder.positiveListener = new WarningDialogButtonListener(8);

	      builder.negativeText = getText(R.string.skip_button_label);
	      builder.negativeListener = new IosSkipEncryptedDataClickListener(this, 1);
	      return createDialog(builder.build());
	  }
	}
