package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The restore sessions' repository that the restore progress service, the restore-anytime lambdas
 * and the handler frames read: the latest restore state as a flow (sourceFlow), the same state
 * read without suspending (progressStore), and process, which publishes it. Only the members the
 * callers use.
 * guess: no file holds this class; written from RestoreAnytimeCoroutine (progressStore.current()),
 * HandlerContinuation (sourceFlow.collect) and DownloadContinuation (process's frame).
 */
public final class RestoreSessionRepository {

  // guess: the latest restore state (a RestoreRequestList, as HandlerContinuation reads it)
  public final MutableStateFlow sourceFlow = StateFlowKt.MutableStateFlow(null);

  public final ProgressStore progressStore = new ProgressStore();

  /** The latest restore state, read without suspending. */
  public final class ProgressStore {
    public final Object current() {
      return sourceFlow.getValue();
    }
  }

  // guess: publishes the stored state again so collectors see it, and returns it; the frame
  // (DownloadContinuation) is only passed on, nothing here suspends
  public final Object process(Continuation continuation) {
    Object state = progressStore.current();
    sourceFlow.setValue(state);
    return state;
  }
}
