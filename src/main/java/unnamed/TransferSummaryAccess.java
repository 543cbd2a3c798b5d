/*
 * Marker interface; it adds no members to SummaryProvider.
 */
package unnamed;

public interface TransferSummaryAccess extends SummaryProvider {
}
