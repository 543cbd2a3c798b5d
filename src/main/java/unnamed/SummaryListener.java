/*
 * Declares callbacks for each item result and for the summary being ready.
 */
package unnamed;

public interface SummaryListener {
    void onItemResult(TransferSummaryItem transferSummaryItem);

    void onSummaryReady();
}
