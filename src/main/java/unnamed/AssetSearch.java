/*
 * Holds search criteria as plain public fields: query and album text, start, end and update times
 * in milliseconds, a count, a sort key, a CaptionSegment range, a repeated filters list, and
 * person, place and label strings.
 */
package unnamed;

public final class AssetSearch extends qej implements MessageLiteOrBuilder {
    public static final AssetSearch DEFAULT_INSTANCE = new AssetSearch();

    public String query = "", album = "";
    public long startTimeMillis, endTimeMillis, updateTimeMillis;
    public int count;
    public String sort = "";
    public CaptionSegment range;
    public ProtoRepeatedList filters = EmptyRepeatedField.a;
    public String person = "", place = "", label = "";

    static {
        O(AssetSearch.class, DEFAULT_INSTANCE);
    }

    private AssetSearch() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Twelve string entries, the same number as the declared fields, and no class
                // objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});

            case 3:
                return new AssetSearch();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(AssetSearch.class);

            default:
                return null;
        }
    }
}
