package unnamed;

/** Seed of the app's seeded hashes; the SHA-1 file ids of iOS backups take none. */
public final class HashingConstants {
  public static final int SEED = 0;

  private HashingConstants() {}
}
