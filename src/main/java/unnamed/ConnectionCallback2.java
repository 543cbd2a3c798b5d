/*
 * Abstract callback that records a Class at construction; subclasses supply connect and disconnect
 * handlers, each receiving a ConnectionPayload.
 */
package unnamed;

public abstract class ConnectionCallback2 {
    public ConnectionCallback2(Class<?> type) {
        this.type = type;
    }

    private ConnectionCallback2() {}


    public Class<?> type;

    public abstract void onConnect(ConnectionPayload p0);

    public abstract void onDisconnect(ConnectionPayload p0);

    public void handleError(ConnectionPayload endpoint){
        throw null;
    }
}
