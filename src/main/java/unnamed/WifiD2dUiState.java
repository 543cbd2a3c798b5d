/*
 * Maps each setup UI state to the fragment that shows it and to its back-press handling. Both
 * switches go by ordinal, so the order of the four constants is part of the contract: 0
 * connecting, 1 unsupported, 2 hotspot ready, 3 hotspot instructions. getAndUpdateFragment returns
 * the current fragment when it already has the right type and otherwise builds a new one, and
 * every state query reports false.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Represents state during the setup flow by determining which fragment is shown.
 */
public enum WifiD2dUiState implements UiState {
  UI_CONNECTING,
  UI_WIFI_D2D_UNSUPPORTED,
  UI_WIFI_HOTSPOT_READY,
  UI_WIFI_HOTSPOT_INSTRUCTIONS;

  @Override
  public boolean handleBackPressed(D2dMigrateState migrateState, Activity activity,
                              Fragment setupFragment) {
    // Returns true only when the press is consumed.
    switch (ordinal()) {
      case 2:
        // The Wi-Fi settings dialog is shown only on the hotspot fragment, when the config flag is
        // off or the flow is not other-ways, and when the Wi-Fi utility says settings should open.
        if (setupFragment instanceof IosWifiD2dHotspotFragment
            && (!IosWifiD2dConfigs.instance.getConfig()
                .isDisableWifiSettingsDialogInQuickStart()
                || !migrateState.isOtherWays())) {
          IosWifiD2dHotspotFragment hotspotFragment = (IosWifiD2dHotspotFragment) setupFragment;
          if (WifiUtils.shouldOpenWifiSettings(hotspotFragment.z())) {
            ConfirmDialogFragment.newInstance(3).s(
                hotspotFragment.F_2().bE(),
                " WIFI_SETTINGS_DIALOG");
            return true;
          }
        }
        return false;

      case 3:
        // Leaving the instructions forces the migration state to 20 and consumes the press.
        migrateState.setStateForced(20);
        return true;

      default:
        return false;
    }
  }

  @Override
  public boolean isFinalHoldComplete(D2dMigrateState migrateState) {
    return false;
  }

  @Override
  public boolean isSummaryReceived(D2dMigrateState migrateState) { return false; }

  @Override
  public boolean isInitialState(D2dMigrateState migrateState) {
    return false;
  }

  @Override
  public boolean isTransferInProgress(D2dMigrateState migrateState) {
    return false;
  }

  @Override
  public Fragment getAndUpdateFragment(Fragment fragment, D2dMigrateState migrateState,
                           FragmentActivity navigator) {
    Fragment result;
    int index = this.ordinal();
    switch (index) {
      case 0:
        // Because && binds tighter than ||, the connecting fragment is used when option D is on
        // and the flow aborted, or option G is on, or the flow is not other-ways; with both flags
        // off and other-ways true, the indexing fragment is used.
        if (MigrationFlagsHolder.isMigrationOptionD()
                && migrateState.isAborted()
            || MigrationFlagsHolder.isMigrationOptionG()
            || !migrateState.isOtherWays()) {
          if (fragment instanceof WifiConnectingFragment) {
            result = fragment;
          } else {
            // quickStart can only be true here when option D with an abort, or option G, selected
            // this branch.
            boolean quickStart = migrateState.isOtherWays();
            WifiConnectingFragment connectingFragment = new WifiConnectingFragment();
            result = connectingFragment;
            Bundle args = new Bundle();
            args.putBoolean("is_quick_start", quickStart);
            connectingFragment.am(args);
          }
        } else if (fragment instanceof IndexingFragment) {
          // An existing indexing fragment is reused but refreshed.
          result = fragment;
          ((IndexingFragment) result).refresh();
        } else {
          result = new IndexingFragment();
        }
        return result;
      case 1:
        if (fragment instanceof WifiD2dUnsupportedFragment) {
          result = fragment;
        } else {
          result = new WifiD2dUnsupportedFragment();
        }
        return result;
      case 2:
        if (fragment instanceof IosWifiD2dHotspotFragment) {
          result = fragment;
        } else {
          // The reconnecting flag comes from isRestoring and quick start from isOtherWays.
          result =
              IosWifiD2dHotspotFragment.newInstance(
                  migrateState.isRestoring(), migrateState.isOtherWays());
        }
        return result;
      case 3:
        if (fragment instanceof IosWifiD2dHotspotInstructionsFragment) {
          result = fragment;
        } else {
          result = new IosWifiD2dHotspotInstructionsFragment();
        }
        return result;
      default:
        throw null;
    }
  }
}
