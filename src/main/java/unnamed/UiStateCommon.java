/*
 * Top-level UI states of the migrate screen. For each constant, getAndUpdateFragment returns the
 * fragment to show from D2dMigrateState. It reuses currentFragment when the type fits, sometimes
 * pushing fresh data into it, and otherwise builds a new one. The post-transfer states go through
 * getFragmentForAfterAddAccount and getFragmentForFinalHold, which branch on getFinalHoldStatus:
 * AFTER_ADD_ACCOUNT shows a failure fragment, FINAL_HOLD delegates to the SubUiState from
 * getFinalHoldUiSubState, and any other status keeps the current fragment. The enum-level methods
 * return false, and individual constants override them.
 */
package unnamed;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public enum UiStateCommon implements UiState {
    UI_INITIAL_WAITING {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState context, FragmentActivity fragmentHost) {
            // Reuse requires both the type and the DEFAULT screen type; an
            // OtherDeviceScreenFragment showing OS_MIGRATION_APPS is replaced.
            return (currentFragment instanceof OtherDeviceScreenFragment && ((OtherDeviceScreenFragment) currentFragment).readScreenType() == ScreenType.DEFAULT) ? currentFragment : OtherDeviceScreenFragment.newInstance(ScreenType.DEFAULT);
        }
    },
    UI_WAITING_FOR_APPS {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState context, FragmentActivity fragmentHost) {
            UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$2", "getAndUpdateFragment", 57, "UiStateCommon.java").v("Showing UI_WAITING_FOR_APPS screen");
            return (currentFragment instanceof OtherDeviceScreenFragment && ((OtherDeviceScreenFragment) currentFragment).readScreenType() == ScreenType.OS_MIGRATION_APPS) ? currentFragment : OtherDeviceScreenFragment.newInstance(ScreenType.OS_MIGRATION_APPS);
        }
    },
    UI_INDEXING {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
             // The Wi-Fi restore-flow check runs first, so an aborted migration in that mode still
             // shows IosWifiContinueFragment.
             if (D2dMigrateState.getInstanceConnectionMode() == 2 && migrateState.isRestoreFlowFlag()) {
                 if (currentFragment instanceof IosWifiContinueFragment) {
                     return currentFragment;
                 }
                 return new IosWifiContinueFragment();
            } else if (migrateState.isAborted()) {
                // A reused CheckOtherDeviceFragment is refreshed through updateViews so it
                // reflects the current state.
                if (currentFragment instanceof CheckOtherDeviceFragment) {
                    ((CheckOtherDeviceFragment) currentFragment).updateViews();
                    return currentFragment;
                }
                return new CheckOtherDeviceFragment();
            } else if (currentFragment instanceof IndexingFragment) {
                IndexingFragment indexingFragment = (IndexingFragment) currentFragment;
                // Progress is pushed only when present, while setupViews runs on every refresh of
                // a reused IndexingFragment.
                if (migrateState.getTransferProgress() != null) {
                    indexingFragment.updateProgress(migrateState.getTransferProgress());
                }
                indexingFragment.setupViews();
                return currentFragment;
            } else {
                return new IndexingFragment();
            }
        }

        @Override
        public boolean isTransferInProgress(D2dMigrateState migrateState) {
            return true;
        }
    },
    UI_RESTORE_CHOICE {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState context, FragmentActivity fragmentHost) {
            // Phase counter 1 to 4 selects choose-how, restore choice, app picker and consent; any
            // other value throws.
            switch (context.getPhaseCounter()) {
                case 1:
                    return !(currentFragment instanceof ChooseHowToCopyFragment) ? Preconditions.buildChooseHowFragment(context) : currentFragment;
                case 2:
                    return !(currentFragment instanceof RestoreChoiceFragment) ? RestoreChoiceFragment.newInstance(context) : currentFragment;
                case 3:
                    if (currentFragment instanceof AppPickerFragment2) {
                        return currentFragment;
                    }
                    // A fragment returned for the "APP_PICKER_FRAGMENT" key is reused, so only a
                    // null result builds a second picker; UI_RESTORE_CHOICE_APPS uses the same
                    // lookup.
                    Fragment existingAppPicker = fragmentHost.bE().e("APP_PICKER_FRAGMENT");
                    if (existingAppPicker == null) {
                        UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "getAndUpdateFragment", 135, "UiStateCommon.java").v("Creating new AppPickerFragment");
                        return AppPickerFragment2.newInstance(context);
                    }
                    UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "getAndUpdateFragment", 138, "UiStateCommon.java").v("Reusing found AppPickerFragment");
                    return existingAppPicker;
                case 4:
                    return !(currentFragment instanceof ConsentDetailFragment) ? Preconditions.newConsentDetailFragment(context) : currentFragment;
                default:
                    throw new RuntimeException("Unknown ui state.");
            }
        }

        @Override
        public boolean handleBackPressed(D2dMigrateState context, Activity activity, Fragment setupFragment) {
            // Returning false leaves the press to the caller. Phases 3 and 4 force phase 2, phase
            // 2 may force phase 1, and any phase other than 1 to 4 returns false.
            if (context.getPhaseCounter() == 1) {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "handleBackPressed", 156, "UiStateCommon.java").v("Going back from CHTC screen.");
                // Leaving the choose-how screen clears the Wi-Fi support value before the press
                // falls through.
                context.setWifiSupport(null);
                return false;
            } else if (context.getPhaseCounter() == 3) {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "handleBackPressed", 160, "UiStateCommon.java").v("Going back to CWTC from Apps screen.");
                context.setPhaseForced(2);
                return true;
            } else if (context.getPhaseCounter() == 2) {
                // Once a restore mode is known, back skips the choose-how screen even when Wi-Fi
                // support is true.
                if (!context.getRestoreMode().equals(RestoreMode2.RESTORE_MODE_UNKNOWN)) {
                    UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "handleBackPressed", 166, "UiStateCommon.java").y("Back pressed on CWTC but restore mode already set to %s. Skipping CHTC", (Object) context.getRestoreMode());
                    return false;
                } else if (!context.getWifiSupport().isPresent() || !((Boolean) context.getWifiSupport().get())) {
                    return false;
                } else {
                    UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "handleBackPressed", 173, "UiStateCommon.java").v("Going back to CHTC from CWTC.");
                    context.setPhaseForced(1);
                    return true;
                }
            } else if (context.getPhaseCounter() == 4) {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "handleBackPressed", 179, "UiStateCommon.java").v("Going back to CWTC from Consent screen.");
                context.setPhaseForced(2);
                return true;
            } else {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$4", "handleBackPressed", 183, "UiStateCommon.java").v("Going to prev. state from UI_RESTORE_CHOICE.");
                return false;
            }
        }

        @Override
        public boolean isTransferInProgress(D2dMigrateState migrateState) {
            return true;
        }
    },
    UI_RESTORE_CHOICE_APPS {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState context, FragmentActivity fragmentHost) {
            if (currentFragment instanceof AppPickerFragment2) {
                return currentFragment;
            }
            Fragment existingAppPicker = fragmentHost.bE().e("APP_PICKER_FRAGMENT");
            if (existingAppPicker == null) {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$5", "getAndUpdateFragment", 208, "UiStateCommon.java").v("Creating new AppPickerFragment");
                return AppPickerFragment2.newInstance(context);
            }
            UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$5", "getAndUpdateFragment", 211, "UiStateCommon.java").v("Reusing found AppPickerFragment");
            return existingAppPicker;
        }

        @Override
        public boolean handleBackPressed(D2dMigrateState context, Activity activity, Fragment setupFragment) {
            // The press falls through only when the settings' e() is true and the migration is
            // aborted. In every other case it is consumed by forcing phase 2 and state 3.
            if (!ContextUtils.entryPoint(activity.getApplicationContext().getApplicationContext(), ConfigProvider.class).getSettings().e() || !context.isAborted()) {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$5", "handleBackPressed", 224, "UiStateCommon.java").v("Going back to CWTC from Apps screen.");
                context.setPhaseOptional(2, false);
                context.setStateForced(3);
            } else {
                UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$5", "handleBackPressed", 220, "UiStateCommon.java").v("Back pressed on Apps screen for OS migration.");
                return false;
            }
            return true;
        }

        @Override
        public boolean isTransferInProgress(D2dMigrateState migrateState) {
            return true;
        }
    },
    UI_TRANSFERRING {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState context, FragmentActivity fragmentHost) {
            // A new fragment takes its arguments from the current state. A reused one shows the
            // waiting state during an active restore, or receives progress when progress exists
            // and canRestoreFlow holds, and is otherwise left unchanged.
            if (!(currentFragment instanceof DataRestoreBaseFragment)) {
                DataRestoreBaseFragment dataRestoreBaseFragment = new DataRestoreBaseFragment();
                dataRestoreBaseFragment.am(DataRestoreBaseFragment.createArguments(context));
                return dataRestoreBaseFragment;
            } else if (context.isRestoreActive()) {
                ((DataRestoreBaseFragment) currentFragment).showConnectionWaitingState();
                return currentFragment;
            } else if (context.getTransferProgress() != null && context.canRestoreFlow()) {
                ((DataRestoreBaseFragment) currentFragment).onProgressUpdated(context.getTransferProgress(), true, context.isAutoSwitch());
                return currentFragment;
            } else {
                return currentFragment;
            }
        }

        @Override
        public boolean handleBackPressed(D2dMigrateState context, Activity activity, Fragment setupFragment) {
            // All six conditions must hold: the fragment type, shouldStartTimeout, enough storage,
            // connection mode 2, the restore flow flag and a migration in progress. Only then is
            // the timeout cancelled, a short snackbar (-1 is Snackbar.LENGTH_SHORT) shown, the
            // transfer exited and the press consumed.
            if ((setupFragment instanceof DataRestoreBaseFragment) && ((DataRestoreBaseFragment) setupFragment).shouldStartTimeout(context.canRestoreFlow(), context.isAutoSwitch()) && !context.isLowStorage() && D2dMigrateState.getInstanceConnectionMode() == 2 && context.isRestoreFlowFlag() && SettingsUtils.isMigrationInProgress(activity)) {
                DataRestoreBaseFragment dataRestoreBaseFragment = (DataRestoreBaseFragment) setupFragment;
                dataRestoreBaseFragment.cancelTimeout();
                Snackbar.make(dataRestoreBaseFragment.glifLayout, 2132018534, -1).show();
                dataRestoreBaseFragment.exitTransfer();
                return true;
            }
            return false;
        }

        @Override
        public boolean isTransferInProgress(D2dMigrateState migrateState) {
            // Target states with ordinal 6 to 8 do not count as a running transfer.
            switch (migrateState.getTargetState().ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    return true;
                case 6:
                case 7:
                case 8:
                    return false;
                default:
                    throw new RuntimeException(null, null);
            }
        }
    },
    UI_TRANSFER_SUMMARY {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
            // UI_RESTORING behaves the same as this state.
            return getFragmentForAfterAddAccount(currentFragment, migrateState, fragmentHost);
        }
    },
    UI_RESTORING {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
            return getFragmentForAfterAddAccount(currentFragment, migrateState, fragmentHost);
        }
    },
    UI_FLOW_COMPLETE {
        @Override
        public boolean isFinalHoldComplete(D2dMigrateState migrateState) {
            // True only when the final-hold status is FINAL_HOLD and the step is 3 together.
            return migrateState.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD && migrateState.getStep() == 3;
        }

        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
            msj.aS(!isFinalHoldComplete(migrateState));
            // A clear skip-restore flag is logged but not acted on, and the fragment is still
            // chosen as in the other post-transfer states.
            if (!migrateState.isSkipRestoreFlag()) {
                UiStateCommon.logger.d().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$9", "getAndUpdateFragment", 332, "UiStateCommon.java").v("Something went very wrong we should have exited our activity, please file a bug");
            }
            return getFragmentForAfterAddAccount(currentFragment, migrateState, fragmentHost);
        }
    },
    UI_TRANSFER_CANCELED {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
            // Unlike the summary states, AFTER_ADD_ACCOUNT here shows TransferFailureFragment.
            // Cancel passes true, while UI_TRANSFER_ERROR passes false. Other statuses go straight
            // to the final-hold path, so WifiRestoreFailureFragment never appears.
            if (migrateState.getFinalHoldStatus() == AddAccountStep.AFTER_ADD_ACCOUNT) {
                return !(currentFragment instanceof TransferFailureFragment) ? TransferFailureFragment.newInstance(true, migrateState.getMigrationError(), migrateState.isAborted()) : currentFragment;
            }
            return getFragmentForFinalHold(currentFragment, migrateState, fragmentHost);
        }

        @Override
        public boolean isInitialState(D2dMigrateState migrateState) {
            // Overrides the enum default only for the two failure states.
            return migrateState.getFinalHoldStatus() == AddAccountStep.INITIAL;
        }
    },
    UI_TRANSFER_ERROR {
        @Override
        public Fragment getAndUpdateFragment(Fragment currentFragment, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
            if (migrateState.getFinalHoldStatus() == AddAccountStep.AFTER_ADD_ACCOUNT) {
                return !(currentFragment instanceof TransferFailureFragment) ? TransferFailureFragment.newInstance(false, migrateState.getMigrationError(), migrateState.isAborted()) : currentFragment;
            }
            return getFragmentForFinalHold(currentFragment, migrateState, fragmentHost);
        }

        @Override
        public boolean isInitialState(D2dMigrateState migrateState) {
            return migrateState.getFinalHoldStatus() == AddAccountStep.INITIAL;
        }
    };

    /**
     * Shared by every constant and by SubUiState.
     */
    public static final Logger3 logger = Logger3.i("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon");

    /**
     * accountInfo holds the current fragment, which is reused or replaced.
     */
    private static Fragment getFragmentForFinalHold(Fragment accountInfo, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
        if (migrateState.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD) {
            // fragmentHost is passed as the Context argument of SubUiState.getFragment.
            return migrateState.getFinalHoldUiSubState().getFragment(accountInfo, migrateState, fragmentHost);
        }
        // Any status other than FINAL_HOLD is logged and leaves the screen unchanged, returning
        // whatever fragment was passed in, null included.
        logger.d().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon", "getFragmentForStatesForFinalHold", 619, "UiStateCommon.java").y("getFragmentForStatesAfterTransfer called in invalid flow phase: %s! Showing current fragment.", (Object) migrateState.getFinalHoldStatus());
        return accountInfo;
    }

    private static Fragment getFragmentForAfterAddAccount(Fragment accountInfo, D2dMigrateState migrateState, FragmentActivity fragmentHost) {
        // Statuses other than AFTER_ADD_ACCOUNT fall through to the final-hold handling.
        if (migrateState.getFinalHoldStatus() != AddAccountStep.AFTER_ADD_ACCOUNT) {
            return getFragmentForFinalHold(accountInfo, migrateState, fragmentHost);
        }
        // A reused WifiRestoreFailureFragment keeps its original arguments, so later changes to
        // the restore flag or connection mode do not reach it.
        if (!(accountInfo instanceof WifiRestoreFailureFragment)) {
            accountInfo = new WifiRestoreFailureFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_IOS", migrateState.isRestoreFlowFlag());
            bundle.putBoolean("ARG_WIFI", D2dMigrateState.getInstanceConnectionMode() == 2);
            accountInfo.am(bundle);
        }
        return accountInfo;
    }

    /**
     * Default for constants without an override: the press is not handled here.
     */
    @Override
    public boolean handleBackPressed(D2dMigrateState context, Activity activity, Fragment setupFragment) {
        return false;
    }

    @Override
    public boolean isFinalHoldComplete(D2dMigrateState migrateState) {
        return false;
    }

    @Override
    public boolean isSummaryReceived(D2dMigrateState migrateState) {
        // Only UI_INDEXING can report true; UI_TRANSFERRING with a SUMMARY_RECEIVED target still
        // returns false.
        return this == UI_INDEXING && migrateState.getTargetState() == TransferState.SUMMARY_RECEIVED;
    }

    @Override
    public boolean isInitialState(D2dMigrateState migrateState) {
        return false;
    }

    /**
     * UI_INDEXING, UI_RESTORE_CHOICE and UI_RESTORE_CHOICE_APPS always return true,
     * UI_TRANSFERRING decides by target-state ordinal, and every other constant gets false.
     */
    @Override
    public boolean isTransferInProgress(D2dMigrateState migrateState) {
        return false;
    }
}
