package unnamed;

import java.util.Map;

/**
 * A source of observed flag values (ObservableStateHolder): looks a value up by name, freezing the
 * state on the first lookup, and takes new values until then.
 */
public interface ObservedValueSource {
    /** The value under the name; the callback receives the state seen when the source froze. */
    Flag2 lookupValue(String name, ObjectFunction callback);

    ObservedValues currentState();

    void setState();

    boolean isDirty();

    /** Replaces the values unless the source is frozen; whether it did. */
    boolean tryUpdate(Map map, ObservedValues values);
}
