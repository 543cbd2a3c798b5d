/*
 * Drives an iOS backup transfer over USB and, once the transfer is ready, decrypts the backup
 * manifest and sends a restore summary. start has ProtocolHelper build a BackupDriver, and
 * runDriver loops over that driver's state machine. Each pass reads a header and payload into the
 * driver's buffers and opens, feeds or closes buffer readers in the shared ConnectionPool, always
 * under the registry lock; the loop returns true once the transfer reports finished.
 * finalizeIndexing does nothing until ready is set. It may first decrypt a locked backup with the
 * user's passcode, then lets every handler finish, merges categories by handler name and passes
 * the built RestoreRequest to both the reporter and the background executor.
 */
package unnamed;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.text.TextUtils;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.SneakyThrows;

/**
 * Runs the iOS backup transfer driver and finalizes indexing of the backup.
 */
public final class IosDriver {
  public static final Logger logger = new TagLogger("Ios", "IosMigrateHelper");

  public final Context context;
  /**
   * Assigned outside the constructor; finalizeIndexing and start read it, so it must be set before
   * either runs.
   */
  public DeviceProfile backup;
  public final BackupManifest indexer;
  public final NotificationDispatcher executor;
  public final File backupDir;
  public final MigrationStats reporter;
  public final SharedPreferences prefs;
  public final IosVersion keys;
  public final ArchiveIndex manifest;

  public final ProtocolHelper factory;
  public final StatsTracker stats;

  public final UsbMigrationState notifier;
  public final IosStartTask startTask;

  public final AtomicBoolean running = new AtomicBoolean(false);
  /**
   * Gate for finalizeIndexing; while false, calls only log and return.
   */
  public boolean ready = false;
  /**
   * Cleared by IosStartTask.start before it queues its dispatcher action.
   */
  public boolean pending = false;
  /** Set when the device refused pairing (the user denied it, or it is disallowed). */
  public boolean pairingRejected;
  /**
   * When equal to 4, finalizeIndexing skips both decryption and the total-size field of the
   * summary.
   */
  public int stage;

  /**
   * Handed to the driver built in start; shutdown closes it and sets it to null, so a second
   * shutdown does nothing.
   */
  public ConnectionPool connections;

  public IosDriver(Context context,
      SharedPreferences prefs,
      File backupDir,
      NotificationDispatcher executor,
      MigrationStats reporter,
      BackupManifest indexer) {
    IosVersion versionKeys = IosVersion.getInstance();
    ProtocolHelper protocolHelper = new ProtocolHelper();
    ArchiveIndex archiveIndex = new ArchiveIndex();
    StatsTracker statsTracker = new StatsTracker();
    this.context = context;
    this.prefs = requireNonNull(prefs);
    this.backupDir = backupDir;
    this.executor = requireNonNull(executor);
    this.reporter = reporter;
    this.indexer = indexer;
    this.keys = requireNonNull(versionKeys);
    this.factory = protocolHelper;
    this.manifest = archiveIndex;
    this.stats = statsTracker;
    // The cast throws ClassCastException if the current MigrationState is not a UsbMigrationState.
    this.notifier = (UsbMigrationState) BaseMigrationState.getCurrent();
    // Passes this while the constructor is still running; the start task only stores the
    // reference, so every field is assigned before it can be used.
    this.startTask = new IosStartTask(this, executor, reporter);
  }

  // sixteen NUL characters
  private static final String nullSuffix = new String(new byte[16], StandardCharsets.UTF_8);

