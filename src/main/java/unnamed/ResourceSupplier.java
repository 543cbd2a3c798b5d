/*
 * One Function0 type serves many call sites. caseId picks the body that invoke runs, and owner is
 * cast to the type that case expects, so a mismatched owner throws ClassCastException. The cases
 * create service clients, read fallback factories and permission status, and build the
 * ResourceType-to-descriptor map. They also decode an account avatar, hash a file, map stored
 * integers to RestoreType values, pick labels by restore mode, and wrap receivers. Any caseId not
 * listed, including negatives and values above 19, reaches default.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionFragmentPeer$AccountItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ResourceSupplier implements Function0 {

    private final int caseId;
    /**
     * Public and typed Object; its real type depends on caseId.
     */
    public final Object owner;

    public ResourceSupplier(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    // caseId selects which of the merged suppliers runs.
    @Override
    public final Object invoke() {
        Object result = null;
        switch (caseId) {
            case 0:
                // Case 0 backs ResourceProvider.resourceMap and case 2 backs its recordings
                // exporter. Each creates a client for a fixed package name from restoreSession.
                result = ((ResourceProvider) this.owner).restoreSession.createClient("com.google.android.apps.photos");
                break;
            case 1:
                // Yields a Boolean: true when BLUETOOTH_DISABLED is among the status's permission
                // errors.
                result = ((PermissionsPeer) this.owner).getStatus().permissionErrors.contains(DisabledReason.BLUETOOTH_DISABLED);
                break;
            case 2:
                result = ((ResourceProvider) this.owner).restoreSession.createClient("com.google.android.apps.recorder");
                break;
            case 3:
                // Calls a() and then create() on the fallback factory, so each invocation gets a
                // new result.
                result = ((ExporterSelector) this.owner).fallbackFactory.a().create();
                break;
            case 4:
                // Reads the package names fresh on every call and passes them, with the account
                // name, to createVerifiedClient.
                List hidList = ((OsMigrationConfig2) this.owner).hidSource.getPackageNames();
                String accountName = ((OsMigrationConfig2) this.owner).accountName;
                result = ((OsMigrationConfig2) this.owner).connectionFactory.createVerifiedClient(accountName, hidList);
                break;
            case 5:
                result = ((ImporterSelector) this.owner).fallbackFactory.a().getImporters();
                break;
            case 6: {
                String mfr = Build.MANUFACTURER;
                // A null manufacturer becomes an empty string, so the case-insensitive comparison
                // below fails instead of throwing.
                if (mfr == null) mfr = "";

                SystemAppApiProtoDataConfig homescreenConfig;
                // If the manufacturer matches the fixed name, ignoring case, or the
                // RestoreSetupUtils device check passes, the home-screen descriptor gets no
                // converter. Other devices get one that wraps the owner's layoutConverter.
                if (StringsKt.equals(mfr, "google", true) || RestoreSetupUtils.isSamsungDevice()) {
                    homescreenConfig = MigrationDataUtil.homescreenLayoutDescriptor(null);
                } else {
                    homescreenConfig = MigrationDataUtil.homescreenLayoutDescriptor(new LayoutConversionFunction(((ImportersFactoryImpl) this.owner).layoutConverter));
                }

                ExportResourceSource desc1 = MigrationDataUtil.systemSettingsDescriptor();
                ExportResourceSource desc2 = MigrationDataUtil.accountsDescriptor();
                ExportResourceSource desc3 = MigrationDataUtil.appsDescriptor();
                ExportResourceSource desc4 = MigrationDataUtil.alarmsDescriptor();
                ExportResourceSource desc5 = MigrationDataUtil.calendarsDescriptor();
                ExportResourceSource desc6 = MigrationDataUtil.calendarAttachmentsDescriptor();
                ExportResourceSource desc7 = MigrationDataUtil.calendarEventsDescriptor();
                ExportResourceSource desc8 = MigrationDataUtil.callLogsDescriptor();
                ExportResourceSource desc9 = MigrationDataUtil.contactsDescriptor();
                ExportResourceSource desc10 = MigrationDataUtil.contactPhotosDescriptor();
                boolean isSamsung = ((ImportersFactoryImpl) this.owner).isSamsung;
                // The owner's device flag selects the variants of both the files and photos
                // descriptors.
                ExportResourceSource desc11 = MigrationDataUtil.filesDescriptor(isSamsung);
                ExportResourceSource desc12 = MigrationDataUtil.messagesDescriptor();
                ExportResourceSource desc13 = MigrationDataUtil.messageAttachmentsDescriptor(true);
                ExportResourceSource desc14 = MigrationDataUtil.conversationsDescriptor();
                ExportResourceSource desc15 = MigrationDataUtil.participantsDescriptor();
                ExportResourceSource desc16 = MigrationDataUtil.musicPlaylistsDescriptor();
                ExportResourceSource desc17 = MigrationDataUtil.musicTracksDescriptor();
                ExportResourceSource desc18 = MigrationDataUtil.notesDescriptor();
                ExportResourceSource desc19 = MigrationDataUtil.noteAttachmentsDescriptor();
                ExportResourceSource desc20 = MigrationDataUtil.passwordsDescriptor();
                ExportResourceSource desc21 = MigrationDataUtil.photosDescriptor(isSamsung);
                ExportResourceSource desc22 = MigrationDataUtil.recordingsDescriptor(false);
                ExportResourceSource desc23 = MigrationDataUtil.walletCardsDescriptor();
                ExportResourceSource desc24 = MigrationDataUtil.wallpapersDescriptor();

                // 25 slots. The home-screen descriptor goes at index 11, between files and
                // messages, so the array order differs from the creation order above.
                ExportResourceSource[] descriptors = new ExportResourceSource[25];
                descriptors[0] = desc1;
                descriptors[1] = desc2;
                descriptors[2] = desc3;
                descriptors[3] = desc4;
                descriptors[4] = desc5;
                descriptors[5] = desc6;
                descriptors[6] = desc7;
                descriptors[7] = desc8;
                descriptors[8] = desc9;
                descriptors[9] = desc10;
                descriptors[10] = desc11;
                descriptors[11] = homescreenConfig;
                descriptors[12] = desc12;
                descriptors[13] = desc13;
                descriptors[14] = desc14;
                descriptors[15] = desc15;
                descriptors[16] = desc16;
                descriptors[17] = desc17;
                descriptors[18] = desc18;
                descriptors[19] = desc19;
                descriptors[20] = desc20;
                descriptors[21] = desc21;
                descriptors[22] = desc22;
                descriptors[23] = desc23;
                descriptors[24] = desc24;

                Iterable descriptorList = CollectionsKt.listOf(descriptors);

                int collSize = CollectionsKt.collectionSizeOrDefault(descriptorList, 10);
                int mapCapacity = MapsKt.mapCapacity(collSize);
                // Sized from the 25 descriptors so filling the map does not force a resize, and
                // never below 16.
                LinkedHashMap map = new LinkedHashMap(RangesKt.coerceAtLeast(mapCapacity, 16));
                result = map;

                // Keyed by each descriptor's resource type. If two descriptors share a type, the
                // later one replaces the value but keeps the position of the first key.
                for (Object o : descriptorList) {
                    Object key = ((ExportResourceSource) o).getResourceType();
                    map.put(key, o);
                }
                break;
            }
            case 7: {
                String avatar = ((AccountSelectionFragmentPeer$AccountItem) this.owner).account.avatar;
                // A null or empty avatar yields null without any decoding.
                if (avatar == null || avatar.length() == 0) return null;
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws, and the catch below logs
                    // the error and returns null instead.
                    return Base64.decode(avatar, 0);
                } catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) AccountSelectionFragmentPeer.logger.e()).k(e).l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionFragmentPeer", "decodeAvatarString", 301, "AccountSelectionFragmentPeer.kt")).v("Failed to decode avatar string");
                    return null;
                }
            }
            case 8: {
                FileUtils2 fileUtils = FileUtils2.INSTANCE;
                // Returns FileUtils2's hash of the owner, which must be a File.
                return FileUtils2.computeHash((File) this.owner);
            }
            case 9: {
                ((ImportNearbyHandler) this.owner).updateAdvertisingOptionsWithForceNcm();
                return Unit.INSTANCE;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16: {
                // Cases 10 to 15 each read a different integer source from a RestoreTypeResolver
                // owner, and case 16 reads from the StartRestoreTask data store. All of them share
                // the conversion loop below.
                Iterable ints = null;
                switch (caseId) {
                    case 10: ints = ((RestoreTypeResolver) this.owner).defaultTypesProvider.values; break;
                    case 11: ints = ((RestoreTypeResolver) this.owner).dataTypesProvider.values; break;
                    case 12: ints = ((RestoreTypeResolver) this.owner).wifiTypesProvider.values; break;
                    case 13: ints = ((RestoreTypeResolver) this.owner).cloudTypesProvider.values; break;
                    case 14: ints = ((RestoreTypeResolver) this.owner).adminTypesProvider.values; break;
                    case 15: ints = ((RestoreTypeResolver) this.owner).osTypesProvider.values; break;
                    case 16: ints = ((DirectoryList) ((StartRestoreTask) this.owner).getDataStoreProvider().get()).values; break;
                }

                // A missing source throws NullPointerException here.
                ints.getClass();
                int size = CollectionsKt.collectionSizeOrDefault(ints, 10);
                ArrayList list = new ArrayList(size);
                result = list;

                for (Integer n : (Iterable<Integer>) ints) {
                    // A null element throws when it is unboxed.
                    int value = n;
                    n.getClass();
                    RestoreType type = RestoreType.forNumber(value);
                    // A number with no matching constant becomes RESTORE_TYPE_UNKNOWN, so the
                    // output list always has one entry per input; for example, three numbers give
                    // three types.
                    if (type == null) type = RestoreType.RESTORE_TYPE_UNKNOWN;
                    list.add(type);
                }
                break;
            }
            case 17: {
                RestoreInfo restoreInfo = ((StartRestoreTask) this.owner).getInitDataPersistableState().initData.restoreInfo;
                // A missing restoreInfo falls back to the default instance, and an unmatched mode
                // number falls back to UNRECOGNIZED. Only an explicit express mode takes the first
                // branch.
                if (restoreInfo == null) restoreInfo = RestoreInfo.DEFAULT_INSTANCE;
                RestoreMode2 mode = RestoreMode2.forNumber(restoreInfo.mode_);
                if (mode == null) mode = RestoreMode2.UNRECOGNIZED;

                if (mode == RestoreMode2.RESTORE_MODE_EXPRESS) {
                    // owner is a StartRestoreTask, an AbstractTask, in this case.
                    Context ctx = ((AbstractTask) this.owner).getAppContext();
                    int cancelRes = 2132017780;
                    Context ctx2 = ((AbstractTask) this.owner).getAppContext();
                    // Express mode uses one pair of title and description string resources, and
                    // every other mode uses another pair. Each label is bound to the task's app
                    // context.
                    return new TitleDescriptionMetadata(new StringResourceLabel(ctx, cancelRes), new StringResourceLabel(ctx2, 2132017778), 12);
                } else {
                    Context ctx = ((AbstractTask) this.owner).getAppContext();
                    Context ctx2 = ((AbstractTask) this.owner).getAppContext();
                    return new TitleDescriptionMetadata(new StringResourceLabel(ctx, 2132018315), new StringResourceLabel(ctx2, 2132018314), 12);
                }
            }
            case 18: {
                // Cases 18 and 19 and default each wrap the owner in its matching broadcast
                // receiver. Default assumes a BatteryUpdateReceiver owner.
                return new AbortTransferBroadcastReceiver((AbortTransferReceiver) this.owner);
            }
            case 19: {
                return new AccountSetupCompleteBroadcastReceiver((AccountSetupCompleteReceiver) this.owner);
            }
            default: {
                return new BatteryUpdateBroadcastReceiver((BatteryUpdateReceiver) this.owner);
            }
        }
        // Only the cases that break reach here. Cases 7, 8, 9, 17, 18, 19 and default return
        // directly.
        return result;
    }
}
