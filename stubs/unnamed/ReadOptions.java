// Stand-in for the Play services data-sync client's read options (flags, 0 for none).
package unnamed;

public final class ReadOptions {
    /** No flags. */
    public static final ReadOptions DEFAULT = new ReadOptions(0);

    public final int flags;

    public ReadOptions(int flags) {
        this.flags = flags;
    }
}
