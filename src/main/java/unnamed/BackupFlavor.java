/*
 * Lists backup flavors with their wire numbers, which here equal their ordinals. forNumber maps 0
 * through 4 back to a constant and returns null for any other number, such as 7.
 */
package unnamed;

public enum BackupFlavor implements ProtoEnum {
    BACKUP_FLAVOR_TYPE_UNSPECIFIED(0),
    PHOTOS(1),
    DEVICE_DATA(2),
    DOCUMENTS(3),
    MMS(4);

    public final int value;

    private BackupFlavor(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The number is printed rather than the name, so PHOTOS prints as "1".
        return Integer.toString(this.value);
    }

    public static BackupFlavor forNumber(int i) {
        switch (i) {
            case 0:
                return BACKUP_FLAVOR_TYPE_UNSPECIFIED;
            case 1:
                return PHOTOS;
            case 2:
                return DEVICE_DATA;
            case 3:
                return DOCUMENTS;
            case 4:
                return MMS;
            default:
                return null;
        }
    }
}
