/*
 * Screen for the data-copied step; notifyContinue passes the continue event to a
 * DataCopiedListener fetched from listenerSupplier.
 */
package unnamed;

import java.util.function.Supplier;

public class DataCopiedFragment extends HiltFragmentAbstractBase {
    final Supplier listenerSupplier = new LazyProvider(this, 13);

    public final void notifyContinue() {
        ((DataCopiedListener) listenerSupplier.get()).onContinue();
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.DATA_COPIED;
    }
}
