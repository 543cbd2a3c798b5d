/*
 * Base for pending contracts: parcelable, bundle-convertible, node-identified, with an event
 * argument.
 */
package unnamed;

import android.os.Parcelable;

public interface PendingContractBase<R> extends Parcelable, NodeIdentifier, PersistableConvertible {
    Object toEventArgument();
}
