/*
 * Contract for building a map of exporters, plus a shared logger constant.
 */
package unnamed;

import java.util.Map;

public interface ExportersFactory {
    GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl");
    Map create();
}
