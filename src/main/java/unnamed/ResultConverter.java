/*
 * Singleton counterpart of the activity converter for results: parseBundle decodes with the RESULT
 * pool through BundleCodecs, while readBundle and parseContract use Pool.resultFromBundle.
 */
package unnamed;

import android.os.PersistableBundle;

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
    public final Object writeBundle(Object obj) {
        // obj must be a PersistableBundle; it is decoded, so this returns a ResultContract.
        return parseBundle((PersistableBundle) obj);
    }

    @Override
    public final Object readBundle(PersistableBundle persistableBundle) {
        return parseContract(persistableBundle);
    }

    @Override
    public final ResultContract parseBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (ResultContract) BundleCodecs.decode(this.converter, persistableBundle);
    }
}
