/*
 * Holds the import state as a MutableStateFlow seeded with the default Registry, hands that flow
 * and five feature flags to a callback, and has the mapper build the session listener around it.
 * ControllerStartSuspendLambda later reads the listener and invokes scope, while isImportActive
 * reads the current Registry's mode.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class OemImportFlowController {
    public static final GoogleClassNameLogger TAG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController");
  public final MutableStateFlow stateFlow;
  public final Flow dispatcher;
  /**
   * Called with a continuation by the start coroutine, which expects either a Number result or the
   * suspension marker.
   */
  public final Function1 scope;
  public static final Logger logger = Logger.forName("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController");
  public final ImportSessionListener flowController;

  public OemImportFlowController(ContactsIdMapper contextProvider, boolean oobFlexEnabled, boolean oobOpportunisticEnabled, boolean oobRdsFullRestoreEnabled, boolean wifiPermissionForOobEnabled, boolean deviceCodeEnabled, Function1 scope, Flow dispatcher) {
    this.scope = scope;
    this.dispatcher = dispatcher;
    this.stateFlow = StateFlowKt.MutableStateFlow(Registry.DEFAULT_INSTANCE);
    this.flowController = contextProvider.createController(new OemImportFlowImportControllerCallback(this.stateFlow, oobFlexEnabled, oobOpportunisticEnabled, oobRdsFullRestoreEnabled, wifiPermissionForOobEnabled, deviceCodeEnabled), true);
  }

  /**
   * Maps by enum ordinal, so reordering MigrationEvent constants changes the result. An unlisted
   * ordinal throws NoWhenBranchMatchedException, so a new constant needs a case here.
   */
  public final boolean isImportActive() {
    // Reads the flow's current value without suspending; before any update this is the default
    // Registry's mode.
    switch (MigrationEvent.fromCode(((Registry) this.stateFlow.getValue()).mode_).ordinal()) {
      case 1: case 0: case 2: case 3: case 4: case 7: case 8: case 9: return true;
      case 5: case 6: case 10: return false;
    }
    throw new NoWhenBranchMatchedException();
  }
}
