package unnamed

import android.app.appsearch.AppSearchResult
import android.app.appsearch.GlobalSearchSession
import android.app.appsearch.exceptions.AppSearchException
import android.content.Context
import android.os.Build
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

/**
 * What a search session is opened with (the context whose AppSearchManager opens it, the executor its
 * callbacks run on, its settings); it also adds a VE's children to a tree being built (SetupUtils).
 */
class TaskHelper(
    @JvmField val context: Any?,
    @JvmField val executor: Any?,
    @JvmField val config: Any,
    marker: ByteArray?,
) {
    /** Builds the child elements' nodes; the parent's builders wait for them (pending). */
    fun addChildNodes(element: VeElement, children: List<*>, parent: ExtendableBuilder<*>?, pending: MutableList<Any?>) {
        pending.add(SetupUtils.buildNodeBuilders(children, this))
    }
}

/** Completes future with the opened global search session, or with the platform's failure. */
class SessionCallback(
    private val future: ResultFuture<Any?>,
    private val connector: TaskHelper,
    private val caseId: Int,
) : Consumer<AppSearchResult<GlobalSearchSession>> {
    override fun accept(result: AppSearchResult<GlobalSearchSession>) {
        if (result.isSuccess) {
            future.set(
                GlobalSearchSessionWrapper(
                    result.resultValue!!,
                    connector.executor as Executor,
                    connector.context as Context,
                )
            )
        } else {
            future.setException(AppSearchException(result.resultCode, result.errorMessage))
        }
    }
}

/** The features a platform search session supports, by the platform's version. */
class SearchFeatures(private val context: Context) {
    fun isSupported(feature: String): Boolean =
        when (feature) {
            "LIST_FILTER_QUERY_LANGUAGE", "VERBATIM_SEARCH" -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
            else -> false
        }
}

/** An open global search session, with the executor its callbacks run on and its features. */
class GlobalSearchSessionWrapper(
    @JvmField val session: GlobalSearchSession,
    @JvmField val executor: Executor,
    @JvmField val context: Context,
) {
    @JvmField val features = SearchFeatures(context)
}

/** Holds the session a search client queries. */
class SearchSessionHolder(@JvmField val session: GlobalSearchSessionWrapper)

/** The search client used where the session lacks the query features the full client needs. */
class FallbackSearchClient(
    @JvmField val sessionHolder: SearchSessionHolder,
    @JvmField val context: Context,
    @JvmField val appComponent: AppComponent,
    @JvmField val scope: CoroutineScope,
)

/** The search client over a session that has the query features; ready after initialize. */
class AppSearchClient(
    @JvmField val sessionHolder: SearchSessionHolder,
    @JvmField val context: Context,
    @JvmField val appComponent: AppComponent,
    @JvmField val queryOptions: QueryOptions,
    @JvmField val executor: Executor,
    @JvmField val scope: CoroutineScope,
) {
    @Volatile var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }

    companion object {
        /** Makes and initializes clients (SetupUtils.createAndInitialize). */
        @JvmField val creator = SetupUtils(0)
    }
}
