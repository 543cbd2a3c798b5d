package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that HandlerContinuation case 15 runs over the restore sessions' source flow, built
 * from the captured metadata provider and the repository; the frame reads the collected value as a
 * RestoreRequestList.
 * guess: no file holds this class; written from its one caller (provider, repository, continuation,
 * kind).
 */
public final class MetadataCollector implements FlowCollector {
  public final MetadataProvider provider;
  public final RestoreSessionRepository repository;
  public final int kind;
  /** The latest state the flow gave. */
  public Object latest;

  public MetadataCollector(MetadataProvider provider, RestoreSessionRepository repository,
      Continuation continuation, int kind) {
    this.provider = provider;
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
