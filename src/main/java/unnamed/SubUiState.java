/*
 * Each constant maps a final-hold sub state to the fragment it shows and to its back-press
 * behaviour. getFragment keeps currentFragment whenever it already has the needed type, so
 * repeated refreshes keep one instance. For the transfer summary, the choice also depends on
 * whether a migration is in progress, the error sub state and the migration state. Most constants
 * override handleBackPressed to move D2dMigrateState to another step and consume the press.
 * SUB_UI_FINAL_SCREEN keeps the enum default, which returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

/** UI sub states shown while the migration is in its final hold phase. */
public enum SubUiState implements TransferStepHandler {
	SUB_UI_TRANSFER_SUMMARY {
		@Override
		public boolean handleBackPressed(D2dMigrateState context, Activity activity) {
			// The decision, including whether the press counts as handled, is left to the migrate
			// state.
			return context.onTransferSummaryBackPressed();
		}
	},
	SUB_UI_WORK_PROFILE_SETUP {
		@Override
		public boolean handleBackPressed(D2dMigrateState context, Activity activity) {
			// This is the only override that uses setStep rather than setStepAndRefresh.
			context.setStep(1);
			return true;
		}
	},
	SUB_UI_IOS_CLOUD_DATA_INSTRUCTIONS {
		@Override
		public boolean handleBackPressed(D2dMigrateState context, Activity activity) {
			// With WhatsApp on the source, back goes to step 7; otherwise it goes to step 1.
			if (RestoreSupport.isWhatsappInstalledOnSource(activity.getApplicationContext())) {
				UiStateCommon.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ui/UiStateCommon$FinalHoldUiSubStateCommon$3", "handleBackPressed", 477, "UiStateCommon.java").v("Whatsapp installed on iOS source. Showing WhatsApp warning screen.");
				context.setStep(7);
			} else {
				context.setStepAndRefresh(1);
			}
			return true;
		}
	},
	SUB_UI_IMESSAGE_DEREGISTRATION {
		@Override
		public boolean handleBackPressed(D2dMigrateState context, Activity activity) {
			context.setStepAndRefresh(5);
			return true;
		}
	},
	SUB_UI_OS_MIGRATION_WHATSAPP_WARNING {
		@Override
		public boolean handleBackPressed(D2dMigrateState context, Activity activity) {
			context.setStepAndRefresh(1);
			return true;
		}
	},
	/**
	 * No back override, so a back press here returns false and is left to the caller.
	 */
	SUB_UI_FINAL_SCREEN;

	/**
	 * Returns the fragment to show for this sub state, reusing {@code currentFragment} when it
	 * already has the right type.
	 */
	@Override
	public final Fragment getFragment(Fragment currentFragment, D2dMigrateState context, Context appContext) {
		// Starts as the current fragment, so each branch only replaces it on a type mismatch.
		Fragment newFragment = currentFragment;
		switch (this) {
			case SUB_UI_WORK_PROFILE_SETUP:
				if (!(currentFragment instanceof WorkProfileSetupFragment2)) {
					newFragment = new WorkProfileSetupFragment2();
				}
				break;
			case SUB_UI_TRANSFER_SUMMARY:
				// With no migration in progress, the transfer summary shows the same
				// AddingFinishingTouchesFragment as SUB_UI_FINAL_SCREEN.
				if (!SettingsUtils.isMigrationInProgress(appContext)) {
					if (!(currentFragment instanceof AddingFinishingTouchesFragment)) {
						newFragment = AddingFinishingTouchesFragment.newInstance(context.isWifiOnly());
					}
					break;
				}

				// Error sub state 0 gives the summary, 1 unmatched apps, 2 the flavor summary and
				// 3 a failure screen; every other value, including negatives, gives the app-data
				// failure summary.
				switch (context.getErrorSubState()) {
					case 0:
						if (!(currentFragment instanceof TransferSummaryFragment)) {
							// Connection mode 2 is read as Wi-Fi, the same test UiStateCommon uses
							// for its ARG_WIFI argument.
							boolean isWifi = D2dMigrateState.getInstanceConnectionMode() == 2;
							boolean isIos = context.isRestoreFlowFlag();
							// A new executor is built only when a new summary fragment is built; a
							// reused fragment keeps its own.
							MonolithExecutor executor = new MonolithExecutor(1, 9);
							TransferSummaryFragment transferSummaryFragment = new TransferSummaryFragment();
							Bundle bundle = new Bundle();
							bundle.putBoolean("ARG_WIFI", isWifi);
							bundle.putBoolean("ARG_IOS", isIos);
							// Arguments go in through am, while the executor is set straight on
							// the fragment's field.
							transferSummaryFragment.am(bundle);
							transferSummaryFragment.executor = executor;
							newFragment = transferSummaryFragment;
						}
						break;
					case 1:
						if (!(currentFragment instanceof UnmatchedAppsFragment)) {
							newFragment = new UnmatchedAppsFragment();
						}
						break;
					case 2:
						if (!(currentFragment instanceof FlavorTransferSummaryFragment)) {
							newFragment = Preconditions.buildTransferSummaryFragment((TransferSummaryItem) context.getPendingRestore().get());
						}
						break;
					case 3:
						// State 8 passes true and state 9 passes false as the first argument; any
						// other state throws. UiStateCommon's UI_TRANSFER_CANCELED and
						// UI_TRANSFER_ERROR make the same pair of calls.
						if (context.getState() == 8) {
							if (!(currentFragment instanceof TransferFailureFragment)) {
								newFragment = TransferFailureFragment.newInstance(true, context.getMigrationError(), context.isAborted());
							}
						} else {
							if (context.getState() != 9) {
								throw new IllegalStateException("Invalid failure transferSummaryState: " + context.getState());
							}
							if (!(currentFragment instanceof TransferFailureFragment)) {
								newFragment = TransferFailureFragment.newInstance(false, context.getMigrationError(), context.isAborted());
							}
						}
						break;
					default:
						if (!(currentFragment instanceof AppDataFailureSummaryFragment)) {
							newFragment = new AppDataFailureSummaryFragment();
						}
						break;
				}
				break;
			case SUB_UI_IOS_CLOUD_DATA_INSTRUCTIONS:
				if (!(currentFragment instanceof IosCloudDataInstructionsFragment)) {
					newFragment = new IosCloudDataInstructionsFragment();
				}
				break;
			case SUB_UI_IMESSAGE_DEREGISTRATION:
				if (!(currentFragment instanceof MessagesDeregistrationFragment)) {
					newFragment = new MessagesDeregistrationFragment();
				}
				break;
			case SUB_UI_OS_MIGRATION_WHATSAPP_WARNING:
				if (!(currentFragment instanceof OsMigrationWhatsappWarningFragment)) {
					newFragment = new OsMigrationWhatsappWarningFragment();
				}
				break;
			case SUB_UI_FINAL_SCREEN:
				if (!(currentFragment instanceof AddingFinishingTouchesFragment)) {
					newFragment = AddingFinishingTouchesFragment.newInstance(context.isWifiOnly());
				}
				break;
		}
		return newFragment;
	}

	/** Handles a back press in this sub state; returns true if it was handled. */
	@Override
	public boolean handleBackPressed(D2dMigrateState context, Activity activity) {
		return false;
	}
}
