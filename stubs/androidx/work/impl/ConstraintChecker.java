// Stand-in for androidx.work's wait on a work's constraints: returns the stop reason once the constraints stop being
// met. The stand-in work spec carries no constraints, so they never stop being met and the wait lasts until the
// caller is cancelled.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class ConstraintChecker {
  public static final String TAG = "WorkConstraintsTracker";

  private ConstraintChecker() {}

  /** tracker is the constraints tracker the work is watched with. */
  public static Object check(Object tracker, WorkSpec workSpec, Continuation continuation) {
    return DelayKt.awaitCancellation(continuation);
  }
}
