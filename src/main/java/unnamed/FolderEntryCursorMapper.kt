package unnamed

import android.database.Cursor
import android.provider.MediaStore
import java.io.File

/**
 * One row of the folder export's MediaStore query (FoldersExporter's projection) as a FolderEntry:
 * the row's name, MIME type, size and relative folder in its metadata, and the file at its data
 * path when that is a readable file (a folder row carries metadata only).
 */
object FolderEntryCursorMapper : (ReadOnlyCursor) -> FolderEntry {
  override fun invoke(row: ReadOnlyCursor): FolderEntry {
    val cursor: Cursor = row.cursor
    val metadata =
      Metadata2.builder()
        .setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)) ?: "")
        .setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)) ?: "")
        .setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)))
        .setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) ?: "")
        .build() as Metadata2
    val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
    return FolderEntry(metadata, data?.let { File(it) }?.takeIf { it.isFile })
  }
}
