/*
 * Moves a locally saved telephony backup tar into a write stream opened for
 * com.android.providers.telephony over a MigrateHelperConnection, optionally followed by
 * attachment data written through BackupStreamWriter. On success it calls enqueueWithFlag1 on the
 * connection's rpcDispatcher; after a caught failure it logs and calls enqueueWithFlag0 instead.
 * getBackupDir and create build on the same migrate_dir files directory.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import j$.io.FileRetargetClass;
import java.nio.file.Files;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class TelephonyBackupRestorer {
    private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/MmsAttachmentsUtil");
    private final MigrateHelperConnection transport;
    private final BackupStreamWriter helper;
    private final ActivityLauncher migrateDir;

    public TelephonyBackupRestorer(MigrateHelperConnection transport, BackupStreamWriter helper, ActivityLauncher migrateDir) {
        // Throws NullPointerException for a null connection; the other arguments are not checked.
        transport.getClass();
        this.transport = transport;
        this.helper = helper;
        this.migrateDir = migrateDir;
    }

    public static File getBackupDir(Context context) {
        File backupDir = new File(FileUtils.createFilesDirectory(context, "migrate_dir"), "telephony_backup");
        // Creates migrate_dir/telephony_backup if needed; the returned file inside it is not
        // created.
        backupDir.mkdirs();
        return new File(backupDir, "com.android.providers.telephony");
    }

    public static TelephonyBackupRestorer create(Context context, MigrateHelperConnection connection) {
        // The ActivityLauncher receives the same migrate_dir directory that getBackupDir builds
        // under.
        return new TelephonyBackupRestorer(connection, new BackupStreamWriter(context), new ActivityLauncher(FileUtils.createFilesDirectory(context, "migrate_dir")));
    }

    /**
     * Returns true only if the file exists, is non-empty and every step finishes without a caught
     * exception; a missing or empty file is just logged.
     */
    public final boolean prepareRestoreFile(File file, List list) {
        boolean exists = file.exists();
        boolean success = false;
        if (exists && file.length() != 0L) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (false) {
                    throw (InterruptedException) null;
                }
                MigrateHelperConnection connection = this.transport;
                // Closed on every path: after success, or in the catch below with close errors
                // added as suppressed.
                OutputStream stream = Preconditions.openWriteStream("com.android.providers.telephony", connection);
                try {
                    Files.copy(FileRetargetClass.toPath(file), stream);
                    // Removed as soon as its bytes are copied, before attachments are written or
                    // success is signalled.
                    file.delete();
                    // Append the MMS attachments after the telephony tar
                    if (list != null && !list.isEmpty()) {
                        helper.write(stream, new AttachmentsBackupSource(migrateDir, list), false);
                    }
                    // Signals success only once all data is in the stream.
                    connection.rpcDispatcher.enqueueWithFlag1("com.android.providers.telephony");
                } catch (Throwable failure) {
                    try {
                        stream.close();
                    } catch (Throwable suppressed) {
                        failure.addSuppressed(suppressed);
                    }
                    throw failure;
                }
                stream.close();
            } catch (ItemException | IOException | RemoteException | InterruptedException | BackupWriteException e) {
                Exception e1 = e;
                ErrorReporter.report(logger.atSevere(), "Error copying telephony tar to d2d transport",
                        "com/google/android/apps/pixelmigrate/migrate/service/MmsAttachmentsUtil",
                        "prepareMmsAttachmentsRestoreFileBlocking", 'o', "MmsAttachmentsUtil.java", e1);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // false is returned whether or not this failure signal succeeds.
                    this.transport.rpcDispatcher.enqueueWithFlag0("com.android.providers.telephony");
                    return success;
                } catch (RemoteException | InterruptedException reportError) {
                    ErrorReporter.report(logger.atSevere(), "Error reporting d2d rpc failure while copying telephony tar",
                            "com/google/android/apps/pixelmigrate/migrate/service/MmsAttachmentsUtil",
                            "prepareMmsAttachmentsRestoreFileBlocking", 't', "MmsAttachmentsUtil.java", e1);
                    return success;
                }
            }
            success = true;
        } else {
            ((LogBuilder) ((LogBuilder) logger.atLevel())
                    .withCaller("com/google/android/apps/pixelmigrate/migrate/service/MmsAttachmentsUtil",
                    "prepareMmsAttachmentsRestoreFileBlocking", 85, "MmsAttachmentsUtil.java"))
                    .log("Temp telephony tar not found, nothing to do.");
        }
        return success;
    }
}
