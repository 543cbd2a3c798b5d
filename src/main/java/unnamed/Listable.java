/*
 * Exposes a list of items, with no element type declared.
 */
package unnamed;

import java.util.List;

public interface Listable {
    List getItems();
}