  /**
   * Reads the udid serial number from a given device.
   */
  public static String readSerialNumber(UsbDevice device) throws DeviceConnectException {
    // A missing serial stops the connection with a request to replug, before any version or flag
    // is read.
    final String udid = device.getSerialNumber();

    if (udid == null) {
      throw new DeviceConnectException("Please replug the device to continue");
    }

    // A null or unparsable version is logged and leaves version at 0, so only the flag-and-NUL
    // condition below can then select the reformat, unless the cutoff is 0 or lower.
    String versionString = device.getVersion();
    float version = 0;
    try {
      version = Float.parseFloat(versionString);
    } catch (NullPointerException | NumberFormatException e) {
      logger.error("Failed to parse version from string: %s", e, versionString);
    }

    if (version >= Eu7FlagsHolder.INSTANCE.get().getVersionCutoff()
        || (MiscFlagsHolder.INSTANCE.get().isEnabled() && udid.endsWith(nullSuffix))) {
      final String macHackedVersion = device.getSerialNumber();
      // Empty serials, and serials shorter than the configured end position, are returned
      // unchanged, which keeps substring from throwing.
      if (TextUtils.isEmpty(macHackedVersion)
          || macHackedVersion.length() < Eu7FlagsHolder.getPositionOfUdidEndForUdidReformat()) {
        return macHackedVersion;
      }

      // Splits the serial at the dash position and cuts it at the end position. For example, with
      // a dash position of 8 and an end of 24, a 30-character serial becomes its first 8
      // characters, a dash and the next 16, dropping the last 6.
      return String.format("%s-%s",
          macHackedVersion.substring(0, (int) Eu7FlagsHolder.getPositionOfUdidDashForUdidReformat()),
          macHackedVersion.substring(
                          (int) Eu7FlagsHolder.getPositionOfUdidDashForUdidReformat(),
                          (int) Eu7FlagsHolder.getPositionOfUdidEndForUdidReformat()));
    }
    // Otherwise the serial is returned as read, including any trailing NULs.
    return udid;
  }

