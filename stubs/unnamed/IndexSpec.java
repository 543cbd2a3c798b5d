// Stand-in for androidx.room.util.TableInfo.Index: one index of a table schema.
package unnamed;

import java.util.List;

public final class IndexSpec {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexSpec(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
