package unnamed;

import java.util.List;

/**
 * One entry of an EntityList as EntityListAction sends it: its data type number (a DataClassType),
 * its values (ItemValue) and its labelled fields (ItemField). No file shows it being built.
 */
public final class EntityItem {
    public final int type;
    public final List values;
    public final List fields;

    public EntityItem(int type, List values, List fields) {
        this.type = type;
        this.values = values;
        this.fields = fields;
    }
}
