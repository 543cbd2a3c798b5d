/*
 * Callbacks handler that owns a callback stub created around itself, ready to pass to a remote
 * call.
 */
package unnamed;

public final class RemoteCallback extends BaseCallbacksHandler {

    public final HelperCallbackStub callback = new HelperCallbackStub(this, 2);
}
