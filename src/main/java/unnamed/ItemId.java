/*
 * Contract for item ids: each one gives a SystemAppItemType and a string key.
 */
package unnamed;

public interface ItemId {
    SystemAppItemType getItemType();

    String getKey();
}
