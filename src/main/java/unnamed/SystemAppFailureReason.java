/*
 * Fixed FailureReason2 values, from proto parsing to unspecified system-app failures.
 */
package unnamed;

public enum SystemAppFailureReason implements FailureReason2
{
    PROTO_PARSE, 
    INCREMENT_FUN, 
    SYSTEM_APP_RESULT_FAILURE, 
    SYSTEM_APP_RESULT_UNSPECIFIED_FAILURE;
    
    static {
        EnumUtil.entriesOf(values());
    }
}
