package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The restore-context logging flags that StartRestoreTask reads: whether the context is logged and
 * the listed values that the loaded init info is matched against. guess: no file gives their keys
 * or defaults, so the feature is off and the list empty.
 */
public final class RestoreFlagConfig {
    private static final RestoreFlagConfig INSTANCE = new RestoreFlagConfig(false, Collections.emptyList());

    public final boolean enabled;
    public final List<String> values;

    public RestoreFlagConfig(boolean enabled, List<String> values) {
        this.enabled = enabled;
        this.values = values;
    }

    public static RestoreFlagConfig get() {
        return INSTANCE;
    }
}
