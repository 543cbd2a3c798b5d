/*
 * Chooses which fragment shows the USB transfer summary step from the migration state. It also
 * handles a back press there by asking the state to recover. getFragment keeps the passed fragment
 * whenever it already has the right type, so repeated calls do not recreate the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public enum TransferSummaryUsbUiSelector implements TransferStepHandler {
  SUB_UI_TRANSFER_SUMMARY_USB;

  @Override
  public final Fragment getFragment(Fragment sumaFragment, D2dMigrateState state, Context context) {
    if (ordinal() != 0) {
      throw null;
    }
    // While migration is in progress, the error sub-state picks the screen: 0
    // ListenerResetFragment, 1 UnmatchedAppsFragment, 2 the flavor summary and 4
    // AppDataFailureSummaryFragment. Any other value, such as 3, throws IllegalStateException.
    if (SettingsUtils.isMigrationInProgress(context)) {
      switch (state.getErrorSubState()) {
        case 1:
          if (!(sumaFragment instanceof UnmatchedAppsFragment)) {
            sumaFragment = new UnmatchedAppsFragment();
          }
          break;
        case 2:
          if (!(sumaFragment instanceof FlavorTransferSummaryFragment)) {
            // Assumes a pending restore is present in the state, since get() is called on it
            // directly.
            sumaFragment = Preconditions.buildTransferSummaryFragment((TransferSummaryItem) state.getPendingRestore().get());
          }
          break;
        case 4:
          if (!(sumaFragment instanceof AppDataFailureSummaryFragment)) {
        	sumaFragment = new AppDataFailureSummaryFragment();
          }
          break;
        case 0:
          if (!(sumaFragment instanceof ListenerResetFragment)) {
        	ListenerResetFragment listenerResetFragment = new ListenerResetFragment();
            sumaFragment = listenerResetFragment;
        	// ARG_IOS follows the state's restore-flow flag, and ARG_WIFI is always false here.
        	Bundle arguments = new Bundle();
            arguments.putBoolean("ARG_IOS", state.isRestoreFlowFlag());
            arguments.putBoolean("ARG_WIFI", false);
            listenerResetFragment.setArguments(arguments);
          }
          break;
        default:
          throw new IllegalStateException("Unknown transferSummaryState: " + state.getErrorSubState());
      }
    } else if (!(sumaFragment instanceof AddingFinishingTouchesFragment)) {
      // Outside a migration the finishing-touches screen is used, built with the state's wifi-only
      // flag and reused if already shown.
      sumaFragment =
          AddingFinishingTouchesFragment.newInstance(state.isWifiOnly());
    }

    return sumaFragment;
  }

  @Override
  public final boolean handleBackPressed(D2dMigrateState state, Activity activity) {
    if (ordinal() != 0) {
      throw null;
    }
    // Returns whatever tryRecoverState reports, so the result depends only on the state.
    return state.tryRecoverState();
  }
}
