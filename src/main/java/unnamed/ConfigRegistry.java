package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * The configured app data types, from a flag ("package:dataType" entries, comma-separated; empty
 * by default), with the on/off switch that DriverStateMachine checks before it visits them.
 * UsbD2dMigrateFlowActivity reads get().configs, DriverStateMachine INSTANCE.get().enabled() and
 * config().items: both lists are the same configured entries.
 */
public final class ConfigRegistry {
    static final Flag<Boolean> enabled = new Flag<>("app_data_type_configs_enabled", false);
    static final Flag<String> entries = new Flag<>("app_data_type_configs", "");

    /** The switch, read on every call. */
    public static final Supplier<Switch> INSTANCE = () -> new Switch(enabled.get());

    public final List<DataTypeConfig> configs;
    public final List<DataTypeConfig> items;

    private ConfigRegistry(List<DataTypeConfig> configs) {
        this.configs = configs;
        this.items = configs;
    }

    /** Parses the flag on every call, so a changed setting is seen at once. */
    public static ConfigRegistry get() {
        List<DataTypeConfig> configs = new ArrayList<>();
        for (String entry : entries.get().split(",")) {
            String trimmed = entry.trim();
            int colon = trimmed.lastIndexOf(':');
            if (colon <= 0) {
                continue;
            }
            try {
                configs.add(new DataTypeConfig(trimmed.substring(0, colon), Integer.parseInt(trimmed.substring(colon + 1).trim())));
            } catch (NumberFormatException e) {
                // An entry without a numeric data type is skipped.
            }
        }
        return new ConfigRegistry(Collections.unmodifiableList(configs));
    }

    public static ConfigRegistry config() {
        return get();
    }

    public static final class Switch {
        private final boolean on;

        Switch(boolean on) {
            this.on = on;
        }

        public boolean enabled() {
            return on;
        }
    }
}
