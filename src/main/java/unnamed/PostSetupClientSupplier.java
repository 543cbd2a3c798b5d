package unnamed;

/** guess: the injected provider of the PostSetupClient that ImportNearbyHandler times out through. */
public interface PostSetupClientSupplier extends Provider2<PostSetupClient> {
  default PostSetupClient provide() {
    return get();
  }
}