  /**
   * Returns true only after manifest.cipher and manifest.database are both set. It returns false
   * after a decryption failure, after a wrong password, or after a parse failure. An
   * InvalidKeyException thrown anywhere in the try block is treated as a wrong
   * password.
   */
  private boolean decryptBackup(ArchiveIndex manifest, DeviceProfile device, NotificationDispatcher executor) {
    try {
      // This array is zeroed in the finally block on every outcome, so the caller must supply a
      // fresh passcode for each call.
      char[] passcode = device.passcode;
      String productVersion = device.getProductVersion();
      // Both manifest files are needed; without them the call fails through the
      // BackupDecryptionException path.
      if (!manifest.hasManifestFiles()) {
        throw new IosBackupDecryptionException("Couldn't find manifest files for decrypting");
      }
      NSDictionary plist = ManifestCipher.readPlist(manifest.manifestPlist);
      // The cast throws ClassCastException if BackupKeyBag is not a data entry.
      CipherKey keyBag = new CipherKey(((NSData) plist.get("BackupKeyBag")).bytes());
      // Encodes with the platform default charset, which is UTF-8 on Android.
      byte[] passwordBytes = new String(passcode).getBytes();

      // derive the key-encryption key from the passcode
      byte[] derivedKey;
      try {
        // Versions with an encrypted manifest use two rounds. The passcode is first derived with
        // the DPSL salt and DPIC iterations using DoubleProtectionDigest, and that result is derived
        // again with SALT and ITER using PasswordDigest. Older versions derive once, straight from the
        // passcode. getInt reads the first four bytes big-endian, so bytes 00 00 27 10 give 10000
        // iterations.
        derivedKey = CipherKey.deriveKey(IosVersion.isVersion10Point2OrLater(productVersion)
                ? CipherKey.deriveKey(passwordBytes, keyBag.attributes.get("DPSL"),
                    ByteBuffer.wrap(keyBag.attributes.get("DPIC")).getInt(), new DoubleProtectionDigest())
                : passwordBytes,
            keyBag.attributes.get("SALT"), ByteBuffer.wrap(keyBag.attributes.get("ITER")).getInt(), new PasswordDigest());
      } catch (IosVersionException e) {
        throw new IosBackupDecryptionException(e);
      }

      // unwrap every class key that is wrapped with the derived key
      RawKey keyEncryptionKey = new RawKey(derivedKey);
      for (KeyBagEntry classKey : keyBag.keys.values()) {
        Integer wrapFlags = classKey.wrapType;
        // Only class keys whose flags have the value-2 bit set are unwrapped, and null flags are
        // skipped. For example, flags 3 (3 & 2 = 2) are unwrapped, while flags 1 are not.
        if (wrapFlags != null && (wrapFlags.intValue() & 2) != 0) {
          classKey.secretKey = keyBag.unwrapKey(classKey.wrappedKey, keyEncryptionKey);
        }
      }

      ManifestCipher cipher;
      try {
        byte[] manifestKey;
        // A manifest key is required only for encrypted manifests; a missing entry, or one that is
        // not a data entry, fails decryption, and older versions pass null.
        if (IosVersion.isVersion10Point2OrLater(productVersion)) {
          NSObject entry = plist.get("ManifestKey");
          if (!(entry instanceof NSData) || (manifestKey = ((NSData) entry).bytes()) == null) {
            throw new IosBackupDecryptionException("Missing 'ManifestKey' in manifest plist");
          }
        } else {
          manifestKey = null;
        }
        cipher = new ManifestCipher(keyBag, manifestKey);
      } catch (IosVersionException e) {
        throw new IosBackupDecryptionException(e);
      }
      // Stored before the database is opened, because the next lines read the cipher back from the
      // manifest.
      manifest.cipher = cipher;

      File databaseFile = manifest.manifestDatabase;
      ManifestCipher manifestCipher = manifest.cipher;
      ManifestRecordIndex database;
      try {
        // A major version below 10 selects the legacy database loaded straight from the file. Any
        // other version opens the encrypted database with the cipher; for example, "9.3" gives 9
        // and takes the legacy path.
        database = IosVersion.parseVersion(productVersion).first.intValue() < 10
            ? new LegacyBackupDatabase(LegacyBackupDatabase.load(databaseFile))
            : EncryptedBackupDatabase.open(context, reporter, databaseFile, manifestCipher);
      } catch (IosVersionException e) {
        throw new IosBackupDecryptionException(e);
      }
      manifest.database = database;
    } catch (BackupParseException e) {
      // A parse failure is logged; if the retry flag is on, a recoverable error is shown. The
      // call returns false either way.
      logger.logException(e);
      if (FeatureFlags.retryOnDecryptFailure.get()) {
        notifier.showRecoverableError();
        return false;
      }
      return false;
    } catch (IosBackupDecryptionException e) {
      // A decryption failure records error 8 with code 105, sets failure code 105 and reports the
      // failure to the dispatcher.
      reporter.recordError(8, 105L);
      reporter.setFailureCode(105);
      e.getMessage();
      executor.dispatchFinish();
      logger.severe("IosBackupDecryptionException caught: ", e);
      return false;
    } catch (InvalidKeyException e) {
      logger.warn("Wrong backup decryption password detected.");
      // A wrong password returns to phase 3 and prompts for the password again; the false result
      // makes finalizeIndexing stop, so a later call can retry.
      reporter.setPhase(3);
      notifier.showDecryptionPromptInPhaseTwo();
      return false;
    } finally {
      // wipe the passcode from memory
      if (device.passcode != null) {
        // Runs on every path, including the returns inside the catch blocks.
        Arrays.fill(device.passcode, (char) 0);
      }
    }
    logger.notice("iOS decryption password verified.");

    // Only reached when decryption succeeds: it moves to phase 4 and starts the transfer.
    reporter.setPhase(4);
    notifier.beginTransfer();
    return true;
  }

