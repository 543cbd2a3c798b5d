package unnamed;

import java.util.List;

/**
 * Opens a target-service client for a package, checked against the given signing-certificate
 * hashes.
 */
// guess: written from ImportersFactoryCreator's call createClient(accountId, getBuildSigners()).
public interface SignedTargetClientFactory {
    TargetClientImpl createClient(String packageName, List<byte[]> signatureHashes);
}
