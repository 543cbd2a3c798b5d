package unnamed;

/**
 * One of the two holders that ResourceWrapper's byte[] constructor makes (host and source, next to
 * a table of 32 {@link Slot}s). Nothing reads them; the marker only picks this constructor.
 */
// guess: written from that one constructor call; no file shows its members
public final class ShortHolder {
    public ShortHolder(short[] marker) {
    }
}
