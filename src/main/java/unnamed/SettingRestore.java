/*
 * Runs the settings flavor by owning a list of sub-handlers and combining their results. While
 * indexing skips the full backup, it accepts any file a sub-handler supports. Its type id counts
 * the sub-handlers that match a predicate, and it reports one item per sub-handler that has items,
 * with their sizes summed. runRestore runs each sub-handler in turn, tracks progress in
 * BackupState, and carries on past a sub-handler's PairingException.
 */
package unnamed;

import android.content.Context;

import j$.util.Collection$_EL;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SettingRestore extends AbstractFlavorHandler {
    /**
     * The count from getTypeId. It is recomputed on every call while
     * shouldSkipFullBackupDuringIndexing is true, otherwise computed once until reset.
     * runRestore's completion check compares against it.
     */
    private Integer cachedCount;
    private final GuavaImmutableList subRestores;
    /**
     * Summed item size per sub-flavor, filled by getItemInfos and read by runRestore. A sub-flavor
     * missing here is still restored, but no success is logged for it, so getItemInfos must run
     * first for sizes to be logged.
     */
    private final Map sizesByName = new HashMap();
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/SettingRestore");

    public SettingRestore(Context context, File file, IosD2dTargetSideLogger iosTransferLogger, GuavaImmutableList subRestores) {
        super(context, "settings", file, iosTransferLogger, RegularImmutableList.a, RegularImmutableList.a);
        this.subRestores = subRestores;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final boolean isSupportedFile(String str) {
        // Sub-handlers are consulted only in this mode; otherwise only the base class rules
        // decide.
        if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
            List restores = this.subRestores;
            int size = restores.size();
            for (int i = 0; i < size; i++) {
                if (((AbstractFlavorHandler) restores.get(i)).isSupportedFile(str)) {
                    return true;
                }
            }
        }
        return super.isSupportedFile(str);
    }

    @Override // unnamed.AbstractFlavorHandler
    public final int getTypeId() {
        Integer count = this.cachedCount;
        if (MigrateUtil.shouldSkipFullBackupDuringIndexing() || count == null) {
            // Counts the sub-handlers that pass CasePredicate(20); for example, 3 matching out of
            // 5 gives 3.
            count = Integer.valueOf((int) Collection$_EL.stream(this.subRestores).filter(new CasePredicate(20)).count());
            this.cachedCount = count;
        }
        return count.intValue();
    }

    @Override // unnamed.AbstractFlavorHandler
    public final List getItemInfos() {
        if (getTypeId() == 0) {
            return RegularImmutableList.a;
        }
        ArrayList arrayList = new ArrayList();
        List restores = this.subRestores;
        int size = restores.size();
        for (int i = 0; i < size; i++) {
            AbstractFlavorHandler abstractFlavorHandler = (AbstractFlavorHandler) restores.get(i);
            // Sub-handlers with a zero type id or no items get no entry. Each other sub-handler
            // yields a snapshot with reason_ set to its flavor and startTime_ set to the sum of
            // SizeMapper(6) over its items; for example, 100 and 250 give 350.
            if (abstractFlavorHandler.getTypeId() != 0) {
                List itemInfos = abstractFlavorHandler.getItemInfos();
                if (!itemInfos.isEmpty()) {
                    long sum = Collection$_EL.stream(itemInfos).mapToLong(new SizeMapper(6)).sum();
                    qpn builder = TransportSnapshot.defaultInstance.p();
                    String str = abstractFlavorHandler.flavor;
                    builder.s();
                    TransportSnapshot transportSnapshot = (TransportSnapshot) builder.b;
                    transportSnapshot.bitField0_ |= 1;
                    transportSnapshot.reason_ = str;
                    builder.s();
                    TransportSnapshot transportSnapshot2 = (TransportSnapshot) builder.b;
                    transportSnapshot2.bitField0_ |= 2;
                    transportSnapshot2.startTime_ = sum;
                    arrayList.add((TransportSnapshot) builder.p());
                    // A repeat call overwrites the same key, so the map holds the latest sum.
                    this.sizesByName.put(str, Long.valueOf(sum));
                }
            }
        }
        return GuavaImmutableList.o(arrayList);
    }

    @Override // unnamed.AbstractFlavorHandler
    public final void reset() {
        super.reset();
        this.cachedCount = null;
    }

    @Override // unnamed.AbstractFlavorHandler
    public final void runRestore() throws InterruptedException {
        if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
            // In this mode the total is set from getTypeId, which also refreshes cachedCount for
            // the completion check at the end.
            BackupState.getInstance(this.context).setTotalItemCount(MigrationCategory.SETTINGS.name(), getTypeId());
        }
        List restores = this.subRestores;
        int size = restores.size();
        for (int i = 0; i < size; i++) {
            AbstractFlavorHandler abstractFlavorHandler = (AbstractFlavorHandler) restores.get(i);
            // This check uses each sub-handler's own type id, not the predicate behind this
            // handler's count.
            if (abstractFlavorHandler.getTypeId() == 0) {
                ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/SettingRestore", "restore", 107, "SettingRestore.java")).y("Skipping %s restoration since it has no items.", abstractFlavorHandler.flavor);
            } else {
                DataFlavorSummaryLogger dataFlavorSummaryLogger = this.settings;
                String str = abstractFlavorHandler.flavor;
                // startFlavorTransfer and endFlavorTransfer bracket each attempted sub-handler.
                // endFlavorTransfer runs after success and after a PairingException, but an
                // InterruptedException leaves the method before it.
                dataFlavorSummaryLogger.startFlavorTransfer(str);
                try {
                    ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/SettingRestore", "restore", 114, "SettingRestore.java")).y("Starting %s restoration.", str);
                    abstractFlavorHandler.runRestore();
                    Map map = this.sizesByName;
                    if (map.containsKey(str)) {
                        // The success is logged under this handler's flavor, using the
                        // sub-flavor's summed size.
                        this.settings.logSuccessfulTransfer(this.flavor, (Long) map.get(str));
                    }
                    // The SETTINGS transferred count grows only when the sub-handler's runRestore
                    // returns normally.
                    BackupState.getInstance(this.context).incrementCurrentTransferred(MigrationCategory.SETTINGS.name(), 1);
                } catch (PairingException e) {
                    BackupState backupState = BackupState.getInstance(this.context);
                    String subFlavor = abstractFlavorHandler.flavor;
                    SettingsUtils.setVersionedFlag(backupState.context, "ios_sub_settings_".concat(subFlavor));
                    this.settings.setTransferStatus(subFlavor, 20);
                    ErrorReporter.log(logger.e(), "ProtocolException caught: ", "com/google/android/apps/pixelmigrate/migrate/ios/restore/SettingRestore", "restore", '\u007f', "SettingRestore.java", e);
                }
                this.settings.endFlavorTransfer(abstractFlavorHandler.flavor);
            }
        }
        Context context = this.context;
        Map restoredCounts = BackupState.getInstance(context).getCurrentTransferred();
        MigrationCategory migrationCategory = MigrationCategory.SETTINGS;
        Integer restored = (Integer) restoredCounts.get(migrationCategory.name());
        // Status 3 is set only when at least one sub-handler succeeded and the transferred count
        // equals cachedCount. For example, cachedCount 4 with 3 successes leaves the status
        // unchanged, and a null cachedCount never matches.
        if (restored != null && restored.intValue() != 0 && restored.equals(this.cachedCount)) {
            BackupState.getInstance(context).setTransferStatus(migrationCategory.name(), 3);
        }
    }
}
