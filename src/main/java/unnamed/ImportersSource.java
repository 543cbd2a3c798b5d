/*
 * Supplies the importer map; ImportersFactoryImpl rebuilds it on each call.
 */
package unnamed;

import java.util.Map;

public interface ImportersSource {
    Map getImporters();
}
