// Stand-in for androidx.room.util.TableInfo.Column: one column of a table schema (createdFrom 1 =
// from the entity, 2 = read from the database).
package unnamed;

public final class ColumnSpec {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnSpec(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }
}
