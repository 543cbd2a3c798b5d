package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A {@linkplain MapConverter map converter} that fetches photos for a particular list of raw
 * contact IDs from the backup's contact image database, using this statement:
 *
 * SELECT
 *   record_id AS raw_contact_id,
 *   data      AS photo_blob,
 *   MIN(format)
 * FROM ABThumbnailImage
 * WHERE LENGTH(data) > 0
 *   AND LENGTH(data) < 2040*1024
 *   AND record_id IN (%s)
 * GROUP BY record_id
 *
 * The result of this statement is a map between a raw contact ID and an image.
 */
public final class ContactPhotoFetcher implements MapConverter<Long, byte[]> {

  /**
   * Photo lookups run against this database; a missing or unreadable one is logged and recorded,
   * and never thrown.
   */
  private final SQLiteDatabase db;
  private final IosD2dTargetSideLogger stats;

  public ContactPhotoFetcher(SQLiteDatabase db, IosD2dTargetSideLogger stats) {
    this.db = db;
    this.stats = stats;
  }

  @Override
  public final Map<Long, byte[]> convert(Iterable<Long> ids) {
    // LinkedHashMap keeps cursor order. A contact with no usable photo has no entry.
    Map<Long, byte[]> result = new LinkedHashMap<>();
    // GROUP BY gives at most one row per contact. SQLite takes the bare data column from the row
    // with the smallest format. Blobs must be non-empty and under 2040*1024 = 2,088,960 bytes.
    try (Cursor photoCursor =
        db.rawQuery(
            String.format(
                "SELECT "
                    + " record_id AS raw_contact_id, "
                    + " data AS photo_blob, "
                    + "MIN(format) "
                    + "FROM ABThumbnailImage "
                    + "WHERE LENGTH(data) > 0 "
                    + " AND LENGTH(data) < 2040*1024 "
                    + " AND record_id IN (%s) "
                    + "GROUP BY record_id",
                ContactRestoreConstants.COMMA_SPLITTER.join(ids)),
            null)) {
      while (photoCursor.moveToNext()) {
        result.put(photoCursor.getLong(0), photoCursor.getBlob(1));
      }
    } catch (SQLiteException e) {
      // On a query failure the rows read so far are returned, so the map may be empty or partial.
      UnifiedContactRestore.logger.atSevere().withCause(e).withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts" +
              "/UnifiedContactRestore$RawContactPhotoFetcherImpl",
          "fetchPhotosByRawContactIds", 192, "UnifiedContactRestore.kt")
          .log("The contact image database is NOT available. Ignored!");
      stats.recordCategoryEvent("contacts", 36, 0L);
    }
    return result;
  }
}
