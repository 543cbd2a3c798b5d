/*
 * Bridges transfer UI callbacks to an IosMigrationManager. Each action method asserts that it runs
 * on the manager's controlExecutor and that a session exists. It then hands the work to
 * backgroundExecutor as an IosMigrationTask, built with no integer for startSession, 1 for
 * indexing and 2 for pairing, or as an IosRestoreTask or IosDecryptionTask. onStop and
 * onStatusUpdate do nothing, and requestAuthorization always throws.
 */
package unnamed;

import java.util.Objects;

public final class IosTransferCallbacks implements TransferCallbacks {

  public final IosMigrationManager controller;
  public final AppWorkflowController navigator;

  public IosTransferCallbacks(IosMigrationManager iosMigrationManager,
      AppWorkflowController appWorkflowController) {
    this.controller = iosMigrationManager;
    this.navigator = Objects.requireNonNull(appWorkflowController);
  }

  @Override
  public void onStop() {

  }

  @Override
  public void startSession() {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    controller.ioExecutor.execute(new IosMigrationTask(controller));
  }

  @Override
  public void showNextStep() {
    // Refreshes the manager before moving the navigator; this path has no thread or session check.
    controller.refresh();
    navigator.setStep(2, 3);
  }

  @Override
  public void startIndexing() {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("indexing iPhone");
    controller.ioExecutor.execute(new IosMigrationTask(controller, 1));
  }

  @Override
  public void requestAuthorization() {
    throw new UnsupportedOperationException("requestAuthorization should not be called for iOS.");
  }

  @Override
  public void pairAndValidate() {
    // The shared MigrationState is reset before the thread and session checks, so it is cleared
    // even when a check fails.
    BaseMigrationState.getInstance().reset();
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("Pair and Validate");
    controller.ioExecutor.execute(new IosMigrationTask(controller, 2));
  }

  @Override
  public void restoreFromIphone(RestoreRequestMessage restoreRequest) {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("restoring data from iPhone");
    controller.ioExecutor.execute(new IosRestoreTask(controller, restoreRequest));
  }

  @Override
  public void onStatusUpdate(StatusUpdate statusUpdate) {

  }

  @Override
  public void onDecryptionResult(boolean decryptionOk) {
    ThreadChecks.checkOnExecutor(controller.executor);
    Checks.checkState(controller.driver != null);
    IosMigrationManager.log.verbose("onActionTakenOnDecryption");
    controller.ioExecutor.execute(new IosDecryptionTask(controller, decryptionOk));
  }
}
