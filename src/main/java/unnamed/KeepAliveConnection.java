package unnamed;

/**
 * The handle of one keep-alive request (KeepAliveManager.keepAlive, kind 1). Closing it drops the
 * request; when no request is left, the manager asks the controller to let it unbind.
 */
final class KeepAliveConnection implements AutoCloseable {
    private final KeepAliveManager manager;
    private final int kind;

    KeepAliveConnection(KeepAliveManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void close() throws Exception {
        if (KeepAliveManager.pendingRequests.remove(this) && KeepAliveManager.pendingRequests.isEmpty()) {
            manager.requestUnbind();
        }
    }
}
