/*
 * Runs the target side of a wired migration from an iOS device and prepares its backup for
 * restore. startDriver builds a Driver from the shared fields, and runDriver loops on the calling
 * thread: it looks up the current connection, lets the state machine produce bytes to send, opens
 * or upgrades connections on demand, then reads each framed header and payload. prepareDecryption
 * derives keys from the passcode, builds the manifest index and hands the decryptor to the flavor
 * handlers. finalizeIndexing, once indexingReady is set, runs that step if needed and posts a size
 * summary. backupParams must be assigned before any of these run.
 */
package unnamed;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IosMigrateHelper {
  public static final Logger logger = Logger.forClass("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper");
  /**
   * Compared only with 4. At 4, finalizeIndexing skips password verification, and it also skips
   * the remaining-size estimate unless full backup is skipped during indexing.
   */
  public int state;
  /**
   * Only cleared by shutdown; runDriver works on the Driver passed to it, not on this field.
   */
  public Driver driver;
  /**
   * Passed into each new Driver by startDriver, and closed and cleared by shutdown.
   */
  public ConnectionPool sessionManager;
  // guess: the connection callback ConnectTask2 stores when it connects (nothing reads it here).
  public ConnectCallback driverState;
  /**
   * Supplies the passcode, lock flag, total and maximum sizes. finalizeIndexing and
   * prepareDecryption dereference it without null checks, so it must be set before either runs.
   */
  public DeviceProfile backupParams;
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public boolean finished = false;
  public final Context context;
  public final SharedPreferences preferences;
  public final File backupDirectory;
  public final SetupCompanionController taskRunner;
  public final IosD2dTargetSideLogger reporter;
  private final ActivityLauncher serviceClient;
  public final FlavorHandlerManager handlerManager;
  public final IosVersionHelper versionHelper;
  // guess: BackupHelper is the R8-merged ArgumentChecker that MigrationStepRunnable passes (decryptFile is Preconditions').
  public final ArgumentChecker backupManager;
  public final IosBackupDecryptor manifestFiles;
  public final ArgumentChecker fileCopier;
  private final MetricsEventWriter telemetry;
  /**
   * Starts false; finalizeIndexing only logs and returns until this is set elsewhere.
   */
  public boolean indexingReady;
  /**
   * The shared migration state obtained at construction. It supplies the password and the
   * duplicate size, and receives the password-needed, recoverable-error and progress updates.
   */
  public final D2dMigrateState progressTracker;
  /**
   * Built around this helper, the task runner and the reporter, and handed to every Driver that
   * startDriver creates.
   */
  public final PairingContext driverCallbacks;

  public IosMigrateHelper(Context context,
                   SharedPreferences iosBackupPreferences,
                   File backupDir,
                   SetupCompanionController taskRunner,
                   IosD2dTargetSideLogger reporter,
                   ActivityLauncher launcher,
                   FlavorHandlerManager handlerManager,
                   IosVersionHelper versionHelper,
                   ArgumentChecker backupHelper,
                   IosBackupDecryptor manifestFiles,
                   ArgumentChecker fileCopier,
                   MetricsEventWriter telemetry) {

    this.context = context;
    // The preferences, task runner and version helper are checked for null and throw
    // NullPointerException; the other arguments are stored without checks.
    if (iosBackupPreferences == null) {
      throw new NullPointerException();
    } else {
      this.preferences = iosBackupPreferences;
      this.backupDirectory = backupDir;
      if (taskRunner == null) {
        throw new NullPointerException();
      } else {
        this.taskRunner = taskRunner;
        this.reporter = reporter;
        this.serviceClient = launcher;
        this.handlerManager = handlerManager;
        if (versionHelper == null) {
          throw new NullPointerException();
        } else {
          this.versionHelper = versionHelper;
          this.backupManager = backupHelper;
          this.manifestFiles = manifestFiles;
          this.fileCopier = fileCopier;
          this.telemetry = telemetry;
          this.indexingReady = false;
          this.progressTracker = D2dMigrateState.requireInstance();
          this.driverCallbacks = new PairingContext(this, taskRunner, reporter);
        }
      }
    }
  }

  /**
   * Derives the backup keys from the password, builds the manifest index and clears the password.
   */
  private final boolean prepareBackupDecryptor(
    IosBackupDecryptor decryptor,
    DeviceProfile backupParams,
    SetupCompanionController taskRunner) {
    // The outer finally zeroes the passcode whether this returns true, returns false from a catch
    // or throws. Each attempt therefore needs the password loaded again, as finalizeIndexing does.
    try {
      try {
        long startTime = SystemClock.elapsedRealtime();
        Context context = this.context;
        IosD2dTargetSideLogger reporter = this.reporter;
        char[] password = backupParams.passcode;
        String productVersion = backupParams.getOption("ProductVersion");
        // Without manifest files this throws, which the catch below reports as code 105 before
        // running the secondary task.
        if (!decryptor.hasManifest()) {
          throw new IosBackupDecryptionException("Couldn't find manifest files for decrypting");
        }
        NSDictionary manifestPlist = BackupConsentManager.parseManifestPlist(decryptor.backupDir);
        // The keybag data from the manifest plist provides the attribute map from which the salts
        // and iteration counts are read below.
        CipherKey cipherKey = new CipherKey(((NSData) manifestPlist.get("BackupKeyBag")).bytes());
        // String.getBytes encodes the password with the platform default charset.
        byte[] passwordBytes = new String(password).getBytes();
        byte[] derivedKey;
        try {
          // Newer backups run an extra derivation round before the SALT/ITER one.
          if (IosVersionHelper.isIos10Point2OrLater(productVersion)) {
            passwordBytes = CipherKey.deriveKey(passwordBytes, (byte[]) ((HashMap) cipherKey.attributes).get("DPSL"),
                ByteBuffer.wrap((byte[]) ((HashMap) cipherKey.attributes).get("DPIC")).getInt(), new DoubleProtectionDigest());
          }
          // ITER and DPIC are read as big-endian four-byte ints, so the bytes 00 00 27 10 give
          // 10000 rounds. For newer backups this round starts from the output of the first round.
          derivedKey = CipherKey.deriveKey(passwordBytes, (byte[]) ((HashMap) cipherKey.attributes).get("SALT"),
              ByteBuffer.wrap((byte[]) ((HashMap) cipherKey.attributes).get("ITER")).getInt(), new PasswordDigest());
        } catch (IosVersionException exception) {
          throw new IosBackupDecryptionException(exception);
        }
        RawKey rawKey = new RawKey(derivedKey);

        // Only entries whose wrap type has bit 2 set are unwrapped with the derived key. For
        // example, 3 & 2 = 2 is unwrapped, while 1 & 2 = 0 and a null wrap type are skipped.
        for (KeyBagEntry entry : (Collection<KeyBagEntry>) ((HashMap) cipherKey.keys).values()) {
          Integer wrapType = entry.wrapType;
          if (wrapType != null && (wrapType.intValue() & 2) != 0) {
            entry.secretKey = cipherKey.unwrapKey(entry.wrappedKey, rawKey);
          }
        }

        BackupConsentManager keyBag;
        try {
          byte[] manifestKey;
          // Newer backups must carry a ManifestKey data entry or decryption fails; older ones
          // build the keybag with a null manifest key.
          if (IosVersionHelper.isIos10Point2OrLater(productVersion)) {
            NSObject value = manifestPlist.get("ManifestKey");
            if (!(value instanceof NSData) || (manifestKey = ((NSData) value).bytes()) == null) {
              throw new IosBackupDecryptionException("Missing 'ManifestKey' in manifest plist");
            }
          } else {
            manifestKey = null;
          }
          keyBag = new BackupConsentManager(cipherKey, manifestKey);
        } catch (IosVersionException exception) {
          throw new IosBackupDecryptionException(exception);
        }
        // Stored on the decryptor before indexing because the next lines read the manifest
        // database key back from it.
        decryptor.keyBag = keyBag;

        File manifestFile = decryptor.manifestFile;
        BackupConsentManager currentKeyBag = decryptor.keyBag;
        ManifestRecordIndex manifestIndex;
        // iOS 10 and later use the database index, decrypting a temporary copy first when the
        // keybag has a backend key; earlier versions use the file index.
        if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_10)) {
          Object backend = currentKeyBag.backend;
          Map fileMap;
          if (backend == null) {
            fileMap = IosBackupManifestDbIndex.parse(context, reporter, manifestFile);
          } else {
            // The manifest database is encrypted, so it is decrypted into a temporary copy first.
            File decryptedManifest = new File(manifestFile.getParent(), "decrypted_Manifest.db");
            try {
              // The backend bytes hold the key class in byte 0 and the wrapped key from byte 4
              // onward, with bytes 1 to 3 skipped. A 44-byte value gives a 40-byte wrapped key.
              byte keyClass = ((byte[]) backend)[0];
              int length = ((byte[]) backend).length;
              byte[] wrappedKey = Arrays.copyOfRange((byte[]) backend, 4, length);
              Preconditions.decryptFile(manifestFile, decryptedManifest, (CipherKey) currentKeyBag.delegate, keyClass, wrappedKey);
              if (SetupFeatures.isEnableDownloadedFilesLogs()) {
                ManifestStatsAnalyzer.logDownloadedFiles(decryptedManifest, reporter);
              }
              fileMap = IosBackupManifestDbIndex.parse(context, reporter, decryptedManifest);
            } finally {
              // The decrypted copy is deleted whether or not decryption or parsing threw.
              decryptedManifest.delete();
            }
          }
          manifestIndex = new IosBackupManifestDbIndex(fileMap);
        } else {
          manifestIndex = new IosBackupManifestFileIndex(IosBackupManifestFileIndex.parse(manifestFile));
        }
        decryptor.manifestIndex = manifestIndex;

        // The elapsed time covers key derivation, unwrapping and indexing. It is logged on every
        // successful run but reported only when the duration flag is on.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        logger.atInfo()
            .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "prepareBackupDecryptor", 693, "IosMigrateHelper.java")
            .log("Elapsed time for preparing backup decryptor: %d ms", elapsed);
        if (FasterIndexingFlagsHolder.INSTANCE.getFlags().isIosLogDurationVerifyingPassword()) {
          reporter.recordDecryptorPreparationTime(elapsed);
        }
      } catch (MissingFilePlistException exception) {
        // A missing file plist returns false either way; the flag only decides whether the tracker
        // is told that the error is recoverable.
        logger.atSevere()
            .withCause(exception)
            .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "prepareBackupDecryptor", 698, "IosMigrateHelper.java")
            .log("Error");
        if ((Boolean) BackupFlags.shouldHandleIosRecoverableErrors.get()) {
          this.progressTracker.onIosRecoverableError();
          return false;
        }
        return false;
      } catch (IosBackupDecryptionException | IosBackupException exception) { // guess: the unwrapped IosBackupExceptions of parsing and decrypting count as decryption failures (IosDriver wraps them into this one)
        // Decryption and backup failures are reported as outcome 8 with code 105, after which the
        // task runner's secondary task runs.
        IosD2dTargetSideLogger reporter = this.reporter;
        reporter.recordOutcome(8, 105L);
        reporter.recordMigrationException(105);
        exception.getMessage();
        taskRunner.runSecondaryTask();
        logger.atSevere()
            .withCause(exception)
            .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "prepareBackupDecryptor", 712, "IosMigrateHelper.java")
            .log("IosBackupDecryptionException caught");
        return false;
      } catch (InvalidKeyException exception) {
        // A key failure is treated as a wrong password: step 3 is recorded and the tracker is
        // marked as needing the password, with no 105 report.
        logger.atSevere()
            .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "prepareBackupDecryptor", 715, "IosMigrateHelper.java")
            .log("Wrong backup decryption password detected.");
        this.reporter.addStepRecord(3);
        this.progressTracker.setPasswordNeeded();
        return false;
      }
    } finally {
      char[] password = backupParams.passcode;
      if (password != null) {
        Arrays.fill(password, '\0');
      }
    }

    // Reached only when no catch returned; step 4 records the successful verification.
    logger.atInfo()
        .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "prepareBackupDecryptor", 724, "IosMigrateHelper.java")
        .log("iOS decryption password verified.");
    this.reporter.addStepRecord(4);
    // guess: onPasswordVerified is markTransferring (level 4), as the twin IosDriver moves to phase 4 here.
    this.progressTracker.markTransferring();
    return true;
  }

  /**
   * When verifyPassword is false, decryption is skipped entirely. When decryption is attempted and
   * fails, no handler runs and no summary is posted.
   */
  public final void finalizeIndexing(boolean verifyPassword) {
    if (!this.indexingReady) {
      logger.atInfo()
          .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "finalizeIndexing", 620, "IosMigrateHelper.java")
          .log("Not ready to finalizing indexing so ignoring;");
      return;
    }
    DeviceProfile restoreOptions = this.backupParams;
    // The passcode is reloaded from the tracker because each decryption attempt zeroes the
    // previous array.
    restoreOptions.passcode = this.progressTracker.getPassword();
    // Because of short-circuiting, decryption is attempted only when state is not 4, the backup is
    // locked and verification is requested. For example, an unlocked backup goes straight to the
    // handlers.
    if (this.state == 4
      || !restoreOptions.isLocked
      || !verifyPassword
      || prepareDecryption()) {
      // A failure in one handler is logged and the loop moves on, so it cannot stop the other
      // handlers from finishing.
      for (AbstractFlavorHandler restoreHandler : this.handlerManager.flavorHandlers) {
        try {
          restoreHandler.onIndexFinished();
        } catch (PairingException exception) {
          FlavorHandlerManager.LOGGER.atSevere()
              .withCause(exception)
              .at("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager", "onIndexFinished", 414, "FlavorHandlerManager.java")
              .log("Error while finalizing indexing for %s", restoreHandler.flavor);
        }
      }
      // This only logs; processing continues either way.
      if (FlavorHandler.isDatabaseEncrypted()) {
        FlavorHandlerManager.LOGGER.atSevere()
            .at("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager", "onIndexFinished", 421, "FlavorHandlerManager.java")
            .log("Database encrypted so not querying.");
      }

      ProtoBuilder builder = RestoreStatusProto.DEFAULT_INSTANCE.newBuilder();
      // The remaining size is set only when full backup is skipped during indexing or state is not
      // 4, and only if the total size is known.
      if (MigrateUtil.shouldSkipFullBackupDuringIndexing() || this.state != 4) {
        Long backupSize = this.backupParams.totalBytes;
        if (backupSize != null) {
          long totalSize = backupSize;
          boolean subtractLivePhotos = FasterIndexingFlagsHolder.isIosExcludeLivePhotoForShortenIndexing();
          long duplicateSize = 0L;
          // Live photo video bytes are subtracted from the total only when their exclusion is on
          // and cable transfer of live photos is off. With a total of 10000, videos of 2000 and
          // 500 duplicates, the remaining size is 7500; with the cap on and maxSize at 6000 it
          // becomes 6000.
          long remainingTime = totalSize - (subtractLivePhotos && !SetupFeatures.isEnableLivePhotoCableD2d()
              ? this.handlerManager.getLivePhotoVideoSize() : 0L);
          if (MigrateUtil.isRestoreAnytime()) {
            D2dMigrateState progressTracker = this.progressTracker;
            // Duplicates are subtracted only in restore-anytime mode and only while the transfer
            // is not yet ready.
            if (!progressTracker.isTransferReady()) {
              duplicateSize = progressTracker.getDuplicateSize();
            }
          }
          long remainingSize = remainingTime - duplicateSize;
          long estimatedSize = FasterIndexingFlagsHolder.shouldCapToMaxSize()
              ? Math.min(remainingSize, this.backupParams.maxSize) : remainingSize;

          // copyOnWrite precedes each write to the builder's instance; bit 4 marks remainingSize
          // as present.
          builder.copyOnWrite();
          RestoreStatusProto builderPosted = (RestoreStatusProto) builder.instance;
          builderPosted.bitField0_ |= 4;
          builderPosted.remainingSize = estimatedSize;

          logger.atInfo()
              .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "finalizeIndexing", 659, "IosMigrateHelper.java")
              .log("Estimated live photo video size = %d", this.handlerManager.getLivePhotoVideoSize());
        }
      }

      // The with-transfer estimate is used only when both the skip flag and the
      // estimate-with-transfer flag are on.
      builder.setEstimatedSize(MigrateUtil.shouldSkipFullBackupDuringIndexing()
          && FasterIndexingFlagsHolder.INSTANCE.getFlags().isEstimatedSizeWithTransferEnabled()
          ? this.handlerManager.getEstimatedSize(true) : this.handlerManager.getEstimatedSize(false));

      RestoreStatusProto builtStatus = (RestoreStatusProto) builder.build();
      // The summary is recorded and the photo and video total is stored before the summary is
      // sent.
      this.reporter.recordSummary(builtStatus, false);
      this.progressTracker.setIosPhotoVideoSize(this.handlerManager.getTotalSize());

      logger.atInfo()
          .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "finalizeIndexing", 676, "IosMigrateHelper.java")
          .log("Summary received");

      SetupCompanionController taskRunner = this.taskRunner;
      // guess: SendSummaryRunnable is DispatchRunnable (kind 12 hands the status to the controller's ProtocolCallbacks).
      DispatchRunnable sendSummaryRunnable = new DispatchRunnable(taskRunner, builtStatus, 12, null);
      ((ExecutorService) taskRunner.migrationStateStore).execute(sendSummaryRunnable);
    }
  }

  final void shutdown() {
    logger.atInfo()
        .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "shutdown", 953, "IosMigrateHelper.java")
        .log("shutting down");

    // Saves the current restore options into the shared tracker before the connections are closed.
    this.progressTracker.setRestoreOptions(this.backupParams);
    ConnectionPool sessionManager = this.sessionManager;
    if (sessionManager != null) {
      // Clearing the field keeps a second shutdown from closing the pool again; a later
      // startDriver passes null until the field is set again.
      sessionManager.closeAll();
      this.sessionManager = null;
    }

    if (this.driver != null) {
      this.driver = null;
    }
  }

  public final boolean startDriver() throws InterruptedException {
    ConnectionPool sessionManager = this.sessionManager;
    SharedPreferences preferences = this.preferences;
    File backupDirectory = this.backupDirectory;
    DeviceProfile backupParams = this.backupParams;
    PairingContext driverCallbacks = this.driverCallbacks;
    IosBackupDecryptor manifestFiles = this.manifestFiles;
    FlavorHandlerManager handlerManager = this.handlerManager;
    IosD2dTargetSideLogger reporter = this.reporter;
    Context context = this.context;
    SetupCompanionController taskRunner = this.taskRunner;
    // Runs the new driver on the calling thread and returns its result, blocking until it
    // finishes, fails or the thread is interrupted.
    return runDriver(new Driver(sessionManager, preferences, backupDirectory, null, backupParams, driverCallbacks, 1,
        manifestFiles, handlerManager, reporter, context, taskRunner));
  }

  public final boolean runDriver(Driver runningDriver) throws InterruptedException {
    // Returns true only when the state machine reports that it has finished; handled USB and
    // migration errors return false.
    try {
      logger.atInfo()
          .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "runDriver", 900, "IosMigrateHelper.java")
          .log("Starting Ios driver.");
      try {
        long startTime = System.nanoTime();
        // Thread.interrupted clears the interrupt flag when it ends the loop, and the method then
        // throws InterruptedException.
        while (!Thread.interrupted()) {
          ByteBuffer inputBuffer = runningDriver.inputBuffer;
          ByteBuffer outputBuffer = runningDriver.outputBuffer;
          CommunicationState communicationState = runningDriver.communicationState;
          int sourcePort = communicationState.sourcePort;
          ConnectionPool connections = runningDriver.connections;
          Object lock = connections.lock;
          HashMap connectionMap;
          Integer sourceKey;
          TcpConnection currentConnection;
          // Map lookups and changes happen under the pool's lock. The current connection is null
          // when no connection has this source port, such as -1.
          synchronized (lock) {
            connectionMap = connections.connections;
            sourceKey = sourcePort;
            currentConnection = (TcpConnection) connectionMap.get(sourceKey);
          }
          communicationState.tcpClient = currentConnection;

          DriverStateMachine driverStateMachine = runningDriver.stateMachine;
          // The state machine consumes the last header and payload buffers and returns the bytes
          // to send, or null.
          ByteBuffer buffer = driverStateMachine.transfer(communicationState, inputBuffer, outputBuffer);
          // When asked to drop the current connection, the driver closes and unmaps it, then calls
          // transfer again with null input; that second result replaces the bytes to send.
          if (communicationState.closeCurrentTcpConnection && !communicationState.finished) {
            synchronized (lock) {
              TcpConnection connection = (TcpConnection) connectionMap.get(sourceKey);
              if (connection != null) {
                connection.close();
                connectionMap.remove(sourceKey);
                // The pool's active connection is cleared only when the closed port equals its
                // counter.
                if (sourcePort == connections.counter) {
                  connections.activeConnection = null;
                }
              }
            }
            buffer = driverStateMachine.transfer(communicationState, null, buffer);
          }

          if (communicationState.finished) {
            long endTime = System.nanoTime();
            logger.atInfo()
                .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "runDriver", 905, "IosMigrateHelper.java")
                .log("Driver finished in: %d ms", (endTime - startTime) / 1000000L);
            return true;
          }

          // A source port of -1 means a new connection has to be opened first.
          int port = communicationState.sourcePort;
          if (port == -1) {
            int destinationPort = communicationState.destinationPort;
            boolean startSsl = communicationState.startSsl;
            CertificateBundle certificates = communicationState.sslCertificates;
            int existingSourcePort = communicationState.sslThroughExistingTcp;
            synchronized (lock) {
              if (existingSourcePort == connections.counter) {
                connections.activeConnection = null;
              }
              TcpConnection newConnection;
              // With SSL requested and certificates present, an existing TcpClient named by
              // sslThroughExistingTcp is wrapped; otherwise a fresh secure client is opened.
              // Without SSL a plain TcpClient is used. The cast to short turns ports above 32767
              // negative, so 62078 becomes -3458.
              if (startSsl && certificates != null) {
                if (existingSourcePort != -1) {
                  TcpConnection existing = (TcpConnection) connectionMap.get(existingSourcePort);
                  if (existing instanceof TcpClient) {
                    newConnection = new SecureClient((TcpClient) existing, certificates);
                  } else {
                    newConnection = new SecureClient(connections.handler, (short) destinationPort, certificates);
                  }
                } else {
                  newConnection = new SecureClient(connections.handler, (short) destinationPort, certificates);
                }
              } else {
                newConnection = new TcpClient(connections.handler, (short) destinationPort);
              }
              newConnection.connect();
              // The new connection's own source port becomes its key, replacing any entry already
              // stored under that key.
              port = newConnection.getSourcePort();
              Integer portKey = port;
              connectionMap.get(portKey);
              connectionMap.put(portKey, newConnection);
            }
            Driver.logger.atInfo()
                .at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/Driver", "openConnectionIfNeeded", 203, "Driver.java")
                .log("Opened a new TCP Connection with source %d", port);
          }

          // Saving the port lets the next round find this connection.
          communicationState.sourcePort = port;
          if (buffer != null) {
            synchronized (lock) {
              TcpConnection connection = (TcpConnection) connectionMap.get(port);
              // Bytes for a port that has no connection are dropped without error.
              if (connection != null) {
                connection.send(buffer);
              }
            }
          }

          // While disconnecting, no header is read and the loop goes straight to the next
          // transfer.
          if (!communicationState.disconnecting) {
            int headerSize = (int) driverStateMachine.getExpectedLength();
            ByteBuffer header = runningDriver.inputBuffer;
            // The header buffer is reused when its capacity equals the expected length and
            // replaced otherwise; the rewind after the read lets process start at byte 0.
            if (header != null && header.capacity() == headerSize) {
              ((Buffer) runningDriver.inputBuffer).rewind();
            } else {
              runningDriver.inputBuffer = ByteBuffer.allocate(headerSize);
            }
            runningDriver.read(headerSize, runningDriver.inputBuffer);
            ((Buffer) runningDriver.inputBuffer).rewind();
            // process gives the payload length from the header. A negative length, or one above
            // 10485760 bytes (10 MiB), falls through to the failure below.
            int payloadSize = (int) driverStateMachine.process(runningDriver.inputBuffer);
            if (payloadSize >= 0) {
              driverStateMachine.reset2();
              long payloadLength = payloadSize;
              if (payloadLength <= 10485760L) {
                ByteBuffer payload;
                // Plain payloads are read into outputBuffer, which the next transfer receives;
                // encrypted ones are read with a null buffer.
                if (!driverStateMachine.isEncrypted()) {
                  ByteBuffer current = runningDriver.outputBuffer;
                  if (current != null && current.capacity() == payloadSize) {
                    ((Buffer) runningDriver.outputBuffer).rewind();
                  } else {
                    runningDriver.outputBuffer = ByteBuffer.allocate(payloadSize);
                  }
                  payload = runningDriver.outputBuffer;
                } else {
                  payload = null;
                }
                runningDriver.read(payloadLength, payload);
                if (payload != null) {
                  ((Buffer) payload).rewind();
                }
                continue;
              }
            }
            // guess: the driver's reporter is its clock field (the IosD2dTargetSideLogger it was given).
            runningDriver.clock.recordOutcome(2, payloadSize);
            Locale locale = Locale.US;
            Integer actualSize = payloadSize;
            runningDriver.stateMachine.reset2();
            String logMessage = String.format(locale,
                "Size of the fragment payload exceeds expectations (%d actual vs %d expected).",
                actualSize, Long.valueOf(10485760L));
            throw new PairingException(logMessage, 31);
          }
        }
        Driver.logger.atSevere()
            .at("com/google/android/apps/pixelmigrate/migrate/ios/protocol/Driver", "start", 164, "Driver.java")
            .log("Shutting down, thread interrupted");
        throw new InterruptedException("Thread interrupted");
      } catch (UsbException exception) {
        // Code 120 marks an expected cancelled read, so nothing is recorded and no shutdown runs.
        // Any other code is recorded and triggers shutdown; both paths return false.
        int errorCode = exception.errorCode;
        if (errorCode == 120) {
          logger.atInfo()
              .at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "runDriver", 910, "IosMigrateHelper.java")
              .log("Read cancelled (expected), not doing shutdown procedure");
        } else {
          LogHelper.logWithCause(logger.atWarning(), "UsbException Exception caught ",
              "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "runDriver", '\u0391',
              "IosMigrateHelper.java", exception);
          IosD2dTargetSideLogger reporter = this.reporter;
          reporter.recordOutcome(8, errorCode);
          reporter.recordMigrationException(errorCode);
          shutdown();
        }
      } catch (IosMigrationException exception) {
        // Migration errors are always recorded. With both flags on, a code of 83 or 84 anywhere in
        // the cause chain shuts down and marks a recoverable error. Otherwise the secondary task
        // runs and false is returned without a shutdown.
        LogHelper.logWithCause(logger.atWarning(), "IosMigrationException Exception caught ",
            "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "runDriver", '\u0399',
            "IosMigrateHelper.java", exception);
        IosD2dTargetSideLogger reporter = this.reporter;
        int errorCode = exception.errorCode;
        reporter.recordOutcome(8, errorCode);
        reporter.recordMigrationException(errorCode);
        if ((Boolean) BackupFlags.shouldHandleIosRecoverableErrors.get() && SetupFeatures.isEnableIosRecoverableErrorOnDeadTcpConnection()) {
          // Error codes 83 and 84 anywhere in the cause chain are treated as recoverable.
          for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
            if (cause instanceof IosMigrationException) {
              int causeCode = ((IosMigrationException) cause).errorCode;
              if (causeCode == 83 || causeCode == 84) {
                shutdown();
                this.progressTracker.onIosRecoverableError();
                return false;
              }
            }
          }
        }
        SetupCompanionController taskRunner = this.taskRunner;
        exception.getMessage();
        taskRunner.runSecondaryTask();
      }
      return false;
    } catch (Throwable thrown) {
      // Any other throwable, including the InterruptedException above, is rethrown unchanged; the
      // throw keyword only satisfies the compiler, since sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Prepares the backup decryptor and hands it to every flavor handler.
   */
  public final boolean prepareDecryption() {
    IosBackupDecryptor decryptor = this.manifestFiles;
    boolean ready;
    // Handlers receive the decryptor only after preparation succeeds; on failure they keep
    // whatever decryptor they already had.
    if (!prepareBackupDecryptor(decryptor, this.backupParams, this.taskRunner)) {
      ready = false;
    } else {
      Iterator iterator = this.handlerManager.flavorHandlers.iterator();
      while (iterator.hasNext()) {
        ((AbstractFlavorHandler) iterator.next()).decryptor = decryptor;
      }
      ready = true;
    }
    return ready;
  }

  /**
   * Returns whether the source device runs a version newer than iOS 16.0, when the check is enabled.
   */
  public final boolean isIos16Point1OrLater() {
    // With the flag off the result is always false. Otherwise 17.0 and 16.1 give true, while 16.0,
    // 15.x and 16 with no minor version give false.
    if (HotspotFlagsHolder.INSTANCE.getFlags().isSkipQueryBackupSizeForIos161()) {
      IosMajorVersion ios16 = IosMajorVersion.IOS_16;
      Integer majorVersion = IosVersionHelper.majorVersionValue;
      if (majorVersion == null) {
        IosVersionHelper.logger.atWarning()
            .at("com/google/android/apps/pixelmigrate/migrate/ios/restore/IosVersionHelper", "isVersionHigherOrEqual", 106, "IosVersionHelper.java")
            .log("Major version is null");
      } else {
        int major = ios16.majorVersion;
        if (majorVersion.intValue() <= major) {
          if (IosVersionHelper.majorVersionValue.intValue() != major) {
            return false;
          }
          Integer minorVersion = IosVersionHelper.minorVersionValue;
          if (minorVersion == null || minorVersion.intValue() <= 0) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  public final void reportError(String message, int errorType) {
    // The type is stored as errorType minus 1, so 1 becomes 0. Bit 1 marks the type, bit 2 the
    // source fixed at 2, and bit 4 the detail, which is set only for a non-null message.
    ProtoBuilder errorBuilder = ErrorInfoProto.DEFAULT_INSTANCE.newBuilder();
    errorBuilder.copyOnWrite();
    ErrorInfoProto error = (ErrorInfoProto) errorBuilder.instance;
    error.errorType = errorType - 1;
    error.bitField0_ |= 1;
    errorBuilder.copyOnWrite();
    ErrorInfoProto errorWithSource = (ErrorInfoProto) errorBuilder.instance;
    errorWithSource.source = 2;
    errorWithSource.bitField0_ |= 2;
    if (message != null) {
      errorBuilder.copyOnWrite();
      ErrorInfoProto errorWithDetail = (ErrorInfoProto) errorBuilder.instance;
      errorWithDetail.bitField0_ |= 4;
      errorWithDetail.detail = message;
    }

    // The event has type 1, USB transport and the error in its oneof case 3. It is logged through
    // both the launcher client and the metrics writer.
    ProtoBuilder eventBuilder = RestoreEventProto.DEFAULT_INSTANCE.newBuilder();
    eventBuilder.copyOnWrite();
    RestoreEventProto event = (RestoreEventProto) eventBuilder.instance;
    event.eventType = 1;
    event.bitField0_ |= 1;
    RestoreTransport transport = RestoreTransport.RESTORE_TRANSPORT_USB;
    eventBuilder.copyOnWrite();
    RestoreEventProto eventWithTransport = (RestoreEventProto) eventBuilder.instance;
    eventWithTransport.transport = transport.number;
    eventWithTransport.bitField0_ |= 2;
    eventBuilder.copyOnWrite();
    RestoreEventProto eventWithError = (RestoreEventProto) eventBuilder.instance;
    ErrorInfoProto builtError = (ErrorInfoProto) errorBuilder.build();
    eventWithError.error = builtError;
    eventWithError.eventCase = 3;
    RestoreEventProto builtEvent = (RestoreEventProto) eventBuilder.build();
    this.serviceClient.logEvent(builtEvent);
    this.telemetry.logAction(builtEvent);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the throwable leaves unchanged; callers infer T as an
    // unchecked type, so no throws clause is needed.
    throw (T) thrown;
  }
}
