/*
 * Decides which transfer summary rows are shown and whether a settings prompt appears.
 * shouldShowItem runs ordered rules keyed on the item's name, copy state, counts and feature
 * flags, returning at the first rule that decides and otherwise deferring to
 * ArgumentChecker.isItemClickable. shouldShowSettingsPrompt depends on the transfer type and the
 * stored backup status for settings.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;

import java.util.Collection;
import java.util.Iterator;

public final class TransferSummaryItemHelper {

    public static final Logger6 logger = Logger6.forClassName(
            "com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryItemHelperImpl");

    public final boolean shouldShowItem(
            final TransferSummaryItem item, final int count) {
        final String itemName = item.item.name();
        // Runs first, so an OS_MIGRATION_APPS row with nothing transferred, or one marked
        // restorable while that check is on, is hidden before the next rule could show it for a
        // nonzero count.
        if (StringUtils.areEqual(itemName, "OS_MIGRATION_APPS") &&
                (item.getTransferred() == 0 ||
                        (SyncStateFlags.restorableCheckEnabled() && item.restorable))) {
            return false;
        }

        // && binds tighter than ||, so the flag gates only IOS_APPS. OS_MIGRATION_APPS passes with
        // any nonzero count.
        // guess: the app-matching switch is its one enabling flag (iOS app names and icons fetched).
        if ((AppMatchingConfigs.isFetchingIosAppNameAndIcon() &&
                StringUtils.areEqual(itemName, "IOS_APPS") ||
                StringUtils.areEqual(itemName, "OS_MIGRATION_APPS")) &&
                count != 0) {
            return true;
        }

        if ((StringUtils.areEqual(itemName, "PHOTOS") || StringUtils.areEqual(
                itemName, "VIDEOS")) &&
                (item.state == CopyState.PARTIAL || item.state == CopyState.NOT_COPIED)) {
            return true;
        }

        if (StringUtils.areEqual(itemName, "PHOTOS_AND_VIDEOS") &&
                (item.state == CopyState.PARTIAL || item.state == CopyState.NOT_COPIED)) {
            return true;
        }

        if (StringUtils.areEqual(itemName, "ANDROID_MESSAGES") &&
                item.state == CopyState.PARTIAL &&
                SystemProperties.getBoolean(
                        "setupwizard.feature.enable_restore_anytime",
                        false)) {
            return true;
        }

        // With no migrate state the value is null and the APP_DATA rule below cannot match.
        final D2dMigrateState state = D2dMigrateState.findInstance().orElse(null);

        // Number of transfer states that still need attention.
        final Collection collection = item.transferStates.values();
        int n;
        if (collection.isEmpty()) {
            n = 0;
        } else {
            final Iterator iterator = collection.iterator();
            n = 0;
            while (iterator.hasNext()) {
                // Counts states whose isIncomplete is true, calling
                // CollectionUtils.throwCountOverflow if n wraps negative; three states with two
                // incomplete give n = 2.
                if (((AppDataTransferSummaryItemCount) iterator.next()).isIncomplete() && ++n < 0) {
                    CollectionUtils.throwCountOverflow();
                }
            }
        }

        if (SyncStateFlags.appDataCheckEnabled() &&
                StringUtils.areEqual(itemName, "APP_DATA") &&
                state != null &&
                state.isAborted() &&
                (item.state == CopyState.PARTIAL || item.state == CopyState.NOT_COPIED) &&
                n != 0) {
            return true;
        }

        return ArgumentChecker.isItemClickable(itemName, item);
    }

    public final boolean shouldShowSettingsPrompt(final Context context, final String choiceName, final boolean isD2D) {
        // Dereferencing choiceName makes a null argument throw NullPointerException before any
        // check.
        choiceName.getClass();
        // Any backup status for SETTINGS other than 3 allows the prompt.
        return isD2D && StringUtils.areEqual(choiceName, "SETTINGS") && BackupState.getInstance(context).getTransferStatus("SETTINGS") != 3;
    }
}
