package unnamed

/**
 * Waits until the provider's value is ready: it takes the value (a provider that is not ready
 * blocks until it is), so callers run this on a background dispatcher.
 */
fun AppScope<*>.sleepUntilReady() {
    get()
}
