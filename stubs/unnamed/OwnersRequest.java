// Stand-in for gms's owners request: the loader an accounts-and-owners lookup goes through.
package unnamed;

public final class OwnersRequest {
  public final OwnersLoader loader;

  public OwnersRequest(OwnersLoader loader) {
    this.loader = loader;
  }
}
