/*
 * Contract for objects that produce a map from ResourceType to exporter.
 */
package unnamed;

import java.util.Map;

public interface ExporterMapSource {
    Map buildExporters();
}
