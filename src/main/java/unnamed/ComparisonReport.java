/*
 * A message type implementing MessageLiteOrBuilder with a title and two repeated item lists, built
 * around the shared default instance that the static block creates and hands to qej.O with the
 * class.
 */
package unnamed;

public final class ComparisonReport extends qej implements MessageLiteOrBuilder {
    public static final ComparisonReport defaultInstance;
    public String title;
    public ProtoRepeatedList leftItems;
    public ProtoRepeatedList rightItems;

    static {
        qej.O(ComparisonReport.class, defaultInstance = new ComparisonReport());
    }

    private ComparisonReport() {
        this.title = "";
        // Both lists begin as the same EmptyRepeatedField.a object, and the title begins as an
        // empty string rather than null.
        this.leftItems = this.rightItems = EmptyRepeatedField.a;
    }

    // Serves the message info, a new instance, a builder, the default instance or the parser by operation index.
    @Override
    protected final Object a(final int n, final Object latest) {
        // Subtracting one maps n values 3 through 7 onto cases 2 through 6; for example n = 6
        // lands on case 5 and returns defaultInstance, while n of 1 or 2 returns null.
        switch (n - 1) {
            default:
                return null;
            case 2:
                return new RawMessageInfo(ComparisonReport.defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ComparisonReport();
            case 4:
                return new RepeatedFieldMessageBuilder<>(ComparisonReport.defaultInstance);
            case 5:
                return ComparisonReport.defaultInstance;
            case 6:
                return qej.K(ComparisonReport.class);
        }
    }
}
