// Stand-in for androidx.work's constraint-state collector: tells its listener each constraint state of a work spec.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WorkSpecCollector implements FlowCollector<Object> {
  /** Hears a work spec's constraint states. */
  public interface Listener {
    void onConstraintsStateChanged(WorkSpec workSpec, Object state);
  }

  private final Object listener;
  private final Object workSpec;

  /** kind is the shrunk collector's case number; the frames pass 1, the constraint-state collector. */
  public WorkSpecCollector(Object listener, Object workSpec, int kind) {
    this.listener = listener;
    this.workSpec = workSpec;
  }

  @Override
  public Object emit(Object state, Continuation<? super Unit> continuation) {
    ((Listener) listener).onConstraintsStateChanged((WorkSpec) workSpec, state);
    return Unit.INSTANCE;
  }
}
