/*
 * Records the user's choice on the driver's reporter, result 2 when a password was entered and 5
 * when it was skipped, then finalizes indexing. The manager's driver must already be set.
 */
package unnamed;

/**
 * Records whether the user entered the backup decryption password and finishes indexing.
 */
public final class PasswordEnteredTask implements Runnable {

  public final IosMigrationManager migrationManager;
  public final boolean entered;

  public PasswordEnteredTask(IosMigrationManager migrationManager, boolean entered) {
    this.migrationManager = migrationManager;
    this.entered = entered;
  }

  @Override
  public void run() {
    IosMigrationManager migrationManager = this.migrationManager;
    boolean entered = this.entered;
    IosDriver driver = migrationManager.driver;
    if (entered) {
      IosDriver.logger.verbose("iOS decryption password entered by user.");
      driver.reporter.setPasswordResult(2);
    } else {
      IosDriver.logger.verbose("iOS decryption password skipped by user.");
      driver.reporter.setPasswordResult(5);
    }
    // finalizeIndexing gets the same flag that chose the recorded result, so entering the password
    // and skipping it lead down different paths.
    driver.finalizeIndexing(entered);
  }

}
