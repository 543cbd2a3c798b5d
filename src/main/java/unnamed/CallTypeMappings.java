/*
 * Two lookup tables built once at class load: callTypeByCode turns an integer call code into a
 * CallType, and codeByCallType goes the other way.
 */
package unnamed;

import java.util.Map;

public final class CallTypeMappings {
    public static final Map callTypeByCode;
    public static final Map codeByCallType;

    static {
        // Codes 1 and 5 both yield CALL_TYPE_INCOMING, so the reverse map sends INCOMING back to 1
        // and never to 5.
        Map callTypeByCodeMap = CollectionUtils2.mapOf(
                new Pair2(1, CallType.CALL_TYPE_INCOMING),
                new Pair2(2, CallType.CALL_TYPE_OUTGOING),
                new Pair2(7,
                        CallType.CALL_TYPE_ANSWERED_EXTERNALLY),
                new Pair2(3, CallType.CALL_TYPE_MISSED),
                new Pair2(5, CallType.CALL_TYPE_INCOMING),
                new Pair2(6, CallType.CALL_TYPE_BLOCKED));
        callTypeByCode = callTypeByCodeMap;
        // CALL_TYPE_CANCELLED shares code 2 with outgoing, so a round trip turns CANCELLED into 2
        // and then into CALL_TYPE_OUTGOING.
        Map codeByCallTypeMap = CollectionUtils2.mapOf(
                new Pair2(CallType.CALL_TYPE_INCOMING, 1),
                new Pair2(CallType.CALL_TYPE_OUTGOING, 2),
                new Pair2(CallType.CALL_TYPE_ANSWERED_EXTERNALLY, 7),
                new Pair2(CallType.CALL_TYPE_MISSED, 3),
                new Pair2(CallType.CALL_TYPE_CANCELLED, 2),
                new Pair2(CallType.CALL_TYPE_BLOCKED, 6));
        codeByCallType = codeByCallTypeMap;
    }
}
