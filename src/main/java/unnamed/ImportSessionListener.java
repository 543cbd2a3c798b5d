package unnamed;

import android.accounts.Account;

import java.util.List;

public interface ImportSessionListener {
    void reset();

    void onSourceSelected(RestoreErrorCode sourceType);

    void onAccountSelected(Account account);

    void onCancelled();

    void onItemsSelected(List itemIds);

    void onItemsMerged(List source, List target);

    /** The selection is final and the data transfer begins. */
    void onTransferStarted();

    /** Every item was restored and the caller finalized the migration. */
    void onFinalized();

    /**
     * Returns an untyped Object, so each caller must cast to what the implementation returns.
     */
    Object awaitTransferReady(boolean resume, boolean waitForReady, long timeoutMillis, boolean checkSelf);
}
