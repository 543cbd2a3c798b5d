/*
 * Lists five call types with wire numbers 0 to 4, which a() returns and ValueValidator id 1
 * accepts.
 */
package unnamed;

public enum PhotosApiCallType implements WireNumberEnum {
    PHOTOS_API_CALL_TYPE_UNSPECIFIED(0),
    ENABLE_AUTO_BACKUP(1),
    DISABLE_AUTO_BACKUP(2),
    GET_AND_CLEAR_BACKUP_SETTINGS(3),
    CLEAR_BACKUP_SETTINGS(4),
    ;

    public final int value;

    PhotosApiCallType(int number) {
        value = number;
    }

    @Override
    public final int a() {
        return value;
    }

    /**
     * Prints the number, not the name: DISABLE_AUTO_BACKUP.toString() gives 2.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
