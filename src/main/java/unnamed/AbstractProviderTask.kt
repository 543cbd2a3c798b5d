package unnamed

/**
 * A task that a provider runs on request: it answers a request of type [Req] with a result of
 * type [Res], using its [source]; [P] is the provider's parameter type.
 */
abstract class AbstractProviderTask<P, S, Req, Res>(val source: S) {
    abstract suspend operator fun invoke(request: Req): Res
}
