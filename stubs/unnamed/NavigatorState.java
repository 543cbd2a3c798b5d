// Stand-in for androidx.navigation.NavigatorState: the back stack f and the entries in transition g,
// both state flows, with the lock h that guards changes to the back stack.
package unnamed;

import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
  public final MutableStateFlow f = StateFlowKt.MutableStateFlow(Collections.emptyList());
  public final MutableStateFlow g = StateFlowKt.MutableStateFlow(Collections.emptySet());
  public final SynchronizedObject h = new SynchronizedObject();
}
