/*
 * Reads notes from an iOS Notes backup and exports them to Google Keep, after counting them for
 * the transfer plan. getTypeId counts titled rows in the local NoteStore.sqlite and in the iCloud
 * notes.sqlite, both found through databaseInfos, and caches the sum in cachedCount; getItemInfos
 * reports that count with the databases' total size, and reset clears the cache. runRestore reads
 * both databases into KeepContent lists: local bodies are gzip blobs parsed byte by byte, and
 * iCloud bodies are HTML turned into text. When a first account exists, it builds a Keep API
 * client on the shared KeepExportContext and hands a note-to-exported map to a retrying
 * ExportExecutor, then counts the TRUE entries as transferred. SQLite, decompression and parse
 * failures are logged and recorded in settings with a failure code.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.Html;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class NoteRestore extends AbstractFlavorHandler {

  public static final int DEFAULT_VALUE = 0;

  private static final Logger6 LOG =
      Logger6.forClassName(
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore");

  /**
   * A decompressed local note body must begin with these three bytes, or it is rejected as invalid
   * and no text is taken from it.
   */
  private static final byte[] HEADER_PREFIX = new byte[] {0x08, 0x00, 0x12};
  /**
   * Its first occurrence in the decompressed body is where the search for the byte 18 begins; that
   * byte precedes the text's length.
   */
  private static final byte[] LENGTH_MARKER_PREFIX = new byte[] {0x08, 0x00, 0x10, 0x00, 0x1a};
  /**
   * Its first occurrence in the decompressed body marks the end of the note text, exclusive.
   */
  private static final byte[] LENGTH_MARKER = new byte[] {0x1a, 0x10};
  /**
   * Every occurrence of this string is removed from a parsed local note's text.
   */
  private static final String FILLER_TEXT = new String(new byte[]{(byte) 0xEF, (byte) 0xBF, (byte) 0xBC});
  /**
   * Used as the body when decompression fails; at three bytes it cannot pass the length > 3 header
   * check, so the note also records the invalid-note failure.
   */
  private static final byte[] ZERO_BYTES = new byte[] {0x00, 0x00, 0x00};
  private static final Pattern LEADING_WHITESPACE = Pattern.compile("^\\s*");
  /**
   * Group 1 is the first line (. does not match line breaks), group 2 the line break or end of
   * input, and group 3 everything after it.
   */
  private static final Pattern FIRST_LINE_PATTERN = Pattern.compile("(.*)(\\R|$)((.|\\R)*)");
  /**
   * Sum of the local and iCloud note counts; null until getTypeId first computes it and again
   * after reset.
   */
  private Integer cachedCount;
  private final KeepExportContext exporter;

  public NoteRestore(Context context, File baseDir, KeepExportContext keepExpCtx, IosD2dTargetSideLogger session) {
    // Passes the two database file names and their -wal companions to the superclass; the iCloud
    // path is also the key that getIcloudDbInfo looks up.
    super(context, "notes", baseDir, session,
        ImmutableList2.of("NoteStore.sqlite", "/var/mobile/Library/Notes/notes.sqlite"),
        ImmutableList2.of("NoteStore.sqlite-wal", "/var/mobile/Library/Notes/notes.sqlite-wal"));
    this.exporter = keepExpCtx;
  }

  /**
   * Runs a single-value count query on the database in info and returns its first column. A null
   * info or null file gives 0; an SQLiteException is logged, recorded with failure code 50, and
   * also gives 0, so a broken database counts as empty rather than stopping the count.
   */
  private int countRows(PathEntry info, String sql) {
    if (info != null && info.file != null) {
      try {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(info.file.getAbsolutePath(), null, 0x01);
        int count;
        // The nested try blocks close the cursor and then the database on both paths; a close
        // error during a failure is attached as suppressed so the first error is the one rethrown.
        try {
          Cursor cursor = db.rawQuery(sql, null);
          try {
            cursor.moveToFirst();
            count = cursor.getInt(0);
          } catch (Throwable cursorError) {
            if (cursor != null) {
              try {
                cursor.close();
              } catch (Throwable suppressed) {
                cursorError.addSuppressed(suppressed);
              }
            }
            throw cursorError;
          }
          if (cursor != null) {
            cursor.close();
          }
        } catch (Throwable dbError) {
          if (db != null) {
            try {
              db.close();
            } catch (Throwable suppressed) {
              dbError.addSuppressed(suppressed);
            }
          }
          throw dbError;
        }
        if (db != null) {
          db.close();
        }
        return count;
      } catch (SQLiteException error) {
        ErrorLogger.logException(
            LOG.atSevere(),
            "Reading Note database failed.",
            "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
            "getNotesCount",
            318,
            "NoteRestore.java",
            error);
        settings.recordFailure(flavor, 50, 0L);
      }
    }
    return 0;
  }

  /**
   * Sums the byte sizes of the two databases, counting a missing one as 0; for example, a
   * 2,000,000-byte local database and no iCloud database give 2,000,000.
   */
  private long computeTotalSize() {
    PathEntry localNoteDbInfo = getLocalDbInfo();
    long localNoteDbSize = localNoteDbInfo == null ? 0L : localNoteDbInfo.size;
    PathEntry iCloudNoteDbInfo = getIcloudDbInfo();
    long iCloudNoteDbSize = iCloudNoteDbInfo == null ? 0L : iCloudNoteDbInfo.size;
    return localNoteDbSize + iCloudNoteDbSize;
  }

  private PathEntry getIcloudDbInfo() {
    // The iCloud database is keyed by its full device path, so only an exact key match finds it.
    return databaseInfos.get("/var/mobile/Library/Notes/notes.sqlite");
  }

  /**
   * Takes the first entry whose key ends with NoteStore.sqlite, in the map's iteration order. When
   * none exists, findFirst().get() throws NoSuchElementException, which is logged and turns into a
   * null return.
   */
  private PathEntry getLocalDbInfo() {
    PathEntry localNoteDbInfo = null;
    try {
      localNoteDbInfo =
          databaseInfos.entrySet().stream()
              .filter(entry -> entry.getKey().endsWith("NoteStore.sqlite"))
              .findFirst()
              .get()
              .getValue();
    } catch (NoSuchElementException e) {
      ErrorLogger.logException(
          LOG.atSevere(),
          "Get local notes database file info failed.",
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
          "getLocalNotesDbFileInfo",
          291,
          "NoteRestore.java",
          e);
    }
    return localNoteDbInfo;
  }

  @Override
  public final boolean isWantedFile(String path) {
    // A path is wanted when it ends with any name in fileNames, so directory prefixes on the
    // backup path do not matter.
    return fileNames.stream().anyMatch(path::endsWith);
  }

  @Override
  public final int getTypeId() {
    // Without a Google account the count is 0, and getItemInfos and the transfer plan then see
    // nothing to move.
    if (!AccountsUtils.hasGoogleAccount(context)) {
      return 0;
    } else {
      // The count is recomputed on every call while shouldSkipFullBackupDuringIndexing() is true;
      // otherwise it is computed once and reused until reset. After this branch cachedCount is
      // never null.
      if (MigrateUtil.shouldSkipFullBackupDuringIndexing() || cachedCount == null) {
        cachedCount =
            countRows(
                    getLocalDbInfo(),
                    "SELECT count(*) FROM ZICCLOUDSYNCINGOBJECT WHERE ZTITLE1 IS NOT NULL")
                + countRows(getIcloudDbInfo(), "SELECT count(*) FROM ZNOTE WHERE ZTITLE IS NOT NULL");
      }

      return cachedCount;
    }
  }

  @Override
  public final List getItemInfos() {
    // A nonzero result means getTypeId took the account branch, so cachedCount is set by the time
    // it is unboxed below.
    if (getTypeId() == 0) {
      return ImmutableList.of();
    } else {
      // Fills the snapshot's fields directly on the builder's instance: reason_ gets the flavor,
      // startTime_ the total database size in bytes and endTime_ the note count, each with its
      // presence bit (1, 2, 4) set in bitField0_. copyOnWrite comes before each write so the
      // builder owns the instance it changes.
      ProtoBuilder typeInfo = TransportSnapshot.defaultInstance.createBuilder();
      String dataType = this.flavor;
      typeInfo.copyOnWrite();
      TransportSnapshot proto = (TransportSnapshot) typeInfo.instance;
      proto.bitField0_ |= 1;
      proto.reason_ = dataType;
      long value = this.computeTotalSize();
      typeInfo.copyOnWrite();
      proto = (TransportSnapshot) typeInfo.instance;
      proto.bitField0_ |= 2;
      proto.startTime_ = value;
      value = (long) this.cachedCount.intValue();
      typeInfo.copyOnWrite();
      proto = (TransportSnapshot) typeInfo.instance;
      proto.bitField0_ |= 4;
      proto.endTime_ = value;
      return ImmutableList2.of((TransportSnapshot) typeInfo.build());
    }
  }

  @Override
  public final void reset() {
    super.reset();
    // Clearing the cache forces the next getTypeId to query both databases again.
    this.cachedCount = null;
  }

  @Override
  public final void runRestore() {
    ListBuilder allNotes = new ListBuilder(4);
    ListBuilder localNotes = new ListBuilder(4);
    // Each source is read only when its database entry and file exist; the result of the source's
    // own builder is added to allNotes either way.
    ImmutableList2 notes =
        this.getLocalDbInfo() != null && this.getLocalDbInfo().file != null
            ? this.getLocalKeepContents(localNotes)
            : localNotes.g();
    allNotes.addAll(notes);
    ListBuilder iCloudNotes = new ListBuilder(4);
    ImmutableList2 accountNotes =
        this.getIcloudDbInfo() != null && this.getIcloudDbInfo().file != null
            ? this.getAccountsKeepContents(iCloudNotes)
            : iCloudNotes.g();
    allNotes.addAll(accountNotes);
    KeepExportContext keepExporter = this.exporter;
    ImmutableList2 existingNotes = allNotes.g();

    int exportedCount;
    // With no notes nothing is sent, exportedCount stays 0, and no transferred count or size is
    // recorded.
    if (!existingNotes.isEmpty()) {
      Context keepContext = keepExporter.context;
      Account myAccount = AccountsUtils.getFirstAccount(keepContext);
      if (myAccount != null) {
        // The restorer's divisor is set to the total note count, local plus iCloud.
        if (restorer != null) {
          restorer.divisor = existingNotes.size();
        }

        // The rate-limit counter is reset before each run, so counts from an earlier export do not
        // carry over.
        keepExporter.rateLimitCount.set(0);
        KeepClient keepClient = keepExporter.keepClient;
        // The credential asks only for the memento scope and is bound to the first account on the
        // device, the same account checked for null above.
        AccountCredential credential =
            AccountCredential.usingScopes(
                keepContext, ImmutableList2.of("https://www.googleapis.com/auth/memento"));
        credential.setAccount(myAccount);
        KeepClientConfig config =
            new KeepClientConfig(
                new JsonFactoryImpl(),
                new JsonCodec(),
                (CredentialHolder) credential,
                (char[]) null);
        // The Keep client is rebuilt on every run and stored on the shared keepClient, replacing
        // any earlier service.
        keepClient.keepService = new KeepApiClient(config);
        Map<KeepContent, Boolean> exportStatus = new HashMap<>();

        // Every note starts as FALSE; the map is then passed to NotesExportScheduler, and the
        // count below reads only the values left TRUE after the run.
        int noteCount = existingNotes.size();
        for (int i = 0; i < noteCount; i++) {
          exportStatus.put((KeepContent) existingNotes.get(i), Boolean.FALSE);
        }

        try {
          // Maximum retries and the retry interval, in milliseconds, come from device flags;
          // execute() blocks until the export finishes or throws.
          new ExportExecutor(
                  new NotesExportScheduler(keepExporter, exportStatus, restorer),
                  keepExporter.scheduledExecutor,
                  (int) DeviceFlagsHolder.INSTANCE.getConfig().getIosInsertNotesToKeepMaxRetries(),
                  new RetryLogger(1),
                  TimeUtil.toDuration(
                      DeviceFlagsHolder.INSTANCE.getConfig().getIosInsertNotesToKeepRetryIntervalMs(), TimeUnit.MILLISECONDS))
              .execute();
        } catch (InterruptedException | ExecutionException e) {
          // Status 54 is reported only when the execution failure was caused by a
          // TimeoutException; other failures are only logged. Either way the code goes on to count
          // whatever was marked exported.
          if (e.getCause() instanceof TimeoutException) {
            keepExporter.reportStatus(54);
          }
          ErrorLogger.logException(
              KeepExportContext.LOGGER.atSevere(),
              "Export notes to Google Keep finished, but some of them failed",
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter",
              "export",
              128,
              "GoogleKeepExporter.java",
              e);
        }

        exportedCount = 0;
        for (Boolean exported : exportStatus.values()) {
          if (exported) {
            exportedCount++;
          }
        }

        // For example, 10 map entries with 7 TRUE give exportedCount 7 and the warning branch; 10
        // of 10 log full success.
        if (exportedCount == exportStatus.size()) {
          ((LogStatement)
                  ((LogStatement)
                          KeepExportContext.LOGGER.atInfo())
                      .atLocation(
                          "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter",
                          "export",
                          139,
                          "GoogleKeepExporter.java"))
              .log("All notes have been exported to Google Keep successfully.");
        } else {
          ((LogStatement)
                  ((LogStatement)
                          KeepExportContext.LOGGER.atWarning())
                      .atLocation(
                          "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter",
                          "export",
                          141,
                          "GoogleKeepExporter.java"))
              .log("Export notes to Google Keep finished, but some of them failed");
        }
      } else {
        ((LogStatement)
                ((LogStatement)
                        KeepExportContext.LOGGER.atWarning())
                    .atLocation(
                        "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter",
                        "export",
                        107,
                        "GoogleKeepExporter.java"))
            .log("Failed to obtain account.");
        exportedCount = 0;
      }
    } else {
      exportedCount = 0;
    }

    // Any partial success records the count, but the recorded size is the full size of both
    // databases, not of only the exported notes.
    if (exportedCount > 0) {
      this.setTransferredCount(exportedCount);
      this.settings.recordSize(this.flavor, this.computeTotalSize());
    }

  }

  /**
   * Reads titled rows of the local database into contents and returns the builder's result. Rows
   * are added as they are parsed, so when an SQLiteException stops the loop, the notes read so far
   * are still returned.
   */
  private ImmutableList2 getLocalKeepContents(ListBuilder contents) {
    try {
      SQLiteDatabase db =
          SQLiteDatabase.openDatabase(getLocalDbInfo().file.getAbsolutePath(), null, 0x01);

      try {
        Cursor cursor =
            db.rawQuery(
                "SELECT NOTEOBJECT.ZTITLE1, NOTEDATA.ZDATA FROM ZICCLOUDSYNCINGOBJECT AS NOTEOBJECT LEFT JOIN ZICNOTEDATA AS NOTEDATA ON NOTEOBJECT.Z_PK = NOTEDATA.ZNOTE WHERE ZTITLE1 IS NOT NULL",
                null);

        try {
          while (cursor.moveToNext()) {
            byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("ZDATA"));
            // The LEFT JOIN yields a null ZDATA for a note with no data row; such a note is
            // skipped and adds no KeepContent.
            if (data == null) {
              continue;
            }
            String title =
                Strings.nullToEmpty(
                    cursor.getString(cursor.getColumnIndexOrThrow("ZTITLE1")));

            // The decompressed data is read in chunks the size of the compressed data length.
            byte[] decompressedData;
            // Reading stops when the stream ends.
            try (InputStream gzipInputStream =
                new GZIPInputStream(new ByteArrayInputStream(data))) {
              // Chunks are the size of the compressed blob, and the output buffer starts at that
              // size and grows as needed; an empty or non-gzip blob fails in the GZIPInputStream
              // constructor and is caught below.
              int length = data.length;
              byte[] buffer = new byte[length];
              ByteArrayOutputStream output = new ByteArrayOutputStream(length);
              int read;
              while ((read = gzipInputStream.read(buffer, 0, length)) >= 0) {
                output.write(buffer, 0, read);
              }
              decompressedData = output.toByteArray();
            } catch (IOException exception) {
              ErrorLogger.logException(
                  LOG.atSevere(),
                  "Failed to decompress the data",
                  "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
                  "decompress",
                  351,
                  "NoteRestore.java",
                  exception);
              settings.recordFailure(this.flavor, 51, 0L);
              decompressedData = ZERO_BYTES;
            }

            String text = "";
            if (decompressedData.length > 3
                && decompressedData[0] == HEADER_PREFIX[0]
                && decompressedData[1] == HEADER_PREFIX[1]
                && decompressedData[2] == HEADER_PREFIX[2]) {
              // Both markers are found at their first occurrence in the whole body. The segment
              // from start up to end must contain a byte 18; text begins right after it with a
              // length prefix. For example, start 20, end 40 and the first 18 at offset 3 give
              // textStart 24.
              int start = ByteSearch.indexOf(decompressedData, LENGTH_MARKER_PREFIX);
              int end = ByteSearch.indexOf(decompressedData, LENGTH_MARKER);
              if (start != -1 && end != -1 && start <= end) {
                byte[] segment = Arrays.copyOfRange(decompressedData, start, end);
                int shift = -1;
                for (int i = 0; i < segment.length; i++) {
                  if (segment[i] == 18) {
                    shift = i;
                    break;
                  }
                }
                if (shift != -1) {
                  try {
                    int textStart = start + shift + 1;
                    if (end < 0) {
                      throw new IllegalArgumentException("Note's length should not be less than 0");
                    }
                    // Count the bytes used to encode the length before the text.
                    // The length is a varint: every byte but the last has its high bit set.
                    int lengthBytes = 1;
                    while (decompressedData[textStart + lengthBytes - 1] < 0) {
                      lengthBytes++;
                    }
                    // The text spans from after the length prefix up to end, decoded with the
                    // platform default charset (UTF-8 on Android). Continuing the example, a
                    // one-byte prefix at 24 gives bytes 25 to 39. If the prefix runs past end,
                    // copyOfRange throws IllegalArgumentException, which is reported as a bad
                    // length.
                    text =
                        new String(
                                Arrays.copyOfRange(decompressedData, textStart + lengthBytes, end))
                            .replace(FILLER_TEXT, "")
                            .replace(new String(new byte[] {10}), "\n");
                  } catch (IllegalArgumentException e) {
                    ((LogStatement)
                            ((LogStatement) LOG.atWarning())
                                .atLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
                                    "parseTextFromDecompressedData",
                                    401,
                                    "NoteRestore.java"))
                        .log("Parsing text failed, note's length is incorrect");
                    // Failure code 52 covers every parse failure in this method; the note is still
                    // added, with empty text.
                    settings.recordFailure(this.flavor, 52, 0L);
                  }
                } else {
                  ((LogStatement)
                          ((LogStatement) LOG.atWarning())
                              .atLocation(
                                  "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
                                  "parseTextFromDecompressedData",
                                  383,
                                  "NoteRestore.java"))
                      .log("Parsing text failed, shifting index is incorrect");
                  settings.recordFailure(this.flavor, 52, 0L);
                }
              } else {
                ((LogStatement)
                        ((LogStatement) LOG.atWarning())
                            .atLocation(
                                "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
                                "parseTextFromDecompressedData",
                                371,
                                "NoteRestore.java"))
                    .log("Parsing text failed, starting or ending index is incorrect");
                settings.recordFailure(this.flavor, 52, 0L);
              }
            } else {
              ((LogStatement)
                      ((LogStatement) LOG.atWarning())
                          .atLocation(
                              "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
                              "parseTextFromDecompressedData",
                              361,
                              "NoteRestore.java"))
                  .log("It is an invalid note");
              settings.recordFailure(this.flavor, 52, 0L);
            }

            // Drop the first line of the body when it repeats the title.
            String content = LEADING_WHITESPACE.matcher(text).replaceFirst("");
            String trimmedTitle = LEADING_WHITESPACE.matcher(title).replaceFirst("");
            // Only leading whitespace is trimmed on either side, so the first line must match the
            // title exactly, trailing spaces included. For example, title " Groceries" and text
            // "Groceries\nMilk\nEggs" leave "Milk\nEggs", while the stored title keeps its leading
            // space.
            Matcher matcher = FIRST_LINE_PATTERN.matcher(content);
            if (matcher.matches() && matcher.group(1).equals(trimmedTitle)) {
              content = matcher.group(3);
            }
            // Each row with data yields exactly one KeepContent, even when parsing failed and
            // content is empty.
            contents.add(new KeepContent(title, content));
          }
        } catch (Throwable cursorError) {
          if (cursor != null) {
            try {
              cursor.close();
            } catch (Throwable closeError) {
              cursorError.addSuppressed(closeError);
            }
          }
          throw cursorError;
        }
        if (cursor != null) {
          cursor.close();
        }
      } catch (Throwable dbError) {
        if (db != null) {
          try {
            db.close();
          } catch (Throwable closeError) {
            dbError.addSuppressed(closeError);
          }
        }
        throw dbError;
      }
      if (db != null) {
        db.close();
      }
    } catch (SQLiteException error) {
      ErrorLogger.logException(
          LOG.atSevere(),
          "Reading Note database failed.",
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
          "getLocalKeepContents",
          190,
          "NoteRestore.java",
          error);
      settings.recordFailure(this.flavor, 50, 0L);
    }
    return contents.g();
  }

  /**
   * Reads titled rows of the iCloud database, converting the HTML body to plain text; a missing
   * body row or null column becomes an empty string. As with the local reader, an SQLiteException
   * is logged with code 50, and the notes already added are still returned.
   */
  private ImmutableList2 getAccountsKeepContents(ListBuilder contents) {
    try {
      SQLiteDatabase db = SQLiteDatabase.openDatabase(getIcloudDbInfo().file.getAbsolutePath(), null, 0x01);
      try {
        Cursor cursor =
            db.rawQuery(
                "SELECT ZTITLE, ZCONTENT FROM ZNOTE LEFT JOIN ZNOTEBODY ON ZNOTE.Z_PK = ZNOTEBODY.ZOWNER WHERE ZTITLE IS NOT NULL",
                null);

        try {
          while (cursor.moveToNext()) {
            String title =
                Strings.nullToEmpty(cursor.getString(cursor.getColumnIndexOrThrow("ZTITLE")));
            String content =
                Html.fromHtml(
                        Strings.nullToEmpty(
                            cursor.getString(cursor.getColumnIndexOrThrow("ZCONTENT"))),
                        0x3F)
                    .toString();
            // No title line is removed here, unlike the local notes, so the body may start with
            // the title.
            contents.add(new KeepContent(title, content));
          }
        } catch (Throwable cursorError) {
          if (cursor != null) {
            try {
              cursor.close();
            } catch (Throwable closeError) {
              cursorError.addSuppressed(closeError);
            }
          }
          throw cursorError;
        }
        if (cursor != null) {
          cursor.close();
        }
      } catch (Throwable dbError) {
        if (db != null) {
          try {
            db.close();
          } catch (Throwable closeError) {
            dbError.addSuppressed(closeError);
          }
        }
        throw dbError;
      }
      if (db != null) {
        db.close();
      }
    } catch (SQLiteException error) {
      ErrorLogger.logException(
          LOG.atSevere(),
          "Reading Note database failed.",
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/NoteRestore",
          "getAccountsKeepContents",
          223,
          "NoteRestore.java",
          error);
      settings.recordFailure(this.flavor, 50, 0L);
    }
    return contents.g();
  }

  @Override
  public final boolean isDatabaseFile(String path) {
    // Matches by suffix against databaseNames, the same way isWantedFile checks fileNames.
    return databaseNames.stream().anyMatch(path::endsWith);
  }
}
