package unnamed;

import java.util.Collections;
import java.util.Map;

/** A map multibinding with no entries, read through its value (ProviderFactory3 kind 9). */
public final class EmptyMapHolder implements Provider2<Map> {
    public final Map value = Collections.emptyMap();

    @Override
    public Map get() {
        return this.value;
    }
}
