/*
 * Copies finished app backup files to the GMS backup transport and schedules follow-up restore
 * tasks. stageAppBackup first runs prepareRestore, which stages a marker file and a restore token
 * under a mutex until one attempt succeeds. It then sends the app's archive through stageFile and,
 * on success, schedules a restore-done task. completeRestore schedules its task only once that
 * setup has succeeded.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import com.google.common.flogger.GoogleLogger
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GmsBackupTransportStagerImpl(
  private val context: Context,
  private val dispatcher: CoroutineContext,
  @JvmField val transport: MigrateHelperConnection,
  private val taskScheduler: ApiClient,
) {

  private val mutex = Mutex()

  /**
   * Guarded by mutex and set only after both setup files were staged, so a failed setup is retried
   * on the next call.
   */
  private var initialized = false

  suspend fun stageAppBackup(packageName: String, backupDataFile: File): Boolean {
    logger.atInfo().log("Copying backup data for %s to GmsBackupTransport", packageName)
    if (!prepareRestore()) {
      logger.atSevere().log("Failed to initialize cross platform restore")
      return false
    }

    val didStageBackupFile = stageFile(packageName, backupDataFile)
    if (didStageBackupFile) {
      logger.atInfo().log("Successfully copied backup data for %s", packageName)
      taskScheduler.schedule {
        ScheduledTaskRequest(
          TaskType.PENDING_FULL_RESTORE_DONE,
          fileInfo = DvsD2dFileName(packageName).toInfo(),
        )
      }
    }

    return didStageBackupFile
  }

  /**
   * Reports a failed transfer for fileName; remote and interrupt errors are logged rather than
   * thrown.
   */
  fun d2dFileFailure(fileName: String) {
    try {
      transport.rpcDispatcher.enqueueWithFlag0(fileName)
    } catch (e: RemoteException) {
      logger
        .atSevere()
        .withCause(e)
        .log("Failed to notify GmsBackupTransport of failure for %s", fileName)
    } catch (e: InterruptedException) {
      logger
        .atWarning()
        .withCause(e)
        .log("Interrupted while notifying GmsBackupTransport of failure for %s", fileName)

      // Restore the interrupted flag.
      Thread.currentThread().interrupt()
    }
  }

  /**
   * withLock is inline, so each return exits prepareRestore directly and releases the lock;
   * concurrent callers wait, then see the flag.
   */
  suspend fun prepareRestore(): Boolean =
    mutex.withLock {
      if (initialized) {
        return true
      }

      if (!stageWithTempFile()) {
        return false
      }

      if (!stageRestoreToken()) {
        return false
      }

      initialized = true
      return true
    }

  suspend fun completeRestore(): Boolean {
    mutex.withLock {
      if (!initialized) {
        return false
      }
    }

    // This is scheduled outside the lock; only the initialized check is serialized.
    taskScheduler.schedule { ScheduledTaskRequest(taskType = TaskType.PENDING_FULL_RESTORE_COMPLETE) }
    return true
  }

  /**
   * Runs on the injected dispatcher; use closes the read-only descriptor after sendServerFile
   * returns, whose result is returned.
   */
  suspend fun stageFile(name: String, file: File): Boolean =
    withContext(dispatcher) {
      ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { pfd ->
        transport.rpcDispatcher.sendServerFile(name, pfd)
      }
    }

  private suspend fun stageWithTempFile(): Boolean {
    // The marker staged here is the empty file that createTempFile produces.
    val tmpFile = File.createTempFile(".cross_platform_restore", null, context.cacheDir)
    val didStage =
      try {
        stageFile(".cross_platform_restore", tmpFile)
      } finally {
        tmpFile.delete()
      }
    return didStage
  }

  private suspend fun stageRestoreToken(): Boolean {
    val tmpFile = File.createTempFile("restore_token_file", null, context.cacheDir)
    try {
      tmpFile.outputStream().use {
        // A fixed placeholder token.
        it.write("1".toByteArray())
      }

      return stageFile("restore_token_file", tmpFile)
    } catch (e: IOException) {
      logger.atSevere().withCause(e).log("Failed to write restore token file")
      return false
    } finally {
      // The temp file is removed whether staging succeeded, failed or threw.
      tmpFile.delete()
    }
  }

  companion object {
    @JvmField
    val logger = GoogleLogger.forEnclosingClass()
  }
}
