// Stand-in for Play services' RemoteCall lambdas of the smart-device clients, under the name the code
// gives them (R8 merged them, told apart by kind: 13/14 the source-side token get/revoke, 16 the
// post-setup bundle, 17/18 setting/updating the target info). Play services is not part of this
// host: GoogleApi.i fails every call as "service missing" before a call's body runs, so accept is never
// reached and refuses if it is.
package unnamed;

public final class RequestAdapter implements RemoteCall {
  /** The call's one argument (a token string, a Bundle or a TargetInfo). */
  public final Object argument;
  public final int kind;

  public RequestAdapter(Object argument, int kind) {
    this.argument = argument;
    this.kind = kind;
  }

  @Override
  public void accept(Object client, Object completion) {
    throw new IllegalStateException("Play services call " + kind + " is not available on this device");
  }
}
