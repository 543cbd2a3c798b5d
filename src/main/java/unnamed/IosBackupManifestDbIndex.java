/*
 * Builds manifest records from a Manifest.db SQLite file. parse reads every row of the files table
 * and decodes the row's binary plist 'file' blob into its $objects array. The protection class
 * comes from the dictionary at index 1. The wrapped key comes from the dictionary that the
 * EncryptionKey UID points to, with index 4 as the fallback. A row that fails with
 * IosBackupException is logged and skipped, so later rows are still read. Errors from opening or
 * querying the database are not caught here.
 */
package unnamed;

import com.dd.plist.UID;
import com.dd.plist.PropertyListParser;
import com.dd.plist.NSArray;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/** The 'Manifest.db' index of files. */
public final class IosBackupManifestDbIndex extends ManifestRecordIndex {

  private static final Logger3 LOGGER = Logger3.forClassName(
      "com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt/IosBackupManifestDb");

  public IosBackupManifestDbIndex(Map<String, ManifestRecord> records) {
    super(records);
  }

  /** Parses a sqlite manifest database file. */
  public static Map<String, ManifestRecord> parse(Context context, IosD2dTargetSideLogger logger,
                                                  File dbFile) {
    // Manifest.db sqlite database contains (fileID, domain, relativePath, file) columns.
    String query = "SELECT fileID, domain, relativePath, file FROM files";
    // Keyed by fileID, because each record's relativePath field holds the fileID. A repeated
    // fileID keeps the last row read.
    Map<String, ManifestRecord> byRelPath = new HashMap<>();
    // Try opening the manifest sqlite file.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
        dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(query, null)) {

      while (cursor.moveToNext()) {
        try {

          String fileID = cursor.getString(0);
          String domain = cursor.getString(1);
          String relativePath = cursor.getString(2);
          byte[] fileBlob = cursor.getBlob(3);

          // A null blob preserves the database file, records code 107 and throws
          // MissingFilePlistException. The per-row catch logs it and moves on to the next row.
          NSArray plistArray = decodeFileRecord(context, logger, fileBlob, dbFile);

          // Index 1 of $objects is the file's property dictionary, the same one
          // getEncryptionKeyIndex reads.
          NSDictionary keyBag = getDictionary(plistArray, 1);

          byte protectionClass;
          if (keyBag != null) {
            NSObject value = keyBag.get("ProtectionClass");
            if (value instanceof NSNumber) {
              // The narrowing cast keeps only the low 8 bits of the number.
              protectionClass = (byte) ((NSNumber) value).intValue();
            } else {
              throw new IosBackupException("Missing ProtectionClass in 'file' plist blob");
            }
          } else {
            throw new IosBackupException("Missing ProtectionClass in 'file' plist blob");
          }

          int keyIndex = getEncryptionKeyIndex(plistArray);
          // keyBag is reused for the key dictionary. If that index is out of range or holds no
          // dictionary, encryptionKey stays null and the record is still stored.
          keyBag = getDictionary(plistArray, keyIndex);

          byte[] encryptionKey = null;
          if (keyBag != null) {
            // Extract the 'NS.data' value.
            NSObject value = keyBag.get("NS.data");
            if (value instanceof NSData) {
              // copyOfRange needs at least 4 bytes here. Shorter data throws
              // IllegalArgumentException, which the per-row catch doesn't handle, so it ends the
              // whole parse.
              byte[] data = ((NSData) value).bytes();
              // Skip the 4-byte prefix of the data.
              encryptionKey = Arrays
                  .copyOfRange(data, 4 /* from index*/, data.length /* to index */);
            }
          }

          ManifestRecord record = new ManifestRecord(fileID, protectionClass, encryptionKey);
          byRelPath.put(record.relativePath, record);
        } catch (IosBackupException e) {
          LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt" +
                      "/IosBackupManifestDb",
                  "parse", 112, "IosBackupManifestDb.java")
              .log("Error");
        }
      }
      // An empty files table yields an empty map.
      return byRelPath;
    }
  }

  /** Decodes a binary plist 'file' value (specifically its $objects array). */
  private static NSArray decodeFileRecord(
      Context context, IosD2dTargetSideLogger logger, byte[] fileBlob,
      File contentFile)
      throws IosBackupException {
    if (fileBlob == null) {
      MigrateUtil.preserveFile(context, contentFile, contentFile.getAbsolutePath());
      logger.recordMigrationException(107);
      throw new MissingFilePlistException();
    }
    try {
      NSDictionary plistBlob = (NSDictionary) PropertyListParser.parse(fileBlob);
      if (plistBlob != null) {
        NSObject objectsValue = plistBlob.get("$objects");
        if (objectsValue instanceof NSArray) {
          return (NSArray) objectsValue;
        }
      }
      // Reached when the root is null, or $objects is absent or not an array. Code 108 marks this
      // case and 109 marks a parser failure.
      logger.recordMigrationException(108);
      throw new IosBackupException("Invalid 'file' plist format: "
          + Arrays.toString(fileBlob));
    } catch (IOException | PropertyListFormatException | ParseException | ParserConfigurationException
        | SAXException e) {
      logger.recordMigrationException(109);
      throw new IosBackupException(
          "Failed to parse plist bytes: " + Arrays.toString(fileBlob), e);
    }
  }

  /** Gets the dictionary at index 'index' from the plist array, if it exists. */
  private static NSDictionary getDictionary(NSArray plistArray, int index) {
    // The bounds check makes an out-of-range index return null instead of throwing.
    if (plistArray.count() > index) {
      NSObject value = plistArray.objectAtIndex(index);
      if (value instanceof NSDictionary) {
        return (NSDictionary) value;
      }
    }
    return null;
  }

  /**
   * Gets the index of the wrapped encryption key from the plist array, using the 'EncryptionKey'
   * reference of the 'file' plist. Falls back to index 4.
   */
  private static int getEncryptionKeyIndex(NSArray plistArray) {
    NSDictionary fileDict = getDictionary(plistArray, 1);
    if (fileDict != null) {
      NSObject encryptionKeyIndex = fileDict.get("EncryptionKey");
      if (encryptionKeyIndex instanceof UID) {
        byte[] encryptionKeyValue = ((UID) encryptionKeyIndex).getBytes();
        // encryptionKeyValue sometimes contains more than 1 byte.
        if (encryptionKeyValue.length == 1) {
          // A one-byte UID is used directly as the $objects index. Example: a UID of {3} selects
          // $objects[3].
          return encryptionKeyValue[0];
        } else {
          LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/decrypt" +
                      "/IosBackupManifestDb",
                  "getEncryptionKeyIndex", 209, "IosBackupManifestDb.java")
              .log("Encryption key length is not 1, return default value 4");
          return 4;
        }
      }
    }
    // The default of 4 also covers index 1 not being a dictionary, and EncryptionKey being absent
    // or not a UID.
    return 4;
  }
}
