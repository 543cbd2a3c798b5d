package unnamed;

import java.util.Collections;
import java.util.Set;

/** A provider of the empty set: a set binding that nothing contributes to. */
public final class EmptySetProvider implements Provider<Set<Object>> {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    private EmptySetProvider() {}

    @Override
    public Set<Object> get() {
        return Collections.emptySet();
    }
}
