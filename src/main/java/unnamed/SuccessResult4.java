/*
 * Success variant of ResolverResult holding the resolved File. Equality and hash follow that File
 * alone, and toString renders Success(file=...).
 */
package unnamed;

import java.io.File;

public final class SuccessResult4 implements ResolverResult {
    public final File file;

    public SuccessResult4(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SuccessResult4) && StringUtils2.b(this.file, ((SuccessResult4) other).file);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(file=" + this.file + ")";
    }
}
