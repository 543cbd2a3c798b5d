/*
 * Enumerates three outcome kinds with fixed int codes, OK 1, SKIP 2 and TIMEOUT 3, which are read
 * through CodedEnum.getCode.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BestOfGoogleAiKind implements CodedEnum {
    OK(1),
    SKIP(2),
    TIMEOUT(3);

    /**
     * Handed to CheckTransferStatusTask2 as that task's set of possible results.
     */
    public static final EnumEntries ALL_VALUES = EnumEntriesKt.enumEntries(values());
    private final int code;

    BestOfGoogleAiKind(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
