// Stand-in for the Play services Nearby Connections (v2) AdvertisingOptions.Builder:
// the strategy, medium flags and lists, power level and flow id that advertising uses.
package unnamed;

public final class AdvertisingOptionsBuilder {
    /** The connection strategy. */
    public ConnectionStrategy a;
    /** Medium flags, by medium code: 2 (d), 4 (e), 5 Wi-Fi LAN (i), 6 Wi-Fi Aware (k), 7 (j), 9 and 12 (m). */
    public boolean d;
    public boolean e;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean m;
    /** Low power when false; kept in step with the power level A. */
    public boolean g = true;
    /** Whether a connection may upgrade its bandwidth. */
    public boolean u = true;
    /** Whether an upgrade medium in y is one of 9 or 12. */
    public boolean v;
    /** The flow id that ties the session's events together. */
    public long r;
    /** Explicit medium list; when set it replaces the medium flags. */
    public int[] x;
    /** The mediums a connection may upgrade to. */
    public int[] y;
    /** Power level (0 unset). */
    public int A;
    /** Connection type (0 unset). */
    public int D;
}
