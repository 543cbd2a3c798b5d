/*
 * Adapts twenty different single-argument callbacks to Kotlin's Function1 by switching on a case
 * number fixed at construction. Each case casts both the call argument and the stored target to
 * the types that case expects. Some cases only log or set a field, and return Unit. Others rebuild
 * a RestoreSummary protobuf through its builder, build a target-side migration manager from a
 * service's dependencies, run SQL against the authorization table, or compare signing
 * certificates. The instance holds no state beyond the case number and target, so a wrong pairing
 * of case and target shows up as a ClassCastException when invoke runs.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

import j$.io.FileRetargetClass;
import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Single-argument callback whose behaviour is selected by {@code caseId}. */
public final class TaskDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke; a value outside 0 to 19 falls through to the default branch.
     */
    private final int caseId;
    /**
     * Captured value the chosen branch casts and reads; its type depends entirely on caseId, for
     * example a Map for case 3 or a String for cases 10 and 11.
     */
    public final Object target;

    /**
     * The argument order is target first, then case number.
     */
    public TaskDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    /**
     * Runs the branch for caseId with obj as the call argument; every branch but case 7 returns
     * directly, while case 7 breaks out and returns the manager it built.
     */
    @Override
    public final Object invoke(Object obj) {
        // Both locals start null and get a value only when the matching null check passes, so the
        // later uses see either the checked field or null.
        AppPickerHostLogger appPickerHostLogger = null;
        Executor executor = null;
        Object obj2 = this.target;
        MigrationManager migrationManager;
        switch (this.caseId) {
            case 0:
                // The argument is the completion error; only a null error, meaning the store
                // succeeded, logs the stored choices held in target, and any error is ignored
                // without logging.
                final Throwable th = (Throwable) obj;
                if (th == null) {
                    Object obj3 = obj2;
                    ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "onStartRestore", 1157, "CloudRestoreFlowActivity.java")).log("Stored user selected restore choices: %s", obj3);
                }
                return Unit.INSTANCE;
            case 1:
                // Handles the three known result subtypes; any other subtype throws
                // UnexpectedBranchException.
                PreLaunchAppsResult preLaunchAppsResult = (PreLaunchAppsResult) obj;
                Objects.checkIndex(0, 4);
                if (preLaunchAppsResult instanceof PreLaunchAppsLoaded) {
                    // The loaded app list and package name list are passed in that order, with
                    // null as the third argument.
                    List list = ((PreLaunchAppsLoaded) preLaunchAppsResult).apps;
                    List list2 = ((PreLaunchAppsLoaded) preLaunchAppsResult).packageNames;
                    AppPickerHostActivity appPickerHostActivity = (AppPickerHostActivity) obj2;
                    appPickerHostActivity.onAppsLoaded(list, list2, null);
                    return Unit.INSTANCE;
                } else if (preLaunchAppsResult instanceof PreLaunchAppsFailed) {
                    // The failure path returns an intent whose app_picker_error extra is true,
                    // after logging picker event 7 and the skip flag, and finishes the picker with
                    // result code 0.
                    Intent intent = new Intent();
                    intent.putExtra("app_picker_error", true);
                    AppPickerHostActivity appPickerHostActivity2 = (AppPickerHostActivity) obj2;
                    AppPickerHostLogger appPickerHostLogger2 = appPickerHostActivity2.appPickerHostLogger;
                    if (appPickerHostLogger2 == null) {
                        StringUtils2.throwUninitialized("appPickerHostLogger");
                    } else {
                        appPickerHostLogger = appPickerHostLogger2;
                    }
                    appPickerHostLogger.logPickerEvent(7);
                    appPickerHostActivity2.getGilSemanticLogger().logStateFlag(appPickerHostActivity2.skipRequested, 7);
                    appPickerHostActivity2.finishAndSetResultIfNotDestroyed(0, intent);
                    return Unit.INSTANCE;
                } else if (preLaunchAppsResult instanceof PreLaunchAppsPending) {
                    return Unit.INSTANCE;
                } else {
                    throw new UnexpectedBranchException();
                }
            case 2:
                // Returns a copy of the summary whose info message has its title set to target's
                // label; the input summary is only read through toBuilder.
                RestoreSummary restoreSummary = (RestoreSummary) obj;
                Logger logger3 = CloudRestoreFlowActivity.logger;
                MessageBuilder summaryBuilder = restoreSummary.toBuilder();
                ProtoMessage2 protoMessage2 = restoreSummary.info;
                // An absent info message is replaced by the default instance, so the title is
                // written onto an otherwise empty message.
                if (protoMessage2 == null) {
                    protoMessage2 = SummaryMessage.defaultInstance;
                }
                MessageBuilder infoBuilder = protoMessage2.toBuilder();
                String str = ((BackupStatus) obj2).label;
                // copyOnWrite must come before writing to the builder's instance so that the
                // change lands on the builder's own message.
                infoBuilder.copyOnWrite();
                SummaryMessage summaryMessage = (SummaryMessage) infoBuilder.instance;
                str.getClass();
                summaryMessage.title = str;
                SummaryMessage summaryMessage2 = (SummaryMessage) infoBuilder.build();
                summaryBuilder.copyOnWrite();
                RestoreSummary restoreSummary2 = (RestoreSummary) summaryBuilder.instance;
                summaryMessage2.getClass();
                restoreSummary2.info = summaryMessage2;
                // Bit 4 of sequence records that info is present on the rebuilt summary.
                restoreSummary2.sequence |= 4;
                return (RestoreSummary) summaryBuilder.build();
            case 3:
                // Each map entry is turned into a RestoreDetails stored under a slot derived from
                // its key.
                RestoreSummary restoreSummary3 = (RestoreSummary) obj;
                Logger logger4 = CloudRestoreFlowActivity.logger;
                MessageBuilder resultsBuilder = restoreSummary3.toBuilder();
                // target maps Integer keys to Booleans. True stores RESULT_UNSPECIFIED and false
                // stores RESULT_SKIPPED as the resultCode of a fresh RestoreDetails.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj2).entrySet()) {
                    Integer num = (Integer) entry.getKey();
                    ResultCode forNumber = ((Boolean) entry.getValue()).booleanValue() ? ResultCode.RESULT_UNSPECIFIED : ResultCode.RESULT_SKIPPED;
                    int intValue = num.intValue();
                    // Key 1 is dropped before the slot switch, so entries with key 1 add nothing
                    // to the summary.
                    if (intValue == 1) {
                        continue;
                    } else {
                        int i;
                        // Maps a key to a code i, and the slot used is i minus 2; for example key
                        // 2 gives i = 6 and slot 4, key 4 gives i = 19 and slot 17, and keys 3 and
                        // 8 both give i = 10 and slot 8.
                        switch (intValue) {
                            case 1:
                                i = 7;
                                break;
                            case 2:
                                i = 6;
                                break;
                            case 3:
                            case 8:
                                i = 10;
                                break;
                            case 4:
                                i = 19;
                                break;
                            case 5:
                                i = 8;
                                break;
                            case 9:
                                i = 9;
                                break;
                            case 10:
                                i = 3;
                                break;
                            default:
                                i = 2;
                                break;
                        }
                        // Keys without a listed code, such as 6, 7 or any value above 10, get i =
                        // 2 and produce no entry.
                        if (i != 2) {
                            MessageBuilder detailsBuilder = RestoreDetails.defaultInstance.newBuilder();
                            detailsBuilder.copyOnWrite();
                            RestoreDetails restoreDetails = (RestoreDetails) detailsBuilder.instance;
                            restoreDetails.resultCode = forNumber.getNumber();
                            RestoreDetails restoreDetails2 = (RestoreDetails) detailsBuilder.build();
                            // For example an entry (10, false) gives i = 3, so a RestoreDetails
                            // with resultCode RESULT_SKIPPED goes into slot 1.
                            int i2 = i - 2;
                            resultsBuilder.putMode(i2, restoreDetails2);
                        }
                    }
                }
                return (RestoreSummary) resultsBuilder.build();
            case 4:
                // Returns a copy of the summary with its state replaced by the RestoreState2 held
                // in target.
                RestoreSummary restoreSummary4 = (RestoreSummary) obj;
                Logger logger5 = CloudRestoreFlowActivity.logger;
                MessageBuilder stateBuilder = restoreSummary4.toBuilder();
                stateBuilder.setState((RestoreState2) obj2);
                return (RestoreSummary) stateBuilder.build();
            case 5:
                // Puts target's RestoreDetails into slot 5 of a copy of the summary; getDetailsMap
                // is called on the builder before putMode.
                RestoreSummary restoreSummary5 = (RestoreSummary) obj;
                if (restoreSummary5 != null) {
                    MessageBuilder detailsSummaryBuilder = restoreSummary5.toBuilder();
                    if (detailsSummaryBuilder != null) {
                        MigrationDataUtil.getDetailsMap(detailsSummaryBuilder);
                        detailsSummaryBuilder.putMode(5, (RestoreDetails) obj2);
                        return MigrationDataUtil.buildRestoreSummary(detailsSummaryBuilder);
                    }
                    // A null summary or builder ends in throw null, which raises a
                    // NullPointerException.
                    throw null;
                }
                throw null;
            case 6:
                // Same as case 0 but logs under the device-to-device flow activity; a non-null
                // error skips the log.
                final Throwable th2 = (Throwable) obj;
                if (th2 == null) {
                    Object obj3 = obj2;
                    ((LogBuilder) ((LogBuilder) D2dMigrateFlowActivity.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity", "startRestore", 1316, "D2dMigrateFlowActivity.java")).log("Stored user selected restore choices: %s", obj3);
                }
                return Unit.INSTANCE;
            case 7:
                // Target is the migrate service, used both as the Context and as the source of
                // every dependency; the argument is the helper connection passed to the manager.
                MigrateHelperConnection migrateHelperConnection = (MigrateHelperConnection) obj;
                migrateHelperConnection.getClass();
                Object logger6 = MultiTransportTargetManagerV2.logger;
                Context context = (Context) obj2;
                TargetClient targetPostSetupClient = ((MultiTransportD2dMigrateServiceV2) obj2).targetPostSetupClient;
                // Each required lateinit-style field is checked first, and
                // StringUtils2.throwUninitialized is called with the field name when it is still
                // null.
                if (targetPostSetupClient == null) {
                    StringUtils2.throwUninitialized("targetPostSetupClient");
                }
                ComplianceWarningsHandler complianceWarningsHandler = ((MultiTransportD2dMigrateServiceV2) obj2).complianceWarningsHandler;
                if (complianceWarningsHandler == null) {
                    StringUtils2.throwUninitialized("complianceWarningsHandler");
                }
                // Only this executor is copied into the local, and that local is what
                // ExecutorWrapper receives below.
                Executor blockingExecutor = ((MultiTransportD2dMigrateServiceV2) obj2).executor;
                if (blockingExecutor == null) {
                    StringUtils2.throwUninitialized("blockingExecutor");
                } else {
                    executor = blockingExecutor;
                }
                // The same PackageInfoSource and InstallHelper go both into MigrationSetup and
                // into the manager directly. SocketConfig is built from the same context, flags
                // and metrics writer, plus the post-setup client checked above.
                // guess: WrappedExecutor is ExecutorWrapper (an executor handing each task on to the one it wraps).
                migrationManager = new MultiTransportTargetManagerV2(context, ((MultiTransportD2dMigrateServiceV2) obj2).getAsyncContentResolver(), ((BaseD2dMigrateService) obj2).executor, ((MultiTransportD2dMigrateServiceV2) obj2).getDeviceOriginClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getBackupAccountManagerServiceClientWrapper(), new MigrationSetup(((MultiTransportD2dMigrateServiceV2) obj2).getBlockstoreClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getGoogleApiAvailability()), migrateHelperConnection, ((MultiTransportD2dMigrateServiceV2) obj2).getGoogleApiAvailability(), ((MultiTransportD2dMigrateServiceV2) obj2).getAndroidMigrateClearcutLogger(), ((MultiTransportD2dMigrateServiceV2) obj2).activityLauncher, ((MultiTransportD2dMigrateServiceV2) obj2).getClock(), ((MultiTransportD2dMigrateServiceV2) obj2).getBackgroundScope(), ((MultiTransportD2dMigrateServiceV2) obj2).getSystemRestoreDataStore(), PostSmartSetupAuthenticator.create(context, ((MultiTransportD2dMigrateServiceV2) obj2).activityLauncher, ((MultiTransportD2dMigrateServiceV2) obj2).getGilSemanticLogger(), targetPostSetupClient), ((MultiTransportD2dMigrateServiceV2) obj2).messagesCustomD2DApiClient, ((MultiTransportD2dMigrateServiceV2) obj2).getTargetUsbManager(), ((MultiTransportD2dMigrateServiceV2) obj2).getLightweightScope(), ((MultiTransportD2dMigrateServiceV2) obj2).getMultiTransportStateHandler(), ((MultiTransportD2dMigrateServiceV2) obj2).getGilSemanticLogger(), ((MultiTransportD2dMigrateServiceV2) obj2).getEventMetadataBuilder(), complianceWarningsHandler, ((MultiTransportD2dMigrateServiceV2) obj2).getUsbSwitchoverState(), ((MultiTransportD2dMigrateServiceV2) obj2).getAppRestoreManager(), ((MultiTransportD2dMigrateServiceV2) obj2).getScheduledExecutorService(), ((MultiTransportD2dMigrateServiceV2) obj2).getPlaySetupServiceClient(), new TimeoutTracker(((MultiTransportD2dMigrateServiceV2) obj2).getScheduledExecutorService()), new ExecutorWrapper(executor), ((MultiTransportD2dMigrateServiceV2) obj2).flagHelper, ((MultiTransportD2dMigrateServiceV2) obj2).getBlockingContext(), ((MultiTransportD2dMigrateServiceV2) obj2).getDeviceTokenDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getMessagesHandshakeDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getReadyToCopyNowFlags(), ((MultiTransportD2dMigrateServiceV2) obj2).restoreSummaryManager, ((MultiTransportD2dMigrateServiceV2) obj2).appDataRestoreChoiceFilter, ((MultiTransportD2dMigrateServiceV2) obj2).getRestoreChoicesProtoManager(), ((MultiTransportD2dMigrateServiceV2) obj2).settingsHolder, ((MultiTransportD2dMigrateServiceV2) obj2).pzrHolder, ((MultiTransportD2dMigrateServiceV2) obj2).clearcutLogger, ((MultiTransportD2dMigrateServiceV2) obj2).flowController);
                // Leaves the switch so the shared return at the end of invoke hands back the new
                // manager.
                break;
            case 8:
                // Builds the USB variant of the target manager; it requires appDataHelper to be
                // set, and unlike case 7 it reads neither the post-setup client nor the compliance
                // handler nor the blocking executor.
                AppDataStorage appDataHelper = ((MultiTransportD2dMigrateServiceV2) obj2).appDataHelper;
                if (appDataHelper == null) {
                    StringUtils2.throwUninitialized("appDataHelper");
                }
                return new IosUsbTargetManager((Context) obj2, ((MultiTransportD2dMigrateServiceV2) obj2).getAsyncContentResolver(), ((BaseD2dMigrateService) obj2).executor, ((MultiTransportD2dMigrateServiceV2) obj2).getDeviceOriginClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getBackupAccountManagerServiceClientWrapper(), new MigrationSetup(((MultiTransportD2dMigrateServiceV2) obj2).getBlockstoreClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getGoogleApiAvailability()), (MigrateHelperConnection) obj, ((MultiTransportD2dMigrateServiceV2) obj2).getGoogleApiAvailability(), appDataHelper, ((MultiTransportD2dMigrateServiceV2) obj2).getAndroidMigrateClearcutLogger(), ((MultiTransportD2dMigrateServiceV2) obj2).activityLauncher, ((MultiTransportD2dMigrateServiceV2) obj2).getClock(), ((MultiTransportD2dMigrateServiceV2) obj2).getBackgroundScope(), ((MultiTransportD2dMigrateServiceV2) obj2).getSystemRestoreDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).messagesCustomD2DApiClient, ((MultiTransportD2dMigrateServiceV2) obj2).getGilSemanticLogger(), ((MultiTransportD2dMigrateServiceV2) obj2).getEventMetadataBuilder(), ((MultiTransportD2dMigrateServiceV2) obj2).getUsbSwitchoverState(), ((MultiTransportD2dMigrateServiceV2) obj2).getAppRestoreManager(), ((MultiTransportD2dMigrateServiceV2) obj2).getPlaySetupServiceClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getScheduledExecutorService(), ((MultiTransportD2dMigrateServiceV2) obj2).flagHelper, ((MultiTransportD2dMigrateServiceV2) obj2).getBlockingContext(), ((MultiTransportD2dMigrateServiceV2) obj2).getDeviceTokenDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getMessagesHandshakeDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getReadyToCopyNowFlags(), ((MultiTransportD2dMigrateServiceV2) obj2).restoreSummaryManager, ((MultiTransportD2dMigrateServiceV2) obj2).appDataRestoreChoiceFilter, ((MultiTransportD2dMigrateServiceV2) obj2).getRestoreChoicesProtoManager(), ((MultiTransportD2dMigrateServiceV2) obj2).settingsHolder, ((MultiTransportD2dMigrateServiceV2) obj2).pzrHolder, ((MultiTransportD2dMigrateServiceV2) obj2).clearcutLogger, ((MultiTransportD2dMigrateServiceV2) obj2).flowController);
            case 9:
                // Builds the Wi-Fi variant from the same service; it checks no fields for null
                // before using them.
                Object obj4 = obj2;
                return new IosWifiTargetManager((Context) obj4, ((MultiTransportD2dMigrateServiceV2) obj4).getAsyncContentResolver(), ((BaseD2dMigrateService) obj2).executor, ((MultiTransportD2dMigrateServiceV2) obj2).getDeviceOriginClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getBackupAccountManagerServiceClientWrapper(), new MigrationSetup(((MultiTransportD2dMigrateServiceV2) obj2).getBlockstoreClient(), ((MultiTransportD2dMigrateServiceV2) obj2).getGoogleApiAvailability()), (MigrateHelperConnection) obj, ((MultiTransportD2dMigrateServiceV2) obj2).getGoogleApiAvailability(), ((MultiTransportD2dMigrateServiceV2) obj2).getAndroidMigrateClearcutLogger(), ((MultiTransportD2dMigrateServiceV2) obj2).activityLauncher, ((MultiTransportD2dMigrateServiceV2) obj2).getClock(), ((MultiTransportD2dMigrateServiceV2) obj2).getBackgroundScope(), ((MultiTransportD2dMigrateServiceV2) obj2).getSystemRestoreDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getGilSemanticLogger(), ((MultiTransportD2dMigrateServiceV2) obj2).getEventMetadataBuilder(), ((MultiTransportD2dMigrateServiceV2) obj2).getUsbSwitchoverState(), ((MultiTransportD2dMigrateServiceV2) obj2).getAppRestoreManager(), ((MultiTransportD2dMigrateServiceV2) obj2).getPlaySetupServiceClient(), ((MultiTransportD2dMigrateServiceV2) obj2).flagHelper, ((MultiTransportD2dMigrateServiceV2) obj2).getBlockingContext(), ((MultiTransportD2dMigrateServiceV2) obj2).getDeviceTokenDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getMessagesHandshakeDataStore(), ((MultiTransportD2dMigrateServiceV2) obj2).getReadyToCopyNowFlags(), ((MultiTransportD2dMigrateServiceV2) obj2).restoreSummaryManager, ((MultiTransportD2dMigrateServiceV2) obj2).appDataRestoreChoiceFilter, ((MultiTransportD2dMigrateServiceV2) obj2).getRestoreChoicesProtoManager(), ((MultiTransportD2dMigrateServiceV2) obj2).settingsHolder, ((MultiTransportD2dMigrateServiceV2) obj2).pzrHolder, ((MultiTransportD2dMigrateServiceV2) obj2).clearcutLogger, ((MultiTransportD2dMigrateServiceV2) obj2).flowController);
            case 10:
                // Returns every Authorization row whose app column equals the String in target, in
                // the order the statement steps through them, or an empty list when none match.
                SqlStatement statement = ((Database) obj).prepare("SELECT * FROM authorization WHERE app = ?");
                try {
                    statement.bindText(1, (String) obj2);
                    int appIndex = CursorUtil.getColumnIndexOrThrow(statement, "app");
                    int pkgIndex = CursorUtil.getColumnIndexOrThrow(statement, "pkg");
                    int signatureIndex = CursorUtil.getColumnIndexOrThrow(statement, "signature");
                    int signatureHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "signatureHash");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String app = statement.getText(appIndex);
                        String pkg = statement.getText(pkgIndex);
                        String signatureText = statement.getText(signatureIndex);
                        // signatureHash is the one nullable column, so a SQL NULL is kept as a
                        // Java null instead of being read as text.
                        String signatureHash = statement.isNull(signatureHashIndex) ? null : statement.getText(signatureHashIndex);
                        arrayList.add(new Authorization(app, pkg, signatureText, signatureHash));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 11:
                final Database database = (Database) obj;
                // Deletes the rows for the app named by target and returns the count from
                // DbUtil.getTotalChangedRows on the same database.
                SqlStatement deleteStatement = database.prepare("DELETE FROM authorization WHERE app = ?");
                try {
                    deleteStatement.bindText(1, (String) obj2);
                    deleteStatement.step();
                    return DbUtil.getTotalChangedRows(database);
                } finally {
                    deleteStatement.close();
                }
            case 12:
                // Describes a file by its path relative to the base directory in target and its
                // size.
                final File file = (File) obj;
                file.getClass();
                // For example, with base /data/x and file /data/x/a/b.txt, relativize gives
                // "a/b.txt".
                String relativePath = FileRetargetClass.toPath((File) obj2).relativize(FileRetargetClass.toPath(file)).toString();
                // The byte length is stored as a decimal string, for example "1024" for a 1 KiB
                // file.
                String valueOf = String.valueOf(file.length());
                return new FileSizeRecord(relativePath, valueOf);
            case 13:
                // True when the argument signature matches target as judged by
                // StringUtils2.areEqual.
                Signature signature = (Signature) obj;
                signature.getClass();
                return StringUtils2.areEqual(signature, obj2);
            case 14:
                // True when the hash of the signature's encoded bytes equals the byte array in
                // target, byte for byte.
                Signature signature3 = (Signature) obj;
                int i3 = StringUtils2.seed;
                signature3.getClass();
                // KeyEncryptor.DEFAULT produces the digest that is compared below; arrays of
                // different length compare unequal.
                byte[] hash = KeyEncryptor.DEFAULT.hashBytes(signature3.toByteArray()).asBytes();
                hash.getClass();
                return Arrays.equals(hash, (byte[]) obj2);
            case 15:
                // Writes the name into the eventLabel of the builder held by target, changing that
                // shared builder in place instead of returning a new message.
                final String name = (String) obj;
                name.getClass();
                MessageBuilder eventBuilder = (MessageBuilder) ((MetricsEventWriter) obj2).writer;
                // copyOnWrite makes sure the write below goes to the builder's own instance.
                eventBuilder.copyOnWrite();
                MetricsEventProto metricsEvent = (MetricsEventProto) eventBuilder.instance;
                metricsEvent.eventLabel = name;
                return Unit.INSTANCE;
            case 16:
                // Same as case 4: a copy of the summary with target's RestoreState2 as its state.
                RestoreSummary restoreSummary6 = (RestoreSummary) obj;
                MessageBuilder stateBuilder2 = restoreSummary6.toBuilder();
                stateBuilder2.setState((RestoreState2) obj2);
                return (RestoreSummary) stateBuilder2.build();
            case 17:
                // Returns a copy of the summary carrying target's metrics message, and sets bit 8
                // of sequence to mark it present.
                MessageBuilder metricsBuilder = ((RestoreSummary) obj).toBuilder();
                metricsBuilder.copyOnWrite();
                RestoreSummary metricsSummary = (RestoreSummary) metricsBuilder.instance;
                metricsSummary.metrics = (MetricsMessage) obj2;
                metricsSummary.sequence |= 8;
                return (RestoreSummary) metricsBuilder.build();
            case 18:
                // Stores target's string as the USB spec number on the given state and returns
                // Unit.
                D2dMigrateState d2dMigrateState = (D2dMigrateState) obj;
                d2dMigrateState.getClass();
                d2dMigrateState.setUsbSpecNumber((String) obj2);
                return Unit.INSTANCE;
            case 19:
                // Same as case 18: target's string becomes the USB spec number.
                D2dMigrateState d2dMigrateState2 = (D2dMigrateState) obj;
                d2dMigrateState2.getClass();
                d2dMigrateState2.setUsbSpecNumber((String) obj2);
                return Unit.INSTANCE;
            default:
                // Puts target's RestoreDetails into slot 5 like case 5; a null summary fails at
                // toBuilder before the builder check is reached.
                RestoreSummary restoreSummary7 = (RestoreSummary) obj;
                MessageBuilder defaultBuilder = restoreSummary7.toBuilder();
                if (defaultBuilder == null) {
                    throw null;
                }
                MigrationDataUtil.getDetailsMap(defaultBuilder);
                defaultBuilder.putMode(5, (RestoreDetails) obj2);
                return MigrationDataUtil.buildRestoreSummary(defaultBuilder);
        }
        // Reached only from case 7, since every other branch returns or throws inside the switch.
        return migrationManager;
    }
}
