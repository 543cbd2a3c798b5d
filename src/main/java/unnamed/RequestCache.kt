package unnamed

import java.time.LocalDate
import java.util.concurrent.Executor

/** How old a cached answer may be and still be handed out again. */
enum class Freshness {
    /** An answer loaded earlier on the same calendar day is reused. */
    SAME_DAY,
}

/** A request whose answer may be kept: the loader names the answer (its key) and loads it. */
class CacheableRequest(val loader: DeviceProfileLoader) {
    val key: String get() = loader.key
}

/**
 * Keeps each request's last answer with the day it was loaded, and loads again once the answer is
 * older than the asked freshness allows. A failed load is not kept.
 */
class RequestCache {
    private class Entry(val value: Any?, val loadedOn: LocalDate)

    private val entries = HashMap<String, Entry>()

    fun load(request: CacheableRequest, freshness: Freshness): ListenableFuture<DeviceAccountInfo> {
        val today = LocalDate.now()
        synchronized(entries) {
            val entry = entries[request.key]
            if (entry != null && freshness == Freshness.SAME_DAY && entry.loadedOn == today) {
                val cached = ResultFuture<DeviceAccountInfo>()
                cached.set(entry.value as DeviceAccountInfo)
                return cached
            }
        }
        val loaded = request.loader.load()
        loaded.addListener(
            {
                try {
                    val value = loaded.get()
                    synchronized(entries) { entries[request.key] = Entry(value, today) }
                } catch (e: Exception) {
                    // Not kept: the next load asks again.
                }
            },
            Executor { it.run() },
        )
        return loaded
    }
}
