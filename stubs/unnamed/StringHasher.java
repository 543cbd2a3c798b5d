// Stand-in for guava's Hashing.sha256() as the code reaches it for strings (its holder, under the name the
// code gives it): SHA-256 of a string's bytes in the given charset, as a HashCode (KeyEncryptor's).
package unnamed;

import java.nio.charset.Charset;

public final class StringHasher {
    public static final StringHasher instance = new StringHasher();

    private StringHasher() {}

    public KeyEncryptor.HashCode hashString(CharSequence input, Charset charset) {
        return KeyEncryptor.DEFAULT.hashBytes(input.toString().getBytes(charset));
    }
}
