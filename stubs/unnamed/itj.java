// Stand-in for a Play services API's client options, under the name the code gives it: b is the
// default (no options) that the Wi-Fi credential client is built with.
package unnamed;

public final class itj implements jah {
  public static final itj b = new itj();

  private itj() {}
}
