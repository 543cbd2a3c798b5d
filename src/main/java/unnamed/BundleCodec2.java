package unnamed;

import android.os.PersistableBundle;

/**
 * Reads values of one type back out of PersistableBundles. parseBundle does the decoding;
 * readBundle and writeBundle are its entry points for a bundle and for an untyped argument.
 */
public interface BundleCodec2 {
    Object readBundle(PersistableBundle bundle);

    Object writeBundle(Object value);

    Object parseBundle(PersistableBundle bundle);
}
