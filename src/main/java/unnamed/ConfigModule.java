package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The configuration module whose defaults ServiceFactory loads before it builds a multibound map
 * view (cases 13 to 15). No file holds any default binding, so they are empty.
 */
public final class ConfigModule {
    public static final Map<Object, Object> defaults = Collections.emptyMap();

    private ConfigModule() {}
}
