/*
 * Passes the second constructor argument to BaseEntry, and adds an item list plus key, value and
 * data fields that start null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingEntry2 extends BaseEntry {
    public final List items = new ArrayList();
    public String key = null;
    public String value = null;
    public byte[] data = null;

    public PendingEntry2(String str, String str2) {
        super(str2);
    }
}
