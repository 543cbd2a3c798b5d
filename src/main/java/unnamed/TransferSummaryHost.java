/*
 * Marker interface; it adds no members to ConfigProvider.
 */
package unnamed;

public interface TransferSummaryHost extends ConfigProvider {
}
