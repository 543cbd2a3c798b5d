/*
 * Holds an ObservedState in an AtomicReference that starts unfrozen. Until the first lookupValue,
 * tryUpdate can replace the map and values. lookupValue freezes the state by compare-and-set,
 * after which tryUpdate returns false and the state no longer changes. Only the lookupValue call
 * whose swap succeeds hands the values it froze to its callback. currentState reads without
 * freezing, and setState always throws.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableStateHolder implements ObservedValueSource {
    private final AtomicReference stateRef;

    public ObservableStateHolder(Map map, ObservedValues values) {
        this.stateRef = new AtomicReference(new ObservedState(map, values, false));
    }

    // Freezes the state on the first lookup and hands the state seen then to the callback
    @Override
    public Flag2 lookupValue(String object, ObjectFunction callback) {
        // The frozen copy is created once and reused across retries; before each retry, its lookup
        // and values are refreshed from the latest unfrozen state.
        ObservedState cachedState = null;
        ObservedState observedState;
        while (true) {
            AtomicReference atomicReference = this.stateRef;
            Object current = atomicReference.get();
            current.getClass();
            observedState = (ObservedState)current;
            boolean bl = observedState.frozen;
            // Once frozen, no swap or callback happens, and the key is looked up in the existing
            // state.
            if (bl) break;
            if (cachedState == null) {
                cachedState = new ObservedState(observedState.lookup, observedState.state, true);
            } else {
                FrozenMap lookup = observedState.lookup;
                lookup.getClass();
                cachedState.lookup = lookup;
                ObservedValues state = observedState.state;
                state.getClass();
                cachedState.state = state;
            }
            // A failed swap means another thread replaced the state, so the loop re-reads it.
            if (!HashUtil.compareAndSet(atomicReference, current, cachedState)) continue;
            if (!bl) {
                // Runs only in the thread whose swap froze the state, with the values that were
                // current at that moment.
                callback.invoke(observedState.state);
            }
            observedState = cachedState;
            break;
        }
        // If getValue yields null for the key, getClass throws NullPointerException instead of
        // returning null.
        Object t = CollectionUtils2.getValue(observedState.lookup, object);
        t.getClass();
        return (Flag2)t;
    }

    @Override
    public ObservedValues currentState() {
        return ((ObservedState)this.stateRef.get()).state;
    }

    @Override
    public void setState() {
        throw new UnsupportedOperationException("Can't change observed values");
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean tryUpdate(Map map, ObservedValues values) {
        // The replacement state is built once and reused on retries. The method returns true when
        // the swap succeeds, or false as soon as it sees a frozen state.
        ObservedState observedState = null;
        boolean bl;
        while (true) {
            AtomicReference atomicReference = this.stateRef;
            Object current = atomicReference.get();
            ObservedState observedState2 = (ObservedState)current;
            bl = observedState2.frozen;
            if (bl) {
                return false;
            }
            if (observedState == null) {
                observedState = new ObservedState(map, values, false);
            }
            if (!HashUtil.compareAndSet(atomicReference, current, observedState)) continue;
            bl = true;
            break;
        }
        return bl;
    }
}
