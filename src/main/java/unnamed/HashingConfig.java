/*
 * Bundles a hashing algorithm id, salt and iteration count, validating the algorithm when
 * constructed.
 */
package unnamed;

import java.io.Serializable;

public final class HashingConfig implements Serializable
{
    public final int algorithm;
    public final byte[] salt;
    public final int iterations;
    
    public HashingConfig(final int algorithm, final byte[] salt, final int iterations) {
        final int q = HashAlgorithmEnum.number(algorithm);
        boolean b = true;
        // Only ids that HashAlgorithmEnum maps to 2 or 4 pass true to checkArgument; the salt is
        // stored by reference, not copied.
        if (q != 2) {
            if (q != 4) {
                b = false;
            }
        }
        CollectionUtils.checkArgument(b, "Invalid hashing algorithm: %s", algorithm);
        this.algorithm = algorithm;
        this.salt = salt;
        this.iterations = iterations;
    }
}
