// Stand-in for gms's GoogleOwnersProvider: loads the device's Google account owners (a sign-in service: stand-in).
package unnamed;

public interface OwnersProvider {
  ListenableFuture<Object> loadOwners();
}
