package unnamed

import kotlinx.coroutines.delay

/**
 * Suspends until a restore status is stored (the store reads "not_set" until then), checking the
 * store every half second (guess: the interval is in no file). The caller bounds the wait.
 */
suspend fun ConsentStateStore.awaitRestoreStatusSet() {
    while (getRestoreStatus() == "not_set") {
        delay(500L)
    }
}
