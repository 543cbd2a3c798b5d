package unnamed;

import kotlin.reflect.KProperty;

/**
 * A property delegate whose value can be written into a PersistableBundle (the onboarding
 * library's persisted state): PersistableStateProperty implements it.
 * guess: no file holds this type; written from its implementer's overrides.
 */
public interface PersistableState extends PersistableConvertible {
    Object getValue(Object thisRef, KProperty property);

    void setValue(KProperty property, Object newValue);
}
