package unnamed;

import android.os.PersistableBundle;

/**
 * Turns values of one type into PersistableBundles and back. As a {@link BundleConverter} it
 * converts through {@link #encode}, and its layered converter is {@link #createHelper}; as a
 * {@link BundleCodec2} it decodes through {@link #decode2}.
 */
public interface ValueCodec extends BundleConverter, BundleCodec2 {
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

    @Override
    default Object parseBundle(PersistableBundle bundle) {
        return decode2(bundle);
    }

    @Override
    default Object readBundle(PersistableBundle bundle) {
        return parseBundle(bundle);
    }

    @Override
    default Object writeBundle(Object value) {
        return parseBundle((PersistableBundle) value);
    }
}
