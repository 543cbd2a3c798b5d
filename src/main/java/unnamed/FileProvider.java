/*
 * Lets a stream wrapper report which File it is bound to.
 */
package unnamed;

import java.io.File;

public interface FileProvider {
    File getFile();
}
