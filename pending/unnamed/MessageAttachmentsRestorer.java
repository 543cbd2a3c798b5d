/*
 * Collects message attachments listed in the sms.db attachment table and registers them with the
 * base media handler, which restores them into the app's private data directory. restoreFiles
 * parses the database once. It filters rows by path, extension, app-message marker and size, and
 * passes the remaining rows to addFile. Under encrypted migration, logPendingFiles later decrypts
 * those files in place. The started flag makes parsing one-shot, and storedPaths and nonSmsCount
 * build up during that single pass for the skip report.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class MessageAttachmentsRestorer extends MediaRestoreHandler {
  private static final Logger log = new TagLogger("MessageAttachmentsRestore");

  private final PathMapper pathMapper;
  private final Set<String> allowedExtensions;
  private final boolean handleAppMessages;
  /**
   * Read once at construction, so later flag changes don't affect this instance.
   */
  private final int maxStoredPaths = RestoreFlags.maxLoggedAttachmentPaths.get();
  // Attachments outside the SMS folder: all are counted, a limited number of paths is kept for reporting.
  private final Set<String> storedPaths = new HashSet<>();
  private int nonSmsCount = 0;

  public MessageAttachmentsRestorer(
      Context context,
      File rootDirectory,
      PathMapper pathMapper,
      MigrationStats stats,
      ExecutorService executorService) {

    super(context,
        "message_attachments",
        rootDirectory,
        new File(new File(SwitchUtils.getDataDirectory(context), "message_attachments"), "app_parts"),
        ShadedImmutableList.r("/var/mobile/Library/SMS/sms.db"),
        ShadedImmutableList.r("/var/mobile/Library/SMS/sms.db-wal"),
        stats,
        executorService);

    // An empty set turns extension filtering off, because restoreFiles checks membership only when
    // the set is non-empty.
    Set<String> enabledFileExtensions = splitToSet(RestoreFlags.messageAttachmentExtensions.get());

    boolean handleAppMessages = RestoreFlags.handleAppMessages.get();
    log.info("Created with configuration: handleAppMessages=%b, enabledFileExtensions=%s", handleAppMessages, enabledFileExtensions);
    this.pathMapper = pathMapper;
    this.allowedExtensions = enabledFileExtensions;
    this.handleAppMessages = handleAppMessages;
  }

  // Cuts the path down to the part starting at "/SMS/", if there is one.
  public static String stripToSmsPath(String absolutePath) {
    int pathStart = absolutePath.indexOf("/SMS/");

    return pathStart == -1 ?
        absolutePath :
        absolutePath.substring(pathStart);
  }

  @Override
  public String resolveMediaPath(String path) {
    return new File("/var/mobile/Library", path).getAbsolutePath();
  }

  @Override
  protected String getFileName(String path) {
    return pathMapper.resolve(path);
  }

  @Override
  public List<String> getSourcePaths() {
    return Collections.emptyList();
  }

  @Override
  public Map<String, FileRecord> getFiles() {
    return Collections.emptyMap();
  }

  @Override
  public void startTransfer(TagRequest tagRequest) {
    super.onFileRestored(tagRequest);
  }

  @Override
  public void onPendingFuture(String path, Future<TagRequest> future) {}

  @Override
  public void restoreFiles(Map<String, FileRecord> files) {
    // started is set in finally even after a database error, so a failed parse is never retried. A
    // missing database returns before the try, leaving started unset so a later call can still
    // parse.
    if (started) {
      log.info("iOS message attachment database is already parsed");
      return;
    }

    if (!files.containsKey("/var/mobile/Library/SMS/sms.db")) {
      log.info("iOS message attachment database does not exist.");
      return;
    }

    FileRecord dbFileRecord = files.get("/var/mobile/Library/SMS/sms.db");

    try (SQLiteDatabase db = openDatabase(dbFileRecord)) {
      // The cursor has a column 2 only when this is true, so the balloon check below must use the
      // same condition before reading that column.
      final boolean mayBeApp = handleAppMessages && FileUtils.hasBalloonBundleId(db);

      final String queryByBalloonBundleIdWith = "SELECT attachment.filename, attachment.total_bytes %s" +
          " FROM attachment JOIN message_attachment_join ON attachment.ROWID = message_attachment_join.attachment_id" +
          " JOIN message ON message.ROWID = message_attachment_join.message_id" +
          " JOIN chat_message_join ON message.ROWID = chat_message_join.message_id";

      final String queryByBalloonBundleIdWithout = "SELECT attachment.filename, attachment.total_bytes %s" +
          " FROM attachment JOIN message_attachment_join ON attachment.ROWID = message_attachment_join.attachment_id" +
          " JOIN message ON message.ROWID = message_attachment_join.message_id" +
          " JOIN chat_message_join ON message.ROWID = chat_message_join.message_id";

      // Both templates are the same join; the %s slot either appends message.balloon_bundle_id as
      // a third column or stays empty.
      try (Cursor cursor = db.rawQuery(handleAppMessages && mayBeApp ? String.format(queryByBalloonBundleIdWith, ", message.balloon_bundle_id") :
          String.format(queryByBalloonBundleIdWithout, ""), null)) {
        // On an empty result the cursor already reports isAfterLast, so the loop body never runs.
        cursor.moveToFirst();
        final ArchiveIndex encryptor = archiveIndex;
        final boolean isEncrypted = FeatureFlags2.isEncryptedMigration() && encryptor != null;
        // An interrupt ends the scan early, and the finally block still marks the parse as
        // started, so the remaining rows are not visited again.
        while (!Thread.currentThread().isInterrupted() && !cursor.isAfterLast()) {

          String absolutePath = cursor.getString(0);
          if (TextUtils.isEmpty(absolutePath)) {
            log.info("Ignoring attachment with null/empty path");
            cursor.moveToNext();
            continue;
          }

          absolutePath = stripToSmsPath(absolutePath);

          // Counted before the extension and app filters, so nonSmsCount also includes rows that
          // are skipped later.
          if (!absolutePath.startsWith("/SMS/")) {
            nonSmsCount++;
            if (storedPaths.size() < maxStoredPaths) {
              storedPaths.add(absolutePath);
            }
          }

          if (!allowedExtensions.isEmpty() && !allowedExtensions.contains(FileUtils.getExtension(absolutePath))) {
            log.debug("Ignoring attachment due to extension: %s", absolutePath);
            cursor.moveToNext();
            continue;
          }

          // Rows with a non-null balloon_bundle_id are treated as app-message attachments and
          // dropped.
          if (handleAppMessages && FileUtils.hasBalloonBundleId(db) && !cursor.isNull(2)) {
            log.debug("Ignoring app message attachment: %s", absolutePath);
            cursor.moveToNext();
            continue;
          }

          final long totalBytes = cursor.getLong(1);
          // Under encrypted migration the record path comes from the archive index, keyed by
          // toArchiveKey. A path missing from the index yields "", and the row is skipped through
          // the size log below even when its size is positive.
          final String pathForRecord = isEncrypted ? encryptor.backupPathsByKey.getOrDefault(MediaRestoreHandler.toArchiveKey(absolutePath), "") : absolutePath;
          // Rows with zero or negative total_bytes are also skipped; for example, total_bytes 0
          // never reaches addFile.
          if (totalBytes > 0L && !TextUtils.isEmpty(pathForRecord)) {
            addFile(pathForRecord, absolutePath, totalBytes, isEncrypted);
          } else {
            log.debug("got file with non positive size: %s (%d)", absolutePath, totalBytes);
          }
          cursor.moveToNext();
        }
      }

    } catch (SQLiteException e) {
      log.error("Reading MessageAttachments database failed.", e);
      // Failure code 40 marks the message attachment database, and the database file is then
      // removed from baseDir.
      stats.recordFailure(migrationType, 40, 0L);
      FileUtils.removeFile(baseDir, dbFileRecord.sourcePath, dbFileRecord.path);
    } finally {
      started = true;
      // The skip report is sent only when the flag is on and at least one non-SMS path was seen.
      if (Eu12FlagsHolder.isAddLogsForMessageAttachmentPartialFailure() && !storedPaths.isEmpty()) {
        stats.recordSkipped(nonSmsCount, storedPaths);
      }
    }
  }

  @Override
  public void logPendingFiles() {
    super.logPendingFiles();
    // Decryption runs only under encrypted migration; early restore on its own just starts the
    // restore.
    if (FeatureFlags2.isEarlyRestoreEnabled() || FeatureFlags2.isEncryptedMigration()) {
      startRestore();
      if (FeatureFlags2.isEncryptedMigration()) {
        ArchiveIndex encryptor = archiveIndex;
        if (filesToRestore.isEmpty() || encryptor == null) {
          return;
        }
        for (String id : filesToRestore.keySet()) {
          FileRecord fileRecord = filesToRestore.get(id);
          if (!fileRecord.encrypted) {
            LOG.info("file %s is not encrypted", fileRecord.path);
            continue;
          }
          // The record path is re-rooted by resolveMediaPath and placed under rootDir, so the
          // ciphertext is expected at rootDir plus the device path.
          File encryptedFile = new File(rootDir, resolveMediaPath(fileRecord.path));

          if (!encryptedFile.exists()) {
            LOG.warn("Encrypted file %s doesn't exist", encryptedFile.getAbsolutePath());
            continue;
          }
          File decryptedFile = null;
          try {
            // Decrypts into a temporary file and moves it over the original, so the plaintext
            // replaces the ciphertext at the same location. If either step fails, the record stays
            // marked encrypted.
            decryptedFile = createTempFile(encryptedFile.getName());
            encryptor.decrypt(fileRecord.key, encryptedFile, decryptedFile);
            FileUtils.moveFile(decryptedFile, encryptedFile);
          } catch (IOException | DecryptionException e) {
            LOG.error("Decrypting or moving file %s failed", encryptedFile.getAbsolutePath());
            if (decryptedFile != null) {
              decryptedFile.delete();
            }
            continue;
          }
          // Clearing the flag marks the record as decrypted, and put stores it back under the same
          // id.
          fileRecord.encrypted = false;
          filesToRestore.put(id, fileRecord);
        }
      }
    }
  }

  @Override
  public boolean containsFile(String path) {
    // A path that was already restored counts as contained, even if the base class would not
    // report it.
    if (isAlreadyRestored(path)) {
      return true;
    }
    return super.containsFile(path);
  }
}
