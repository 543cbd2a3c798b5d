package unnamed;

/** A service's host name, as an RPC service description gives it. */
public final class RpcServiceAddress {
    public final String address;

    public RpcServiceAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return address;
    }
}
