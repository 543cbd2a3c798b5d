/*
 * Each constant builds the fragment for one sub-screen, reusing the given fragment when it already
 * has the needed type so the current screen is not replaced. The summary constant shows
 * TransferSummaryFragment only when RestoreProgressReporter.shouldShowSummary allows it; otherwise
 * it falls back to AddingFinishingTouchesFragment.
 */
package unnamed;

import android.content.Context;
import com.google.android.apps.restore.qs.workprofilesetup.WorkProfileSetupFragment;

public enum SubUi implements SubUiFactory {
  SUB_UI_TRANSFER_SUMMARY,
  SUB_UI_WORK_PROFILE_SETUP,
  SUB_UI_IMESSAGE_DEREGISTRATION,
  SUB_UI_FINAL_SCREEN;

  public final BaseFragment create(BaseFragment fragment, BaseMigrationState migrationState, Context context) {
    // Cases 0 to 3 follow the four constants in declaration order, so the default branch is never
    // reached.
    switch (ordinal()) {
      case 0:
        if (RestoreProgressReporter.shouldShowSummary(context)) {
          // An instance of the right type is returned as is; any other fragment is replaced with a
          // new one.
          if (!(fragment instanceof TransferSummaryFragment)) {
            return new TransferSummaryFragment();
          }
          return fragment;
        } else if (!(fragment instanceof AddingFinishingTouchesFragment)) {
          return new AddingFinishingTouchesFragment();
        }
        return fragment;
      case 1:
        if (fragment instanceof WorkProfileSetupFragment) {
          return fragment;
        }
        return new WorkProfileSetupFragment();
      case 2:
        if (fragment instanceof MessagesDeregistrationFragment) {
          return fragment;
        }
        return new MessagesDeregistrationFragment();
      case 3:
        if (fragment instanceof AddingFinishingTouchesFragment) {
          return fragment;
        }
        return new AddingFinishingTouchesFragment();
      default:
        throw null;
    }
  }
}
