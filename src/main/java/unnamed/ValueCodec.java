package unnamed;

import android.os.PersistableBundle;

/**
 * Turns values of one type into PersistableBundles and back. As a {@link BundleConverter} it
 * converts through {@link #encode}, and its layered converter is {@link #createHelper}.
 */
public interface ValueCodec extends BundleConverter {
    PersistableBundle encode(Object value);

    Object decode2(PersistableBundle bundle);

    Object transform(Object value);

    Object decodeAsync(PersistableBundle data);

    BundleConverter createHelper();

    @Override
    default PersistableBundle toBundle(Object instance) {
        return encode(instance);
    }

    @Override
    default BundleConverter wrap() {
        return createHelper();
    }
}
