/*
 * Maps each screen of the USB and iOS migration flow to a fragment and a back-press rule, with one
 * enum constant per screen. The host passes the current fragment and the shared D2dMigrateState to
 * getAndUpdateFragment. Most constants return the current fragment when it already has the right
 * type and otherwise build a new one, sometimes pushing fresh state into the reused fragment.
 * handleBackPressed returns true when the press is consumed, often after moving the state's phase
 * or state number. The defaults at the bottom of the enum return false and are overridden per
 * constant. Phase numbers 1 to 4 in the state select the sub-screen of the restore-choice step.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public enum UiStateUsb implements UiState {
  UI_AWAITING_USB {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      // A system restore in progress takes priority over the USB screen, and an existing
      // OtherDeviceScreenFragment is kept rather than rebuilt.
      if (state.isSystemRestoring()) {
        return currentFragment instanceof OtherDeviceScreenFragment
            ? currentFragment
            : new OtherDeviceScreenFragment();
      } else if (!(currentFragment instanceof UsbFragment)) {
        // The five flags are copied from the state only when a new UsbFragment is created; a
        // reused UsbFragment is returned unchanged and keeps the values it was built with, even if
        // the state changes later.
        boolean isDeferred = state.isSkipRestoreFlag();
        boolean wasSourceDeviceConnected = state.isCancellationRequested();
        boolean isQuickStart = state.isOtherWays();
        boolean isPredefinedIos = state.isBackupDone();
        boolean hasFallbackFlow = state.isPreparing();
        UsbFragment fragment = new UsbFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_deferred", isDeferred);
        args.putBoolean("was_source_device_connected_previously", wasSourceDeviceConnected);
        args.putBoolean("is_quick_start", isQuickStart);
        args.putBoolean("is_predefined_ios", isPredefinedIos);
        args.putBoolean("has_fallback_flow", hasFallbackFlow);
        fragment.am(args);
        return fragment;
      }
      return currentFragment;
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // A user-cancelled state leaves the press unhandled here, whatever the fragment.
      if (state.isUserCancelled()) {
        return false;
      }
      if (f instanceof UsbFragment) {
        UsbFragment fragment = (UsbFragment) f;
        UsbAnimationState screenState = fragment.animationState;
        // With no animation state yet, the press is logged but still consumed, because control
        // falls through to return true.
        if (screenState == null) {
          UsbFragment.logger.e().v("Back pressed but state not initialized, nothing to be done.");
        } else if (screenState.previous(
                fragment.isDeferred, fragment.wasSourceDeviceConnected, fragment.isPredefinedIos)
            != null) {
          // previous() is called a second time with the same three fragment flags. A non-null
          // result means an earlier step exists, and that step is shown instead of leaving the
          // screen; a null result calls the host listener's navigateBack.
          fragment.showState(
              false,
              false,
              fragment.animationState.previous(
                  fragment.isDeferred, fragment.wasSourceDeviceConnected, fragment.isPredefinedIos));
        } else {
          ((UsbFragmentListener) fragment.stateSupplier.get()).navigateBack();
        }
      } else {
        // Any other fragment type leaves the press unhandled.
        LOGGER
            .d()
            .v(
                "Back pressed on awaiting USB state but current fragment does not match, not"
                    + " handling back pressed.");
        return false;
      }
      return true;
    }
  },
  UI_AWAITING_ADD_ACCOUNT {
    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // Back is consumed only while the final hold status is INITIAL. The state is marked for
      // recompute before the activity returns to its initial screen. The activity must be a
      // D2dMigrateFlowActivity or the cast throws.
      if (state.getFinalHoldStatus() == AddAccountStep.INITIAL) {
        state.markRecompute();
        ((D2dMigrateFlowActivity) activity).onInitialState();
        return true;
      }
      return false;
    }

    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      msj.aG(!isInitialState(state));
      // Order matters: the restore-flow flag is checked before system restoring, so when both are
      // set the iOS Wi-Fi intro screen wins, and AndroidAttachedFragment is shown only when
      // neither holds.
      if (state.isRestoreFlowFlag()) {
        return currentFragment instanceof IosWifiD2dIntroFragment
            ? currentFragment
            : IosWifiD2dIntroFragment.newInstance(false, state.isOtherWays());
      } else if (state.isSystemRestoring()) {
        return currentFragment instanceof OtherDeviceScreenFragment
            ? currentFragment
            : new OtherDeviceScreenFragment();
      }
      return currentFragment instanceof AndroidAttachedFragment
          ? currentFragment
          : new AndroidAttachedFragment();
    }

    @Override
    public boolean isInitialState(D2dMigrateState state) {
      // Initial only while the final hold status is INITIAL and the restore flow cannot start; for
      // example, INITIAL with canRestoreFlow true gives false.
      return state.getFinalHoldStatus() == AddAccountStep.INITIAL && !state.canRestoreFlow();
    }
  },
  UI_INDEXING_USB {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      // A reused RestoreStatusFragment receives the latest transfer progress when there is one,
      // and setupViews runs on every call either way.
      if (currentFragment instanceof RestoreStatusFragment) {
        if (state.getTransferProgress() != null) {
          ((RestoreStatusFragment) currentFragment).updateProgress(state.getTransferProgress());
        }
        ((RestoreStatusFragment) currentFragment).setupViews();
        return currentFragment;
      }
      return new RestoreStatusFragment();
    }
  },
  UI_RESTORE_CHOICE_USB {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      // The phase counter, 1 to 4, picks the sub-screen; any other value, including 0, throws.
      switch (state.getPhaseCounter()) {
        case 1:
          return currentFragment instanceof ChooseHowToCopyFragment
              ? currentFragment
              : Preconditions.buildChooseHowFragment(state);
        case 2:
          return currentFragment instanceof RestoreChoiceFragment
              ? currentFragment
              : RestoreChoiceFragment.newInstance(state);

        case 3:
          if (currentFragment instanceof UsbAppPickerFragment) {
            return currentFragment;
          }
          // When the current fragment is not the picker, a fragment is looked up under
          // APP_PICKER_FRAGMENT. A null result creates a new picker. A found fragment must be a
          // UsbAppPickerFragment, or the cast below throws.
          Fragment fragment = host.bE().e("APP_PICKER_FRAGMENT");
          if (fragment == null) {
            LOGGER.c().v("Creating new AppPickerFragment");
            return UsbAppPickerFragment.newInstance2(state);
          }
          LOGGER.c().v("Reusing found AppPickerFragment");
          // Force the Apps Picker screen to be shown.
          ((UsbAppPickerFragment) fragment).forcedToBeShown = state.isRestoreRequested();
          return fragment;

        case 4:
          return currentFragment instanceof ConsentDetailFragment
              ? currentFragment
              : Preconditions.newConsentDetailFragment(state);
        default:
          throw new RuntimeException("Unknown ui state.");
      }
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // Phase 1 clears the Wi-Fi support value and returns false, so the press is not consumed
      // here.
      if (state.getPhaseCounter() == 1) {
        LOGGER.c().v("Going back from CHTC screen.");
        state.setWifiSupport(null);
        return false;
      }
      // Phases 3 and 4 both return to phase 2 and consume the press.
      if (state.getPhaseCounter() == 3) {
        LOGGER.c().v("Going back to CWTC from Apps screen.");
        state.setPhaseForced(2);
        return true;
      }
      if (state.getPhaseCounter() == 2) {
        // Phase 2 returns to phase 1 only when the restore mode is still unknown and Wi-Fi support
        // is present and true. For example, an unknown mode with support holding true sets phase 1
        // and consumes the press; an empty or false value returns false.
        if (!state.getRestoreMode().equals(RestoreMode2.RESTORE_MODE_UNKNOWN)) {
          LOGGER
              .c()
              .y(
                  "Back pressed on CWTC but restore mode already set to %s. Skipping CHTC",
                  state.getRestoreMode());
          return false;
        }
        if (state.getWifiSupport().isPresent() && (Boolean) state.getWifiSupport().get()) {
          LOGGER.c().v("Going back to CHTC from CWTC.");
          state.setPhaseForced(1);
          return true;
        } else {
          return false;
        }
      }
      if (state.getPhaseCounter() == 4) {
        LOGGER.c().v("Going back to CWTC from Consent screen.");
        state.setPhaseForced(2);
        return true;
      }
      // Phases other than 1 to 4 fall through unhandled.
      LOGGER.c().v("Going to prev. state from UI_RESTORE_CHOICE.");
      return false;
    }
  },
  UI_RESTORE_CHOICE_APPS_USB {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      if (currentFragment instanceof UsbAppPickerFragment) {
        return currentFragment;
      }
      // Same as phase 3 of UI_RESTORE_CHOICE_USB: a null lookup creates a new picker, and a found
      // one is reused with forcedToBeShown refreshed from the state.
      Fragment fragment = host.bE().e("APP_PICKER_FRAGMENT");
      if (fragment == null) {
        LOGGER.c().v("Creating new AppPickerFragment");
        return UsbAppPickerFragment.newInstance2(state);
      }
      LOGGER.c().v("Reusing found AppPickerFragment");
      // Force the Apps Picker screen to be shown.
      ((UsbAppPickerFragment) fragment).forcedToBeShown = state.isRestoreRequested();
      return fragment;
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // Check if this is an os migration activity with the flag on.
      if (
                  ServerCallListener.k(
                      activity.getApplicationContext().getApplicationContext(),
                      ResultProvider.class)
              .getSettings()
              .isOsMigrationEnabled()
          && state.isAborted()) {
        // The press is left unhandled only when the OS migration setting is on and the state is
        // aborted; both must hold.
        LOGGER.c().v("Back pressed on Apps screen for OS migration.");
        return false;
      }
      LOGGER.c().v("Going back to CWTC from Apps screen.");
      // Otherwise the phase is set to 2 and then the state is forced to 3, before the press is
      // consumed.
      state.setPhaseOptional(2, false);
      state.setStateForced(3);
      return true;
    }
  },
  UI_TRANSFERRING_USB {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      // An existing DataRestoreStartedFragment is always returned, and the checks only decide
      // which updates it gets. A disconnected USB first shows the started view. An active restore
      // then refreshes the fragment and stops there. Otherwise progress is pushed only when it is
      // non-null and the restore flow can run.
      if (currentFragment instanceof DataRestoreStartedFragment) {
        if (state.isUsbDisconnected()) {
          ((DataRestoreStartedFragment) currentFragment).showRestoreStarted();
        }
        if (state.isRestoreActive()) {
          DataRestoreBaseFragment fragment = (DataRestoreBaseFragment) currentFragment;
          fragment.refresh();
          return currentFragment;
        }
        if (state.getTransferProgress() != null && state.canRestoreFlow()) {
          ((DataRestoreStartedFragment) currentFragment)
              .onProgressUpdated(state.getTransferProgress(), true, state.isAutoSwitch());
          return currentFragment;
        }
        return currentFragment;
      }

      // A new fragment gets the shared arguments from createArguments, plus the USB-disconnected
      // flag under has_data_restore_started.
      DataRestoreBaseFragment dataRestoreStartedFragment = new DataRestoreStartedFragment();
      Bundle args = DataRestoreStartedFragment.createArguments(state);
      args.putBoolean("has_data_restore_started", state.isUsbDisconnected());
      dataRestoreStartedFragment.am(args);
      return dataRestoreStartedFragment;
    }
  },
  UI_IOS_DEVICE_MANAGEMENT_REMOVAL {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      if (currentFragment instanceof IosDeviceManagementRemovalFragment) {
        IosDeviceManagementRemovalFragment fragment =
            (IosDeviceManagementRemovalFragment) currentFragment;
        // Status code 0 is rejected with a NullPointerException in both the reuse path and the
        // create path.
        int statusCode = state.getStatusCode();
        if (statusCode == 0) {
          throw new NullPointerException();
        }
        // Status 4 means the device management was removed.
        if (statusCode == 4) {
          ((D2dMigrateFlowActivity) fragment.activitySupplier.get()).onDeviceManagementRemoved();
          return currentFragment;
        }
        // Only a fragment showing VERIFYING reacts to status 2, by switching to NOT_REMOVED; every
        // other combination leaves it as it is.
        if (fragment.state.equals(DeviceRemovalState.VERIFYING) && statusCode == 2) {
          fragment.showState(DeviceRemovalState.NOT_REMOVED, true);
          return currentFragment;
        }
        return currentFragment;
      }
      IosDeviceManagementRemovalFragment fragment = new IosDeviceManagementRemovalFragment();
      Bundle args = new Bundle();
      int statusCode = state.getStatusCode();
      // The fragment starts in its removed form only for status 4; for example, status 2 stores
      // false.
      boolean isDeviceManagementRemoved = statusCode == 4;
      if (statusCode == 0) {
        throw new NullPointerException();
      }
      args.putBoolean("is_device_management_removed", isDeviceManagementRemoved);
      args.putBoolean("is_whatsapp_import", state.isWhatsappImport());
      fragment.am(args);
      return fragment;
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      if (f instanceof IosDeviceManagementRemovalFragment) {
        IosDeviceManagementRemovalFragment fragment = (IosDeviceManagementRemovalFragment) f;
        DeviceRemovalState previous = fragment.state.previous();
        // The verifying step is skipped when going back.
        if (previous != null && previous.equals(DeviceRemovalState.VERIFYING)) {
          previous = previous.previous();
        }
        // With no earlier step left, the flow is finished as cancelled, and the press is still
        // consumed.
        if (previous != null) {
          fragment.showState(previous, false);
          return true;
        }
        ((D2dMigrateFlowActivity) fragment.activitySupplier.get())
            .finishFlow(SetupOutcome.CANCEL_FLOW);
        return true;
      }
      // Any other fragment leaves the press unhandled.
      LOGGER
          .d()
          .v(
              "Back pressed on state UI_IOS_DEVICE_MANAGEMENT_REMOVAL but unexpected fragment, "
                  + "not handling back pressed here.");
      return false;
    }
  },
  UI_IOS_ENCRYPTED_VALIDATION_ERROR {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      msj.aG(!isInitialState(state));
      if (currentFragment instanceof IosEncryptionWarningFragment) {
        return currentFragment;
      }
      return new IosEncryptionWarningFragment();
    }

    @Override
    public boolean isInitialState(D2dMigrateState state) {
      // Same rule as UI_AWAITING_ADD_ACCOUNT: initial only with final hold status INITIAL and no
      // restorable flow.
      return state.getFinalHoldStatus() == AddAccountStep.INITIAL && !state.canRestoreFlow();
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // Same back rule as UI_AWAITING_ADD_ACCOUNT, including the required D2dMigrateFlowActivity
      // cast.
      if (state.getFinalHoldStatus() == AddAccountStep.INITIAL) {
        state.markRecompute();
        ((D2dMigrateFlowActivity) activity).onInitialState();
        return true;
      }
      return false;
    }
  },
  UI_IOS_DECRYPTION_PASSWORD_NEEDED {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      if (currentFragment instanceof IosDecryptionPasswordFragment) {
        return currentFragment;
      }
      return new IosDecryptionPasswordFragment();
    }
  },
  UI_IOS_RECOVERABLE_ERROR {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      if (currentFragment instanceof IosRecoverableErrorFragment) {
        return currentFragment;
      }
      return new IosRecoverableErrorFragment();
    }
  },
  UI_IOS_WHATSAPP_INSTRUCTIONS {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      if (currentFragment instanceof IosWhatsAppInstructionsFragment) {
        return currentFragment;
      }
      return new IosWhatsAppInstructionsFragment();
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // In WhatsApp import mode the press is left unhandled.
      if (state.isWhatsappImport()) {
        LOGGER.c().v("Back pressed on WhatsApp instructions screen in WhatsApp import mode.");
        return false;
      }
      D2dMigrateFlowActivity usbD2dMigrateFlowActivity =
          ((D2dMigrateFlowActivity) activity);
      // Otherwise an ActivityActionTask is sent through the bound service. Then the activity's own
      // flowState, not the state parameter, is forced to state 3 and phase 2, in that order.
      usbD2dMigrateFlowActivity.callBoundService(
          new ActivityActionTask(usbD2dMigrateFlowActivity, 8));
      usbD2dMigrateFlowActivity.flowState.setStateForced(3);
      usbD2dMigrateFlowActivity.flowState.setPhaseForced(2);
      return true;
    }
  },
  UI_IOS_WHATSAPP_PROGRESS {
    @Override
    public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState state, FragmentActivity host) {
      if (currentFragment instanceof IosWhatsAppProgressFragment) {
        return currentFragment;
      }
      return new IosWhatsAppProgressFragment();
    }

    @Override
    public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
      // Back always forces the state to 16 and is consumed, whatever the fragment.
      state.setStateForced(16);
      return true;
    }
  },
  ;

  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/usb/UiStateUsb");

  /**
   * The defaults below apply to every constant that does not override them.
   */
  @Override
  public boolean isInitialState(D2dMigrateState state) {
    return false;
  }

  @Override
  public boolean isSummaryReceived(D2dMigrateState state) {
    // True only for UI_INDEXING_USB with target state SUMMARY_RECEIVED.
    return this == UI_INDEXING_USB && state.getTargetState() == TransferState.SUMMARY_RECEIVED;
  }

  @Override
  public boolean isFinalHoldComplete(D2dMigrateState oldState) {
    return false;
  }

  @Override
  public boolean handleBackPressed(D2dMigrateState state, Activity activity, Fragment f) {
    return false;
  }

  @Override
  public boolean isTransferInProgress(D2dMigrateState state) {
    return false;
  }
}
