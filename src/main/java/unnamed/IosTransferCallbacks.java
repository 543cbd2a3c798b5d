/*
 * Bridges transfer UI callbacks to an IosMigrationManager. Each action method asserts that it runs
 * on the manager's controlExecutor and that a session exists. It then hands the work to
 * backgroundExecutor as an IosStepTask, built with no integer for observeIosNotifications, 1 for
 * indexing and 2 for pairing, or as a RestoreTask or PasswordEnteredTask. cancel and
 * startGettingItemMeta do nothing, and requestAuthorization always throws.
 */
package unnamed;

import java.util.Objects;

public final class IosTransferCallbacks implements TransferCallbacks {

  public final IosMigrationManager controller;
  public final PreferenceStore store;

  public IosTransferCallbacks(IosMigrationManager iosMigrationManager,
      PreferenceStore appWorkflowController) {
    this.controller = iosMigrationManager;
    this.store = Objects.requireNonNull(appWorkflowController);
  }

  @Override
  public void cancel() {

  }

  @Override
  public void observeIosNotifications() {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    controller.ioExecutor.execute(new IosStepTask(controller));
  }

  @Override
  public void finish() {
    // Shuts the manager down before setting the store status; this path has no thread or session check.
    controller.shutdown();
    store.setStatus(2, 3);
  }

  @Override
  public void startTransfer() {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("indexing iPhone");
    controller.ioExecutor.execute(new IosStepTask(controller, 1));
  }

  @Override
  public void requestAuthorization() {
    throw new UnsupportedOperationException("requestAuthorization should not be called for iOS.");
  }

  @Override
  public void prepare() {
    // The shared MigrationState is reset before the thread and session checks, so it is cleared
    // even when a check fails.
    BaseMigrationState.getInstance().resetState();
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("Pair and Validate");
    controller.ioExecutor.execute(new IosStepTask(controller, 2));
  }

  @Override
  public void onItemMeta(RestoreRequestMessage restoreRequest) {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("restoring data from iPhone");
    controller.ioExecutor.execute(new RestoreTask(controller, restoreRequest));
  }

  @Override
  public void startGettingItemMeta(FlavorList restoreChoice) {

  }

  @Override
  public void onIosDecryptionPasswordEntered(boolean decryptionOk) {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("onActionTakenOnDecryption");
    controller.ioExecutor.execute(new PasswordEnteredTask(controller, decryptionOk));
  }
}
