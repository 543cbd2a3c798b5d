// Stand-in for tiktok's account error (under its shrunk name): why choosing an account failed, as the
// account UI callbacks (nsn.b) are told of it.
package unnamed;

public class nrw extends Exception {
  public nrw(Throwable cause) {
    super(cause);
  }
}
