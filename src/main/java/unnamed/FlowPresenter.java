package unnamed;

/**
 * What presents the USB migrate flow's steps; MigrateFlowHolder keeps one beside its steps.
 * guess: no file calls a member of it or stores one, so it declares none.
 */
public interface FlowPresenter {
}
