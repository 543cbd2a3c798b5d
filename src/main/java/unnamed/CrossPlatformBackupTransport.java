/*
 * Implements an Android backup transport that accepts full backups and does one of two things: it
 * unpacks each package's tar stream into a per-package directory under baseDir, or, in estimate
 * mode, it only reports each package's size. The state field selects the mode:
 * BackupAgentService.INSTANCE means none, BackupRunner extracts files and EstimateState estimates
 * sizes. MigrationDataUtil.classifyAuthState yields 0, 1 or 2 for these, and the cancel,
 * size-check, finish and full-backup calls branch on that number. A package is registered by
 * performFullBackup, then goes through checkFullBackupSize and repeated sendBackupData calls, and
 * is cleared by finishBackup or cancelFullBackup. Restore entry points log an error and return
 * -1000 or no packages.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.backup.BackupTransport;
import android.app.backup.RestoreDescription;
import android.app.backup.RestoreSet;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import j$.io.InputStreamRetargetClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;

public final class CrossPlatformBackupTransport extends BackupTransport {
    /**
     * Maps backup flag bits to their names. Bit 2 is the incremental bit that performBackup tests.
     */
    public static final Map flagNames = CollectionUtils2.G(new Pair2(2, "FLAG_INCREMENTAL"), new Pair2(1, "FLAG_USER_INITIATED"), new Pair2(4, "FLAG_NON_INCREMENTAL"), new Pair2(8, "FLAG_DATA_NOT_CHANGED"));
    private static final Logger3 logger = Logger3.i("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport");
    private final File baseDir;
    private final Context context;
    private final CoroutineScope dataSource;
    /**
     * Current mode. It is reset to BackupAgentService.INSTANCE when a mode stops, and it is
     * replaced by the with* results of BackupRunner and EstimateState when the active package
     * changes.
     */
    public TransportMode state;
    /**
     * Its a() result is passed as the Boolean option of each FullBackupTarExtractor built in
     * performFullBackup.
     */
    private final AppScope sdkFlagSupplier;

    public CrossPlatformBackupTransport(Context context, CoroutineScope dataSource, File baseDir, AppScope sdkFlagSupplier) {
        dataSource.getClass();
        sdkFlagSupplier.getClass();
        this.context = context;
        this.dataSource = dataSource;
        this.baseDir = baseDir;
        this.sdkFlagSupplier = sdkFlagSupplier;
        // Starts in the none mode, so isFullBackupEnabled is false and every backup call is
        // disabled until another mode object is assigned to state.
        this.state = BackupAgentService.INSTANCE;
    }

    /**
     * Each package's extracted files go in a directory named after the package, directly under
     * baseDir.
     */
    private final File resolvePackageDir(String pkg) {
        return new File(this.baseDir, pkg);
    }

    private final boolean isFullBackupEnabled() {
        // All three must hold: mode is not "None", SDK 36 or newer, and
        // msj.bA() (SDK_INT_FULL) at least 3600001. If any fails, each backup call returns
        // its disabled result.
        return !(this.state instanceof BackupAgentService) && Build.VERSION.SDK_INT >= 36 && msj.bA() >= 3600001;
    }

    /**
     * Throws IllegalStateException unless state's class is the expected one. The message turns the
     * expected class into a mode name; for example, expecting BackupRunner while estimating
     * reports "expected ExtractBackupFiles".
     */
    public final void requireMode(KClass expected) {
        Class cls = this.state.getClass();
        if (StringUtils2.b(new ClassReference(cls), expected)) {
            return;
        }
        String s = StringUtils2.b(expected, new ClassReference(BackupAgentService.class)) ? "None" : StringUtils2.b(expected, new ClassReference(BackupRunner.class)) ? "ExtractBackupFiles" : StringUtils2.b(expected, new ClassReference(EstimateState.class)) ? "EstimateBackupSizes" : "Unknown";
        throw new IllegalStateException("transportMode = " + this.state.modeName() + ", expected " + s);
    }

    @Override
    public final int abortFullRestore() {
        return 0;
    }

    /**
     * Leaves estimate mode. Calling it in any other mode throws through requireMode and leaves
     * state unchanged.
     */
    public final void stopEstimatingSizes() {
        requireMode(new ClassReference(EstimateState.class));
        this.state = BackupAgentService.INSTANCE;
    }

    /**
     * Leaves extract mode. Any other mode throws before state is touched.
     */
    public final void stopExtractingFiles() {
        requireMode(new ClassReference(BackupRunner.class));
        this.state = BackupAgentService.INSTANCE;
    }

    /**
     * In extract mode, runs the close task on dataSource's context, deletes the package's
     * directory and clears the active backup. In estimate mode it only forgets the package name.
     * When the transport is disabled or in the none mode it does nothing.
     */
    @Override
    public final void cancelFullBackup() {
        if (isFullBackupEnabled()) {
            TransportMode transportMode = this.state;
            int classifyAuthState = MigrationDataUtil.classifyAuthState(transportMode);
            if (classifyAuthState != 0) {
                if (classifyAuthState == 1) {
                    BackupRunner backupRunner2 = (BackupRunner) transportMode;
                    PackageBackup packageBackup = backupRunner2.activeBackup;
                    if (packageBackup != null) {
                        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "cancelFullBackup", 410, "CrossPlatformBackupTransport.kt")).y("Canceling full backup for %s", packageBackup.packageName);
                        try {
                            // Lets the IOException raised inside the coroutine be caught here
                            if (false) {
                                throw (IOException) null;
                            }
                            // Blocks until the task built with argument 1 finishes. The error log
                            // names this as closing the backup socket, and a failure is logged
                            // without stopping the cleanup below.
                            CoroutineContexts.runBlocking(this.dataSource.getCoroutineContext(), new ResumableTask2(packageBackup, null, 1, (byte[]) null));
                        } catch (IOException e) {
                            ((LogBuilder) ((LogBuilder) logger.e()).k(e).l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "cancelFullBackup", 417, "CrossPlatformBackupTransport.kt")).y("Error closing backup socket on cancel for %s", packageBackup.packageName);
                        }
                        // Runs even after a failed close, so a cancelled package leaves no partial
                        // files behind.
                        FilesKt.deleteRecursively(resolvePackageDir(packageBackup.packageName));
                        this.state = BackupRunner.withActiveBackup(backupRunner2, null);
                    } else {
                        ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "cancelFullBackup$<anonymous>", 406, "CrossPlatformBackupTransport.kt")).v("cancelFullBackup called with no active backup");
                    }
                    return;
                }
                if (classifyAuthState != 2) {
                    // Only codes 0, 1 and 2 are handled; any other code throws.
                    throw new UnexpectedBranchException();
                }
                this.state = EstimateState.withPackageName((EstimateState) transportMode, null);
            }
        }
    }

    /**
     * The result depends on the mode. None returns TRANSPORT_PACKAGE_REJECTED. Extract mode
     * rejects a size of zero or less and accepts others, so size 4096 gives 0. Estimate mode
     * forwards the size and then rejects the package. In either active mode, a missing package
     * gives -1000; when the transport is disabled the result is -1002.
     */
    @Override
    public final int checkFullBackupSize(long size) {
        if (!isFullBackupEnabled()) {
            return -1002;
        }
        TransportMode transportMode = this.state;
        int classifyAuthState = MigrationDataUtil.classifyAuthState(transportMode);
        if (classifyAuthState != 0) {
            if (classifyAuthState != 1) {
                if (classifyAuthState != 2) {
                    throw new UnexpectedBranchException();
                }
                String str = ((EstimateState) transportMode).packageName;
                if (str != null) {
                    try {
                        // Blocks while ServiceBindingCoroutine receives the mode, package name and
                        // size. A TransferException from it is turned into -1000; otherwise the
                        // package is rejected after reporting.
                        CoroutineContexts.runBlocking(new ServiceBindingCoroutine(transportMode, str, size, null, 5));
                        return BackupTransport.TRANSPORT_PACKAGE_REJECTED;
                    } catch (TransferException e) {
                        ((LogBuilder) ((LogBuilder) logger.d()).k(e).l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "checkFullBackupSize", 348, "CrossPlatformBackupTransport.kt")).v("Failed to send estimated backup size");
                        return -1000;
                    }
                }
                ((LogBuilder) logger.d().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "checkFullBackupSize$<anonymous>", 342, "CrossPlatformBackupTransport.kt")).v("checkFullBackupSize called without performFullBackup");
            } else {
                PackageBackup packageBackup = ((BackupRunner) transportMode).activeBackup;
                if (packageBackup != null) {
                    // A size of 0 or less means the package has nothing to extract, so it is
                    // rejected instead of accepted.
                    if (size <= 0) {
                        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "checkFullBackupSize", 332, "CrossPlatformBackupTransport.kt")).y("Package %s doesn't have any backup data.", packageBackup.packageName);
                        return BackupTransport.TRANSPORT_PACKAGE_REJECTED;
                    }
                    ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "checkFullBackupSize", 335, "CrossPlatformBackupTransport.kt")).I("Package %s has estimated its size to be %s", packageBackup.packageName, size);
                    return 0;
                }
                ((LogBuilder) logger.d().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "checkFullBackupSize$<anonymous>", 328, "CrossPlatformBackupTransport.kt")).v("checkFullBackupSize called without performFullBackup");
            }
            return -1000;
        }
        return TRANSPORT_PACKAGE_REJECTED;
    }

    /**
     * Removes only this package's directory under baseDir. Unlike finishBackup, a disabled
     * transport reports -1000 here rather than 0.
     */
    @Override
    public final int clearBackupData(PackageInfo pkg) {
        pkg.getClass();
        String str = pkg.packageName;
        str.getClass();
        if (!isFullBackupEnabled()) {
            return -1000;
        }
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "clearBackupData", 255, "CrossPlatformBackupTransport.kt")).y("clearing backup data for package %s", str);
        FilesKt.deleteRecursively(resolvePackageDir(str));
        return TRANSPORT_OK;
    }

    @Override
    public final String currentDestinationString() {
        String string = this.context.getResources().getString(R.string.transport_app_data_transfer_destination_label);
        string.getClass();
        return string;
    }

    @Override
    public final CharSequence dataManagementIntentLabel() {
        return "";
    }

    /**
     * Closes out the current package. Extract mode runs the close task and clears the active
     * backup; estimate mode forgets the package name. With no current package, in the none mode,
     * or when disabled, it simply returns 0.
     */
    @Override
    public final int finishBackup() {
        if (!isFullBackupEnabled()) {
            return 0;
        }
        TransportMode transportMode = this.state;
        int classifyAuthState = MigrationDataUtil.classifyAuthState(transportMode);
        if (classifyAuthState != 0) {
            if (classifyAuthState != 1) {
                if (classifyAuthState != 2) {
                    throw new UnexpectedBranchException();
                }
                EstimateState estimateState = (EstimateState) transportMode;
                String str = estimateState.packageName;
                if (str != null) {
                    ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "finishBackup", 182, "CrossPlatformBackupTransport.kt")).y("Backup finished for %s", str);
                    this.state = EstimateState.withPackageName(estimateState, null);
                }
            } else {
                BackupRunner backupRunner = (BackupRunner) transportMode;
                PackageBackup packageBackup = backupRunner.activeBackup;
                if (packageBackup != null) {
                    ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "finishBackup", 163, "CrossPlatformBackupTransport.kt")).y("Backup finished for %s", packageBackup.packageName);
                    try {
                        // Blocks on dataSource's context until the task built with argument 0
                        // completes. The error log calls this closing the tar extractor, and a
                        // failure is reported as -1000.
                        CoroutineContexts.runBlocking(this.dataSource.getCoroutineContext(), new ResumableTask2(packageBackup, null, 0));
                    } catch (Exception e) {
                        ((LogBuilder) ((LogBuilder) logger.d()).k(e).l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "finishBackup", 170, "CrossPlatformBackupTransport.kt")).y("Failed to close tar extractor for %s", packageBackup.packageName);
                        return -1000;
                    } finally {
                        // Clears the active backup on success and failure alike, so a failed close
                        // never leaves the next package attached to the old extractor.
                        this.state = BackupRunner.withActiveBackup(backupRunner, null);
                    }
                }
            }
        }
        return TRANSPORT_OK;
    }

    @Override
    public final RestoreSet[] getAvailableRestoreSets() {
        return new RestoreSet[0];
    }

    @Override
    public final long getCurrentRestoreSet() {
        return 0L;
    }

    @Override
    public final int getNextFullRestoreDataChunk(ParcelFileDescriptor socket) {
        ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "getNextFullRestoreDataChunk", 453, "CrossPlatformBackupTransport.kt")).v("Restore not supported by this transport");
        return -1000;
    }

    @Override
    public final int getRestoreData(ParcelFileDescriptor outFd) {
        ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "getRestoreData", 448, "CrossPlatformBackupTransport.kt")).v("Restore not supported by this transport");
        return -1000;
    }

    @Override
    public final int getTransportFlags() {
        // Reports 8 only while full backups are enabled, and 0 otherwise.
        return !isFullBackupEnabled() ? 0 : 8;
    }

    @Override
    public final int initializeDevice() {
        if (!isFullBackupEnabled()) {
            return 0;
        }
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "initializeDevice", 198, "CrossPlatformBackupTransport.kt")).v("Initializing transport");
        // Wipes the output of all packages and recreates an empty baseDir.
        FilesKt.deleteRecursively(this.baseDir);
        this.baseDir.mkdirs();
        return 0;
    }

    @Override
    public final boolean isAppEligibleForBackup(PackageInfo pkg, boolean isFullBackup) {
        // Always false when disabled. Otherwise a full backup is always eligible, and a key-value
        // request passes only when StringUtils2.u holds for the package name and "@pm@"; a null
        // PackageInfo passes a null name to that test.
        return !isFullBackupEnabled() ? false : (StringUtils2.u(pkg != null ? pkg.packageName : null, "@pm@", false) || isFullBackup);
    }

    @Override
    public final String name() {
        return "com.google.android.apps.restore/.transport.BackupTransportService";
    }

    @Override
    public final RestoreDescription nextRestorePackage() {
        ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "nextRestorePackage", 443, "CrossPlatformBackupTransport.kt")).v("Restore not supported by this transport");
        return RestoreDescription.NO_MORE_PACKAGES;
    }

    @Override
    public final int performBackup(PackageInfo pkg, ParcelFileDescriptor data) {
        pkg.getClass();
        data.getClass();
        // Forwards with flags 0, which the incremental-bit check below treats as non-incremental.
        return performBackup(pkg, data, 0);
    }

    @Override
    public final int performBackup(PackageInfo pkg, ParcelFileDescriptor data, int flags) {
        pkg.getClass();
        data.getClass();
        if (!isFullBackupEnabled()) {
            return -1000;
        }
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "performBackup", 219, "CrossPlatformBackupTransport.kt")).J("performBackup for package %s (flags %s)", pkg.packageName, MigrationDataUtil.describeFlags(flags));
        // When StringUtils2.b does not hold for the package name and "@pm@", the package gets
        // -1002 and its data is never read.
        if (!StringUtils2.b(pkg.packageName, "@pm@")) {
            return -1002;
        }
        // Bit 2 is FLAG_INCREMENTAL in flagNames. Flags 0 or 4 return OK without reading data,
        // while flags 3 (user-initiated plus incremental) give 3 & 2 = 2 and lead to -1006 below.
        if ((flags & 2) == 0) {
            return TRANSPORT_OK;
        }
        ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "performBackup", 237, "CrossPlatformBackupTransport.kt")).v("Incremental key-value backups are not supported for cross platform transfers");
        return -1006;
    }

    @Override
    public final int performFullBackup(PackageInfo packageInfo, ParcelFileDescriptor data) {
        packageInfo.getClass();
        data.getClass();
        return performFullBackup(packageInfo, data, 0);
    }

    /**
     * Registers the package for the current mode. Extract mode creates baseDir/<package>, wraps
     * the data descriptor in a FullBackupTarExtractor and makes it the active backup. Estimate
     * mode records the name for checkFullBackupSize, and the none mode returns -1000. The flags
     * only feed the log line.
     */
    @Override
    public final int performFullBackup(PackageInfo packageInfo, ParcelFileDescriptor data, int flags) {
        packageInfo.getClass();
        data.getClass();
        if (!isFullBackupEnabled()) {
            return -1000;
        }
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "performFullBackup", 275, "CrossPlatformBackupTransport.kt")).P("performFullBackup for package %s (flags %s, transportMode %s)", packageInfo.packageName, MigrationDataUtil.describeFlags(flags), this.state.modeName());
        TransportMode transportMode = this.state;
        int classifyAuthState = MigrationDataUtil.classifyAuthState(transportMode);
        if (classifyAuthState != 0) {
            if (classifyAuthState == 1) {
                String str = packageInfo.packageName;
                str.getClass();
                File file = resolvePackageDir(str);
                // The package directory is created before the extractor is built, so the extractor
                // has a destination for its output.
                file.mkdirs();
                BackupRunner backupRunner = (BackupRunner) transportMode;
                // The extractor receives the output directory, the package name, the framework's
                // data descriptor, the scope its coroutines run in, the mode's extraction callback
                // and the supplier's Boolean.
                FullBackupTarExtractor fullBackupTarExtractor = new FullBackupTarExtractor(file, Objects.requireNonNull(packageInfo.packageName), data, this.dataSource, backupRunner.extractionCallback, (Boolean) this.sdkFlagSupplier.a());
                this.state = BackupRunner.withActiveBackup(backupRunner, new PackageBackup(Objects.requireNonNull(packageInfo.packageName), fullBackupTarExtractor));
                return TRANSPORT_OK;
            }
            if (classifyAuthState != 2) {
                throw new UnexpectedBranchException();
            }
            this.state = EstimateState.withPackageName((EstimateState) transportMode, packageInfo.packageName);
            return TRANSPORT_OK;
        }
        return -1000;
    }

    @Override
    public final long requestBackupTime() {
        return 0L;
    }

    @Override
    public final long requestFullBackupTime() {
        return 0L;
    }

    /**
     * Copies numBytes from the extractor's tar descriptor into its pipe. The mode is checked with
     * instanceof rather than requireMode, so a wrong mode logs and returns -1000 instead of
     * throwing. A read failure while copying closes the pipe but still returns TRANSPORT_OK; only
     * an IOException that escapes the stream setup or the finally block yields -1000.
     */
    @Override
    public final int sendBackupData(int numBytes) {
        TransportMode transportMode = this.state;
        if (transportMode instanceof BackupRunner) {
            PackageBackup packageBackup = ((BackupRunner) transportMode).activeBackup;
            if (packageBackup != null) {
                try {
                    FullBackupTarExtractor extractor = packageBackup.extractor;
                    FileInputStream socketStream = new FileInputStream(extractor.getTarDescriptor().getFileDescriptor());
                    long requested = numBytes;
                    // Wraps the socket stream with the requested byte count as its limit, which is
                    // what lets the copy loops below end at end-of-stream.
                    InputStream limited = new LimitedInputStream(socketStream, requested);
                    long remaining = requested;
                    try {
                        long copied;
                        if (extractor.getLargeBuffer()) {
                            OutputStream out = extractor.getPipeOut();
                            // Large-buffer mode copies in 64 KiB pieces and flushes after each
                            // one. For example, numBytes 100000 reads 65536 and then 34464, so
                            // copied ends at 100000 and remaining at 0.
                            byte[] buffer = new byte[65536];
                            copied = 0L;
                            while (true) {
                                int read = limited.read(buffer, 0, 65536);
                                if (read < 0) {
                                    break;
                                }
                                out.write(buffer, 0, read);
                                copied += (long) read;
                                out.flush();
                            }
                        } else {
                            // Otherwise the whole limited stream is copied in one transferTo call,
                            // which returns the number of bytes moved.
                            copied = InputStreamRetargetClass.transferTo(limited, extractor.getPipeOut());
                        }
                        // Skipped when the copy throws, so remaining stays at numBytes and the
                        // finally block drains the stream and closes the pipe.
                        remaining -= copied;
                    } catch (IOException e) {
                        ((LogBuilder) ((LogBuilder) FullBackupTarExtractor.logger.d()).k(e).l("com/google/android/apps/restore/osmigration/data/appdata/transport/FullBackupTarExtractor", "processBytes", 122, "FullBackupTarExtractor.kt")).v("Error reading backup data from socket");
                        extractor.closePipe();
                    } finally {
                        // Requested bytes that were not copied are discarded from the socket
                        if (remaining > 0L) {
                            ((LogBuilder) FullBackupTarExtractor.logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/FullBackupTarExtractor", "processBytes", 128, "FullBackupTarExtractor.kt")).x("Failed to read all requested bytes, discarding %d remaining bytes from socket", remaining);
                            ByteStreams.e(limited);
                            extractor.closePipe();
                        }
                    }
                    return TRANSPORT_OK;
                } catch (IOException e) {
                    ((LogBuilder) ((LogBuilder) logger.d()).k(e).l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "sendBackupData", 374, "CrossPlatformBackupTransport.kt")).v("Failed to extract files from backup data");
                    return -1000;
                }
            }
            ((LogBuilder) logger.d().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "sendBackupData$<anonymous>", 364, "CrossPlatformBackupTransport.kt")).v("sendBackupData called with no active backup");
            return -1000;
        }
        ((LogBuilder) logger.d().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "sendBackupData", 382, "CrossPlatformBackupTransport.kt")).y("sendBackupData called but transport not extracting files (transport mode = %s)", transportMode.modeName());
        return -1000;
    }

    @Override
    public final int startRestore(long token, PackageInfo[] packages) {
        ((LogBuilder) logger.e().l("com/google/android/apps/restore/osmigration/data/appdata/transport/CrossPlatformBackupTransport", "startRestore", 438, "CrossPlatformBackupTransport.kt")).v("Restore not supported by this transport");
        return -1000;
    }

    @Override
    public final String transportDirName() {
        return "crossPlatformTransferTransport";
    }
}
