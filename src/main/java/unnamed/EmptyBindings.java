package unnamed;

import java.util.Collections;
import java.util.Map;

/** A map multibinding with no entries: its get() is the empty map (ProviderFactory3 kind 7, RegistrationConfigFactory). */
public final class EmptyBindings implements Provider2<Map> {
    @Override
    public Map get() {
        return Collections.emptyMap();
    }
}
