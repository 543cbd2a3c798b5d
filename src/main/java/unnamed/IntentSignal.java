/*
 * Holds the latest Intent in a state flow seeded by FlagFactory.a(null); emitIntent replaces the
 * value, and collectors of intents receive only the newest one.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Intent;

public final class IntentSignal extends ViewModelBase {

   private final MutableStateFlow pendingIntentState;
   public final StateFlow intents;

   public IntentSignal() {
      super();
      this.pendingIntentState = FlagFactory.a(null);
      this.intents = FlowKt.asStateFlow(this.pendingIntentState);
   }

   public final void emitIntent(Intent signal) {
      // Setting the same Intent instance again emits nothing, since StateFlow skips a value equal
      // to the current one.
      this.pendingIntentState.setValue(signal);
   }
}
