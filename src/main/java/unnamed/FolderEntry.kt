package unnamed

import java.io.File

/**
 * One file or folder the folder exporter found: its metadata, and the file to read its content
 * from (null for entries that carry metadata only).
 */
class FolderEntry(val metadata: Metadata2, val file: File?)
