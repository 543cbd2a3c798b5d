/*
 * Wraps five conversions behind one ValueMapper: the int given at construction picks the branch in
 * apply(), and the captured value acts as receiver or result. Variants 0 and 1 call NodeDelegates
 * result lambdas, 2 encodes the captured object, and 3 decodes the input bundle.
 */
package unnamed;

import android.os.PersistableBundle;

public final class ConverterFunction implements ValueMapper {
    // Selects which conversion apply() performs.
    private final int variant;
    public final Object value;

    public ConverterFunction(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any variant above 3 returns the captured value unchanged, but the cast
                        // still throws if the input is not a PersistableBundle.
                        PersistableBundle persistableBundle = (PersistableBundle) obj;
                        return this.value;
                    }
                    PersistableBundle persistableBundle2 = (PersistableBundle) obj;
                    // getClass() works as a null check, throwing before decode runs.
                    persistableBundle2.getClass();
                    return ((BundleDecoder) this.value).decode(persistableBundle2);
                }
                ((skr) obj).getClass();
                return ((BundleEncodable) this.value).toPersistableBundle();
            }
            return NodeDelegates.resultDecoder$lambda$0((NodeDelegates) this.value, (lz) obj);
        }
        return NodeDelegates.resultEncoder$lambda$0((NodeDelegates) this.value, obj);
    }
}
