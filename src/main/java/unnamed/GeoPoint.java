/*
 * Stores a coordinate as two doubles, latitude and longitude, plus an int source; MediaAsset keeps
 * one in its location field.
 */
package unnamed;

public final class GeoPoint extends qej implements MessageLiteOrBuilder {
    public static final GeoPoint DEFAULT_INSTANCE = new GeoPoint(0);

    public double latitude, longitude;
    public int source;

    static {
        O(GeoPoint.class, DEFAULT_INSTANCE);
    }

    private GeoPoint() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Three string entries, matching the three declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});

            case 3:
                // Built through the int constructor, like DEFAULT_INSTANCE; both leave the doubles
                // at 0.0 and source at 0.
                return new GeoPoint(0);

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(GeoPoint.class);

            default:
                return null;
        }
    }

    public GeoPoint(int ignored) {
    }
}
