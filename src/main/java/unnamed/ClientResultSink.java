package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * guess: where BundleQueryMapper (nonzero variants) hands a delivered client result: the item's
 * key, the request's extras, the item itself and the items delivered with it (from the last
 * delivered index through this one). No file shows an implementation.
 */
public interface ClientResultSink {
    void deliver(Object key, Bundle extras, ClientResultItem item, List items);
}
