package unnamed

import android.database.Cursor
import android.net.Uri

/** The contacts exporters' row reader is the content gateway (its queryAsync maps each row). */
typealias ContentReader = ContentGateway

/** Runs the query and maps every row of the cursor with rowMapper, in cursor order. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ContentGateway.query(
    uri: Uri,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
    sortOrder: String?,
    rowMapper: (Cursor) -> T,
): List<T> =
    queryAsync(uri, projection, selection, selectionArgs, sortOrder, { row: ReadOnlyCursor -> rowMapper(row.cursor) }) as List<T>
