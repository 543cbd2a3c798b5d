/*
 * Callback interface with one no-argument method, onTransferRefresh.
 */
package unnamed;

public interface TransferSummaryListener {

    public abstract void onTransferRefresh();
}
