/*
 * Holds the fourteen collaborators that the cloud restore flow runs on: view model, metrics
 * logger, backup manager, notifiers, contacts and account helpers, scheduler, executor and restore
 * client. DependenciesSupplier builds one instance per call, and CloudRestoreActivityInitializer
 * stores it as the activity's component and reads the view model, logger, scheduler and backup
 * manager from it. The class adds value-style equality, hashing and a readable dump over all
 * fields, always in declaration order.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/**
 * Fields are public and non-final, so any holder can reassign them after construction. The null
 * checks in the full constructor do not protect against that.
 */
public final class CloudRestoreDependencies {
  public CloudRestoreViewModel viewModel;
  public CloudRestoreEventLogger cloudRestoreEventLogger;
  public BackupManagerWrapper backupManagerWrapper;
  public BlockstoreNotifier blockstoreApiHelper;
  /**
   * Raw Supplier; DependenciesSupplier fills it with a DelegatingSupplier over a source that
   * builds MigrateHelperConnection instances for the activity.
   */
  public Supplier migrateHelperConnectionSupplier;
  public SetSerialNumberHelper setSerialNumberHelper;
  public ContactsRestoreManager cloudRestoreContactsHelper;
  public FinalHoldRunnable playFinalHoldRunnable;
  public BackupAccountManagerServiceClient backupAccountManagerServiceClient;
  /**
   * Despite the name, this holds a RestoreScheduler; DependenciesSupplier always passes
   * RestoreScheduler.INSTANCE.
   */
  public RestoreScheduler clock;
  /**
   * DependenciesSupplier creates a new pool through ExecutorFactory.newThreadPoolExecutor(9) each
   * time it builds an instance, so instances never share this pool.
   */
  public ThreadPoolExecutor executor;
  public RestoreNotificationHelper googleOneNotificationsHelper;
  public GoogleApiAvailability googleApiAvailability;
  public RestoreClient g1RestoreClient;

