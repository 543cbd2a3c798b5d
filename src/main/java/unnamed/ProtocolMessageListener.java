/*
 * Abstract callback set for protocol completion, received item lists, requests of a connection
 * type and restore item data; subclasses implement all four.
 */
package unnamed;

import java.util.List;

abstract class ProtocolMessageListener {
    public ProtocolMessageListener() {}

    public abstract void onComplete();

    public abstract void onItemsReceived(List list);

    public abstract void onRequest(ConnectionType2 connectionType);

    public abstract void onRestoreItemData(RestoreStatusProto restoreStatusProto);
}
