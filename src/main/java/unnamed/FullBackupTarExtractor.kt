/*
 * Extracts a TAR stream that the caller writes into pipeOut, using a coroutine launched as soon as
 * the extractor is constructed. extractTarStream reads entries from the piped input and maps each
 * entry name to a target file through resolve. It writes each resolved regular file to disk and
 * sends it to entryConsumer. Call awaitCompletion after all TAR bytes are written: it closes the
 * pipe so the reader reaches end of stream, waits for the job, then closes tarDescriptor.
 */
package unnamed

import android.os.ParcelFileDescriptor
import com.google.common.flogger.GoogleLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream

class FullBackupTarExtractor(
    root: File,
    packageName: String,
    val tarDescriptor: ParcelFileDescriptor,
    private val scope: CoroutineScope,
    private val entryConsumer: SendChannel<File>,
    val largeBuffer: Boolean
) {
    private val appDataLocation = AppDataLocation(root, packageName)

    // The TAR data is written into pipeOut and read back from pipeIn by the extraction job.
    val pipeOut = PipedOutputStream()
    /**
     * With largeBuffer the pipe holds 65536 bytes before the writer blocks; otherwise
     * PipedInputStream's default size applies.
     */
    private val pipeIn = if (largeBuffer) PipedInputStream(pipeOut, LARGE_BUFFER_SIZE)
    else PipedInputStream(pipeOut)

    /**
     * Declared after pipeIn so the launched job never sees an uninitialized pipe.
     */
    private val job = scope.launch { extractTarStream() }

    suspend fun awaitCompletion() {
        // Closing the write end first lets the job's reads reach end of stream, so the join can
        // finish.
        closePipe()
        job.join()
        tarDescriptor.close()
    }

    suspend fun extractTarStream() {
        TarArchiveInputStream(pipeIn).use { reader ->
            var entry = reader.nextEntry

            while (entry != null) {
                // Directories are skipped; parent directories are created on demand when a file is
                // written.
                if (entry.isDirectory()) {
                    entry = reader.nextEntry
                    continue
                }

                when (val result =
                    resolve(entry.name, "apps/${appDataLocation.relativePath}/")) {
                    is SuccessResult4 -> {
                        val file = result.file
                        file.parentFile?.takeIf { !it.exists() }?.apply { mkdirs() }
                        BufferedOutputStream(FileOutputStream(file)).use {
                            // The reader only yields the current entry's bytes, so each copy stops
                            // at the entry boundary.
                            if (largeBuffer) reader.copyTo(it, LARGE_BUFFER_SIZE) else reader.transferTo(
                                it
                            )
                        }

                        // send suspends while the channel is full, so a slow consumer slows
                        // extraction and, through the pipe, the writer.
                        entryConsumer.send(file)
                    }

                    is SkipResult -> {
                    }

                    is ErrorResult -> {
                        logger.atWarning()
                            .log("Error resolving TAR entry %s: %s", entry.name, result.reason)
                    }
                }

                entry = reader.nextEntry
            }
        }
    }

    /**
     * With prefix apps/P/, apps/P/_cross_platform_manifest maps to root/_cross_platform_manifest
     * and apps/P/a is skipped. If alias k maps to D, apps/P/k/b/c maps to root/export/D/b/c.
     */
    private fun resolve(entryName: String, pathPrefix: String): ResolverResult {
        return if (!entryName.startsWith(pathPrefix)) {
            ErrorResult("TAR path \"$entryName\" does not start with expected prefix \"$pathPrefix\"")
        } else {
            val suffix = entryName.removePrefix(pathPrefix)

            if (suffix == "_cross_platform_manifest") {
                SuccessResult4(File(appDataLocation.root, suffix))
            } else if (!suffix.contains('/')) {
                SkipResult("File is in root directory")
            } else {
                val parts = suffix.split('/', limit = 2)
                val prefix = parts[0]
                val rest = if (parts.size > 1) parts[1] else ""
                val dir = AppDataLocation.PATH_ALIASES[prefix]
                if (dir != null) {
                    val relativePath = if (rest.isNotEmpty()) "$dir/$rest" else dir
                    val targetFile = File(appDataLocation.root, "export/$relativePath")
                    val exportDir = File(appDataLocation.root, "export").canonicalFile
                    // Canonical paths reject names such as k/../../x that would escape the export
                    // directory.
                    if (!targetFile.canonicalFile.toPath().startsWith(exportDir.toPath())) {
                        return ErrorResult("TAR path \"$entryName\" resolves outside of the export directory")
                    }
                    return SuccessResult4(targetFile)
                } else {
                    return SkipResult("Unmapped file path: $entryName")
                }
            }
        }
    }

    /**
     * Errors on close are ignored, so repeated calls are harmless.
     */
    fun closePipe() {
        try {
            pipeOut.close()
        } catch (_: IOException) {
            // Ignored.
        }
    }

    companion object {
        @JvmField
        val logger = GoogleLogger.forEnclosingClass()

        private const val LARGE_BUFFER_SIZE = 65536
    }
}
