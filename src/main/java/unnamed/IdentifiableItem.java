/*
 * Contract for items that report a string identifier through getId.
 */
package unnamed;

public interface IdentifiableItem {
    String getId();
}
