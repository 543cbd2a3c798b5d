package unnamed;

/**
 * Reads a property list's first bytes one at a time and tells whether they may still be a byte
 * order mark; once a whole mark is read, {@link #a} names its charset.
 */
public final class EncodingSniffer {
    private static final int[][] MARKS = {
        {0xEF, 0xBB, 0xBF}, {0xFE, 0xFF}, {0xFF, 0xFE}, {0x00, 0x00, 0xFE, 0xFF}, {0xFF, 0xFE, 0x00, 0x00}};
    private static final String[] CHARSETS = {"UTF-8", "UTF-16BE", "UTF-16LE", "UTF-32BE", "UTF-32LE"};

    /** How many byte order marks are known. */
    public static final int b = MARKS.length;

    /** The charset of the byte order mark read so far; null while none is complete. */
    public String a;

    private final boolean[] possible = {true, true, true, true, true};
    private int offset;

    /** True while the bytes read so far, this one included, begin some byte order mark. */
    public final boolean a(int value) {
        boolean any = false;
        for (int i = 0; i < MARKS.length; i++) {
            if (!possible[i]) {
                continue;
            }
            if (offset < MARKS[i].length && MARKS[i][offset] == value) {
                any = true;
                if (offset == MARKS[i].length - 1) {
                    a = CHARSETS[i];
                }
            } else {
                possible[i] = false;
            }
        }
        offset++;
        return any;
    }
}
