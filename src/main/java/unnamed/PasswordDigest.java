package unnamed;

/** Picks SHA-1 as the digest of the key bag's password (SALT/ITER) derivation round. */
public final class PasswordDigest {
}
