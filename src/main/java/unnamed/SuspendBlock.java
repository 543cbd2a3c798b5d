package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that HandlerContinuation case 14 runs over the restore sessions' source flow, built
 * from the captured status message and the repository.
 * guess: no file holds this class; written from its one caller (status, repository, continuation,
 * kind), which hands it to sourceFlow.collect.
 */
public final class SuspendBlock implements FlowCollector {
  public final RestoreStatusMessage status;
  public final RestoreSessionRepository repository;
  public final int kind;
  /** The latest state the flow gave. */
  public Object latest;

  public SuspendBlock(RestoreStatusMessage status, RestoreSessionRepository repository,
      Continuation continuation, int kind) {
    this.status = status;
    this.repository = repository;
    this.kind = kind;
  }

  // guess: keeps each state the flow emits
  @Override
  public Object emit(Object value, Continuation continuation) {
    latest = value;
    return Unit.INSTANCE;
  }
}
