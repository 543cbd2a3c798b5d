/*
 * Packs several one-argument callbacks into one Function1. callbackId picks the branch inside
 * invoke, and target holds the object that branch casts and uses. Branches 0, 4 and 5 react to a
 * new UsbWifiConnectionState for a fragment: they store the status and refresh headers, info
 * cards, a dialog or the express summary. Branches 1 to 3 take a RestoreSummary and return one
 * built from it, using target as a name or a map. The default branch passes a Void result to a
 * MetricsEventWriter. Each branch casts target without checking, so the constructor's callbackId
 * must match the type of target passed with it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Objects;

import java.util.Map;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public final class MultiTransportStatusCallback implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 5 falls to the default branch, which
     * casts target to MetricsEventWriter.
     */
    private final int callbackId;
    /**
     * What this holds depends on callbackId: a RestoreChoiceFragment (0), a String name (1), a Map
     * (2 and 3), a DataRestoreBaseFragment (4), a ChooseHowToCopyFragment (5) or a
     * MetricsEventWriter (default).
     */
    public final Object target;

    public MultiTransportStatusCallback(Object target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (callbackId) {
            case 0:
                UsbWifiConnectionState target1 = (UsbWifiConnectionState) o;
                LevelLogger fragmentLogger = RestoreChoiceFragment.logger;
                LogBuilder at = (LogBuilder) ((LogBuilder) fragmentLogger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceFragment", "onMultiTransportUiStatusChanged", 1039, "RestoreChoiceFragment.java");

                at.y("MultiTransportUiStatus changed to %s, updating estimation time.", target1);
                RestoreChoiceFragment fragment = (RestoreChoiceFragment) target;
                // This records whether the cable was connected before the update, and equals2
                // records it after. Headers change only when the two differ. Example: moving from
                // ONLY_WIFI_CONNECTED_INITIATE_USB_CONNECTION to USB_AND_WIFI_CONNECTED gives
                // false then true, so the labels update. Moving from WIFI_CONNECTED_USB_CONNECTING
                // to ONLY_WIFI_CONNECTED_INITIATE_USB_CONNECTION gives false twice, so nothing is
                // refreshed.
                boolean equals = Objects.equals(fragment.multiTransportStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED);

                // The new status is stored before the migration state lookup, so it is kept even
                // when no state exists and the headers are left alone.
                fragment.multiTransportStatus = target1;
                boolean equals2 = Objects.equals(fragment.multiTransportStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED);
                D2dMigrateState migrationState = D2dMigrateState.findInstance().orElse(null);

                // Both exits return null, not Unit.INSTANCE, unlike branch 5 and the default
                // branch.
                if (migrationState != null && equals != equals2) {
                    LogBuilder at2 = (LogBuilder) ((LogBuilder) fragmentLogger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceFragment", "onMultiTransportUiStatusChanged", 1048, "RestoreChoiceFragment.java");

                    at2.O("Previous cable connected: %s, current cable connected: %s, updating header labels.", equals, equals2);
                    fragment.updateHeaderLabels(migrationState.canRestoreFlow());
                    return null;
                }
                return null;
            case 1:
                qpt summary = (RestoreSummary) o;
                // Calling getClass on a null value throws NullPointerException, so each of these
                // calls fails fast on a null summary or builder.
                summary.getClass();
                qpn summaryBuilder = summary.J();
                summaryBuilder.getClass();
                // When the incoming summary has no OS info, MigrationDataUtil supplies a default
                // group. target is set as that group's name and the group is written back before
                // the summary is rebuilt.
                qpn groupBuilder = MigrationDataUtil.getRestoreSummaryOsInfoOrDefault(summaryBuilder).J();
                groupBuilder.getClass();
                MigrationDataUtil.setSummaryName((String) target, groupBuilder);
                MigrationDataUtil.setRestoreSummaryOsInfo(MigrationDataUtil.buildSummary(groupBuilder), summaryBuilder);
                return MigrationDataUtil.buildRestoreSummary(summaryBuilder);
            case 2:
                // Cases 2 and 3 run identical code: the Map in target is passed to C on the result
                // of J, and the result of p is returned as a RestoreSummary.
                qpn builder = ((RestoreSummary) o).J();

                builder.C((Map) target);
                return (RestoreSummary) builder.p();
            case 3:
                qpn builder2 = ((RestoreSummary) o).J();

                builder2.C((Map) target);
                return (RestoreSummary) builder2.p();
            case 4:
                UsbWifiConnectionState target3 = (UsbWifiConnectionState) o;
                DataRestoreBaseFragment target2 = (DataRestoreBaseFragment) target;

                // Nothing happens when the fragment may continue on its own, the fragment is inactive, or it is on
                // screen with an unchanged status.
                if (target2.isAllowedToContinue(target2.migrationState.isAutoSwitch()) || !target2.isMultiTransportActive() || (target2.isOnScreen() && target3.equals(target2.multiTransportUiStatus))) {
                    return null;
                }
                // The status is stored before the flag check below. A later update with the same
                // status while the fragment is on screen therefore returns early, even when the
                // card was suppressed this time.
                target2.multiTransportUiStatus = target3;
                // With the flag on, a restore that is not from iOS and whose flow cannot restore
                // logs this and shows neither the card nor the dialog.
                if (MigrationFlagsProvider.INSTANCE.getFlags().hideMultiTransportInfoCardWhenDisconnected() && !target2.migrationState.isIosRestore() && !target2.migrationState.canRestoreFlow()) {
                    LogBuilder at3 = (LogBuilder) ((LogBuilder) DataRestoreBaseFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferringFragment", "onMultiTransportUiStatusUpdated", 835, "TransferringFragment.java");

                    at3.v("Devices are disconnected, not displaying the multi transport info card");
                    return null;
                }
                // Off screen, a USB prompt is shown when possible. Off screen with neither
                // connected state, nothing happens. Every other case shows the card and logs it.
                if (!target2.isOnScreen() && target2.canPromptUsbConnection() && target2.multiTransportUiStatus == UsbWifiConnectionState.ONLY_WIFI_CONNECTED_INITIATE_USB_CONNECTION) {
                    target2.showMultiTransportDialog();
                    return null;
                } else if (!target2.isOnScreen() && (target2.multiTransportUiStatus != UsbWifiConnectionState.USB_AND_WIFI_CONNECTED && target2.multiTransportUiStatus != UsbWifiConnectionState.WIFI_CONNECTED_USB_CONNECTING)) {
                    return null;
                } else {
                    target2.displayInfoCardAndLog();
                    return null;
                }
            case 5:
                UsbWifiConnectionState newStatus = (UsbWifiConnectionState) o;

                LogBuilder at4 = (LogBuilder) ((LogBuilder) ChooseHowToCopyFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onMultiTransportUiStatusChanged", 602, "ChooseHowToCopyFragment.kt");

                at4.y("MultiTransportUiStatus changed to %s, updating estimation time.", newStatus);
                // This uses the same flip test as branch 0. The express summary is refreshed only
                // when the status moves into or out of USB_AND_WIFI_CONNECTED, and no migration
                // state is required.
                UsbWifiConnectionState previousStatus = ((ChooseHowToCopyFragment) target).multiTransportStatus;

                boolean equals4 = Objects.equals(previousStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED);

                ((ChooseHowToCopyFragment) target).multiTransportStatus = newStatus;
                boolean equals5 = Objects.equals(((ChooseHowToCopyFragment) target).multiTransportStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED);

                if (equals4 != equals5) {
                    ((ChooseHowToCopyFragment) target).updateExpressSummary();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            default:
                // Default branch: the argument is cast to Void and handed on to the writer, and
                // Unit.INSTANCE is returned.
                Void target5 = (Void) o;
                ((MetricsEventWriter) target).trySetResult(target5);
                return Unit.INSTANCE;
        }
    }
}
