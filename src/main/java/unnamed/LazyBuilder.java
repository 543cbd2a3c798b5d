package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * guess: builds a flag package's {@link LazyConfig} (written from SurveysFlags, MdiSyncFlags and
 * PrimesModuleConfig): the supplier of its value, its logging tags, its components, and whether it
 * is enabled.
 */
public final class LazyBuilder {
    private final Function0<?> supplier;
    private final List<LoggingTag> tags = new ArrayList<>();
    private final Set<String> components = new LinkedHashSet<>();
    public boolean enabled;

    public LazyBuilder(Function0<?> supplier) {
        this.supplier = supplier;
    }

    public LazyBuilder addTag(LoggingTag tag) {
        tags.add(tag);
        return this;
    }

    public LazyBuilder addComponents(Collection<String> names) {
        components.addAll(names);
        return this;
    }

    public LazyConfig build() {
        return new LazyConfig(supplier, enabled, new ArrayList<>(tags), new LinkedHashSet<>(components));
    }
}
