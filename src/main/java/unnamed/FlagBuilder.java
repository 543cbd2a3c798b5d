package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects flag defaults by key, as the {@link FlagDefiner}s put them. */
public final class FlagBuilder {
    public final Map<String, FlagValue> flags = new LinkedHashMap<>();

    public FlagBuilder put(String key, FlagValue value) {
        flags.put(key, value);
        return this;
    }

    public static FlagBuilder of(FlagDefiner... definers) {
        FlagBuilder builder = new FlagBuilder();
        for (FlagDefiner definer : definers) {
            definer.defineFlags(builder);
        }
        return builder;
    }
}
