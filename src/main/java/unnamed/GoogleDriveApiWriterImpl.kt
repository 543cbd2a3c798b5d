/*
 * Writes to Google Drive for an account and an optional user record that callers set beforehand
 * through clearAccount and addObserver. Each suspend operation first checks the upload flag.
 * getFile and enqueueUpload then get a Drive service from a memoized supplier and run the blocking
 * Drive calls inside the injected coroutine context. Exceptions come back as Result failures. The
 * operations delete a file by id, find or create a two-level folder path and create an empty named
 * file there, and stage an input stream for the WorkManager-typed converter, returning a UUID.
 */
package unnamed

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope

import kotlin.Result
import android.accounts.Account
import android.content.Context
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File as DriveFile
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GoogleDriveApiWriterImpl(
    @JvmField val driveClientHolder: BackupConsentManager,
    @JvmField val context: Context,
    private val converter: WorkManager,
    private val uploadEnabled: Boolean,
    private val coroutineContext: CoroutineContext,
) : DriveRepository {
    /**
     * Set only through clearAccount; stageAndUpload fails with "Account not available" while it is
     * null.
     */
    @JvmField var account: Account? = null
    /**
     * Holds the record set by addObserver; a non-empty author_ selects the personalized root
     * folder name in enqueueUpload, while null or empty falls back to the plain name.
     */
    private val userInfo = AtomicReference<SnapshotRecord?>(null)
    /**
     * get() may yield null, which getFile and enqueueUpload turn into a failure instead of
     * throwing.
     */
    private val serviceProvider = MemoizedSuspendSupplier(ServiceProviderContinuation(this, null, 2) as suspend () -> Drive?)

    /**
     * Deletes the Drive file with the given id; success carries Unit once the delete call returns,
     * failure covers disabled uploads, no service, or any thrown exception.
     */
    override suspend fun getFile(fileId: String): Result<Unit> {
        if (!uploadEnabled) {
            logger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "deleteFile", 146, "GoogleDriveApiWriterImpl.kt").v("Drive upload is disabled.")
            return Result.failure(IllegalStateException("Drive upload is disabled"))
        }
        return try {
            val drive = serviceProvider.get()
                ?: return Result.failure(IllegalStateException("Drive service not available"))
            // The blocking execute runs in the injected context rather than the caller's.
            withContext(coroutineContext) { drive.files().delete(fileId).execute() }
            Result.success(Unit)
        } catch (e: Exception) {
            logger.e().k(e).l("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "deleteFile", 156, "GoogleDriveApiWriterImpl.kt").y("Failed to delete file %s", fileId)
            Result.failure(e)
        }
    }

    /**
     * Creates a Drive file with only a name, mime type and parent, and no content, under
     * root/subfolder, and returns the new file's id.
     */
    override suspend fun enqueueUpload(fileName: String, mimeType: String, importerType: ImporterType): Result<String> {
        if (!uploadEnabled) {
            logger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "getFileId", 63, "GoogleDriveApiWriterImpl.kt").v("Drive upload is disabled.")
            return Result.failure(IllegalStateException("Drive upload is disabled"))
        }
        return try {
            val drive = serviceProvider.get()
                ?: return Result.failure(IllegalStateException("Drive service not available"))
            val author = userInfo.get()?.author_
            val rootFolder = if (!author.isNullOrEmpty()) context.getString(R.string.calendar_drive_folder_personalized, author) else context.getString(R.string.calendar_drive_folder)
            // Ordinal 0 maps to the calendar subfolder and 1 to the note subfolder; any other
            // ordinal throws, and the catch below turns that into a failure.
            val subfolderRes = when (importerType.ordinal) {
                0 -> R.string.calendar_drive_calendar_subfolder
                1 -> R.string.calendar_drive_note_subfolder
                else -> throw NoWhenBranchMatchedException()
            }
            // Walk the folder path, creating each level under the previous one.
            var strFindOrCreateFolder: String? = null
            // Each pass uses the previous folder's id as parent: the root is searched with no
            // parent clause, so any non-trashed folder with that name matches, then the subfolder
            // is found or made inside it.
            for (folderName in listOf(rootFolder, context.getString(subfolderRes))) {
                strFindOrCreateFolder = findOrCreateFolder(drive, folderName, strFindOrCreateFolder)
            }
            if (strFindOrCreateFolder == null) {
                return Result.failure(IllegalArgumentException("Folder path is empty"))
            }
            val driveFile = DriveFile()
            driveFile.setName(fileName)
            driveFile.setParents(listOf(strFindOrCreateFolder))
            driveFile.setMimeType(mimeType)
            val driveFile2 = withContext(coroutineContext) { drive.files().create(driveFile).execute() }
            Result.success(driveFile2.id)
        } catch (e: Exception) {
            logger.e().k(e).l("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "getFileId", 101, "GoogleDriveApiWriterImpl.kt").y("Failed to get fileId for %s", fileName)
            Result.failure(e)
        }
    }

    /**
     * Picks a name prefix by importer type, stages the stream with the account name, then awaits
     * the converter's future for the UUID; an error at either step becomes a failure.
     */
    override suspend fun stageAndUpload(fileName: String, inputStream: InputStream, mimeType: String, importerType: ImporterType): Result<UUID> {
        if (!uploadEnabled) {
            logger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "uploadFile", 113, "GoogleDriveApiWriterImpl.kt").v("Drive upload is disabled.")
            return Result.failure(IllegalStateException("Drive upload is disabled"))
        }
        val accountName = account?.name
            ?: return Result.failure(IllegalStateException("Account not available"))
        return try {
            val prefix = when (importerType.ordinal) {
                0 -> "calendars_drive_"
                1 -> "notes_drive_"
                else -> throw NoWhenBranchMatchedException()
            }
            // The staging coroutine runs in the injected context, and its result goes straight to
            // createFuture.
            val stagedFile = withContext(coroutineContext, StageFileCoroutine(prefix, this, fileName, mimeType, accountName, importerType, inputStream, null) as suspend CoroutineScope.() -> Any?)
            Result.success(converter.createFuture(stagedFile).await())
        } catch (e: Exception) {
            logger.e().k(e).l("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "uploadFile", 139, "GoogleDriveApiWriterImpl.kt").y("Failed to stage and enqueue upload for file %s", fileName)
            Result.failure(e)
        }
    }

    /**
     * Stores the account that stageAndUpload reads; a later call replaces it.
     */
    override fun clearAccount(account: Account) {
        this.account = account
    }

    /**
     * Passing null makes enqueueUpload use the non-personalized root folder name.
     */
    override fun addObserver(user: SnapshotRecord?) {
        userInfo.set(user)
    }

    /**
     * Returns the id of a non-trashed folder with this name, under parentId when one is given, and
     * creates the folder if none exists; when several match, the first listed wins.
     */
    suspend fun findOrCreateFolder(service: Drive, folderName: String, parentId: String?): String {
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled: a\b'c becomes a\\b\'c inside the quoted query value.
        val strReplace = folderName.replace("\\", "\\\\").replace("'", "\\'")
        var query = "mimeType='application/vnd.google-apps.folder' and name='" + strReplace + "' and trashed=false"
        if (parentId != null) {
            query += " and '" + parentId + "' in parents"
        }
        val fileListV = withContext(coroutineContext) { service.files().list().setQ(query).execute() }
        val list = fileListV.files
        // Fast path that skips the lock when the folder already exists.
        if (list != null && !list.isEmpty()) {
            return fileListV.files[0].id
        }
        // Look again under the lock so concurrent callers don't create the same folder twice.
        return mutex.withLock {
            val fileListV2 = withContext(coroutineContext) { service.files().list().setQ(query).execute() }
            val list2 = fileListV2.files
            if (list2 == null || list2.isEmpty()) {
                val driveFile = DriveFile()
                driveFile.setName(folderName)
                driveFile.setMimeType("application/vnd.google-apps.folder")
                if (parentId != null) {
                    driveFile.setParents(listOf(parentId))
                }
                // Without a parentId the new folder gets no parents set here.
                withContext(coroutineContext) { service.files().create(driveFile).execute().id }
            } else {
                fileListV2.files[0].id
            }
        }
    }

    companion object {
        @JvmField val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl")
        /**
         * The mutex lives in the companion, so folder creation is serialized across every instance
         * rather than per writer.
         */
        private val mutex = Mutex()
    }
}
