package unnamed;

/** Character tables of the image loader's utilities. */
public final class CharTables {
    /** The hexadecimal digits, lower case. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
