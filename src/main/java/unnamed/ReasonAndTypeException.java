/*
 * Setup exception with the message "reason: <reason> and type: <alarmType>" and no cause. A null
 * reason prints as "null".
 */
package unnamed;

public final class ReasonAndTypeException extends SetupException2 {
    public ReasonAndTypeException(String reason, String alarmType) {
        super("reason: ".concat(String.valueOf(reason)) + " and type: " + alarmType, null);
    }
}
