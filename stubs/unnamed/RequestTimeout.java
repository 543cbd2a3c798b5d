// Stand-in for the RPC library's per-call deadline handed to a backend stub call: milliseconds, 0 for none.
package unnamed;

public final class RequestTimeout {
    public final long millis;

    public RequestTimeout(long millis) {
        this.millis = millis;
    }
}
