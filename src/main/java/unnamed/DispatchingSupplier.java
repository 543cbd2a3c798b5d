/*
 * Runs one of many unrelated small actions, chosen by a case number fixed at construction, each
 * reading or changing the object held in target. The actions include looking up system services
 * and settings, toggling view model flags, navigating or launching restore screens, filtering data
 * classes, opening file descriptors, binding a remote service and creating a backup writer.
 * Branches that break return the shared result variable; the rest return directly, some with
 * Unit.INSTANCE. Every Throwable leaves through sneakyThrow exactly as it was thrown. Each case
 * casts target itself, so a target of the wrong type fails with ClassCastException only when
 * invoke runs.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.app.backup.BackupDataOutput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemProperties;
import android.provider.Settings;
import android.service.personalcontext.PersonalContextManager;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared supplier whose body is selected by {@code caseId}; checked exceptions are rethrown unchanged.
 */
public final class DispatchingSupplier implements Supplier3 {
    /**
     * Selects the switch branch in invoke. Any value not listed, including negative ones, falls to
     * the default branch.
     */
    private final int caseId;
    /**
     * This must be the type the chosen case casts to, for example a PersonalContextManagerWrapper
     * for case 0 or a File for case 14.
     */
    public final Object target;
    public DispatchingSupplier(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        try {
            // Only cases that break set this. Cases that return directly never reach the final
            // return.
            Object result = null;
            switch (this.caseId) {
                case 0:
                    // Both checks must pass: SDK_INT must be at least 37 and msj.bA() at least
                    // 3700002. Otherwise null is returned without touching the context.
                    if (Build.VERSION.SDK_INT >= 37 && msj.bA() >= 3700002) {
                        boolean availableConstant = PersonalContextAvailability.initialized;
                        if (Build.VERSION.SDK_INT < 37) {
                            if (!PersonalContextAvailability.initialized) {
                                PersonalContextAvailability.initialize();
                            }
                            if (!PersonalContextAvailability.available) {
                                break;
                            }
                        }
                        // Context.getSystemService can itself return null, and the wrapper's lazy
                        // then keeps that null.
                        result = ((PersonalContextManagerWrapper) this.target).context.getSystemService(PersonalContextManager.class);
                        break;
                    } else {
                        return null;
                    }
                // Dismisses the fragment with three fixed boolean flags and returns Unit, so the
                // caller gets no result.
                case 1:
                    ((SkipDialogPeer) this.target).fragment.dismissInternal(false, false, true);
                    return Unit.INSTANCE;
                case 2:
                    // A missing device_demo_mode setting defaults to 0 and yields false. Any
                    // nonzero value, such as 1, yields true, boxed as a Boolean.
                    result = Settings.Global.getInt(((SetupCompanionSuggestionCardStateGetter) this.target).context.getContentResolver(), "device_demo_mode", 0) != 0;
                    break;
                case 3:
                    // Cases 3 and 4 each flip one expansion flag and then refresh. Two calls
                    // restore the original state but trigger two refreshes.
                    AppSummaryViewModel2 vm = (AppSummaryViewModel2) this.target;
                    vm.notAutoCopiedExpanded = !vm.notAutoCopiedExpanded;
                    vm.refresh();
                    return Unit.INSTANCE;
                case 4:
                    AppSummaryViewModel2 vm2 = (AppSummaryViewModel2) this.target;
                    vm2.needAlternativeExpanded = !vm2.needAlternativeExpanded;
                    vm2.refresh();
                    return Unit.INSTANCE;
                case 5:
                    LogBuilder log = (LogBuilder) DataSummaryAndroidDataCopiedPeer.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryAndroidDataCopiedFragmentPeer", "setupCopiedDataRecyclerView$<anonymous>", 110, "DataSummaryAndroidDataCopiedFragmentPeer.kt");
                    // The property is read twice, once for the log line and once for the decision.
                    // Both reads default to false when the property is unset, and Unit is returned
                    // either way.
                    boolean isSupported = SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);
                    log.y("restore anytime button clicked. isRestoreAnytimeSupported: %s", isSupported);
                    boolean isRestoreAnytimeSupported = SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);
                    if (isRestoreAnytimeSupported) {
                        DataSummaryAndroidDataCopiedPeer peer = (DataSummaryAndroidDataCopiedPeer) this.target;
                        ActivityResultLauncher launcher = peer.activityLauncher;
                        RestoreAnytimeHelper.launchRestoreAnytime(peer.getContext(), launcher);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 6:
                    LogBuilder log2 = (LogBuilder) IosDataCopiedFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryIosDataCopiedFragmentPeer", "setupCopiedDataRecyclerView$<anonymous>", 109, "DataSummaryIosDataCopiedFragmentPeer.kt");
                    // Same flow as case 5, but using the iOS peer's resultLauncher instead of
                    // activityLauncher.
                    boolean isSupported2 = SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);
                    log2.y("restore anytime button clicked. isRestoreAnytimeSupported: %s", isSupported2);
                    boolean isRestoreAnytimeSupported2 = SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);
                    if (isRestoreAnytimeSupported2) {
                        IosDataCopiedFragmentPeer peer2 = (IosDataCopiedFragmentPeer) this.target;
                        ActivityResultLauncher launcher = peer2.resultLauncher;
                        RestoreAnytimeHelper.launchRestoreAnytime(peer2.getContext(), launcher);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 7:
                    DataSummaryPartialDataTransferFragmentPeer peer3 = (DataSummaryPartialDataTransferFragmentPeer) this.target;
                    DataSummaryPartialDataTransferUiState state = peer3.getViewModel().getMainStateFlow().getValue();
                    OsType osType = state.lastTransferredSourceOs;
                    // Routing depends on the enum ordinal, so reordering the OsType constants
                    // changes which screen opens. Ordinal 1 goes to the iOS screen and 2 to the
                    // Android one. Any other ordinal, such as 0, only logs an error.
                    switch (osType.ordinal()) {
                        case 1:
                            ConsentFlowState.getNavigator(peer3.fragment).h(R.id.data_summary_partial_copied_data_fragment_to_what_was_copied_ios_fragment);
                            break;
                        case 2:
                            ConsentFlowState.getNavigator(peer3.fragment).h(R.id.data_summary_partial_copied_data_fragment_to_what_was_copied_android_fragment);
                            break;
                        default:
                            LogBuilder log3 = (LogBuilder) DataSummaryPartialDataTransferFragmentPeer.LOGGER.e().l("com/google/android/apps/restore/onboarding/setupcompanion/datasummary/DataSummaryPartialDataTransferFragmentPeer", "onWhatWasCopiedClicked$<anonymous>", 252, "DataSummaryPartialDataTransferFragmentPeer.kt");
                            log3.y("Unsupported OS type: %s", osType);
                            break;
                    }
                    return Unit.INSTANCE;
                case 8:
                    result = (List) ((LandingPeer) this.target).getLandingViewModel().getLandingItems().getValue();
                    break;
                case 9:
                    result = (ResourceRequest) ((ImportControllerImpl) this.target).deferredRequests.poll();
                    break;
                case 10:
                    Map dataClassInfos = DataClassWithResourceTypes.dataClassInfos;
                    ImportControllerImpl impl = (ImportControllerImpl) this.target;
                    DefaultDestinationSelector selector = impl.bytesCounter;
                    // The flag is read before the readiness check, so enabledCheck.a() runs even
                    // when the selector is not ready and its value goes unused.
                    boolean isSupported3 = ((Boolean) selector.enabledCheck.a()).booleanValue();
                    Iterable needingSetup;
                    // If the selector is not ready, every data class needing setup is returned as
                    // is. If it is ready, a class is dropped when it has an info entry with a
                    // supported resource, so classes with no info entry are always kept.
                    if (!selector.isReady()) {
                        needingSetup = DataClassResources.dataClassesNeedingSetup;
                    } else {
                        Collection filtered = new ArrayList();
                        for (Object candidate : DataClassResources.dataClassesNeedingSetup) {
                            DataClassType type = (DataClassType) candidate;
                            // The homescreen layout is always kept while its flag is on.
                            if (type != DataClassType.DATA_CLASS_HOMESCREEN_LAYOUT || !isSupported3) {
                                DataClassWithResourceTypes info = DataClassWithResourceTypes.dataClassInfos.get(type);
                                if (info != null && DataClassResources.findSupportedResource(info, selector) != null) {
                                    continue;
                                }
                            }
                            filtered.add(candidate);
                        }
                        // toSet removes duplicates and keeps iteration order. The not-ready path
                        // instead returns the shared collection itself, not a copy.
                        needingSetup = CollectionsKt.toSet(filtered);
                    }
                    LogBuilder logEntry = (LogBuilder) ImportControllerImpl.LOGGER.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "accountDependentDataClasses$<anonymous>", 3686, "ImportControllerImpl.kt");
                    Iterable iterable = needingSetup;
                    // collectionSizeOrDefault sizes the list from the collection's size, or 10
                    // when the iterable is not a Collection. The list only feeds the log line.
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    for (; iterator.hasNext(); ) {
                        Object item = iterator.next();
                        DataClassType it = (DataClassType) item;
                        destination.add(it.name());
                    }
                    logEntry.y("Computed account-dependent data classes: %s", destination);
                    return needingSetup;
                case 11:
                    GoogleClassNameLogger controllerLogger = ImportControllerImpl.LOGGER;
                    FileData data = null;
                    Object receiver = this.target;
                    // Any target that is not a FileData, including null, yields null. So does a
                    // FileData without a fileSource.
                    if (receiver instanceof FileData) {
                        data = (FileData) receiver;
                    }
                    if (data != null) {
                        NearbyFileSource source = data.fileSource;
                        if (source != null) {
                            return source.openParcelFileDescriptor();
                        }
                        return null;
                    }
                    return null;
                case 12:
                    ImportProgressManager manager = (ImportProgressManager) this.target;
                    Iterable destination2 = manager.transferSnapshot.getResourceNodes(); // guess: the same resource nodes getImportProcessingTask walks
                    ArrayList collection = new ArrayList();
                    // Keeps, in iteration order, the nodes whose resource type is in resourceSet,
                    // collected into a new list on each call.
                    for (Object item2 : destination2) {
                        ResourceNode it2 = (ResourceNode) item2;
                        if (manager.resourceSet.contains(it2.getResourceType())) {
                            collection.add(item2);
                        }
                    }
                    return collection;
                case 13:
                    Intent intent = new Intent();
                    Context context = ((AlarmsImporter) this.target).context;
                    // ComponentName(Context, String) takes the package from the context and uses
                    // the class name exactly as given.
                    ComponentName componentName = new ComponentName(context, ".DummyReceiver");
                    intent.setComponent(componentName);
                    Object result2 = PendingIntents.createBroadcast(context, intent);
                    // A null PendingIntent becomes an IllegalArgumentException instead of being
                    // returned.
                    if (result2 != null) {
                        return result2;
                    }
                    throw new IllegalArgumentException("Failed to create caller identity PendingIntent");
                case 14:
                    File file = (File) this.target;
                    Logger3 logger = AppDataExporterImpl.LOGGER;
                    // The file is opened with fixed mode flags. A FileNotFoundException, though
                    // checked, reaches the caller unchanged through sneakyThrow, and getClass()
                    // rejects a null result.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                    descriptor.getClass();
                    return descriptor;
                case 15:
                    ActivityLauncher launcher = ((AppDataImporter) this.target).eventSink;
                    Context context2 = (Context) launcher.context;
                    PackageManager packageManager = context2.getPackageManager();
                    // The security policy is built from the target package name and the build
                    // signers, then passed with that package to bindRemoteService.
                    SignatureSecurityPolicy securityPolicy = SecurityPolicies.a(packageManager, (String) launcher.packageName, ((BackupConsentManager) launcher.signatureSource).getBuildSigners());
                    // This URI names the gRPC service to bind. The stub returned below uses the
                    // default call options.
                    Uri parse = Uri.parse("grpc:///com.google.osmigration.systemappapi.OemAppDataImportService");
                    parse.getClass();
                    ManagedChannel binder = MigrationDataUtil.bindRemoteService(context2, (String) launcher.packageName, securityPolicy, parse);
                    GrpcCallOptions instance = GrpcCallOptions.a;
                    instance.getClass();
                    return new OemAppDataStub(binder, instance);
                case 16:
                    AppDataImporter importer = (AppDataImporter) this.target;
                    File file2 = MigrationDataUtil.crossPlatformArchiveFile(importer.context, "@pm@");
                    // Parent directories are created first so the open below can create the file.
                    // The result of mkdirs is ignored, so any failure shows up only at open.
                    File parentFile = file2.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    GmsBackupTransportStagerImpl transportStager = importer.restorePreparer;
                    boolean retryOnFailure = importer.retryOnFailure;
                    LevelLogger logger2 = PackageManagerBackupWriter.logger;
                    LogBuilder logBuilder = (LogBuilder) logger2.c().l("com/google/android/apps/restore/osmigration/data/appdata/importer/PackageManagerBackupWriter$Companion", "create", 94, "PackageManagerBackupWriter.kt");
                    String absolutePath = file2.getAbsolutePath();
                    logBuilder.y("Creating PackageManagerBackupWriter in %s", absolutePath);
                    // The file is opened with fixed mode flags. From here on this branch owns the
                    // descriptor until the writer takes it.
                    ParcelFileDescriptor descriptor2 = ParcelFileDescriptor.open(file2, 0x3C000000);
                    // Any failure after opening closes the descriptor before rethrowing. A close
                    // error is added as suppressed, so the first failure is kept.
                    try {
                    ((LogBuilder) logger2.c().l("com/google/android/apps/restore/osmigration/data/appdata/importer/PackageManagerBackupWriter$Companion", "create", 102, "PackageManagerBackupWriter.kt")).y("Created ParcelFileDescriptor for %s", file2.getAbsolutePath());
                    descriptor2.getClass();
                    FileDescriptor fileDescriptor = descriptor2.getFileDescriptor();
                    BackupDataOutput output = new BackupDataOutput(fileDescriptor);
                    // On success the writer holds both the descriptor and the output, so this
                    // branch does not close the descriptor.
                    PackageManagerBackupWriter writer = new PackageManagerBackupWriter(file2, descriptor2, output, transportStager, retryOnFailure);
                    ((LogBuilder) logger2.c().l("com/google/android/apps/restore/osmigration/data/appdata/importer/PackageManagerBackupWriter$Companion", "create", 112, "PackageManagerBackupWriter.kt")).y("Created writer for %s", file2.getAbsolutePath());
                    byte[] data2 = "2920157".getBytes(Charsets.UTF_8);
                    data2.getClass();
                    int length = data2.length;
                    // The buffer holds 4 bytes for the int, 2 for the short length, then the bytes
                    // themselves. For the 7 bytes here that is 13, exactly filled, so array()
                    // returns no padding.
                    ByteBuffer metaInfo = ByteBuffer.allocate(length + 6);
                    metaInfo.getClass();
                    // ByteBuffer writes big-endian by default, so the int and the short are stored
                    // high byte first.
                    metaInfo.putInt(36);
                    metaInfo.putShort((short) length);
                    metaInfo.put(data2);
                    BackupDataOutput backupDataOutput = writer.output;
                    byte[] array = metaInfo.array();
                    array.getClass();
                    // The meta entity is written before the writer is returned, so a failed write
                    // also closes the descriptor.
                    writer.writeEntity(backupDataOutput, "@meta@", array);
                    LogBuilder logBuilder2 = (LogBuilder) logger2.c().l("com/google/android/apps/restore/osmigration/data/appdata/importer/PackageManagerBackupWriter$Companion", "create", 114, "PackageManagerBackupWriter.kt");
                    String absolutePath2 = file2.getAbsolutePath();
                    logBuilder2.y("Created PackageManagerBackupWriter in %s", absolutePath2);
                    return writer;
                    } catch (Throwable failure) {
                        try {
                            descriptor2.close();
                        } catch (Throwable closeError) {
                            failure.addSuppressed(closeError);
                        }
                        throw failure;
                    }
                case 17:
                    result = this.target;
                    break;
                case 18:
                    // Cases 18 and 19 call a factory taken from the target and return the client
                    // it builds.
                    result = (SourceClientImpl) ((SystemAppFileExporter) this.target).getFileDataSource().invoke();
                    break;
                case 19:
                    result = (TargetClientImpl) ((SystemAppFileImporter) this.target).getClientFactory().invoke();
                    break;
                default:
                    // Any unlisted caseId lands here and expects a SystemAppProtoExporter target.
                    // guess: scope.a() was the exporter's client factory, as case 19 reads it for SystemAppFileImporter.
                    result = ((SystemAppProtoExporter) this.target).getClientProvider().invoke();
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here exists only for flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type inference makes T a RuntimeException at the call site, so no throws clause is needed.
     * The unchecked cast is erased, which lets the original Throwable, checked or not, escape as
     * is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
