package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * guess: a flag package's configuration as its holder (SurveysFlags, MdiSyncFlags,
 * PrimesModuleConfig) hands it to its ContentGateway: a lazy value, made once by the supplier on
 * first use, with the tags, components and enabled bit that its LazyBuilder was given.
 */
public final class LazyConfig implements kotlin.Lazy<Object> {
    public final boolean enabled;
    public final List<LoggingTag> tags;
    public final Set<String> components;
    private Function0<?> supplier;
    private Object value;

    LazyConfig(Function0<?> supplier, boolean enabled, List<LoggingTag> tags, Set<String> components) {
        this.supplier = supplier;
        this.enabled = enabled;
        this.tags = Collections.unmodifiableList(tags);
        this.components = Collections.unmodifiableSet(components);
    }

    @Override
    public synchronized Object getValue() {
        if (supplier != null) {
            value = supplier.invoke();
            supplier = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return supplier == null;
    }
}
