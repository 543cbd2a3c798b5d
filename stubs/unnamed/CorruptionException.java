// Stand-in for androidx.datastore.core.CorruptionException: the stored bytes could not be read
// back as a value.
package unnamed;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
