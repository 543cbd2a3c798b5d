/*
 * Builds the transfer-summary item list off the UI thread, then hands it to SummaryUiUpdater on
 * the activity's UI thread. It first gathers the categories to hide: those named by a backup flag,
 * plus IOS_APPS for WhatsApp imports. It then gathers the session's restore choices and the stored
 * backup state, and walks every MigrationCategory2 value to collect the items that have results.
 * While walking, it builds RestoreDetails keyed by sort order and pushes them to the restore
 * session in the other-ways flow. Afterwards it writes the suggestion-card flag and the WhatsApp
 * import status to their data stores and sets the fragment's summary items.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Optional;
import j$.util.function.Function$_CC;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SummaryItemsTask implements Runnable {
    /**
     * stage and animate are not used to build the list; they pass unchanged to SummaryUiUpdater,
     * while callback also feeds ItemCounter when deciding selection.
     */
    public final int stage;
    public final TransferSummaryFragment fragment;
    public final D2dMigrateState session;
    public final boolean animate;
    public final GuavaImmutableMap callback;

    public SummaryItemsTask(TransferSummaryFragment fragment, D2dMigrateState session, GuavaImmutableMap callback, boolean animate, int stage) {
        this.fragment = fragment;
        this.session = session;
        this.callback = callback;
        this.animate = animate;
        this.stage = stage;
    }

    @Override
    public final void run() {
        D2dMigrateState session = this.session;
        boolean whatsappImport = session.isWhatsappImport();
        // Lookup table from the key produced by SwitchFunction2(12) to each category constant,
        // used to turn flag tokens into categories.
        Map categoriesByName = (Map) DesugarArrays.stream(MigrationCategory2.values()).collect(Collectors.toMap(new SwitchFunction2(12), Function$_CC.identity()));
        Stream stream = Collection$_EL.stream(MigrateUtil.splitToSet((String) BackupFlags.targetTransferSummaryFragmentDisableResultFlavors.b()));
        // Tokens from the disable-result flag are mapped through categoriesByName and filtered
        // into the set of hidden categories; the supplied collection must accept the add below.
        Set set = (Set) stream.map(new CaseFunction(categoriesByName, 18)).filter(new SwitchablePredicate(1)).collect(Collectors.toCollection(new SwitchSupplier(7)));
        if (whatsappImport) {
            ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "getRestoreChoiceTypesToSkip", 689, "TransferSummaryFragment.java")).v("Skipping showing transfer result for APPS because it is a WhatsApp import");
            // WhatsApp imports hide app results, so IOS_APPS joins the skip set.
            set.add(MigrationCategory2.IOS_APPS);
        }
        GuavaImmutableSet immutableSet;
        // A null restore choice list falls back to RegularImmutableSet.a instead of failing.
        if (session.getRestoreChoiceList() != null) {
            // Categories derived from the restore choices; they are consulted only by the
            // restore-anytime filter inside the loop.
            immutableSet = (GuavaImmutableSet) Collection$_EL.stream(session.getRestoreChoiceList()).map(new SwitchFunction2(11)).collect(CollectCollectors.b);
        } else {
            // With no restore choice list this set is empty, so in flow type 3 during restore
            // anytime every category is skipped.
            immutableSet = RegularImmutableSet.a;
        }
        TransferSummaryFragment fragment = this.fragment;
        // Snapshot of the stored backup state; every item shown or reported comes from its
        // findItem lookups.
        BackupState backupState = BackupState.from(fragment.z());
        List<TransferSummaryItem> arrayList = new ArrayList<>();
        // Keys are sortOrder - 2 and values are RestoreDetails; the map reaches the restore
        // session only in the other-ways flow after the loop.
        Map hashMap2 = new HashMap<>();
        if (fragment.ikeHelper.hasSession() && session.isIosMigration() && session.isOtherWays()) {
            ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "getTransferSummaryItemList", 573, "TransferSummaryFragment.java")).v("Updating restore session with unavailable iOS app icons");
            // Done before the loop so the iOS other-ways session is updated even when no category
            // produces details.
            fragment.ikeHelper.updateSession(new IosAppsSummaryFilter(session));
        }
        MigrationCategory2[] categories = MigrationCategory2.values();
        int length = categories.length;
        GuavaImmutableMap callback = this.callback;
        int i = 0;
        // Categories are visited in enum declaration order, so both item lists follow that order
        // until SummaryUiUpdater re-sorts the visible list.
        while (i < length) {
            MigrationCategory2 migrationCategory2 = categories[i];
            if (set.contains(migrationCategory2)) {
                ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "getTransferSummaryItemList", 582, "TransferSummaryFragment.java")).y("Skipping showing transfer result for type %s", migrationCategory2.name());
            } else {
                int flowType = fragment.flowType;
                if (flowType == 0) {
                    // A flowType of 0 counts as unset: throw null raises a NullPointerException
                    // and ends the whole run.
                    throw null;
                }
                // In flow type 3 during restore anytime, only categories among the restore choices
                // are considered.
                if (flowType == 3 && MigrateUtil.isRestoreAnytime() && !immutableSet.contains(migrationCategory2)) {
                    ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "getTransferSummaryItemList", 590, "TransferSummaryFragment.java")).y("Skipping showing transfer result for type %s, because it is not in restore choices", migrationCategory2.name());
                } else {
                    // A null result means the category has no item: it is neither reported nor
                    // listed.
                    TransferSummaryItem f = backupState.findItem(migrationCategory2);
                    // App categories only count when they are restorable
                    boolean hasResult = f != null
                            && (migrationCategory2 != MigrationCategory2.APPS && migrationCategory2 != MigrationCategory2.IOS_APPS && migrationCategory2 != MigrationCategory2.OS_MIGRATION_APPS || f.restorable);
                    // hasResult gates only the RestoreDetails reporting; listing at the f != null
                    // check below ignores restorability.
                    if (fragment.ikeHelper.hasSession() && hasResult) {
                        int sortOrder = RestoreChoice.getSortOrder(migrationCategory2);
                        // A sort order of 2 yields no details; any other order is stored under
                        // sortOrder - 2, e.g. order 5 goes to key 3.
                        if (sortOrder != 2) {
                            qpn p = RestoreDetails.defaultInstance.p();
                            CopyState copyState = f.state;
                            // State ordinals map to result codes: 1 and 3 success, 2 partial
                            // success, 4 failed, 6 failed for lack of storage, anything else
                            // unspecified.
                            switch (copyState.ordinal()) {
                                case 1:
                                    p.s();
                                    ((RestoreDetails) p.b).resultCode = ResultCode.RESULT_SUCCESS.a();
                                    break;
                                case 2:
                                    p.s();
                                    ((RestoreDetails) p.b).resultCode = ResultCode.RESULT_PARTIAL_SUCCESS.a();
                                    break;
                                case 3:
                                    p.s();
                                    ((RestoreDetails) p.b).resultCode = ResultCode.RESULT_SUCCESS.a();
                                    break;
                                case 4:
                                    p.s();
                                    ((RestoreDetails) p.b).resultCode = ResultCode.RESULT_FAILED.a();
                                    // The no-Google-account reason is attached to a failure only
                                    // when the item is restorable; otherwise the failure carries
                                    // no reason.
                                    if (f.restorable) {
                                        p.s();
                                        ((RestoreDetails) p.b).failureReason = FailureReason4.FAILED_REASON_NO_GOOGLE_ACCOUNT.a();
                                    }
                                    break;
                                case 6:
                                    p.s();
                                    ((RestoreDetails) p.b).resultCode = ResultCode.RESULT_FAILED.a();
                                    p.s();
                                    ((RestoreDetails) p.b).failureReason = FailureReason4.FAILED_REASON_NOT_ENOUGH_STORAGE.a();
                                    break;
                                default:
                                    p.s();
                                    ((RestoreDetails) p.b).resultCode = ResultCode.RESULT_UNSPECIFIED.a();
                                    break;
                            }
                            // With this flag on, counts are reported for PARTIAL items or while an
                            // existing migrate state reports sync in progress.
                            if (SyncStateFlags.isSyncFlagP()) {
                                boolean reportCounts = copyState.equals(CopyState.PARTIAL);
                                if (!reportCounts) {
                                    Optional optional = D2dMigrateState.findInstance();
                                    if (optional.isPresent()) {
                                        optional = Optional.ofNullable(((D2dMigrateState) optional.get()).isSyncInProgress());
                                    }
                                    // An absent instance or a null isSyncInProgress both fall back
                                    // to FALSE, so counts are then skipped for non-partial states.
                                    reportCounts = (Boolean) optional.orElse(Boolean.FALSE);
                                }
                                if (reportCounts) {
                                    int transferred = f.getTransferred();
                                    p.s();
                                    ((RestoreDetails) p.b).transferredCount = transferred;
                                    int total = f.getTotal();
                                    p.s();
                                    ((RestoreDetails) p.b).totalCount = total;
                                    // Transferable count is sent only on the flag-on path; the
                                    // flag-off path below reports just transferred and total.
                                    int transferable = f.getTransferable();
                                    p.s();
                                    ((RestoreDetails) p.b).transferableCount = transferable;
                                }
                            } else if (copyState.equals(CopyState.PARTIAL)) {
                                int transferred = f.getTransferred();
                                p.s();
                                ((RestoreDetails) p.b).transferredCount = transferred;
                                int total = f.getTotal();
                                p.s();
                                ((RestoreDetails) p.b).totalCount = total;
                            }
                            // A later category with the same sort order overwrites the earlier
                            // entry under that key.
                            hashMap2.put(sortOrder - 2, (RestoreDetails) p.p());
                        }
                    }
                    // Selection is decided by item ordinal. Ordinal 4 needs
                    // ItemCounter.count(callback) > 0, and ordinal 5 also needs
                    // DeviceChecks.isEnabled. Ordinals 7, 20, 22 and 23 are never selected, and
                    // all other ordinals are.
                    if (f != null) {
                        int ordinal = f.item.ordinal();
                        boolean selected;
                        if (ordinal == 4) {
                            selected = ItemCounter.count(callback) > 0;
                        } else if (ordinal == 5) {
                            selected = DeviceChecks.isEnabled(fragment.z(), true) && ItemCounter.count(callback) > 0;
                        } else {
                            selected = ordinal != 7 && ordinal != 20 && ordinal != 22 && ordinal != 23;
                        }
                        // The flag is written onto the item from the backup state, and the item is
                        // listed whether or not it is selected.
                        f.selected = selected;
                        arrayList.add(f);
                    }
                }
            }
            i++;
        }
        boolean shouldShowCard = true;
        // The details map is sent only when a global migrate state exists, is in the other-ways
        // flow and a restore session is open.
        if (D2dMigrateState.findInstance().isPresent() && ((D2dMigrateState) D2dMigrateState.findInstance().get()).isOtherWays() && fragment.ikeHelper.hasSession()) {
            fragment.ikeHelper.updateSession(new MultiTransportStatusCallback(hashMap2, 3));
        }
        // Keeps only the selected items; arrayList still holds every item that had a result.
        List<TransferSummaryItem> arrayList2 = new ArrayList<>();
        for (TransferSummaryItem transferSummaryItem : arrayList) {
            if (transferSummaryItem.selected) {
                arrayList2.add(transferSummaryItem);
            }
        }
        if (!RestoreAnytimeHolder.isSuggestionCardEnabled()) {
            ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "updateShouldShowRestoreAnytimeCardInDataStore", 346, "TransferSummaryFragment.java")).v("Flag for Restore Anytime suggestion card is disabled");
        } else {
            // The card is shown only outside restore anytime and when the selected items show an
            // incomplete transfer; during restore anytime it is always false.
            if (MigrateUtil.isRestoreAnytime() || !TransferSummaryFragment.isDataTransferIncomplete(arrayList2)) {
                shouldShowCard = false;
            }
            ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "updateShouldShowRestoreAnytimeCardInDataStore", 353, "TransferSummaryFragment.java")).y("Setting shouldShowCard in data store to %s", shouldShowCard);
            SuggestionCardStore suggestionCardStore = fragment.suggestionCardStore;
            // The write is wrapped in SuggestionCardWriteTask on the store's scope, with a failure
            // message passed along to nyw.d.
            nyw.d(8, thz.am((tmd) suggestionCardStore.scope, new SuggestionCardWriteTask(suggestionCardStore, shouldShowCard, null, 2)),
                    "Failed to set shouldShowCard in Restore Anytime suggestion card data store");
        }
        if (!WhatsappImportFlags.isFallbackEnabled()) {
            ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "updateWhatsappImportStatus", 392, "TransferSummaryFragment.java")).v("WhatsApp import fallback disabled, not updating status.");
        } else {
            TransferSummaryItem whatsappItem = BackupState.from(fragment.z()).findItem(MigrationCategory2.IOS_WHATSAPP);
            // import_needed is cleared only when the WhatsApp item exists and is COPIED; other
            // states leave the stored value as it is.
            if (whatsappItem != null && whatsappItem.state == CopyState.COPIED) {
                ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "updateWhatsappImportStatus", 402, "TransferSummaryFragment.java")).v("WhatsApp data copied, setting import_needed in whatsapp_import_status data store to false");
                nyw.d(9, fragment.whatsappImportStatusStore.setImportNeeded(false), "Failed to set import_needed in whatsapp_import_status data store");
            }
        }
        // The showAllItems config selects the full list; otherwise only selected items reach the
        // fragment.
        if (TransportFlagsHolder.instance.getConfig().showAllItems()) {
            fragment.setSummaryItems(arrayList);
        } else {
            fragment.setSummaryItems(arrayList2);
        }
        // Without a host activity, no UI update is scheduled; the fragment still keeps the summary
        // items set above.
        if (fragment.F_2() != null) {
            int stage = this.stage;
            boolean animate = this.animate;
            fragment.F_2().runOnUiThread(new SummaryUiUpdater(fragment, arrayList, arrayList2, animate, callback, stage, session));
        }
    }
}
