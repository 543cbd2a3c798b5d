package unnamed;

import android.os.PersistableBundle;

/**
 * Singleton codec between persistable bundles and result contracts, mirroring the activity
 * converter but using the result pool.
 */
public final class ResultConverter implements BundleCodec2 {
    static final ResultConverter INSTANCE = new ResultConverter();
    private final Pool converter = ResultContract.converter;

    private ResultConverter() {
    }

    public static final ResultContract parseContract(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return Pool.resultFromBundle(persistableBundle);
    }

    @Override
    public final Object convert(Object obj) {
        return deserialize((PersistableBundle) obj);
    }

    @Override
    public final Object deserializeErased(PersistableBundle persistableBundle) {
        return parseContract(persistableBundle);
    }

    @Override
    public final ResultContract deserialize(PersistableBundle persistableBundle) {
        // Rejects a null bundle before decoding; the result must be a ResultContract or the cast
        // fails.
        persistableBundle.getClass();
        return (ResultContract) BundleCodecs.decode(this.converter, persistableBundle);
    }
}
