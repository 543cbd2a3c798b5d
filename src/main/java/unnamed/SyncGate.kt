package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Holds four values whose meaning depends on the constructor used; each accessor
 * expects the values set by its matching constructor.
 */
public class SyncGate {
    @JvmField
    public val enabled: Any

    @JvmField
    public val ready: Any

    @JvmField
    public val delayMillis: Any

    @JvmField
    public val worker: Any

    public constructor(
        context: Context,
        scope: CoroutineScope,
        ioScope: CoroutineScope,
    ) {
        enabled = context
        ready = scope
        delayMillis = ioScope
        val defaultState = SyncGateStateDsl.build(ProtoDefaults.defaultInstance.toBuilder())
        // The store starts from the default card state (ProtoDefaults). invokeGate, fetchResult and isRunning
        // rely on worker being this store, so they hold only for this constructor.
        worker = ProtoStoreFactory.create(ProtoSerializer(defaultState), scope, DispatchingSupplier2(this, 0))
    }

    public suspend fun invokeGate(waitForTrigger: Boolean) {
        (worker as DataStore<ProtoDefaults>).updateData(PeerRequestLambda(waitForTrigger, null, 0) as suspend (ProtoDefaults) -> ProtoDefaults)
    }

    /**
     * Suspends until the store emits its first state, then returns that state's flag (the one
     * invokeGate sets).
     */
    public suspend fun fetchResult(): Any? =
        ((worker as DataStore<*>).data.first() as ProtoDefaults).initialized

    /**
     * Expects delayMillis to be an AppScope holding a Number. A fractional value is truncated when
     * converted to Long, so 1.9 becomes 1.
     */
    public fun getDatastoreTimeoutSeconds(): Long = ((delayMillis as AppScope<*>).get() as Number).toLong()

    public fun isEnabled(): Boolean = (enabled as AppScope<*>).get() as Boolean

    public fun isRunning(): Boolean = (worker as AppScope<*>).get() as Boolean

    public fun isReady(): Boolean = (ready as AppScope<*>).get() as Boolean

    public constructor(
        worker: AppScope<*>,
        enabled: AppScope<*>,
        delayMillis: AppScope<*>,
        ready: AppScope<*>,
    ) {
        this.worker = worker
        this.enabled = enabled
        this.delayMillis = delayMillis
        this.ready = ready
    }

    public constructor(
        ready: IndexingFragment,
        worker: LottieHelper,
        delayMillis: HintListHelper,
        enabled: OsMigrationConfig,
    ) {
        this.ready = ready
        this.worker = worker
        this.delayMillis = delayMillis
        this.enabled = enabled
    }
}