  /**
   * With force false, a locked backup is not decrypted, and its handlers finish without the
   * decrypted index.
   */
  public void finalizeIndexing(boolean force) {
    if (!ready) {
      logger.notice("Not ready to finalizing indexing so ignoring;");
      return;
    }

    // The passcode is fetched again on each call because decryptBackup zeroes the array it was
    // given.
    backup.passcode = notifier.getPassword();

    if (stage != 4) {
      if (backup.isLocked && force) {
        // On failure the call returns before any handler finishes or any summary is sent, so a
        // later call can retry from scratch.
        if (!decryptBackup(manifest, backup, executor)) {
          return;
        }
        // hand the decrypted archive to every handler
        for (FlavorHandler item : indexer.items) {
          // Handlers get the decrypted index only when decryption ran in this call.
          item.archiveIndex = manifest;
        }
      }
    }

    for (FlavorHandler item : indexer.items) {
      try {
        // A LockdownException from one handler is logged and skipped; the remaining handlers still
        // finish, and this one is still included in the summary.
        item.finish();
      } catch (LockdownException e) {
        BackupManifest.logger.severe("Error while finalizing indexing for %s", e, item.name);
      }
    }

    // Only logs a warning; the summary is still built and sent.
    if (FlavorHandler.isDatabaseEncrypted()) {
      BackupManifest.logger.warn("Database encrypted so not querying.");
    }

    ProtoBuilder summary = RestoreRequestMessage.DEFAULT_INSTANCE.createBuilder();
    if (stage != 4) {
      Long totalBytes = backup.totalBytes;
      if (totalBytes != null) {
        long totalSize = totalBytes;
        // Copy-on-write: if the builder has already produced a message, its instance is copied
        // before it is changed, so the earlier message stays unchanged.
        if (summary.isBuilt) {
          summary.copyOnWrite();
          summary.isBuilt = false;
        }
        RestoreRequestMessage request = (RestoreRequestMessage) summary.instance;
        // Sets the bit with value 4 while keeping any bits already set, marking totalSize as
        // present.
        request.bitField0 = 4 | request.bitField0;
        request.totalSize = totalSize;
      }
    }

    // Categories are keyed by handler name; the first handler with a given name stores its
    // category here.
    Map<String, RestoreCategoryMessage> categories = new HashMap<>();
    for (FlavorHandler item : indexer.items) {
      // A later handler with a name already in use takes this branch, stores the category merged
      // with its own entries, and continues.
      if (categories.containsKey(item.name)) {
        // another handler already produced a category under this name
        ProtoMessage existing = categories.get(item.name);
        ProtoBuilder merged = (ProtoBuilder) existing.dynamicMethod(5);
        merged.mergeFrom(existing);
        if (merged.isBuilt) {
          merged.copyOnWrite();
          merged.isBuilt = false;
        }
        RestoreCategoryMessage category = (RestoreCategoryMessage) merged.instance;
        category.entries = RestoreCategoryMessage.newEntryList();
        merged.addAllEntries(Collections.unmodifiableList(((RestoreCategoryMessage) existing).entries));
        merged.addAllEntries(BackupManifest.buildCategory(item).entries);
        categories.put(item.name, (RestoreCategoryMessage) merged.build());
        continue;
      }
      categories.put(item.name, BackupManifest.buildCategory(item));
    }
    // The flavors of the handler manager that the backup's files are routed to (FileTransferState) and
    // that indexed files join the summary, as RestoreTask restores them after the items.
    if (indexer.handlerManager != null) {
      for (AbstractFlavorHandler handler : indexer.handlerManager.flavorHandlers) {
        RestoreCategoryMessage category = BackupManifest.buildCategory(handler);
        if (!category.entries.isEmpty()) {
          categories.putIfAbsent(handler.flavor, category);
        }
      }
    }
    // HashMap iteration order is unspecified, so the order of items in the summary can vary
    // between runs.
    summary.addAllItems(new ArrayList<>(categories.values()));
    RestoreRequestMessage value = (RestoreRequestMessage) summary.build();
    // The same built request goes to the reporter and is also dispatched on the background
    // executor.
    reporter.sendSummary(value);
    logger.info("Summary received");
    executor.executor.execute(new SummaryDispatchTask(executor, value));
  }

