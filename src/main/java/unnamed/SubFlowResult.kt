package unnamed

/** What a sub-flow screen returned, by its activity result code. */
sealed class SubFlowResult(@JvmField val resultCode: Int)

/** RESULT_OK. */
object SubFlowOkResult : SubFlowResult(-1)

/** RESULT_CANCELED. */
object SubFlowCanceledResult : SubFlowResult(0)

/** Result code 101: the sub-flow is not available. */
object SubFlowNotAvailableResult : SubFlowResult(101)

/** Result code 104: carry on with the flow. */
object SubFlowContinueResult : SubFlowResult(104)
