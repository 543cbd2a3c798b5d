package unnamed

import androidx.datastore.core.DataStore
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Makes data stores that keep one serialized value in a file. */
object ProtoStoreFactory {
  /**
   * The store reads its file on first use (the serializer's default value when there is none yet)
   * and writes each changed value back before updateData returns. produceFile gives the file;
   * scope is the one the store belongs to.
   */
  @JvmStatic
  fun create(serializer: Serializer, scope: CoroutineScope, produceFile: Function0<*>): DataStore<Any?> =
    FileDataStore(serializer, scope, produceFile)
}

private class FileDataStore(
  private val serializer: Serializer,
  private val scope: CoroutineScope,
  produceFile: Function0<*>,
) : DataStore<Any?> {
  /** File reads and writes run on the I/O threads (the scope's own dispatcher may be the main one). */
  private val ioContext = Dispatchers.IO
  private val file: File by lazy { produceFile() as File }
  private val lock = Mutex()
  private val state = MutableStateFlow<Any?>(UNREAD)

  override val data: Flow<Any?> = flow {
    if (state.value === UNREAD) lock.withLock { current() }
    emitAll(state.filter { it !== UNREAD })
  }

  override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
    lock.withLock {
      val old = current()
      val next = transform(old)
      if (next != old) {
        withContext(ioContext) { write(next) }
        state.value = next
      }
      next
    }

  /** The value held, read from the file the first time; call under the lock. */
  private suspend fun current(): Any? {
    if (state.value === UNREAD) state.value = withContext(ioContext) { read() }
    return state.value
  }

  private fun read(): Any? =
    try {
      FileInputStream(file).use { serializer.readFrom(it) }
    } catch (e: FileNotFoundException) {
      serializer.defaultValue
    }

  private fun write(value: Any?) {
    file.parentFile?.mkdirs()
    val scratch = File(file.path + ".tmp")
    FileOutputStream(scratch).use {
      serializer.writeTo(value, it)
      it.fd.sync()
    }
    if (!scratch.renameTo(file)) throw java.io.IOException("Unable to rename $scratch to $file")
  }

  private companion object {
    val UNREAD = Any()
  }
}
