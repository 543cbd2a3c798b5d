// Stand-in for a Play services Nearby Connections option parcel, under the code's obfuscated name: one long
// value that the advertising and discovery options carry (callers give it a session id or a time in ms).
package unnamed;

public final class jnl {
    public final long a;

    public jnl(long value) {
        this.a = value;
    }
}
