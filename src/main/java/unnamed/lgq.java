package unnamed;

/** A service's host name, as an RPC service description gives it. */
public final class lgq {
    public final String address;

    public lgq(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return address;
    }
}
