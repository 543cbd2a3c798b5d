/*
 * Shared restore-choice logic for the restore-choice and choose-how-to-copy fragments. It reads
 * the shared D2dMigrateState to answer throughput, time, custom-mode and permission questions. It
 * decides what pressing Next on the summary screen does: request missing permissions with request
 * code 0, offer a USB switchover, or proceed to transfer. After a permission result, it disables
 * the choices whose categories were denied. estimatedSize is shared state that callers set and
 * that both time estimation and the switchover check read.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.collections.ArraysKt;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public final class RestoreChoiceMixin {

    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin");

    public final MetricsEventWriter analytics;

    public final Fragment fragment;

    /**
     * Computed on first read by a LazyInitializer built with 6, then cached by Kotlin's lazy.
     */
    private final Lazy permissionStateReady;

    public final ActivityLauncher transferSwitch;
    /**
     * Set by callers and 0 until then. It feeds estimateTimeForSize and the USB-switchover check,
     * so it must be set before Next is pressed.
     */
    public long estimatedSize;
    /**
     * Taken once from the fragment at construction, so later changes there are not picked up.
     */
    public long appsSelectedSize;

    public RestoreChoiceMixin(Fragment fragment, ActivityLauncher transferSwitch, MetricsEventWriter analytics) {
        this.fragment = fragment;
        this.transferSwitch = transferSwitch;
        this.analytics = analytics;
        LazyInitializer initializer = new LazyInitializer(this, 6);
        this.permissionStateReady = LazyKt.lazy(initializer);
        this.appsSelectedSize = fragment.C().getLong("apps_selected_size");
    }

    /**
     * Returns the bytes-per-minute throughput from RestoreChoiceUtils, not a duration. A missing
     * migrate state is passed on as null.
     */
    public final long estimateTransferTime(boolean isWifi, boolean canCharge) {
        return RestoreChoiceUtils.getEstimatedThroughputInBytesPerMinute(D2dMigrateState.findInstance().orElse(null), isWifi, canCharge);
    }

    public final long estimateTimeForSize(final long size) {
        return RestoreChoiceUtils.getEstimatedTransferTimeInMillis(this.estimatedSize, size);
    }

    public final boolean isPermissionStateReady() {
        // The first call runs the initializer; later calls return the cached value.
        return (Boolean) this.permissionStateReady.getValue();
    }

    // guess: the Android-to-Android predictor (calculatePredictedEstimationTimeMillis) reads the
    // shared state, so a prediction needs one that is not an iOS transfer.
    public final boolean canPredictTime() {
        return D2dMigrateState.findInstance().isPresent()
                && !D2dMigrateState.findInstance().get().isIosFlow();
    }

    // guess: the user picked the custom mode (D2dMigrateState.setCustomModeSelected) rather than express.
    public final boolean hasCustomSelection() {
        return D2dMigrateState.findInstance().isPresent()
                && D2dMigrateState.findInstance().get().isCustomModeSelected();
    }

    /**
     * When the permission state is ready this returns false without looking up the migrate state.
     * A start time of 0 also yields false.
     */
    public final boolean hasRestorableApps() {
        return !isPermissionStateReady()
                && D2dMigrateState.findInstance().isPresent()
                && D2dMigrateState.findInstance().get().getStartTime() > 0L;
    }

    public final void onSummaryScreenNextPressed() {
        ((LogBuilder) LOG.c().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin", "onSummaryScreenNextPressed", 57, "RestoreChoiceMixin.kt")).v("onSummaryScreenNextPressed");
        // Without a shared state, the press only writes an error log.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) LOG.e().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin", "onSummaryScreenNextPressed", 59, "RestoreChoiceMixin.kt")).v("No state when next pressed on summary screen");
            return;
        }
        D2dMigrateState d2dMigrateState = D2dMigrateState.findInstance().get();
        Fragment fragment = this.fragment;
        Collection requiredPermissions = RestoreChoiceUtils.getRequiredPermissions(fragment.A(), d2dMigrateState);
        ((LogBuilder) LOG.c().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin", "onSummaryScreenNextPressed", 70, "RestoreChoiceMixin.kt")).x("estimatedSizeForTimeEstimation: %d", this.estimatedSize);
        // Exactly one branch runs per press. Missing permissions win first, then the switchover
        // dialog, then proceeding to transfer.
        if (!requiredPermissions.isEmpty()) {
            // Request code 0 is the one ChooseHowToCopyFragment.onRequestPermissionsResult handles.
            fragment.requestPermissions((String[]) requiredPermissions.toArray(new String[0]), 0);
        } else if (RestoreChoiceUtils.shouldShowSwitchOverToUsbDialog(d2dMigrateState, this.estimatedSize)) {
            // Showing the switchover dialog also sets transfer mode 2 and logs level 2.
            new UsbSwitchoverDialogFragment().s(fragment.H(), "USB_SWITCHOVER_DIALOG");
            this.transferSwitch.setTransferMode(2);
            this.analytics.logLevel(2);
        } else {
            Objects.checkIndex(0, 3);
            // Only these two fragment types carry a RestoreChoiceView supplier to proceed with.
            // Any other fragment throws IllegalStateException.
            if (fragment instanceof RestoreChoiceFragment) {
                ((RestoreChoiceView) ((RestoreChoiceFragment) fragment).listenerSupplier.get()).proceedToTransfer();
            } else if (fragment instanceof ChooseHowToCopyFragment) {
                ((RestoreChoiceView) ((ChooseHowToCopyFragment) fragment).expressDataSupplier.get()).proceedToTransfer();
            } else {
                throw new IllegalStateException("Unsupported fragment!");
            }
        }
    }

    public final void persistDownloadStatus(Context context, GuavaImmutableList flavors) {
        // A null context only writes a log entry, and nothing is saved.
        if (context == null) {
            ((LogBuilder) LOG.d().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin", "persistDownloadStatusForCustomBackupFlavors", 192, "RestoreChoiceMixin.kt")).v("Custom backup flavor persisting failed because context is null.");
        } else {
            RestoreChoiceUtils.saveRestoreChoices(context, flavors);
        }
    }

    /**
     * Returns true when at least one RestoreChoice in items was disabled. Mismatched array lengths
     * log and return false without touching items.
     */
    public final boolean disableFlavorsOnPermissionResult(final String[] permissions, final int[] grantResults, List items) {
        int length = permissions.length;
        if (length != grantResults.length) {
            ((LogBuilder) LOG.d().l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceMixin", "disableFlavorsOnPermissionResult", 140, "RestoreChoiceMixin.kt")).v("Permission and grant result arrays do not have same size.");
            return false;
        }
        // A set, so the same category is added once. For example, denying both READ_CONTACTS and
        // WRITE_CONTACTS adds CONTACTS once.
        Set deniedCategories = new LinkedHashSet<>();
        // Pair each permission with its grant result
        Iterable results = ArraysKt.asIterable(grantResults);
        // The lengths already match here, so pairs ends with one entry per permission.
        ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(results, 10), length));
        int i = 0;
        for (Object result : results) {
            if (i >= length) {
                break;
            }
            String permission = permissions[i];
            pairs.add(new Pair(permission, result));
            i++;
        }
        for (Pair pair : (ArrayList<Pair>) pairs) {
            String str = (String) pair.getFirst();
            // A grant result other than 0 counts as a denial, but only when fragment.shouldShowRequestPermissionRationale returns
            // false for that permission.
            if (((Number) pair.getSecond()).intValue() != 0 && !this.fragment.shouldShowRequestPermissionRationale(str)) {
                // Only the two call-log and two contacts permissions map to a category. For
                // example, READ_CALL_LOG denied with no rationale adds CALL_LOGS, while any other
                // denied permission adds nothing.
                switch (str) {
                    case "android.permission.WRITE_CALL_LOG":
                    case "android.permission.READ_CALL_LOG":
                        deniedCategories.add(MigrationCategory2.CALL_LOGS);
                        break;
                    case "android.permission.WRITE_CONTACTS":
                    case "android.permission.READ_CONTACTS":
                        deniedCategories.add(MigrationCategory2.CONTACTS);
                        break;
                    default:
                        break;
                }
            }
        }
        ArrayList choices = new ArrayList<>();
        for (Object item : items) {
            // Items that are not RestoreChoice are skipped.
            if (item instanceof RestoreChoice) {
                choices.add(item);
            }
        }
        ArrayList affectedChoices = new ArrayList<>();
        Iterator iterator = choices.iterator();
        while (iterator.hasNext()) {
            Object choice = iterator.next();
            if (deniedCategories.contains(((RestoreChoice) choice).type)) {
                affectedChoices.add(choice);
            }
        }
        Iterator affectedIterator = affectedChoices.iterator();
        boolean changed = false;
        while (affectedIterator.hasNext()) {
            RestoreChoice restoreChoice = (RestoreChoice) affectedIterator.next();
            // Each affected choice is collapsed and disabled in place on the objects from items,
            // so the caller sees the change through its own list.
            restoreChoice.isExpanded = false;
            restoreChoice.isEnabled = false;
            changed = true;
        }
        return changed;
    }
}
