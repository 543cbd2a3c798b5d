/*
 * Decides whether the instructions page for the IOS_WHATSAPP category should follow the
 * restore-choice screen. The page needs connection mode 1, the restore flow flag, and transfer
 * eligibility. It also needs either no live D2dMigrateState instance, or one that is not
 * transfer-ready or is in phase four. In restore-anytime mode it is suppressed when the hard-coded
 * package is installed and that category's transfer item is already COPIED. Otherwise the result
 * is true only when the chosen restore list holds an expanded choice of that category. Failing the
 * eligibility or instance check logs a "not supported" message; failing the first test returns
 * false with no log.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Optional;

public final class D2dWhatsappInstructionsPageUiUtils {

    private static final Logger3 LOG = Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/utilities/D2dWhatsappInstructionsPageUiUtils");

    public static final boolean shouldShowWhatsAppInstructions(D2dMigrateState migrationState, Context context) {
        if (D2dMigrateState.getInstanceConnectionMode() == 1 && migrationState.isRestoreFlowFlag()) {
            if (MigrateUtil.isTransferEligible(migrationState.getRestoreOptions(), context)) {
                Optional findInstance = D2dMigrateState.findInstance();
                D2dMigrateState instance;
                // findInstance is looked up separately from migrationState; instance is assigned
                // only when the Optional is present, because of short-circuit evaluation.
                if (findInstance.isEmpty() || !(instance = (D2dMigrateState) findInstance.get()).isTransferReady() || instance.isPhaseFour()) {
                    // Install and copy state are consulted only in restore-anytime mode; otherwise
                    // the decision rests on the chosen list alone.
                    if (MigrateUtil.isRestoreAnytime()) {
                        boolean whatsAppInstalled = true;
                        try {
                            // Only presence matters: the returned info is discarded, and
                            // NameNotFoundException marks the package as absent.
                            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            ((LogBuilder) LOG.atInfo().withSourceInfo("com/google/android/apps/pixelmigrate/migrate/utilities/D2dWhatsappInstructionsPageUiUtils", "isWhatsAppInstalled", 55, "D2dWhatsappInstructionsPageUiUtils.kt")).log("WhatsApp is not installed");
                            whatsAppInstalled = false;
                        }
                        if (whatsAppInstalled) {
                            TransferSummaryItem item = BackupState.getInstance(context).getTransferItem(MigrationCategory2.IOS_WHATSAPP);
                            // Installed but not yet COPIED, or with no transfer item, falls
                            // through to the choice check below.
                            if (item != null && item.state == CopyState.COPIED) {
                                ((LogBuilder) LOG.atInfo().withSourceInfo("com/google/android/apps/pixelmigrate/migrate/utilities/D2dWhatsappInstructionsPageUiUtils", "showWhatsAppInstructionsOnRestoreChoiceNextPressedIfNecessary", 39, "D2dWhatsappInstructionsPageUiUtils.kt")).log("Do not show WhatsApp instructions because it is installed and already migrated");
                                return false;
                            }
                        }
                    }
                    ImmutableList<RestoreChoice> chosenItems = migrationState.getRestoreChoiceList();
                    RestoreChoice whatsAppChoice = null;
                    // A null list, or one with only a collapsed choice of this category, yields
                    // false; the first expanded match ends the search.
                    if (chosenItems != null) {
                        for (RestoreChoice item2 : chosenItems) {
                            if (item2.type == MigrationCategory2.IOS_WHATSAPP && item2.isExpanded) {
                                whatsAppChoice = item2;
                                break;
                            }
                        }
                    }
                    return whatsAppChoice != null;
                }
            }

            ((LogBuilder) LOG.atInfo().withSourceInfo("com/google/android/apps/pixelmigrate/migrate/utilities/D2dWhatsappInstructionsPageUiUtils", "showWhatsAppInstructionsOnRestoreChoiceNextPressedIfNecessary", 28, "D2dWhatsappInstructionsPageUiUtils.kt")).log("Do not show WhatsApp instructions because device is not supported");
        }
        return false;
    }
}
