package unnamed;

/**
 * A handler that carries its own callback stub, built with selector 2.
 */
public final class RemoteCallback extends BaseCallbacksHandler {

    public final CallbackStub callback = new CallbackStub(this, 2);
}
