/*
 * Enum of disable states persisted by name: stateName caches name(), toPersistableBundle delegates
 * to DispatchHelper.encode, and PARSER reads values back.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.os.PersistableBundle;

public enum DisableState implements BundleableEnum {
    UNKNOWN, DISABLED, CUSTOM_DISABLED;

    /**
     * VALUES must stay above PARSER, because the parser's constructor reads it during static
     * initialisation and would otherwise see null.
     */
    public static final EnumEntries VALUES = EnumEntriesKt.enumEntries(values());
    public static final DisableStateParser PARSER = new DisableStateParser();
    private final String stateName = name();

    @Override
    public final String getStateName() {
        return stateName;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        DisableState receiver = this;
        return BundleCodecs.encode(receiver);
    }
}
