package unnamed

/** Keys of the values a trace carries for the code that runs inside it. */
object TraceKeys {
    /** The attribution tag that content-provider calls made inside the trace are billed to. */
    @JvmField
    val ATTRIBUTION_TAG: Any = Any()
}

/** An open trace: the values set on it, and the trace it runs inside. */
interface TraceNode {
    fun find(key: Any): TraceValue

    fun parent(): TraceNode?
}

/**
 * The trace open on this thread. Spans here carry no values (see Tracing and CoroutineTracing), so
 * there is none to look values up in.
 */
object Traces {
    @JvmStatic
    fun current(): TraceNode? = null
}

/** A value looked up in one trace: state 1 when that trace sets it, 2 when it leaves it unset. */
class TraceValue private constructor(private val state: Int, private val value: Any?) {
    fun state(): Int = state

    fun isPresent(): Boolean = state == 1 && value != null

    fun value(): Any? = value

    companion object {
        @JvmStatic
        fun ofState(state: Int): TraceValue = TraceValue(state, null)

        @JvmStatic
        fun of(value: Any?): TraceValue = TraceValue(1, value)
    }
}
