package unnamed;

/** Picks SHA-256 as the digest of the key bag's double-protection (DPSL/DPIC) derivation round. */
public final class DoubleProtectionDigest {
}
