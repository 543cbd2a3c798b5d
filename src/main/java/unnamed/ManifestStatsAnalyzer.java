/*
 * Reports counts and total sizes of downloaded files found in a backup's Manifest.db.
 * logDownloadedFiles selects rows with flags = 1 under a fixed set of download folders and reads
 * each file's size from its plist blob. Rows are grouped by the text after the first character of
 * MigrateUtil.getMimeType's result, and SizeAccumulator updates each group's item. The items go
 * into a Batch2, which is written into the logger's migration builder. Any exception, such as an
 * unreadable database or a malformed plist, is logged and stops the calculation.
 */
package unnamed;

import com.dd.plist.UID;
import com.dd.plist.PropertyListParser;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

/** Database stats analyzer, for file size. */
public final class ManifestStatsAnalyzer {

  private static final Logger3 LOGGER = Logger3.forClassName(
      "com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt" +
              "/IosBackupManifestDatabaseAnalyzer");

  public static final void logDownloadedFiles(File dbFile, IosD2dTargetSideLogger d2dLogger) {
    LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt" +
                "/IosBackupManifestDatabaseAnalyzer",
            "logDownloadedFiles", 50, "IosBackupManifestDatabaseAnalyzer.kt")
        .log("Calculating the stats of the downloaded files");
    try (SQLiteDatabase database = SQLiteDatabase.openDatabase(
        dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery(
            "\n"
                + "      SELECT relativePath, file\n"
                + "      FROM files\n"
                + "      WHERE flags = 1\n"
                + "        AND (\n"
                + "          (domain = 'HomeDomain'\n"
                + "            AND relativePath LIKE 'Library/Mobile Documents/com~apple"
                + "~CloudDocs/Downloads/%')\n"
                + "          OR (domain = 'AppDomain-com.google.chrome.ios' AND relativePath LIKE "
                + "'Documents/%')\n"
                + "          OR (domain = 'AppDomain-com.microsoft.msedge'\n"
                + "            AND relativePath LIKE 'Documents/downloads/%')\n"
                + "          OR (domain = 'AppDomain-ru.yandex.mobile.search'\n"
                + "            AND relativePath LIKE 'Documents/downloads/%')\n"
                + "          OR (domain = 'AppDomain-org.mozilla.ios.Firefox'\n"
                + "            AND relativePath LIKE 'Documents/downloads/%')\n"
                + "          OR (domain = 'AppDomain-com.duckduckgo.mobile.ios'\n"
                + "            AND relativePath LIKE 'Documents/downloads/%')\n"
                + "        )\n"
                + "      ",
            null)) {
      // LinkedHashMap keeps groups in first-seen order, which is the order their items are added
      // to the batch.
      Map<String, MessageBuilder> fileMap = new LinkedHashMap<>();
      while (cursor.moveToNext()) {
        String path = cursor.getString(0);
        byte[] blob = cursor.getBlob(1);

        // Get the file size. Precautious dealing isn't needed, as we will catch any
        // exceptions when converting the file blob to plist.
        NSObject plistValue = PropertyListParser.parse(blob);
        // The size stays 0 when any step of the $top.root lookup fails, so that file still adds to
        // the count but adds no bytes.
        long fileSize = 0;
        if (plistValue instanceof NSDictionary) {
          NSObject objectsNode = ((NSDictionary) plistValue).get("$objects");
          if (objectsNode instanceof NSArray) {
            NSObject[] objects = ((NSArray) objectsNode).getArray();
            if (objects != null) {
              NSObject value = ((NSDictionary) plistValue).get("$top");
              if (value instanceof NSDictionary) {
                value = ((NSDictionary) value).get("root");
              } else {
                value = null;
              }
              if (value instanceof UID) {
                // The UID bytes are read as a signed big-endian number and used as the $objects
                // index. Example: bytes {0x05} select objects[5].
                int index = new BigInteger(((UID) value).getBytes()).intValue();
                value = objects[index];
                if (value instanceof NSDictionary) {
                  value = ((NSDictionary) value).get("Size");
                  if (value instanceof NSNumber) {
                    fileSize = ((NSNumber) value).longValue();
                  }
                }
              }
            }
          }
        }

        // Calculate the related data.
        String fileSuffix = MigrateUtil.getMimeType(path);
        String minor;
        // A result of at most one character is grouped under 'unknown'; otherwise its first
        // character is dropped.
        if (fileSuffix.length() <= 1) {
          minor = "unknown";
        } else {
          minor = fileSuffix.substring(1);
        }
        SizeAccumulator accumulator = new SizeAccumulator(fileSize);
        // compute passes the group key and its current builder to SizeAccumulator, with null for a
        // new group. It stores the returned builder back in the map.
        fileMap.compute(minor, new AccumulatorBiFunction(accumulator));
      }

      MessageBuilder b = Batch2.DEFAULT_INSTANCE.createBuilder();

      for (MessageBuilder iBuilder : fileMap.values()) {
        Item3 item = (Item3) iBuilder.build();
        b.copyOnWrite();

        Batch2 batch = (Batch2) b.message;
        ProtoList items = batch.items;

        // An immutable item list is replaced by a mutable copy before the add.
        if (!items.isModifiable()) {
          batch.items = ProtoMessage2.mutableCopy(items);
        }
        batch.items.add(item);
      }

      Batch2 batch = (Batch2) b.build();

      MessageBuilder mBuilder = d2dLogger.migrationBuilder;
      mBuilder.copyOnWrite();
      AppConfig config = (AppConfig) mBuilder.message;
      AppConfig defaultConfig = AppConfig.DEFAULT_INSTANCE;

      config.colorScheme = batch;
      // Stores the batch in config.colorScheme and sets bit 0x2000 of config.fileCount.
      config.fileCount |= 0x2000;

    } catch (Exception e) {
      // Catching Exception means that plist parse errors, a database that can't be opened and
      // failed casts all end here.
      LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt" +
                  "/IosBackupManifestDatabaseAnalyzer",
              "logDownloadedFiles", 73, "IosBackupManifestDatabaseAnalyzer.kt")
          .log("Failed to read the manifest database.");
    }
  }
}
