package unnamed;

import java.util.Map;

/**
 * A map factory under the name the code gives it (dagger's AbstractMapFactory): a holds the
 * contributing providers by key, in insertion order (SwitchSupplier2 kind 4 sizes a map by it).
 */
public abstract class AbstractMapFactory {
    public final Map a;

    protected AbstractMapFactory(Map contributingMap) {
        this.a = contributingMap;
    }
}
