// Stand-in for the Play services Nearby Connections discovery options:
// the strategy, the mediums, the timeout, the UWB part and the data elements (the fields of a ConnectionParams).
package unnamed;

public final class V3DiscoveryOptions {
    /** The connection strategy. */
    public ConnectionStrategy a;
    /** The mediums discovery may use. */
    public int[] b;
    public TimeoutInfo d;
    public UwbParams e;
    /** The filters that found devices must match. */
    public DataElementList i;
}
