/*
 * Holds persistable values in a LinkedHashMap so they keep insertion order, and encodes the whole
 * map into one PersistableBundle on request.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Persistable values kept in insertion order and written out as a single bundle. */
public final class PersistableValueMap implements PersistableConvertible {
    public final Supplier3 valueFactory;
    public final Map values;

    public PersistableValueMap(Supplier3 valueFactory) {
        this.valueFactory = valueFactory;
        this.values = new LinkedHashMap();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        // A new MapCodec is built on every call from the shared value codec and converter.
        MapCodec encoder = new MapCodec(ValueCodecs.codec, PersistableConvertible.converter);
        Map values = this.values;
        return encoder.encode(values);
    }
}
