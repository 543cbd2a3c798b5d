/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class FileIoException extends IOException {
    public FileIoException(String str) {
        super(str);
    }
}
