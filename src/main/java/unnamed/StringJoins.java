package unnamed;

/** String joins that put the second argument first, then the separator, then the first. */
public final class StringJoins {
    private StringJoins() {
    }

    /** text, the separator, then the detail: "message\n\terror auth code : 3". */
    public static String withDetail(String detail, String text, String separator) {
        return text + separator + detail;
    }

    /** The list, the separator, then the added part: adds a column to a column list. */
    public static String joinNonEmpty(String added, String list, String separator) {
        return list + separator + added;
    }
}
