package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Holds the current value that its collectors are handed; null while there is none. */
class ChatManager {
    val currentValue: AtomicReference<Any?> = AtomicReference(null)
}
