// Stand-in for a Play services options parcel (shrunk name jao): two limits (-1 = none), a mode
// and a flag, kept as given.
package unnamed;

public final class jao {
  public final int a;
  public final int b;
  public final int c;
  public final boolean d;

  public jao(int a, int b, int c, boolean d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
