package unnamed;

import android.os.PersistableBundle;

/**
 * Turns values of one type into PersistableBundles and back. As a {@link BundleConverter} it
 * converts through {@link #encode}, and its layered converter is {@link #createHelper}; as a
 * {@link BundleCodec2} it decodes through {@link #parseBundle}.
 */
public interface ValueCodec extends BundleConverter, BundleCodec2 {
    PersistableBundle encode(Object value);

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
