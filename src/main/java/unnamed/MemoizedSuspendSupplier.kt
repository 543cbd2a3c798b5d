package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A suspending supplier that runs [block] once and hands every later caller the same value. A
 * null answer (the writers return null while no account is set) is not kept, so the next call runs
 * [block] again.
 */
class MemoizedSuspendSupplier<T>(private val block: suspend () -> T) : suspend () -> T {
    private val mutex = Mutex()
    @Volatile private var value: T? = null

    suspend fun get(): T {
        value?.let { return it }
        return mutex.withLock {
            value ?: block().also { value = it }
        }
    }

    override suspend fun invoke(): T = get()
}
