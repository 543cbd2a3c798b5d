package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The registry of the graph's RegistryEntry set (ServiceFactory kind 9 adds every entry). */
public final class HashRegistry {
    public final Set<RegistryEntry> entries = new LinkedHashSet<>();
}
