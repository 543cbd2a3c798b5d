/*
 * Reports to the controller the total transfer estimate and item count taken from the migration
 * state's item meta, read when the task runs rather than when it is created.
 */
package unnamed;

public final class RestoreMetaRefreshTask implements Runnable {
  public final IosWifiController controller;

  public RestoreMetaRefreshTask(IosWifiController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    IosWifiController controller = this.controller;
    controller.onRestoreMetaRefresh(TransferEstimate.from(controller.migrationState.getItemMeta()).getTotal(),
        FileUtils.countItems(controller.migrationState.getItemMeta()));
  }
}
