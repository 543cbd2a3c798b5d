/*
 * Lists four permission states with wire numbers 0 to 3, which a() returns and ValueValidator id 0
 * accepts.
 */
package unnamed;

public enum PermissionsState implements WireNumberEnum {
    PHOTOS_PERMISSIONS_STATE_UNSPECIFIED(0),
    PERMISSIONS_GRANTED(1),
    ASKED(2),
    ASKED_DO_NOT_ASK_AGAIN(3)
    ;

    public final int value;

    PermissionsState(int number) {
        value = number;
    }

    @Override
    public final int a() {
        return value;
    }

    /**
     * Prints the number, not the name: ASKED.toString() gives 2.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }

}
