/*
 * Value object for a hotspot a peer can join: SSID, passphrase, the owner's IP address, the P2P
 * group and station frequencies in MHz, and a tracer id. The constructor rejects null strings but
 * takes the frequencies as given. equals, hashCode and toString cover only the six constructor
 * fields, so securityType, the one mutable field, never affects equality.
 */
package unnamed;

public final class HotspotInfo {
    public final String ssid;
    public final String passphrase;
    public final String ipAddress;
    public final int p2pFrequencyMhz;
    public final int staFrequencyMhz;
    public final String tracerId;
    // guess: the security type the join instructions show; no file sets it (iPhone hotspots are WPA2/WPA3 personal).
    public String securityType = "WPA2/WPA3";

    public HotspotInfo(String ssid, String passphrase, String ipAddress, int p2pFrequencyMhz, int staFrequencyMhz,
            String tracerId) {
        // The checks run field by field, so the exception names the first null among ssid,
        // passphrase, ipAddress and tracerId.
        if (ssid == null) {
            throw new NullPointerException("Null ssid");
        }
        this.ssid = ssid;
        if (passphrase == null) {
            throw new NullPointerException("Null passphrase");
        }
        this.passphrase = passphrase;
        if (ipAddress == null) {
            throw new NullPointerException("Null ipAddress");
        }
        this.ipAddress = ipAddress;
        this.p2pFrequencyMhz = p2pFrequencyMhz;
        this.staFrequencyMhz = staFrequencyMhz;
        if (tracerId == null) {
            throw new NullPointerException("Null tracerId");
        }
        this.tracerId = tracerId;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof HotspotInfo) {
                HotspotInfo other = (HotspotInfo) o;
                if (ssid.equals(other.ssid) && passphrase.equals(other.passphrase) && ipAddress.equals(other.ipAddress)
                        && p2pFrequencyMhz == other.p2pFrequencyMhz && staFrequencyMhz == other.staFrequencyMhz
                        && tracerId.equals(other.tracerId)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and xoring, in the order equals
        // compares them; 0xf4243 is also 1000003.
        int h = ((ssid.hashCode() ^ 0xf4243) * 1000003 ^ passphrase.hashCode()) * 1000003 ^ ipAddress.hashCode();
        String tracerId = this.tracerId;
        return ((h * 1000003 ^ p2pFrequencyMhz) * 1000003 ^ staFrequencyMhz) * 1000003 ^ tracerId.hashCode();
    }

    @Override
    public final String toString() {
        return "HotspotInfo{ssid=" + ssid + ", passphrase=" + passphrase + ", ipAddress=" + ipAddress
                + ", p2pFrequencyMhz=" + p2pFrequencyMhz + ", staFrequencyMhz=" + staFrequencyMhz + ", tracerId="
                + tracerId + "}";
    }

    public HotspotInfo() {
        // throw null raises a NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }
}
