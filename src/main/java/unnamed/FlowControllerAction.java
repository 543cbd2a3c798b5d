package unnamed;

/**
 * A service call that a USB flow activity sends through callService, on the bound service interface
 * it captured when the call was made; kind picks the call.
 * guess: kind 10, the only one built (the smart-device timeout dialog's "add account" button), asks the
 * service to skip the smart-device step (the newer service's skipSmartDeviceOnUserRequest), so the user
 * can add an account instead.
 */
public final class FlowControllerAction implements FlowListener {
    public final BoundServiceInterface controller;
    private final int kind;

    public FlowControllerAction(BoundServiceInterface controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        this.controller.skip();
    }
}
