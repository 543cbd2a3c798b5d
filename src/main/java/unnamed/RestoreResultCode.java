/*
 * Result codes of the start-restore task: OK as -1 and CANCELED as -8455. VALUES lists both in
 * declaration order for StartRestoreNode.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RestoreResultCode implements CodedEnum {
    OK(-1),
    CANCELED(-8455);

    public static final EnumEntries VALUES = EnumEntriesKt.enumEntries(values());
    public final int code;

    RestoreResultCode(int i) {
        this.code = i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
