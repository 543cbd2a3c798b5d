/*
 * Runs one stage of the iOS backup work against the manager's shared IosDriver; the step given at
 * construction selects the stage. The driver-creating stage, any step above 2, must run before the
 * others because they all read manager.driver. Steps 0 and 2 build a driver request and run it,
 * and step 1 validates the device before indexing the backup. All stages read connections, prefs,
 * the backup profile and the reporter from the driver, so ConnectDeviceCallable must already have
 * set connections and backup. An interruption is logged and ends the task; it is not rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one iOS migration step: observing notifications (0), indexing (1), pairing and
 * validation (2), or creating the driver (any other value).
 */
public final class IosStepTask implements Runnable {
  public final IosMigrationManager manager;
  /**
   * Stays 0 when the one-argument constructor is used, which selects the notification-observing
   * stage.
   */
  private int step;

  public IosStepTask(IosMigrationManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    IosMigrationManager manager;
    switch (step) {
      case 0:
        manager = this.manager;

      try {

        IosDriver driver = manager.driver;
        // Without connections there is no device session, so this stage ends silently.
        if (driver.connections == null) {
          return;
        }

        ProtocolHelper factory = driver.factory;
        // Builds a request with stage value 5, no progress estimate and the driver's manifest.
        BackupDriver request = new BackupDriver(
            driver.connections,
            driver.prefs,
            driver.backupDir,
            null,
            driver.backup,
            driver.startTask,
            5,
            driver.manifest,
            driver.indexer,
            driver.reporter,
            driver.context,
            driver.executor);

        // The boolean result of runDriver is ignored in this stage.
        driver.runDriver(request);
      } catch (InterruptedException e) {
        IosMigrationManager.logger.error("observeNotifications was interrupted", e);
      }
      break;

      case 1:
        manager = this.manager;

      try {

        IosDriver driver = manager.driver;
        if (driver.connections != null) {
          // The stage starts at 2 and drops to 4 when the backup cannot be read for lack of a
          // passcode. In that case device validation through start is skipped. For example, an
          // encrypting backup with no passcode set gives stage 4 and start is never called.
          driver.stage = 2;

          // guess: the passcode calls are UsbMigrationState's decryption members, as the twin IosIndexTask/PairAndValidateTask call D2dMigrateState's.
          UsbMigrationState publicKey = driver.notifier;
          DeviceProfile profile = driver.backup;
          // The passcode is copied onto the profile before the checks below read the notifier.
          profile.passcode = publicKey.getPassword();

          if (driver.backup.isLocked && !driver.notifier.isDecryptionReady()) {
            IosDriver.logger.debug("Indexing ignoring backup, because it's encrypted");
            driver.stage = 4;
          } else if (driver.backup.isDisabled && !driver.notifier.isDecryptionReady()) {
            IosDriver.logger.debug("Indexing ignoring backup, because it requires encryption, but it's not set");
            driver.stage = 4;
          } else if (!driver.start()) {
            IosDriver.logger.warn("Couldn't validate iPhone, not indexing");
            return;
          }
          IosDriver.logger.debug("Indexing with mode %d", driver.stage);

          // Every handler in the indexer is prepared before the indexing request runs.
          for (FlavorHandler item : driver.indexer.items) {
            item.prepare();
          }
          UsageTracker progress = new UsageTracker(0L, driver.context);

          ProtocolHelper factory = driver.factory;
          ConnectionPool connections = driver.connections;
          SharedPreferences prefs = driver.prefs;
          File backupDir = driver.backupDir;
          DeviceProfile backup = driver.backup;
          IosStartTask startTask = driver.startTask;
          int stage = driver.stage;
          BackupManifest indexer = driver.indexer;
          MigrationStats reporter = driver.reporter;
          Context context = driver.context;
          NotificationDispatcher executor = driver.executor;
          // Unlike step 0, this request carries a progress estimate and the computed stage.
          BackupDriver request = new BackupDriver(
              connections,
              prefs,
              backupDir,
              progress,
              backup,
              startTask,
              stage,
              driver.manifest,
              indexer,
              reporter,
              context,
              executor);

          boolean indexed = driver.runDriver(request);
          if (indexed) {
            // Only a successful run with nothing pending marks the driver ready and goes on to
            // finalize. A pending driver returns without finalizing.
            if (!driver.pending) {
              driver.ready = true;
              // When a passcode is both required and set, status 5 finalizes with false, status 3
              // on the second read finalizes with true, and any other value waits for the
              // passcode. A status of 0 ends in a NullPointerException.
              if (driver.notifier.isPasswordAccepted() && driver.notifier.isDecryptionReady()) {
                int passcodeStatus = driver.notifier.getPhase();
                if (passcodeStatus == 0) {
                  throw null;
                }
                if (passcodeStatus == 5) {
                  driver.finalizeIndexing(false);
                  return;
                }
                // The status is read again rather than reused, so a change between the two reads
                // is picked up.
                int nextPasscodeStatus = driver.notifier.getPhase();
                if (nextPasscodeStatus == 0) {
                  throw null;
                }
                if (nextPasscodeStatus == 3) {
                  driver.finalizeIndexing(true);
                  return;
                }
                driver.notifier.showDecryptionPrompt();
                return;
              }
              // Without a passcode that is both required and set, indexing finalizes with false at
              // once.
              driver.finalizeIndexing(false);
            }
            return;
          }
        }
        return;
      } catch (InterruptedException e) {
        IosMigrationManager.logger.warnWithCause("Index was interrupted", e);
      }
      break;

      case 2:
        manager = this.manager;
      try {

        IosDriver driver = manager.driver;
        ProtocolHelper protocolHelper = driver.factory;
        ConnectionPool connections = driver.connections;
        SharedPreferences prefs = driver.prefs;
        File backupDir = driver.backupDir;
        DeviceProfile backup = driver.backup;
        IosStartTask startTask = driver.startTask;
        // This request uses stage 0 and has neither a progress estimate nor a manifest.
        int step = 0;
        BackupDriver request = new BackupDriver(
            connections,
            prefs,
            backupDir,
            null,
            backup,
            startTask,
            step,
            null,
            driver.indexer,
            driver.reporter,
            driver.context,
            driver.executor);

        // A false result or a pending driver skips all of the validation below.
        boolean pairingStatus = driver.runDriver(request);

        if (pairingStatus) {
          if (!driver.pending) {
            NotificationDispatcher taskDispatcher = driver.executor;
            ThreadPoolExecutor ioExecutor = taskDispatcher.executor;
            MigrationCallbacks callbacks = taskDispatcher.callbacks;
            // Kind 1 of IosCallbackTask sets the controller's progress step to 27.
            Runnable iosCallbackTask = new IosCallbackTask(callbacks, 1);
            ioExecutor.execute(iosCallbackTask);

            MigrationStats stats = driver.reporter;
            DeviceProfile profile = driver.backup;
            stats.onBackupInfo(profile);

            // The product version is stored in the key session before the model check runs.
            driver.keys.setVersion(profile.getProductVersion());
            DeviceProfile deviceProfile = driver.backup;
            String encodedProductType;
            String encodedProductVersion;
            // Type and version are URL-encoded with Encodings.CHARSET and joined with a colon; for
            // example, type X and version 1.0 give the key X:1.0. The result of isSourceDeviceModelSupported on
            // that key decides which branch runs.
            try {
              encodedProductType = URLEncoder.encode(deviceProfile.getProductType(),
                      Charsets.UTF_8.name());
              encodedProductVersion = URLEncoder.encode(deviceProfile.getProductVersion(),
                      Charsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
              throw new RuntimeException("Should not happen, UTF-8 not supported?", e);
            }
            // guess: the model check is MigrateUtil's, as the twin PairAndValidateTask calls it.
            if (MigrateUtil.isSourceDeviceModelSupported(TextUtils.join(":",
                    new String[] { encodedProductType, encodedProductVersion }), true)) {
              DeviceProfile deviceProfile2 = driver.backup;
              MigrationStats migrationStats = driver.reporter;
              NotificationDispatcher notificationDispatcher = driver.executor;
              IosDriver.logger.verbose("Device will encrypt backups: %b", deviceProfile2.isLocked);
              IosDriver.logger.verbose("Device requires encryption for backups: %b", deviceProfile2.isDisabled);
              // An encrypting backup enables encryption, sets status 3 and dispatches a callback.
              // A backup that requires encryption sets status 6, commits and dispatches. Otherwise
              // indexing finishes directly, and the stats are reset first when the next step is 2;
              // a next step of 0 ends in a NullPointerException.
              if (deviceProfile2.isLocked) {
                driver.notifier.markPasswordAccepted();
                migrationStats.setStatus(3);
                notificationDispatcher.dispatchCallback();
              } else {
                if (!deviceProfile2.isDisabled) {
                  int nextStep = driver.notifier.getSubPhase();
                  int resetState = 2;
                  if (nextStep == 0) {
                    throw null;
                  }
                  if (nextStep == resetState) {
                    migrationStats.resetState();
                  }
                  driver.notifier.disableWhatsapp();
                } else {
                  migrationStats.setStatus(6);
                  migrationStats.commit();
                  driver.notifier.enableWhatsapp();
                  notificationDispatcher.dispatchCallback();
                }
              }
            } else {
              Logger validationLogger = IosDriver.logger;
              Object[] args = new Object[] {
                  driver.backup.getProductType(),
                  driver.backup.getProductVersion() };
              validationLogger.warn(
                  "The source device model is not supported. %s - %s",
                  args);

              // Records status 12 and queues the default DispatcherActionTask, whose action 0 sets
              // the callbacks state to 7.
              driver.reporter.setStatus(12);
              NotificationDispatcher dispatcher = driver.executor;
              ThreadPoolExecutor dispatchExecutor = dispatcher.executor;
              Runnable dispatchTask = new DispatcherActionTask(dispatcher);
              dispatchExecutor.execute(dispatchTask);
            }
          }
          return;
        }
      } catch (InterruptedException e) {
        IosMigrationManager.logger.warnWithCause("pairAndValidate was interrupted", e);
      }
      return;

      default:
        // Replaces manager.driver with a new IosDriver built from the manager's fields.
        // taskDispatcher must already be set, as connect does before queuing this step.
        // Connections and backup stay unset until ConnectDeviceCallable fills them.
        manager = this.manager;
        Context context = manager.context;
        SharedPreferences prefs = manager.prefs;
        File backupDir = manager.backupDir;
        NotificationDispatcher dispatcher = manager.taskDispatcher;
        MigrationStats stats = manager.stats;
        BackupManifest manifest = manager.manifest;
        IosDriver iosDriver = new IosDriver(context, prefs, backupDir, dispatcher, stats, manifest);
        manager.driver = iosDriver;
    }
  }

  public IosStepTask(IosMigrationManager manager, int step) {
    this.step = step;
    this.manager = manager;
  }
}
