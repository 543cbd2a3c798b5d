package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A SHA-256 accumulator, the hash KeyEncryptor.DEFAULT gives for whole inputs. */
public final class DigestImpl implements HashAccumulator {
    private final MessageDigest digest;

    public DigestImpl() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void update(byte[] bytes, int offset, int length) {
        digest.update(bytes, offset, length);
    }

    @Override
    public KeyEncryptor.HashCode finish() {
        return new KeyEncryptor.HashCode(digest.digest());
    }
}
