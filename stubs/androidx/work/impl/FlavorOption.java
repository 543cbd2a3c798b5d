// Stand-in for androidx.work's constraints tracker: the flow of a work spec's constraint states. The stand-in work spec
// carries no constraints, so the flow ends at once without a state.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlavorOption {
  public Flow<Object> flowFor(WorkSpec workSpec) {
    return FlowKt.emptyFlow();
  }
}
