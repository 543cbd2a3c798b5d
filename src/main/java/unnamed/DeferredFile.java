/*
 * File result whose descriptor is produced only when the stored function is invoked, and which is
 * reported with its known size.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import kotlin.jvm.functions.Function0;

public final class DeferredFile implements FileResult {
    /**
     * Not called here; whoever invokes it receives the descriptor.
     */
    public final Function0<ParcelFileDescriptor> fileContent;
    public final long fileSize;

    public DeferredFile(Function0<ParcelFileDescriptor> fileContent, long fileSize) {
        super();
        this.fileContent = fileContent;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        // Prints only the size, and with no equals override two instances are equal only when they
        // are the same object.
        return "DeferredFile(fileSize=" + this.fileSize + ")";
    }
}
