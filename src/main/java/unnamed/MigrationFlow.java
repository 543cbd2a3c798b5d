/*
 * Four flows, each with a distinct code from 10001 to 10004 and a stage; three of them share stage
 * 5.
 */
package unnamed;

public enum MigrationFlow {
    D2D(10001, 4),
    RESTORE_CHOICE_FROM_FLOW_CHOICE(10002, 5),
    RESTORE_CHOICE_FROM_D2D(10003, 5),
    FLOW_CHOICE_FROM_D2D(10004, 5);

    public final int code;
    public final int stage;

    MigrationFlow(int code, int stage) {
        this.code = code;
        this.stage = stage;
    }
}
