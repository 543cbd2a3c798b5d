package unnamed

import android.os.ParcelFileDescriptor

/**
 * One exported file as the folder exporter builds it by name: an optional open descriptor, the
 * file's metadata, its size and whether it is the last of the export.
 */
fun CuiRecord(
    parcelFileDescriptor: ParcelFileDescriptor?,
    fileMetadata: ConfigMessage2,
    fileSize: Long,
    isLastChunk: Boolean,
): OsMigrationFileData = OsMigrationFileData(parcelFileDescriptor, fileMetadata, fileSize, isLastChunk)
