package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * What TransportDataReader reads from one app's backup: the manifest's metadata, the exported
 * files (all at once), and, where files are streamed, the channel they arrive on.
 */
class AppBackupContent(
    @JvmField val metadata: SelectorRecord,
    @JvmField val exportFiles: Deferred<List<ExportableFile>>,
    @JvmField val exportFiles_: ReceiveChannel<ExportableFile>?,
) {
    /** The exported files, as AppDataExporterImpl reads them. */
    val filesDeferred: Deferred<List<ExportableFile>>
        get() = exportFiles

    /** The streamed files' channel, as AppDataExporterImpl reads it. */
    val filesChannel: ReceiveChannel<ExportableFile>?
        get() = exportFiles_
}
