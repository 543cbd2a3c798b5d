package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The outcomes of the clear-consent-cache node ({@link ClearConsentCacheTask}): its task ends
 * with SUCCESS whether or not it cleared anything.
 */
public enum ClearConsentCacheOutcome implements CodedEnum {
    SUCCESS(1);

    public static final EnumEntries ALL_VALUES = EnumEntriesKt.enumEntries(values());
    public final int code;

    ClearConsentCacheOutcome(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
