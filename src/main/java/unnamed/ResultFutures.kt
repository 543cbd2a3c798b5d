package unnamed

/** Futures that are done from the start, for results known before any work runs. */
object ResultFutures {
    @JvmStatic
    fun <V> immediate(value: V): ListenableFuture<V> {
        val future = ResultFuture<V>()
        future.set(value)
        return future
    }
}
