/*
 * Supplies 21 fixed int predicates, FILTER_0 to FILTER_20, each an instance tagged with its id.
 * test picks the check by that id: some ask an enum's forNumber for a non-null constant, some ask
 * a HashUtil or CustomD2DProtos mapping for a nonzero result, and some call a HashUtil validity
 * method. The constructor is private, so these constants are the only instances.
 */
package unnamed;

public final class FeatureFilter implements IntFilter {
    /**
     * Set once by the constructor; test reads it on each call to choose its branch.
     */
    private final int filterId;

    private FeatureFilter(int filterId) {
        this.filterId = filterId;
    }

    @Override
    public final boolean test(int value) {
        // Several ids share a check: 3, 4 and 8 use isEntryValid, 5 and 12 use isItemValid, 9 and
        // 19 use isRecordValid. For example, FILTER_7.test(v) is true just when
        // ConnectionType.forNumber(v) returns non-null.
        switch (filterId) {
            case 0:
                return HashUtil.mapKind(value) != 0;
            case 1:
                return BackupFlavor.forNumber(value) != null;
            case 2:
                return CustomD2DProtos.mapRepeatCode(value) != 0;
            case 3:
            case 4:
            case 8:
                return HashUtil.isEntryValid(value);
            case 5:
            case 12:
                return HashUtil.isItemValid(value);
            case 6:
                return CustomD2DProtos.toCalendarField(value) != 0;
            case 7:
                return ConnectionType.forNumber(value) != null;
            case 9:
            case 19:
                return HashUtil.isRecordValid(value);
            case 11:
                return DeviceSubtype.fromNumber(value) != null;
            case 13:
                return HashUtil.isNameValid(value);
            case 14:
                return PhotoFeatureType.forNumber(value) != null;
            case 15:
                return UsbConnectionState.forNumber(value) != null;
            case 16:
                return WifiConnectionState.forNumber(value) != null;
            case 17:
                return PacketType.forNumber(value) != null;
            case 18:
                return SmartDevicePayloadType.forNumber(value) != null;
            // Ids 0 to 19 each have a case, so among the constants only 20 reaches default;
            // FILTER_10 and FILTER_20 therefore both test with isKindValid.
            case 10:
            default:
                return HashUtil.isKindValid(value);
        }
    }

    /**
     * The constants are declared from 20 down to 0; the order has no effect, since the constructor
     * only stores the id.
     */
    public static final IntFilter FILTER_20 = new FeatureFilter(20);

    public static final IntFilter FILTER_19 = new FeatureFilter(19);

    public static final IntFilter FILTER_18 = new FeatureFilter(18);

    public static final IntFilter FILTER_17 = new FeatureFilter(17);

    public static final IntFilter FILTER_16 = new FeatureFilter(16);

    public static final IntFilter FILTER_15 = new FeatureFilter(15);

    public static final IntFilter FILTER_14 = new FeatureFilter(14);

    public static final IntFilter FILTER_13 = new FeatureFilter(13);

    public static final IntFilter FILTER_12 = new FeatureFilter(12);

    public static final IntFilter FILTER_11 = new FeatureFilter(11);

    public static final IntFilter FILTER_10 = new FeatureFilter(10);

    public static final IntFilter FILTER_9 = new FeatureFilter(9);

    public static final IntFilter FILTER_8 = new FeatureFilter(8);

    public static final IntFilter FILTER_7 = new FeatureFilter(7);

    public static final IntFilter FILTER_6 = new FeatureFilter(6);

    public static final IntFilter FILTER_5 = new FeatureFilter(5);

    public static final IntFilter FILTER_4 = new FeatureFilter(4);

    public static final IntFilter FILTER_3 = new FeatureFilter(3);

    public static final IntFilter FILTER_2 = new FeatureFilter(2);

    public static final IntFilter FILTER_1 = new FeatureFilter(1);

    public static final IntFilter FILTER_0 = new FeatureFilter(0);
}
