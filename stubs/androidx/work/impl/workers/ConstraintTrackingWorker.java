// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker, the worker that runs another worker while its
// constraints hold: only its run step, which starts the delegate and returns the delegate's result (cancelling the
// run cancels the delegate's work).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.future.FutureKt;

public class ConstraintTrackingWorker {
  /** tracker watches workSpec's constraints (the stand-in spec has none to break). */
  public final Object k(ListenableWorker delegate, Object tracker, WorkSpec workSpec, Continuation continuation) {
    return FutureKt.await(delegate.startWork(), continuation);
  }
}
