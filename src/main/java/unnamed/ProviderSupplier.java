/*
 * Supplier whose get result depends on the int given at construction. Kind 0 opens a raw resource
 * from a Context, while the other kinds ask a stored fragment for a callback. The source must
 * match its kind, or the cast in get throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class ProviderSupplier implements Supplier {
    private final int $r8$classId;
    public final Object source;

    public ProviderSupplier(Object source, int i) {
        this.$r8$classId = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($r8$classId) {
            case 0:
                // The stream is not closed here; the caller owns it, as in DenylistLoader's
                // try-with-resources.
                return ((Context)source).getResources().openRawResource(R.raw.contacts_sync_denylist);
            case 1:
                // guess: kind 1's source is the skip-encrypted-data dialog (AccountInfo is a proto without this member).
                return ((IosSkipEncryptedDataDialogFragment2)source).createDataSkipCallback();
            case 2:
            default:
                // Kind 2, negative values and any value above 2 all land here.
                return ((WifiD2dUnsupportedFragment)source).createReconnectingCallbacks();
        }
    }
}