  void shutdown() {
    logger.info("shutting down");
    if (connections != null) {
      connections.closeAll();
      connections = null;
    }
  }

  /**
   * begin the transfer process.
   */
  public boolean start() throws InterruptedException {
    // Hands over the current connections, which may be null after shutdown, and the start task.
    final BackupDriver driver = new BackupDriver(connections, prefs, backupDir, null, backup,
        startTask, 1, manifest, indexer, reporter, context, executor);
    return runDriver(driver);
  }

  @SneakyThrows
  public boolean runDriver(BackupDriver driver) throws InterruptedException {
    logger.debug("Starting Ios driver.");

    try {
      // track driver execution time
      long btime = System.nanoTime();

      // Thread.interrupted clears the interrupt flag as it checks it; leaving the loop always ends
      // in the InterruptedException below.
      while (!Thread.interrupted()) {

        // retrieve buffer references local to this iteration
        ByteBuffer incoming = driver.responseBuffer;
        ByteBuffer outgoing = driver.commandBuffer;

        // fetch current buffer reader and store it in transfer context
        final int connectionId = driver.transfer.sourcePort;
        final TcpConnection reader;
        // The readers map and the active reader are guarded by the registry lock, and every access
        // in this loop synchronizes on it.
        synchronized (driver.sharedBuffers.lock) {
          reader = driver.sharedBuffers.connections.get(connectionId);
        }
        // May be null when no reader is registered under the current id.
        driver.transfer.tcpClient = reader;

        // advance the state machine with the buffers of the previous read
        outgoing = driver.stateMachine.transfer(driver.transfer, incoming, outgoing);

        // handle driver state when close request is received
        if (driver.transfer.closeCurrentTcpConnection && !driver.transfer.finished) {
          synchronized (driver.sharedBuffers.lock) {
            TcpConnection cursor = driver.sharedBuffers.connections.get(connectionId);
            if (cursor != null) {
              cursor.close();
              driver.sharedBuffers.connections.remove(connectionId);

              // reset active buffer reader if needed
              if (connectionId == driver.sharedBuffers.counter) {
                driver.sharedBuffers.activeConnection = null;
              }
            }
          }

          // step again without incoming data
          outgoing = driver.stateMachine.transfer(driver.transfer, null, outgoing);
        }

        // finish off driver state machine when finished flag is true
        if (driver.transfer.finished) {
          long etime = System.nanoTime();
          logger.debug("Driver finished in: %d ms", TimeUnit.NANOSECONDS.toMillis(etime - btime));
          return true;
        }

        // store current buffer reader or create one if none available and store it in transfer context
        int sid = driver.transfer.sourcePort;
        // An id of -1 means there is no connection, so a reader is opened from the port, security,
        // certificates and source held by the transfer.
        if (sid == -1) {
          final int port = driver.transfer.destinationPort;
          final boolean secure = driver.transfer.startSsl;
          final CertificateBundle certs = driver.transfer.sslCertificates;
          final int source = driver.transfer.sslThroughExistingTcp;

          ConnectionPool registry = driver.sharedBuffers;
          synchronized (registry.lock) {
            if (source == registry.counter) {
              registry.activeConnection = null;
            }
            TcpConnection opened;
            // Secure readers are built only when certificates are present. They wrap the source's
            // existing plain reader if there is one, and otherwise open on the channel. The cast
            // to short keeps the low 16 bits, so port 40000 is passed as -25536.
            if (secure && certs != null) {
              if (source != -1) {
                // secure readers reuse the plain reader of the source connection when there is one
                TcpConnection existing = registry.connections.get(source);
                if (existing != null && existing instanceof TcpClient) {
                  opened = new SecureClient((TcpClient) existing, certs);
                } else {
                  opened = new SecureClient(registry.handler, (short) port, certs);
                }
              } else {
                opened = new SecureClient(registry.handler, (short) port, certs);
              }
            } else {
              opened = new TcpClient(registry.handler, (short) port);
            }
            // The reader is opened before its id is read, and it is then registered under that id.
            opened.connect();
            sid = opened.getSourcePort();
            registry.connections.put(sid, opened);
          }

          BackupDriver.logger.info("Opened a new TCP Connection with source %d", sid);
        }
        // Written on every pass so the next iteration finds the same reader.
        driver.transfer.sourcePort = sid;

        // check if we received a new payload and feed it to buffer reader if available
        if (outgoing != null) {
          synchronized (driver.sharedBuffers.lock) {
            TcpConnection target = driver.sharedBuffers.connections.get(sid);
            if (target != null) {
              target.send(outgoing);
            }
          }
        }

        // retrieve header after driver step was executed
        if (!driver.transfer.disconnecting) {

          // fetch header size
          final int headerSize = (int) driver.stateMachine.getExpectedLength();
          BackupDriver.logger.debug("Should get header of %d bytes", headerSize);

          // make sure response buffer is correct
          if (driver.responseBuffer == null || driver.responseBuffer.capacity() != headerSize)
            driver.responseBuffer = ByteBuffer.allocate(headerSize);
          else ((Buffer) driver.responseBuffer).rewind();

          // populate response buffer
          driver.readChunks(headerSize, driver.responseBuffer);
          ((Buffer) driver.responseBuffer).rewind();

          // read payload size from the header and ensure it is within expectation
          final int payloadSize = (int) driver.stateMachine.process(driver.responseBuffer);
          // The limit is 10 MiB, which is 10,485,760 bytes.
          final long limitSize = 10 * 1024 * 1024;
          BackupDriver.logger.debug("Should get payload of %d bytes", payloadSize);

          // Negative sizes and sizes above the limit both fall through to the error below; for
          // example, a 12 MiB payload is rejected.
          if (payloadSize >= 0) {
            driver.stateMachine.reset2();
            if (payloadSize <= limitSize) {

              // prepare command buffer unless the payload is read in chunks
              ByteBuffer buffer = null;
              // Chunked payloads are read with a null buffer, leaving commandBuffer untouched.
              if (!driver.stateMachine.isEncrypted()) {

                // make sure command buffer is correct
                if (driver.commandBuffer == null || driver.commandBuffer.capacity() != payloadSize)
                  driver.commandBuffer = ByteBuffer.allocate(payloadSize);
                else ((Buffer) driver.commandBuffer).rewind();

                buffer = driver.commandBuffer;
              }

              driver.readChunks(payloadSize, buffer);
              if (buffer != null) ((Buffer) buffer).rewind();
              // Skips the error path and starts the next pass with the freshly read header and
              // payload.
              continue;
            }
          }

          // Records error 2 with the rejected size and then resets the machine before throwing
          // code 31.
          driver.progressListener.recordError(2, payloadSize);
          driver.stateMachine.reset2();
          String msg = String.format(Locale.US, "Size of the fragment payload exceeds expectations (%d actual vs %d expected).",
              payloadSize, limitSize);
          throw new LockdownException(msg, 31);
        }
      }

      // interrupted
      BackupDriver.logger.warn("Shutting down, thread interrupted");
      throw new InterruptedException("Thread interrupted");

    } catch (UsbException e) {

      // USB failures record the error code, set it as the failure code and close the connections,
      // then fall through to return false.
      logger.error("UsbException Exception caught ", e);
      reporter.recordError(8, e.errorCode);
      reporter.setFailureCode(e.errorCode);
      shutdown();

    } catch (MuxException e) {

      // Mux failures are reported to the dispatcher instead, and the connections stay open.
      logger.error("IosMigrationException Exception caught ", e);
      reporter.recordError(8, e.errorCode);
      reporter.setFailureCode(e.errorCode);
      e.getMessage();
      executor.dispatchFinish();

    }

    return false;
  }
}
