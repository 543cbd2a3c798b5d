/*
 * Builds the no-password dialog for a NoPasswordOption carried in the fragment arguments. The
 * title, message, button texts and listeners all follow that option. Pressing the positive button
 * for SKIP_PASSWORD reaches onSkipPassword through DialogClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

import java.util.function.Supplier;

public final class NoPasswordDialogFragment extends BaseDialogFragment {

    public static NoPasswordDialogFragment newInstance(NoPasswordOption noPasswordOption) {
        NoPasswordDialogFragment fragment = new NoPasswordDialogFragment();
        Bundle bundle = new Bundle();
        // The option is stored as its ordinal and read back with values()[ordinal], so the stored
        // value must stay a valid index into NoPasswordOption.
        bundle.putInt("no_password_enum", noPasswordOption.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void onSkipPassword() {
        // Posting to the main looper defers the work to a later main-thread turn, even when the
        // call already comes from the main thread.
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 19));
    }
    @Override
    public final Dialog onCreateDialog(Bundle  savedInstanceState) {
        ScreenKey screenKey = ScreenKey.a(RestoreSetupUtils.toActivityName(24), requireContext());
        SetupLogger setupLogger = SetupLogger.getInstance(requireContext());
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            setupLogger.logMetric(screenKey, SetupMetric.a(RestoreSetupUtils.toActivityName(24)));
        }
        NoPasswordOption noPasswordOption = NoPasswordOption.values()[this.arguments.getInt("no_password_enum")];

        DialogParams uxBuilder = new DialogParams(null);
        uxBuilder.title = getString(noPasswordOption.titleResId);
        // expandTemplate fills the template's placeholder with the device name.
        uxBuilder.message = TextUtils.expandTemplate(getString(noPasswordOption.messageResId), AppNameProvider.getDeviceName(requireContext()));
        // FORGOT_PASSWORD gets its own positive label, and any other option uses the other label.
        uxBuilder.positiveText = getString(true != noPasswordOption.equals(NoPasswordOption.FORGOT_PASSWORD) ? 2132017895 : 2132017431);
        uxBuilder.positiveListener = new DialogClickListener(this, noPasswordOption, 0);
        // Each of the two options adds a negative button with its own listener, while the positive
        // button always uses DialogClickListener in mode zero.
        if (noPasswordOption.equals(NoPasswordOption.SKIP_PASSWORD)) {
            uxBuilder.negativeText = getString(2132017880);
            uxBuilder.negativeListener = new WarningDialogButtonListener(7);
        } else if (noPasswordOption.equals(NoPasswordOption.FORGOT_PASSWORD)) {
            uxBuilder.negativeText = getString(2132017433);
            uxBuilder.negativeListener = new DialogButtonListener(this, 20);
        }
        return createDialog(uxBuilder.build());
    }

    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionNoPasswordDialogFragment");
    public final Supplier dismissSupplier = new FragmentHostSupplier(this, 9);


}
