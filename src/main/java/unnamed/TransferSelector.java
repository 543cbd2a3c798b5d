package unnamed;

/**
 * Picks the restore request that D2dMigrateFlowActivity.startDataRestore hands to the service.
 * guess: the request is the flow's plan A, the plan that the copy choice
 * (HybridMediaRestoreUtils.applyCopyChoice) leaves in place; with none, the default instance.
 */
public class TransferSelector {

  public RestoreStatusProto select(D2dMigrateState state) {
    RestoreStatusProto plan = state.getMigrationPlanA();
    return plan != null ? plan : RestoreStatusProto.DEFAULT_INSTANCE;
  }
}
