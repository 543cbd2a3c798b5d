package unnamed;

import android.view.View;
import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/**
 * The restore-anytime intro fragment's peer (log sites: restoreanytime/intro/IntroFragmentPeer):
 * the flags that decide the header, WhatsApp card and footer (BranchFunction case 1), the
 * interaction logger and feature gate that the buttons use (ActionClickListener2 cases 14/15),
 * and the finish with an IntroResult.
 * Not held: BranchFunction reads the fragment as `accountInfo` typed AccountInfo (a proto) and
 * calls getLayout on it; MultiplexedHandler, its twin, reads it as `fragment`. The fragment is
 * kept under both names here.
 */
public final class IntroFragmentPeer {
    public static final ErrorLogger LOGGER =
            new ErrorLogger("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer");

    public final Fragment fragment;
    public final Fragment accountInfo;
    public final ActivityLauncher messageSender;
    public final OsMigrationFeatureGate featureGate;
    /** showWhatsappImportCardOnIntroScreen. */
    public final boolean showWhatsappCard;
    public final boolean isDoHeaderEnabled;
    public final boolean showFooter;
    /** The primary button defers the restore instead (when the OS-migration gate is off). */
    public final boolean skipIntro;
    /** The secondary button postpones the restore instead of cancelling the flow. */
    public final boolean skipAllowed;
    /** Set from the restore state when it says the device has done a restore. */
    public boolean isMigratedFromIos;

    public IntroFragmentPeer(Fragment fragment, ActivityLauncher messageSender,
            OsMigrationFeatureGate featureGate, boolean showWhatsappCard, boolean isDoHeaderEnabled,
            boolean showFooter, boolean skipIntro, boolean skipAllowed) {
        this.fragment = fragment;
        this.accountInfo = fragment;
        this.messageSender = messageSender;
        this.featureGate = featureGate;
        this.showWhatsappCard = showWhatsappCard;
        this.isDoHeaderEnabled = isDoHeaderEnabled;
        this.showFooter = showFooter;
        this.skipIntro = skipIntro;
        this.skipAllowed = skipAllowed;
    }

    /**
     * The intro's page: the primary button starts the restore (ActionClickListener2 case 14), the
     * secondary one puts it off (case 15).
     */
    public final View onCreateView(View page) {
        GlifLayout layout = (GlifLayout) page;
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder primary = new ActionButtonBuilder(layout.getContext());
        primary.setText(R.string.restoreanytime_intro_primary_button);
        primary.buttonType = 5;
        primary.listener = new ActionClickListener2(this, 14);
        buttonBar.setPrimaryButton(primary.build());
        ActionButtonBuilder secondary = new ActionButtonBuilder(layout.getContext());
        secondary.setText(R.string.restore_later);
        secondary.buttonType = 7;
        secondary.listener = new ActionClickListener2(this, 15);
        buttonBar.setSecondaryButton(secondary.build());
        return layout;
    }

    /** Each restore state of the intro's view model sets the header, WhatsApp card and footer (BranchFunction case 1). */
    public final void onViewCreated(IntroViewModel viewModel) {
        StreamMixin.addCallback(new StreamMixin(fragment.getViewLifecycleOwner()).observe(viewModel.uiState), new BranchFunction(this, 1));
    }

    /** Ends the intro activity with the result's code. */
    public final void finishWithResult(IntroResult result) {
        Activity activity = this.fragment.requireActivity();
        activity.setResult(result.getCode());
        activity.finish();
    }
}
