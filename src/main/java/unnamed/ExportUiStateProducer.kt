package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * The export screen's source of UI states (the block of ExportViewModel.uiState's channelFlow):
 * while the flow is collected it keeps the export service bound and sends on each UI state of the
 * service's ExportPeer, from the flow that [selector] picks (CredentialsImportFunctions case 13:
 * getUiStateFlow). Kind 2 is the only one the callers make. It is the suspend block (scope,
 * continuation) as a plain Function2, the shape its Java caller hands to channelFlow.
 */
class ExportUiStateProducer(
  private val viewModel: ExportViewModel,
  private val selector: (Any?) -> Any?,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val kind: Int,
) : Function2<Any?, Any?, Any?> {
  private val body: suspend (ProducerScope<Any?>) -> Unit = { scope ->
    check(kind == 2) { "ExportUiStateProducer kind $kind has no body in any file" }
    // Bound with the flags the view model's actions bind with (DispatchingSuspendLambda case 3).
    ServiceBinder.bindAndRun(viewModel.context, viewModel.serviceIntent, 4225) {
      @Suppress("UNCHECKED_CAST")
      (selector(this as ExportPeer) as Flow<Any?>).collect { scope.send(it) }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Any?): Any? =
    (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
