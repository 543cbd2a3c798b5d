// Stand-in for androidx.datastore.core.Serializer: how a data store turns its one stored value
// into bytes and back, with the value it holds before anything was written.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object getDefaultValue();

    Object readFrom(InputStream input) throws CorruptionException;

    Object writeTo(Object value, OutputStream output) throws java.io.IOException;
}
