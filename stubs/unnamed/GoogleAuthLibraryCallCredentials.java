// Stand-in for io.grpc.auth.GoogleAuthLibraryCallCredentials: call credentials that
// carry Google credentials on each call of a stub (AbstractStub.k).
package unnamed;

public final class GoogleAuthLibraryCallCredentials extends MergedCallCredentials {
  public final GoogleCredentials credentials;

  public GoogleAuthLibraryCallCredentials(GoogleCredentials credentials) {
    this.credentials = credentials;
  }
}
