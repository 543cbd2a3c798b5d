package unnamed;

public abstract class ConnectionCallback2 {
    public ConnectionCallback2(Class<?> type) {
        this.type = type;
    }

    private ConnectionCallback2() {}


    public Class<?> type;

    public abstract void onConnect(Endpoint p0);

    public abstract void onDisconnect(Endpoint p0);

    /**
     * The base version always throws, as throw null raises NullPointerException.
     */
    public void handleError(Endpoint endpoint){
        throw null;
    }
}
