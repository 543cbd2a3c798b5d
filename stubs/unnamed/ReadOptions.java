// Stand-in for the Play services data-sync client's read options (flags, 0 for none).
package unnamed;

public final class ReadOptions {
    public final int flags;

    public ReadOptions(int flags) {
        this.flags = flags;
    }
}
