/*
 * Runs one of twenty click behaviours from a single View.OnClickListener class, picked by the
 * integer passed to the constructor. Each case casts the shared target to the type that case
 * expects and then acts on it. Some cases forward the click to a row. Some start activities,
 * logging any failure instead of letting it propagate. Some call a view model or a click handler,
 * open a restore flow behind a system property, or show a cancel dialog. Any id outside 0 to 19
 * falls to the default case.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.os.SystemProperties;
import android.view.View;

import com.google.android.apps.restore.osmigration.export.DataSelectorUiItem;

import java.util.Iterator;

public final class ClickDispatchListener implements View.OnClickListener {

    // Selects which of the click handlers below this instance runs.
    private final int clickId;
    /**
     * Its runtime type must match the cast in the case chosen by clickId, or onClick throws
     * ClassCastException; nothing checks this when the listener is built.
     */
    public final Object target;

    /**
     * The constructor does no validation, so a wrong pairing of target and clickId only shows up
     * when the view is clicked.
     */
    public ClickDispatchListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 11 and 12 share one branch, and 15 and 16 run identical code; the default case
        // handles every other id and expects a DataSelectorUiItem.
        switch (this.clickId) {
            case 0:
                ((ItemViewHolder) this.target).itemView.performClick();
                break;
            case 1:
                ((AppRowHolder) this.target).itemView.performClick();
                break;
            case 2: {
                Context context = view.getContext();
                String action = ((ActionTarget) this.target).action;
                // Catching Exception means a missing activity or a refused launch for this action
                // is only logged, and the click does nothing visible.
                try {
                    CallableWrapper.startActivity(context, new Intent(action));
                } catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) IosDataCopiedContentAdapter.LOGGER.e()).k(e).l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter", "launchIntentByAction", 185, "DataSummaryIosDataCopiedContentAdapter.kt")).y("Failed to launch intent for action %s", action);
                }
                break;
            }
            case 3: {
                Context context = view.getContext();
                String packageName = ((AppPackageTarget) this.target).packageName;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, for example when it is not installed, so that case is logged and
                // skipped.
                if (launchIntentForPackage == null) {
                    ((LogBuilder) IosDataCopiedContentAdapter.LOGGER.e().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter", "launchIntentByPackage", 193, "DataSummaryIosDataCopiedContentAdapter.kt")).y("No launch intent found for package %s", packageName);
                    break;
                }
                try {
                    CallableWrapper.startActivity(context, launchIntentForPackage);
                } catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) IosDataCopiedContentAdapter.LOGGER.e()).k(e).l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter", "launchIntentByPackage", 199, "DataSummaryIosDataCopiedContentAdapter.kt")).y("Failed to launch intent for package %s", packageName);
                }
                break;
            }
            case 4: {
                Context context = view.getContext();
                Intent intent = ((IntentTarget) this.target).intent;
                try {
                    CallableWrapper.startActivity(context, intent);
                } catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) IosDataCopiedContentAdapter.LOGGER.e()).k(e).l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedContentAdapter", "launchIntent", 176, "DataSummaryIosDataCopiedContentAdapter.kt")).y("Failed to launch intent %s", intent);
                }
                break;
            }
            case 5:
                ((WhatWasCopiedAdapter) this.target).clickHandler.invoke();
                break;
            case 6: {
                // view.getClass() acts as a null check, throwing NullPointerException before
                // anything runs if the view is null; cases 7, 8 and 14 to 19 do the same.
                view.getClass();
                ((LogBuilder) DataSummaryPartialDataTransferFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer", "onPrimaryClicked", 168, "DataSummaryPartialDataTransferFragmentPeer.kt")).v("onPrimaryClicked");
                // The restore-anytime launch happens only when this system property is true; it
                // defaults to false, so when the property is unset the click only writes the log
                // line.
                if (SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
                    DataSummaryPartialDataTransferFragmentPeer dataTransferPeer = (DataSummaryPartialDataTransferFragmentPeer) this.target;
                    ActivityResultLauncher primaryLauncher = dataTransferPeer.primaryLauncher;
                    RestoreAnytimeHelper.launchRestoreAnytime(dataTransferPeer.fragment.A(), primaryLauncher);
                }
                break;
            }
            case 7: {
                view.getClass();
                ((LogBuilder) DataSummaryPartialDataTransferFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer", "onSecondaryClicked", 175, "DataSummaryPartialDataTransferFragmentPeer.kt")).v("onSecondaryClicked");
                try {
                    ((DataSummaryPartialDataTransferFragmentPeer) this.target).secondaryLauncher.b(new Intent("com.google.android.pixel.setupwizard.ASK_PIXEL"));
                } catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) DataSummaryPartialDataTransferFragmentPeer.LOGGER.e()).k(e).l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer", "onSecondaryClicked", 180, "DataSummaryPartialDataTransferFragmentPeer.kt")).v("Failed to launch interactive guidance intent.");
                }
                break;
            }
            case 8: {
                view.getClass();
                ((LogBuilder) UnselectedDataTransferPeer.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryUnselectedDataTransferFragmentPeer", "onSecondaryClicked", 155, "DataSummaryUnselectedDataTransferFragmentPeer.kt")).v("onSecondaryClicked");
                if (SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
                    UnselectedDataTransferPeer dataTransferPeer = (UnselectedDataTransferPeer) this.target;
                    ActivityResultLauncher activityResultLauncher = dataTransferPeer.activityResultLauncher;
                    RestoreAnytimeHelper.launchRestoreAnytime(dataTransferPeer.host.A(), activityResultLauncher);
                }
                break;
            }
            case 9:
                ((IcloudPhotosHalfSheetFragment) ((SetupCompanionController) this.target).packageInfoProvider).dismiss();
                break;
            case 10: {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                LandingPeer host = (LandingPeer) this.target;
                // The intent opens the platform Wi-Fi settings screen and goes through the landing
                // peer rather than the view's context.
                host.startActivityInternal(intent);
                break;
            }
            case 11:
            case 12:
                ((SuggestedActionsFragmentPeer) this.target).handleClick();
                break;
            case 13:
                ((LogBuilder) AppDataFragmentPeerLog.logger.c().l("com/google/android/apps/restore/osmigration/export/AppDataFragmentPeer", "onPrimaryClicked", 277, "AppDataFragmentPeer.kt")).v("onPrimaryClicked");
                ((AppDataFragmentPeer) this.target).getViewModel().openDataSelectorScreen();
                break;
            case 14:
                view.getClass();
                ((LogBuilder) ConnectionNotEstablishedFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/osmigration/export/ConnectionNotEstablishedFragmentPeer", "onPrimaryClicked", 90, "ConnectionNotEstablishedFragmentPeer.kt")).v("Primary clicked");
                ((ExportViewModel) ((LazyViewModel) ((ConnectionNotEstablishedFragmentPeer) this.target).exportViewModelLazy).b()).finishExport();
                break;
            case 15:
                view.getClass();
                ((ExportStepPeer) this.target).handleClick();
                break;
            case 16:
                view.getClass();
                ((ExportStepPeer) this.target).handleClick();
                break;
            case 17: {
                view.getClass();
                ((LogBuilder) CopyingFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/osmigration/export/CopyingFragmentPeer", "onSecondaryClicked", 123, "CopyingFragmentPeer.kt")).v("Secondary clicked");
                CopyingFragment fragment = ((CopyingFragmentPeer) this.target).fragment;
                // Shows a dialog built with argument 2 under the tag cancel_export_dialog; case 19
                // uses argument 1 with the same tag.
                CustomD2DProtos.createAppDataFragmentPeer(2).s(fragment.H(), "cancel_export_dialog");
                break;
            }
            case 18: {
                view.getClass();
                ((LogBuilder) DataSelectorFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/osmigration/export/DataSelectorFragmentPeer", "onPrimaryClicked", 486, "DataSelectorFragmentPeer.kt")).v("Primary clicked");
                DataSelectorFragmentPeer dataSelectorPeer = (DataSelectorFragmentPeer) this.target;
                // Look for the notes entry among the offered data classes.
                Iterator iterator = dataSelectorPeer.uiState().items.iterator();
                DataClassItem dataClass = null;
                while (iterator.hasNext()) {
                    DataClassItem next = (DataClassItem) iterator.next();
                    if (next.dataClass == DataClassType.DATA_CLASS_NOTES) {
                        dataClass = next;
                        break;
                    }
                }
                OsMigrationConfig featureChecker = dataSelectorPeer.featureChecker;
                // The flow falls back to a plain confirmation if the manufacturer is not allowed,
                // no notes item is offered, or the notes item is not selected. For example, with
                // notes offered and selected on an allowed manufacturer, control goes on to the
                // notes-app step. If the user unticks notes, confirmDataSelection runs instead.
                if (!featureChecker.isManufacturerAllowed() || dataClass == null || !dataSelectorPeer.isSelected(dataClass)) {
                    dataSelectorPeer.getViewModel().confirmDataSelection();
                    break;
                }
                ExportViewModel exportViewModel = dataSelectorPeer.getViewModel();
                ((LogBuilder) ExportViewModel.LOGGER.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "openNotesAppSelectorScreen", 107, "ExportViewModel.kt")).v("openNotesAppSelectorScreen");
                // Runs a TaskRequest built with code 17 and null companions through the view
                // model's runInScope, right after logging the openNotesAppSelectorScreen entry.
                exportViewModel.runInScope(new TaskRequest((Continuation) null, 17, (boolean[][][]) null));
                break;
            }
            case 19: {
                view.getClass();
                ((LogBuilder) DataSelectorFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/osmigration/export/DataSelectorFragmentPeer", "onSecondaryClicked", 515, "DataSelectorFragmentPeer.kt")).v("Secondary clicked");
                DataSelectorFragment fragment = ((DataSelectorFragmentPeer) this.target).fragment;
                CustomD2DProtos.createAppDataFragmentPeer(1).s(fragment.H(), "cancel_export_dialog");
                break;
            }
            // This branch is reached by any clickId that is not 0 to 19, including negative ones.
            default:
                ((DataSelectorUiItem) this.target).clickHandler.invoke();
                break;
        }
    }
}
