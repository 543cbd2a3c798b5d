package unnamed;

import android.os.PersistableBundle;
import kotlin.enums.EnumEntries;

/**
 * Reads an enum constant back from the bundle BundleCodecs.encode wrote for it (its state name); a
 * bundle with no name or an unknown one gives the fallback constant.
 */
// guess: in no file; written from DisableStateParser's `new EnumAdapter(VALUES, UNKNOWN)` and its parseBundle call
public final class EnumAdapter implements PersistableValueAdapter {
    private final EnumEntries values;
    private final Enum unknown;

    public EnumAdapter(EnumEntries values, Enum unknown) {
        this.values = values;
        this.unknown = unknown;
    }

    @Override
    public Object fromBundle(PersistableBundle bundle) {
        return parseBundle(bundle);
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
        String name = StringConverter.readString(bundle);
        if (name != null) {
            for (Object value : values) {
                String stateName = value instanceof BundleableEnum ? ((BundleableEnum) value).getStateName() : ((Enum) value).name();
                if (name.equals(stateName)) {
                    return value;
                }
            }
        }
        return unknown;
    }

    @Override
    public Object toPersisted(Object value) {
        return BundleCodecs.encode((BundleableEnum) value);
    }
}
