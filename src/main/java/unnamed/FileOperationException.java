/*
 * An IOException subtype built from either a message or a wrapped cause.
 */
package unnamed;

import java.io.IOException;

public final class FileOperationException extends IOException {
    public FileOperationException(String str) {
        super(str);
    }

    public FileOperationException(Throwable th) {
        super(th);
    }
}
