package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The outcomes of the UWS blocker node ({@link UwsBlockerNode}): its task only ever ends OK, with
 * the activity-result code of success.
 */
public enum ResultCode2 implements CodedEnum {
    OK(-1);

    public static final EnumEntries VALUES = EnumEntriesKt.enumEntries(values());
    public final int code;

    ResultCode2(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
