/*
 * Applies a Boolean connection result to the shared migrate state: it sets target readiness, then
 * copies the service's current transfer progress into overall progress; input must be a non-null
 * Boolean.
 */
package unnamed;

public final class ConnectionStateHandler implements ValueFunction {
    public final BaseD2dMigrateService service;
    public final D2dMigrateState state;

    public ConnectionStateHandler(BaseD2dMigrateService service, D2dMigrateState state) {
        this.service = service;
        this.state = state;
    }

    @Override
    public final Object apply(Object input) {
        boolean connected = ((Boolean) input).booleanValue();
        D2dMigrateState state = this.state;
        state.setTargetReady(connected);
        state.setOverallProgress(this.service.transferProgress.getProgress());
        return null;
    }
}
