// Stand-in for Play services' API call options: the options of one call, chosen by a code.
package unnamed;

public final class CallOptions {
  public final int code;

  private CallOptions(int code) {
    this.code = code;
  }

  public static CallOptions fromCode(int code) {
    return new CallOptions(code);
  }
}
