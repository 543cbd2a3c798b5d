/*
 * Builds a new object on every get call, its kind fixed by the caseId given at construction. Ids
 * 0, 2, 3 and 4 give an IOException naming a missing key, 7 gives an empty HashSet, and every
 * other id gives an empty ArrayList.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Supplier;

public final class DefaultSupplier implements Supplier {
    private final int caseId;

    public DefaultSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        Object result;
        switch (caseId) {
            case 0:
                // The exception is returned, not thrown; throwing it is the caller's job.
                result = new IOException("Key not found: Height");
                break;
            case 1:
                result = new ArrayList<>();
                break;
            case 2:
                result = new IOException("Key not found: Width");
                break;
            case 3:
                result = new IOException("Key not found: X");
                break;
            case 4:
                result = new IOException("Key not found: Y");
                break;
            case 5:
                result = new ArrayList<>();
                break;
            case 6:
                result = new ArrayList<>();
                break;
            case 7:
                result = new HashSet<>();
                break;
            case 8:
                result = new ArrayList<>();
                break;
            // Negative and unlisted ids land here too.
            default:
                result = new ArrayList<>();
                break;
        }
        return result;
    }
}
