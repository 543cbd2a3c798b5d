/*
 * The two fixed IgnoreReason2 values; CustomIgnoreReason covers free-form reasons.
 */
package unnamed;

public enum DefaultIgnoreReason implements IgnoreReason2
{
    SYSTEM_APP_RESULT_IGNORE, 
    SYSTEM_APP_RESULT_UNSPECIFIED_IGNORE;
    
    static {
        EnumUtil.entriesOf(values());
    }
}