  public CloudRestoreDependencies(
      CloudRestoreViewModel viewModel,
      CloudRestoreEventLogger cloudRestoreEventLogger,
      BackupManagerWrapper backupManagerWrapper,
      BlockstoreNotifier blockstoreApiHelper,
      Supplier migrateHelperConnectionSupplier,
      SetSerialNumberHelper setSerialNumberHelper,
      ContactsRestoreManager cloudRestoreContactsHelper,
      FinalHoldRunnable playFinalHoldRunnable,
      BackupAccountManagerServiceClient backupAccountManagerServiceClient,
      RestoreScheduler clock,
      ThreadPoolExecutor executor,
      RestoreNotificationHelper googleOneNotificationsHelper,
      GoogleApiAvailability googleApiAvailability,
      RestoreClient g1RestoreClient) {
    // Only viewModel and googleApiAvailability are rejected when null; every other argument is
    // stored as given, null included.
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel");
    }
    this.viewModel = viewModel;
    this.cloudRestoreEventLogger = cloudRestoreEventLogger;
    this.backupManagerWrapper = backupManagerWrapper;
    this.blockstoreApiHelper = blockstoreApiHelper;
    this.migrateHelperConnectionSupplier = migrateHelperConnectionSupplier;
    this.setSerialNumberHelper = setSerialNumberHelper;
    this.cloudRestoreContactsHelper = cloudRestoreContactsHelper;
    this.playFinalHoldRunnable = playFinalHoldRunnable;
    this.backupAccountManagerServiceClient = backupAccountManagerServiceClient;
    this.clock = clock;
    this.executor = executor;
    this.googleOneNotificationsHelper = googleOneNotificationsHelper;
    if (googleApiAvailability == null) {
      throw new NullPointerException("Null googleApiAvailability");
    }
    this.googleApiAvailability = googleApiAvailability;
    this.g1RestoreClient = g1RestoreClient;
  }

  /**
   * The newer flow's set (CloudRestoreProviderFactory case 2): the view model, logger, backup
   * manager, connection supplier, final hold and executor; the other fields stay null.
   */
  // guess: written from its one caller; the arguments go to the fields of their types
  public CloudRestoreDependencies(
      CloudRestoreViewModel viewModel,
      CloudRestoreEventLogger cloudRestoreEventLogger,
      BackupManagerWrapper backupManagerWrapper,
      Supplier migrateHelperConnectionSupplier,
      FinalHoldRunnable playFinalHoldRunnable,
      ThreadPoolExecutor executor) {
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel");
    }
    this.viewModel = viewModel;
    this.cloudRestoreEventLogger = cloudRestoreEventLogger;
    this.backupManagerWrapper = backupManagerWrapper;
    this.migrateHelperConnectionSupplier = migrateHelperConnectionSupplier;
    this.playFinalHoldRunnable = playFinalHoldRunnable;
    this.executor = executor;
  }

  /**
   * Leaves every field null; equals and hashCode call methods on each field, so all fields must be
   * assigned before either is used.
   */
  public CloudRestoreDependencies() {}

  @Override
  public final boolean equals(Object o) {
    // The identity check returns early, so an instance always equals itself without comparing any
    // fields.
    if (o == this) {
      return true;
    }
    if (o instanceof CloudRestoreDependencies) {
      CloudRestoreDependencies that = (CloudRestoreDependencies) o;
      // Compares field by field with each field's own equals, stopping at the first mismatch, so
      // two holders are equal only when all fourteen collaborators are equal.
      return viewModel.equals(that.viewModel)
          && cloudRestoreEventLogger.equals(that.cloudRestoreEventLogger)
          && backupManagerWrapper.equals(that.backupManagerWrapper)
          && blockstoreApiHelper.equals(that.blockstoreApiHelper)
          && migrateHelperConnectionSupplier.equals(that.migrateHelperConnectionSupplier)
          && setSerialNumberHelper.equals(that.setSerialNumberHelper)
          && cloudRestoreContactsHelper.equals(that.cloudRestoreContactsHelper)
          && playFinalHoldRunnable.equals(that.playFinalHoldRunnable)
          && backupAccountManagerServiceClient.equals(that.backupAccountManagerServiceClient)
          && clock.equals(that.clock)
          && executor.equals(that.executor)
          && googleOneNotificationsHelper.equals(that.googleOneNotificationsHelper)
          && googleApiAvailability.equals(that.googleApiAvailability)
          && g1RestoreClient.equals(that.g1RestoreClient);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, letting int overflow wrap. Field order therefore affects the result, and it
    // matches the fields that equals compares.
    int h = 1;
    h *= 1000003;
    h ^= viewModel.hashCode();
    h *= 1000003;
    h ^= cloudRestoreEventLogger.hashCode();
    h *= 1000003;
    h ^= backupManagerWrapper.hashCode();
    h *= 1000003;
    h ^= blockstoreApiHelper.hashCode();
    h *= 1000003;
    h ^= migrateHelperConnectionSupplier.hashCode();
    h *= 1000003;
    h ^= setSerialNumberHelper.hashCode();
    h *= 1000003;
    h ^= cloudRestoreContactsHelper.hashCode();
    h *= 1000003;
    h ^= playFinalHoldRunnable.hashCode();
    h *= 1000003;
    h ^= backupAccountManagerServiceClient.hashCode();
    h *= 1000003;
    h ^= clock.hashCode();
    h *= 1000003;
    h ^= executor.hashCode();
    h *= 1000003;
    h ^= googleOneNotificationsHelper.hashCode();
    h *= 1000003;
    h ^= googleApiAvailability.hashCode();
    h *= 1000003;
    h ^= g1RestoreClient.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order using each value's own toString, in the form
    // CloudRestoreDependencies{viewModel=..., ..., g1RestoreClient=...}.
    return "CloudRestoreDependencies{viewModel=" + viewModel
        + ", cloudRestoreEventLogger=" + cloudRestoreEventLogger
        + ", backupManagerWrapper=" + backupManagerWrapper
        + ", blockstoreApiHelper=" + blockstoreApiHelper
        + ", migrateHelperConnectionSupplier=" + migrateHelperConnectionSupplier
        + ", setSerialNumberHelper=" + setSerialNumberHelper
        + ", cloudRestoreContactsHelper=" + cloudRestoreContactsHelper
        + ", playFinalHoldRunnable=" + playFinalHoldRunnable
        + ", backupAccountManagerServiceClient=" + backupAccountManagerServiceClient
        + ", clock=" + clock
        + ", executor=" + executor
        + ", googleOneNotificationsHelper=" + googleOneNotificationsHelper
        + ", googleApiAvailability=" + googleApiAvailability
        + ", g1RestoreClient=" + g1RestoreClient
        + "}";
  }
}
