/*
 * Checks readiness and fetches the ItemContainerMessage configured for a given ResourceType.
 */
package unnamed;

public interface ConfigLookup {
    boolean isReady();

    ItemContainerMessage findConfig(ResourceType resourceType);
}
