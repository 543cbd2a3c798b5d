/*
 * Supplies a raw, untyped List of items through its single getItems call.
 */
package unnamed;

import java.util.List;

public interface ItemListSource {
    List getItems();
}
