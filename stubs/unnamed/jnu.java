// Stand-in for a Play services Nearby Connections option parcel, under the code's obfuscated name: the
// flag, two ints and two optional values that the advertising and discovery options default to.
package unnamed;

public final class jnu {
    public final boolean a;
    public final int b;
    public final int c;
    public final Object d;
    public final Object e;

    public jnu(boolean flag, int first, int second, Object third, Object fourth) {
        this.a = flag;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }
}
