/*
 * Migration stages; D2dStartupCallback sets D2D_INITIAL before launching the flow.
 */
package unnamed;

public enum MigrationStage {
  D2D_INITIAL,
  D2D_AFTER_ADD_ACCOUNT,
  D2D_FINAL_HOLD,
  CLOUD,
}
