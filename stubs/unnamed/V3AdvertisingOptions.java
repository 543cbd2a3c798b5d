// Stand-in for the Play services Nearby Connections advertising options:
// how this device advertises itself and which mediums a connection may use.
package unnamed;

public final class V3AdvertisingOptions {
    /** The connection strategy. */
    public ConnectionStrategy a;
    /** Whether connections may upgrade their medium. */
    public boolean b;
    /** The mediums a connection may start on. */
    public int[] e;
    /** The mediums a connection may upgrade to. */
    public int[] f;
    /** How long advertising lasts. */
    public TimeoutInfo i;
    public UwbParams j;
    /** The password the peer connects with. */
    public String o;
    /** The services this device offers. */
    public DataElementList p;
    public boolean q;
    /** Whether the USB network (NCM) medium is forced. */
    public boolean forceNcm;
}
