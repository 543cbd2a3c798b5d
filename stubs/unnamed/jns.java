// Stand-in for the Play services Nearby Connections discovery options, under the code's obfuscated name:
// the strategy, the mediums and the option parcels that discovery starts with.
package unnamed;

public final class jns {
    /** The connection strategy. */
    public ConnectionStrategy a;
    /** The mediums discovery may use. */
    public int[] b;
    public jnl d;
    public jnu e;
    /** The filters that found devices must match. */
    public jnt i;
}
