/*
 * Answers the DeviceLink messages that an iOS device sends during a backup, and stores the files
 * it uploads under a backup directory. Each message comes as a 4-byte length, which process turns
 * into the payload size, followed by a binary plist array that transfer parses. transfer looks up
 * the array's first string in MESSAGE_NAMES and runs the matching handler, which builds a
 * length-prefixed status reply in the inherited buffer or leaves it null. Bulk file data does not
 * use that framing: it goes over sourceState.tcpClient directly, in both directions. State kept
 * across messages (bytes received, indexing fraction, halting countdown, received-path list)
 * decides when the backup is stopped early and how its total size is estimated.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

// State machine that handles the DeviceLink (DL) messages sent by an iOS device during a backup.
public final class DeviceLinkMessageProcessor extends AbstractProtocolHandler {
  /**
   * Logger for this class's own events; the logging below that goes through
   * FlavorHandlerManager.LOGGER and CachingStrategy.logger uses those classes' loggers instead.
   */
  private static final Logger3 LOGGER4 = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine");

  // Index in this array is the message type; the last entry is used for unknown messages.
  static final String[] MESSAGE_NAMES = new String[] {
          "DLMessageDownloadFiles",
          "DLMessageUploadFiles",
          "DLMessageGetFreeDiskSpace",
          "DLContentsOfDirectory",
          "DLMessageCreateDirectory",
          "DLMessageMoveFiles",
          "DLMessageMoveItems",
          "DLMessageRemoveFiles",
          "DLMessageRemoveItems",
          "DLMessageCopyItem",
          "DLMessageDisconnect",
          "DLMessageProcessMessage",
          "DLMessagePurgeDiskSpace",
          "UNKNOWN"
  };

  /**
   * Receives progress figures and outcomes: bytes per phase, the estimated total, whether all
   * required files were fetched, error codes, and retry and queue counts.
   */
  private final IosD2dTargetSideLogger progressObserver;

  /**
   * Shared empty dictionary used as the success payload of status replies and as two Info.plist
   * values; it is stored by reference, so any change to it would show up in all of them.
   */
  public static final NSDictionary EMPTY_DICT = new NSDictionary();

  /**
   * One 5-byte scratch buffer (4 length bytes plus 1 command byte) reused by every buildFileHeader
   * call; its backing array is returned, so each caller copies the header out with put before the
   * next header overwrites it.
   */
  private static final ByteBuffer headerBuffer = ByteBuffer.allocate(/* size= */ 4 + 1);
  // Error returned when a requested file doesn't exist.
  private static final NSDictionary errorInfo = new NSDictionary();
  static {
    // Every per-file error entry built by createErrorDict points at this same dictionary.
    errorInfo.put("DLFileErrorString", "No such file or directory");
    errorInfo.put("DLFileErrorCode", -6 /* ENOENT */);
  }

  /**
   * Describes the message being handled: version is reused as the message-type index and reset to
   * 13 on every transfer call, and payload is replaced whenever a message parses as an array.
   */
  private final PayloadHeader requestState;

  /**
   * Decides which uploaded files are wanted, where mode 3 writes them and what is cached, and
   * holds the handler lists that the halting checks walk.
   */
  private final FlavorHandlerManager flavorHandlerManager;

  /**
   * Every path named in an upload, in arrival order and after skip-root rewriting, including files
   * that were not written; writeFileList flushes it, and both writeFileList and stopTransport
   * empty it.
   */
  private final List<String> fileList;

  /**
   * Root for every path the device names; resolveBackupFile keeps each resolved path inside it.
   */
  private final File backupDir;

  /**
   * Compared against 1, 2 and 3 below to pick free-space answers, progress scaling, halting rules
   * and how uploaded files are selected; any other value takes the non-mode branches.
   */
  private final int mode;

  /**
   * Set once generateInfoPlist succeeds, so Info.plist is written only on the first transfer call.
   */
  private boolean infoPlistReady;

  /**
   * May be null; when present it is told where the manifest files land and, for locked sessions,
   * receives path mappings.
   */
  private final IosBackupDecryptor backupSession;

  /**
   * Running total of file payload bytes read across all upload messages; feeds transport progress,
   * the size estimate in haltBackup and the startTransport reports.
   */
  private long bytesReceived;

  /**
   * Turns true the first time haltBackupIfAllFilesReceived finds every required database; from
   * then on each uploaded file counts down additionalFilesRemaining.
   */
  private boolean halting;

  /**
   * Top-level path entries whose uploads are renamed under "/var"; filled once in the constructor
   * from a flag.
   */
  private final Set<String> skipRoots;

  /**
   * Loaded from a flag when halting starts and lowered by one per uploaded file, never below 0;
   * the halt itself waits until it is 0 or less.
   */
  private int additionalFilesRemaining; // Yet to pull even after deciding to abort

  /**
   * Kept between 0 and 1: taken from item 2 of upload messages in mode 2 and forced to 1.0 at end
   * of backup; haltBackup divides by it only when it is above 0.
   */
  private double indexingFraction; // the fraction of indexing completion

  /**
   * Starts with an empty path list, zeroed counters and no halting, and fills skipRoots; the
   * preferences, product identifier, tracker and device profile go to the parent constructor.
   */
  public DeviceLinkMessageProcessor(SharedPreferences p, File backupDir, String hostProductIdentifier,
                                    UsageTracker autoCloser, DeviceProfile session, int mode,
                                    IosBackupDecryptor backupDecryptorSession, FlavorHandlerManager flavorHandlerManager,
                                    IosD2dTargetSideLogger progressObserver) {
    super(p, hostProductIdentifier, autoCloser, session);
    this.requestState = new PayloadHeader(null);
    this.fileList = new ArrayList<>();
    this.infoPlistReady = false;
    this.bytesReceived = 0L;
    this.halting = false;
    this.skipRoots = new HashSet<>();
    this.indexingFraction = 0.0D;
    this.backupDir = backupDir;
    this.mode = mode;
    this.backupSession = backupDecryptorSession;
    this.flavorHandlerManager = flavorHandlerManager;
    this.progressObserver = progressObserver;

    this.skipRoots.clear();
    // A null or empty flag value leaves skipRoots empty, which turns off the path rewriting in
    // uploads.
    String skipRootsPref = (String) BackupFlags.iosBackupRootsToFix.get();
    if (!TextUtils.isEmpty(skipRootsPref)) {
      // Any empty piece produced from the flag value is skipped, so only non-empty roots are
      // stored.
      for (String rawPattern : Splitter.d(",").a().g(skipRootsPref)) {
        if (!TextUtils.isEmpty(rawPattern)) {
          this.skipRoots.add(rawPattern);
        }
      }
    }
    MigrateUtil.getAvailableStorage(0L);
  }

  /**
   * Builds the multi-status payload: a one-key dictionary mapping the failing file name to the
   * shared errorInfo.
   */
  private static NSDictionary createErrorDict(String file) {
    NSDictionary errorDict = new NSDictionary();
    errorDict.put(file, errorInfo);
    return errorDict;
  }

  /**
   * Joins fileName onto backupDir and rejects any result whose canonical form lies outside it.
   * Example: with backupDir /data/b, "../etc/x" canonicalises to /data/etc/x, which neither equals
   * /data/b nor starts with "/data/b/", so IllegalArgumentException is thrown. The added separator
   * stops a sibling such as /data/b2 from passing. An empty name resolves to backupDir itself and
   * is accepted. The non-canonical File is returned, and canonicalisation errors surface as
   * UncheckedIOException.
   */
  private final File resolveBackupFile(String fileName) {
    File base = new File(backupDir.getPath(), "");
    File resolved = new File(backupDir.getPath(), fileName);
    try {
      String basePath = base.getCanonicalPath();
      String resolvedPath = resolved.getCanonicalPath();
      String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      if (!resolvedPath.equals(basePath) && !resolvedPath.startsWith(basePrefix)) {
        throw new IllegalArgumentException("Path is outside the backup directory: " + fileName);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return resolved;
  }

  /**
   * Does nothing unless the session is locked and a decryptor exists; in that case the normalized
   * first path becomes a key in decryptedFiles, with the second path string as its value.
   */
  private final void recordFileMapping(String devicePath, String backupDomainPath) {
    if (session.isLocked && backupSession != null) {
      String localPath = FileUtils.normalizePath(devicePath);
      backupSession.decryptedFiles.put(localPath, backupDomainPath);
    }
  }

  /**
   * Ends processing without a reply: the write buffer is nulled so transfer returns null, the
   * state is marked complete with its connection closing, and the path list is flushed. Unlike
   * haltBackup, it makes no size estimate.
   */
  private final void markProcessingDone(CommunicationState state) {
    buffer = null;
    state.stateMachineComplete = true;
    state.closeCurrentTcpConnection = true;
    writeFileList();
  }

  // Halts the backup during indexing once all required databases have been received.
  private final void haltBackupIfAllFilesReceived(CommunicationState state) {
    boolean allReceived = true;
    // One handler still missing a database is enough: its flavor is logged and the loop stops.
    Iterator iterator = flavorHandlerManager.databaseHandlers.iterator();
    while (iterator.hasNext()) {
      AbstractFlavorHandler flavorHandler = (AbstractFlavorHandler) iterator.next();
      if (!flavorHandler.hasAllDatabases()) {
        FlavorHandlerManager.LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager", "haveReceivedAllBackupSpecificDatabasesForIndexing", 880, "FlavorHandlerManager.java").logFormat("Haven't got this flavor database yet: %s", flavorHandler.flavor);
        allReceived = false;
        break;
      }
    }
    // For a locked session with a decryptor, the manifest must also have arrived.
    if (session.isLocked && backupSession != null) {
      allReceived = backupSession.hasManifest() && allReceived;
    }
    // Only the first complete check starts the countdown; later checks leave the running counter
    // alone.
    if (allReceived && !halting) {
      halting = true;
      additionalFilesRemaining = (Integer) BackupFlags.iosBackupAdditionalFilesToReceive.get();
      LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "haltBackupNowIfPossibleDuringIndexing", 1081, "DLMessageProcessorStateMachine.java").logFormat("Already received all mandatory files, getting %d more files just in case", additionalFilesRemaining);
    }
    // Example: with the flag at 2, the upload message that completes the databases sets the
    // counter to 2 and does not halt; the next upload message brings the counter to 0 by its
    // second file, and the check after that message halts.
    boolean shouldHalt = allReceived & additionalFilesRemaining <= 0;
    if (shouldHalt) {
      LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "haltBackupNowIfPossibleDuringIndexing", 1089, "DLMessageProcessorStateMachine.java").logMessage("All required files were fetched");
      haltBackup(state);
    }
    // Reported after every check, so the observer sees false until the halt happens.
    progressObserver.recordAllRequiredFilesFetched(shouldHalt);
  }

  /**
   * Writes one UTF-8 line per received path to backup_file_list.txt under backupDir and hands that
   * file to MigrateUtil.preserveFile. The local copy is then deleted and the list cleared whether
   * or not writing succeeded, so repeated calls do nothing until new paths arrive. Write errors
   * are logged, not thrown.
   */
  private final void writeFileList() {
    if (!fileList.isEmpty()) {
      // Preserve the list of received file names
      File fileNames = resolveBackupFile("backup_file_list.txt");
      try (BufferedOutputStream fileManifest = new BufferedOutputStream(new FileOutputStream(fileNames))) {
        for (String path : fileList) {
          fileManifest.write(String.format(Locale.US, "%s\n", path).getBytes(StandardCharsets.UTF_8));
        }
        fileManifest.flush();
        MigrateUtil.preserveFile(flavorHandlerManager.context, fileNames, "backup_file_list.txt");
        LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "preserveFileNames", 1130, "DLMessageProcessorStateMachine.java").logFormat("Preserved backup file list in %s", "backup_file_list.txt");
      } catch (IOException e) {
        LOGGER4.atSevere().withCause(e).withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "preserveFileNames", 1132, "DLMessageProcessorStateMachine.java").logMessage("Failed preserving file");
      } finally {
        fileNames.delete();
        fileList.clear();
      }
    }
  }

  /**
   * Stops the backup from this side: completes the state machine, asks for the connection to
   * close, drops any reply built so far and flushes the path list.
   */
  private final void haltBackup(CommunicationState state) {
    LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "setUpMachineForHalt", 1105, "DLMessageProcessorStateMachine.java").logMessage("Stopping backup");
    state.stateMachineComplete = true;
    state.closeCurrentTcpConnection = true;
    buffer = null;
    writeFileList();
    // Estimates the total when it is still unknown. Example: 300,000,000 bytes received at a
    // fraction of 0.25 gives 1,200,000,000; at fraction 1.0 the estimate equals the bytes
    // received; a fraction of 0 leaves the total unset.
    if (session.totalBytes == null && indexingFraction > 0.0D) {
      session.totalBytes = ((long) (bytesReceived / indexingFraction));
    }
  }


  // Copy keys to this top level dict. Values are copied by reference.
  // If a key doesn't exist, nothing is copied.
  private static void copyInfoKey(NSDictionary from, NSDictionary to, String oldKey, String newKey) {
    if (from.containsKey(oldKey)) {
      to.put(newKey, from.get(oldKey));
    }
  }

  // Creates the Info.plist file in the device's backup directory.
  // Returns true if successful
  private final boolean generateInfoPlist() {
    // Without product properties nothing is written and false is returned, and transfer turns that
    // into a PairingException.
    final NSDictionary props = session.productProperties;
    if (props == null) {
      return false;
    }

    NSDictionary infoPlist = new NSDictionary();
    copyInfoKey(props, infoPlist, "BuildVersion", "Build Version");
    copyInfoKey(props, infoPlist, "DeviceName", "Device Name");
    // DeviceName fills two keys, "Device Name" and "Display Name".
    copyInfoKey(props, infoPlist, "DeviceName", "Display Name");
    copyInfoKey(props, infoPlist, "IntegratedCircuitCardIdentity", "ICCID");
    copyInfoKey(props, infoPlist, "InternationalMobileEquipmentIdentity", "IMEI");
    copyInfoKey(props, infoPlist, "ProductType", "Product Type");
    copyInfoKey(props, infoPlist, "ProductVersion", "Product Version");
    copyInfoKey(props, infoPlist, "SerialNumber", "Serial Number");
    copyInfoKey(props, infoPlist, "UniqueDeviceID", "Target Identifier");

    // A new random GUID in upper case each time this runs.
    infoPlist.put("GUID", UUID.randomUUID().toString().toUpperCase(Locale.US));
    infoPlist.put("Last Backup Date", new Date());
    infoPlist.put("Target Type", "Device");
    // deviceUdid is also the name of the directory that holds Info.plist.
    infoPlist.put("Unique Identifier", session.deviceUdid.toUpperCase(Locale.US));

    final String iTunesVersion = "10.0.1";
    infoPlist.put("iTunes Version", iTunesVersion);

    final NSDictionary iTunesPlaceholder = EMPTY_DICT;

    infoPlist.put("iTunes Files", iTunesPlaceholder);
    infoPlist.put("iTunes Settings", iTunesPlaceholder);

    // The XML text is written with a NUL character appended.
    String infoPlistContents = infoPlist.toXMLPropertyList() + "\0";

    // Both paths go through resolveBackupFile, so a UDID that would lead outside backupDir raises
    // IllegalArgumentException.
    File backupdir = resolveBackupFile(session.deviceUdid);
    File infoFile = resolveBackupFile(session.deviceUdid + "" + File.separator + "Info.plist");

    // mkdirs returns false when the directory already exists, so failure is raised only if it is
    // still missing afterwards.
    if (!backupdir.mkdirs() && !backupdir.exists()) {
      LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "generateInfoPlist", 1048, "DLMessageProcessorStateMachine.java").logFormat("generateInfoPlist could not create directory %s", backupdir.getAbsolutePath());
      throw new PairingException("(generateInfoPlist) Could not create directory " + backupdir.getAbsolutePath(), 29);
    }
    // Replaces any existing Info.plist; true is returned only after the whole byte array has been
    // written.
    try (FileOutputStream out = new FileOutputStream(infoFile)) {
      byte[] infoPlistBytes = infoPlistContents.getBytes(StandardCharsets.UTF_8);
      out.write(infoPlistBytes);
      return true;
    } catch (IOException e) {
      throw new PairingException("(generateInfoPlist) Could not write Info.plist", e, 30);
    }
  }

  // Packet telling the device that a requested file doesn't exist.
  private static byte[] buildFileNotFoundPacket() {
    final String fileResponse = "No such file or directory"; /* ENOENT */
    // Worked size: the text is 25 ASCII characters, so the buffer is 30 bytes: a length field of
    // 26 (data plus command byte), command 6, then the 25 text bytes.
    ByteBuffer buffer = ByteBuffer.allocate(/* length= */ 5 + fileResponse.length());
    buffer.put(buildFileHeader(fileResponse.length(), (byte) 6));
    buffer.put(fileResponse.getBytes(StandardCharsets.UTF_8));
    return buffer.array();
  }

  /**
   * Clears scratch and asks the connection for exactly bytesRequested bytes, retrying while a call
   * yields 0. Any other count that differs from the request throws TlsException. Callers then read
   * the data out of scratch.
   */
  private static final long readExactly(TcpConnection reader, ByteBuffer scratch, /* unsigned int */ long bytesRequested)
          throws InterruptedException {
    ((Buffer)scratch).clear();
    long bytesRead;
    do {
      bytesRead = reader.receive(scratch, bytesRequested);
    } while (bytesRead == 0); // non-blocking mode might yield 0 reads
    if (bytesRead != bytesRequested) {
      throw new TlsException("Should have read " + bytesRequested + " but read " + bytesRead, 22);
    }
    return bytesRead;
  }

  /**
   * Reads item 2 of the message array as a percentage and returns it as a fraction: a real 42.5
   * gives 0.425. A non-real number leaves 0, a result outside 0 to 1 (150.0 gives 1.5) is logged
   * and replaced by 0, and a null item makes isReal throw NullPointerException, which is reported
   * and also gives 0.
   */
  private static final double parseIndexingPercentage(NSArray array) {
    NSNumber percentTruncReal = getItemFromArray(2, array, NSNumber.class);
    double percent = 0.0D;
    try {
      if (percentTruncReal.isReal()) {
        percent = percentTruncReal.doubleValue() / 100.0D;
      }
      if (percent < 0.0D || percent > 1.0D) {
        LOGGER4.atSevere().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "getIndexingPercentage", 1163, "DLMessageProcessorStateMachine.java").logFormat("Failed to parse indexing percentage from string: %s", percentTruncReal.stringValue());
        return 0.0D;
      }
      return percent;
    } catch (NullPointerException | ClassCastException p) {
      ErrorReporter.report(LOGGER4.atWarning(), "Failed to parse indexing percentage", "com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "getIndexingPercentage", (char) 1168, "DLMessageProcessorStateMachine.java", p);
      return percent;
    }
  }

  // Builds the standard status response, errorObj is generally 0 or an error PlistDict
  private static final byte[] buildStatusResponse(int errCode, Object errDescription, Object errObjs) {
    // Always a four-element array: the name, the code, the description and the payload, with a
    // null description or payload replaced by the placeholder string. Example: (0, null,
    // EMPTY_DICT) becomes [DLMessageStatusResponse, 0, placeholder, {}] as a binary plist.
    NSArray statusResponsePlistArr = new NSArray(4);
    statusResponsePlistArr.setValue(0, "DLMessageStatusResponse");
    statusResponsePlistArr.setValue(1, errCode);
    if (errDescription == null) {
      errDescription = "___EmptyParameterString___";
    }
    statusResponsePlistArr.setValue(2, errDescription);
    if (errObjs == null) {
      errObjs = "___EmptyParameterString___";
    }
    statusResponsePlistArr.setValue(3, errObjs);
    return toBinaryPlist(statusResponsePlistArr);
  }

  /**
   * Reads one byte into a fresh pool buffer and returns it.
   */
  private static final byte readByte(TcpConnection from) throws InterruptedException {
    ByteBuffer buffer = BufferPool.allocate();
    readExactly(from, buffer, 1);
    return buffer.get();
  }

  /**
   * Reads 4 bytes and widens them to an unsigned value, so the bytes FF FF FF FF give 4294967295
   * rather than -1.
   */
  private static final long readUnsignedInt(TcpConnection from) throws InterruptedException {
    ByteBuffer buffer = BufferPool.allocate();
    readExactly(from, buffer, 4);
    return (((long) buffer.getInt()) & 0xffffffffL);
  }

  /**
   * Reads a length-prefixed UTF-8 string: a 4-byte unsigned length, then that many bytes. A length
   * of 0 returns null, which the upload loop treats as the end of its file list.
   */
  private static final String readString(TcpConnection from) throws InterruptedException {
    long len = readUnsignedInt(from);
    if (len == 0L) {
      return null;
    }
    ByteBuffer buffer = BufferPool.allocate();
    readExactly(from, buffer, len);
    return new String(buffer.array(), buffer.position(), buffer.remaining(), StandardCharsets.UTF_8);
  }


  // Header of a file packet: big endian length (data length plus the command byte), then the command byte.
  static byte[] buildFileHeader(long fileLength, byte fileCommandByte) {
    // Example: (10, 12) gives the bytes 00 00 00 0B 0C, and the terminator (0, 0) gives 00 00 00
    // 01 00.
    ByteBuffer fileHeaderBuffer = headerBuffer;
    fileHeaderBuffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer)fileHeaderBuffer).clear();
    // The cast keeps only the low 32 bits of fileLength before 1 is added.
    fileHeaderBuffer.putInt((int) fileLength + 1);
    fileHeaderBuffer.put(fileCommandByte);
    return fileHeaderBuffer.array();
  }



  /**
   * Get an approximate size of the file in bytes. This method returns the length of the
   * file. The result for a directory is the sum of all the contained files of arbitrary depth.
   *
   * @param startFile the file being asked
   * @return the file size in bytes
   */
  private static long sizeOf(File startFile) {
    if (!startFile.isDirectory()) {
      return startFile.length();
    }
    long size = 0;
    File[] subFiles = startFile.listFiles();
    for (File curFile : subFiles) {
      size += sizeOf(curFile);
    }
    return size;
  }

  /**
   * Reads the length of the next message.
   */
  @Override
  public final long process(ByteBuffer buffer) {
    // Applied to the 4 bytes that getExpectedLength asks for; the result is the size of the plist
    // payload that follows, read as a signed int.
    int totalMessageSize = buffer.getInt();
    return totalMessageSize;
  }

  @Override
  public final long getExpectedLength() {
    return 4; /* an int length */
  }

  /**
   * Handles one message and returns the reply buffer: a length-prefixed binary plist status
   * response, or null when the message is unknown, ends processing or halts the backup. Handlers
   * that stream files read from and write to sourceState.tcpClient directly before any reply is
   * built.
   */
  @Override
  public final ByteBuffer transfer(CommunicationState sourceState, ByteBuffer destination, ByteBuffer source) throws InterruptedException {
    // Clears the per-message state and marks the reply as binary before any handler runs.
    sourceState.reset();
    sourceState.dataIsBinary = true;
    // Only the bytes between the source's position and limit are copied and parsed.
    byte[] plistBinary = source != null ? Arrays.copyOfRange(source.array(), source.position(), source.limit()) : null;
    // A fresh marked pool buffer is the default reply; handlers that send nothing set it back to
    // null.
    buffer = BufferPool.allocateMarked();
    sourceState.destinationPort = session.retryCount;
    // Info.plist is written before the first message is handled, whatever that message is; failure
    // ends the session with a PairingException.
    if (!infoPlistReady) {
      infoPlistReady = generateInfoPlist();
      if (!infoPlistReady) {
        throw new PairingException("Info.plist could not be generated", 17);
      }
    }

    // 13 is the index of UNKNOWN and stays in place when the payload doesn't parse as an array or
    // its name isn't in MESSAGE_NAMES.
    requestState.version = 13; // UNKNOWN until a message is parsed
    NSArray msg = parseArray(plistBinary);
    if (msg != null) {
      requestState.payload = msg;
      // The message name must be a non-null string at index 0.
      assertMinimumArraySize(msg, 1);
      NSString code = getNonNullItem(0, msg, NSString.class);
      try {
        int type = 13;
        String raw = code.getContent();
        // The first matching name gives the type: DLMessageUploadFiles gives 1,
        // DLMessageDisconnect gives 10.
        for (int i = 0; i < MESSAGE_NAMES.length; i++) {
          if (MESSAGE_NAMES[i].equals(raw)) {
            type = i;
            break;
          }
        }
        requestState.version = type;
      } catch (IllegalArgumentException e) {
        throw new PairingException("(parseDLMessage)Don't know how to handle " + code.getContent(), e, 28);
      }
    }

    switch (requestState.version) {
      case 13: // UNKNOWN
        // Unknown messages get no reply.
        buffer = null;
        break;
      // Streams each requested file to the device over the connection, then puts the status reply
      // in the buffer.
      case 0: { // DL_MESSAGE_DOWNLOAD_FILES
        TcpConnection tcpClient2 = sourceState.tcpClient;
        if (tcpClient2 == null) {
          throw new PairingException("tcpClient obj is null (DL_MESSAGE_DOWNLOAD_FILES)", 18);
        }
        PayloadHeader request = requestState;
        msg = (NSArray) request.payload;
        if (tcpClient2.isClosed()) {
          throw new PairingException("TCP Client is null or dead in handleDLMessageDownloadFiles", 24);
        }
        NSDictionary errorDict = null;
        // Item 1 is the array of requested paths.
        assertMinimumArraySize(msg, 2);
        NSArray filePathsArr = getNonNullItem(1, msg, NSArray.class);
        // Entries that can't be read as strings are skipped, and nothing is sent for them.
        for (int p = 0; p < filePathsArr.count(); p++) {
          final String filename;
          try {
            NSString filePath = getItemFromArray(p, filePathsArr, NSString.class);
            filename = filePath.getContent();
          } catch (NullPointerException | ClassCastException npe) {
            continue;
          }
          // Each file begins with its name: a 4-byte byte count, then the UTF-8 bytes.
          ByteBuffer pathLengthAndNamePacket = BufferPool.allocateMarked();
          pathLengthAndNamePacket.putInt(filename.getBytes(StandardCharsets.UTF_8).length);
          pathLengthAndNamePacket.put(filename.getBytes(StandardCharsets.UTF_8));
          tcpClient2.send(pathLengthAndNamePacket);

          // A name that leads outside backupDir throws IllegalArgumentException out of transfer.
          File transferTarget = resolveBackupFile(filename);
          if (!transferTarget.exists()) {
            // A missing file gets the not-found packet instead of data, and its name goes into the
            // status reply.
            ByteBuffer fileNotFound = BufferPool.allocateMarked();
            fileNotFound.put(buildFileNotFoundPacket());
            tcpClient2.send(fileNotFound);
            LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "sendFileToDevice", 480, "DLMessageProcessorStateMachine.java").logFormat("File not found: %s", filename);
            errorDict = createErrorDict(filename);
          } else {
            // The length is taken once, announced in the header, and the loop sends exactly that
            // many bytes.
            long fileLength2 = transferTarget.length();
            try (FileInputStream fileIn = new FileInputStream(transferTarget)) {
              {
                ByteBuffer expectedFileHeader = BufferPool.allocateMarked();
                expectedFileHeader.put(buildFileHeader(fileLength2, (byte) 12));
                tcpClient2.send(expectedFileHeader);
              }
              long bytesSent = 0;
              // Chunks are at most 32728 bytes, so a 70,000-byte file goes out as 32728, 32728 and
              // 4544 bytes; an empty file still sends one empty chunk because the body runs once.
              do {
                ByteBuffer fileContentsBuffer = BufferPool.allocateMarked();
                long bytesLeft = fileLength2 - bytesSent;
                // Read the next chunk of the file into the write buffer and send it.
                int bytesReadFromFile = fileIn.read(fileContentsBuffer.array(),
                        fileContentsBuffer.position(),
                        (int) Math.min(/* CHUNKSIZE= */ 32728, bytesLeft));
                // The file ending before its recorded length is treated as a failure.
                if (bytesReadFromFile < 0) {
                  throw new PairingException("Failed to read from file in sendFileToDevice", 23);
                }
                bytesSent += bytesReadFromFile;
                ((Buffer) fileContentsBuffer).position(fileContentsBuffer.position() + bytesReadFromFile);
                tcpClient2.send(fileContentsBuffer);
              } while (bytesSent < fileLength2);
              // Terminating packet with no data.
              ByteBuffer expectedTerminator = BufferPool.allocateMarked();
              // A header with length 1 and command 0 closes this file's data.
              expectedTerminator.put(buildFileHeader(0, (byte) 0));
              tcpClient2.send(expectedTerminator);
            } catch (IOException | PairingException e) {
              // On failure, the not-found packet follows whatever was already sent, and the file
              // is reported as failed.
              LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "sendFileToDevice", 519, "DLMessageProcessorStateMachine.java").logFormat("IOException in sendFileToDevice: %s", e.getMessage());
              ByteBuffer fileNotFound = BufferPool.allocateMarked();
              fileNotFound.put(buildFileNotFoundPacket());
              tcpClient2.send(fileNotFound);
              errorDict = createErrorDict(filename);
            }
          }
          // The first failure ends the request; the remaining paths are not sent.
          if (errorDict != null) {
            break;
          }
        }
        // End of the file sequence
        ByteBuffer terminatingSequence = BufferPool.allocateMarked();
        // Four zero bytes, a zero name length, close the whole sequence.
        terminatingSequence.put(new byte[] {0, 0, 0, 0});
        tcpClient2.send(terminatingSequence);

        byte[] rawDictionary;
        if (errorDict != null) {
          // A failure replies -13 with the one-entry error dictionary, and success replies 0 with
          // an empty dictionary.
          rawDictionary = buildStatusResponse(-13, "Multi status", errorDict);
        } else {
          rawDictionary = buildStatusResponse(0, null, EMPTY_DICT);
        }
        // The message header itself is represented by a single, big endian int, representing the length
        buffer.putInt(rawDictionary.length);
        buffer.put(rawDictionary);
        break;
      }
      // Receives the files the device streams over the connection and decides for each one whether
      // to keep it. Replies 0 once the device sends an empty name, an empty second string or a
      // zero length.
      case 1: { // DL_MESSAGE_UPLOAD_FILES
        final TcpConnection tcpClient = sourceState.tcpClient;
        if (tcpClient == null) {
          throw new PairingException("tcpClient obj is null (DL_MESSAGE_UPLOAD_FILES)", 19);
        }
        PayloadHeader messagePayload = requestState;
        NSArray request2 = (NSArray) messagePayload.payload;
        // At least four items are required; item 2 is also read again and again as the indexing
        // percentage.
        assertMinimumArraySize(request2, 4);
        // One pool buffer is reused for every data slice and error message in this request.
        ByteBuffer messageBytes = BufferPool.allocate();
        FileOutputStream targetFile = null;
        File targetFilePath = null;
        int fileCount = 0;
        byte[] rawDictionary;
        try {
          // For each file the device sends a first string, a second string, a 4-byte length and a
          // command byte, then data blocks, each followed by the next length and command.
          while (true) {
            String filename2 = readString(tcpClient);
            if (filename2 == null) {
              break;
            }
            String directory = readString(tcpClient);
            if (directory == null) {
              break;
            }
            boolean writeFile = false;
            if (!skipRoots.isEmpty()) {
              // Walk up to the topmost entry of the path, remembering the entry just below it
              File root = new File(filename2);
              File topDir = root;
              while (root.getParentFile() != null) {
                topDir = root;
                root = root.getParentFile();
              }
              String rootPath;
              if (TextUtils.isEmpty(root.getName())) {
                rootPath = topDir.getPath();
              } else {
                rootPath = root.getPath();
              }
              // Example: with "/foo" in skipRoots, "/foo/bar.db" is checked as "/foo" and becomes
              // "/var/bar.db"; a relative "a/b" is checked as "a".
              if (skipRoots.contains(rootPath)) {
                String withoutDir = filename2.substring(rootPath.length());
                filename2 = "/var" + withoutDir;
              }
            }
            // Every named path is listed, whether or not it ends up on disk.
            fileList.add(filename2);
            long fileLength2 = readUnsignedInt(tcpClient);
            // A zero length ends the whole upload loop, after this name has already been listed.
            if (fileLength2 == 0) {
              break;
            }
            byte fileCommand = readByte(tcpClient);
            // Determine limits of transfer to target.
            boolean storageInsufficient = false;
            // Only with the flag on and a file larger than free space: a file some handler claims
            // as a database or wanted file is still attempted, and any other is dropped and
            // reported to the manager, with the severe log and flag set only once.
            if (FasterIndexingFlagsHolder.isIosHandleInsufficientStorage() && fileLength2 > MigrateUtil.getAvailableStorage(0L)) {
              storageInsufficient = true;
              Iterator iterator = flavorHandlerManager.flavorHandlers.iterator();
              while (iterator.hasNext()) {
                AbstractFlavorHandler flavorHandler = (AbstractFlavorHandler) iterator.next();
                if (flavorHandler.isDatabaseFile(filename2) || flavorHandler.isWantedFile(filename2)) {
                  storageInsufficient = false;
                  break;
                }
              }
              if (storageInsufficient) {
                flavorHandlerManager.onInsufficientStorage(filename2);
                if (!flavorHandlerManager.insufficientStorage) {
                  FlavorHandlerManager.LOGGER.atSevere().withSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager", "setStorageIsInsufficient", 1134, "FlavorHandlerManager.java").logMessage("Target storage is insufficient");
                  flavorHandlerManager.insufficientStorage = true;
                }
              }
            }
            // Storage shortage wins; mode 3 asks the manager and may get a handler-specific
            // target; in other modes an already cached path is written, and an uncached one only
            // if the caching rules pick it.
            if (storageInsufficient) {
              writeFile = false;
            } else if (mode == 3) {
              writeFile = flavorHandlerManager.shouldTransfer(filename2);
              if (writeFile) {
                targetFilePath = flavorHandlerManager.getTargetFile(filename2);
              }
            } else if (!flavorHandlerManager.isCached(filename2)) {
              CachingStrategy cachingStrategy = flavorHandlerManager.cachingStrategy;
              String idxNormalizedPath = FileUtils.normalizePath(filename2);
              // The SMS file-name set is loaded from its flag whenever it is found empty, and
              // shared through a static field.
              if (CachingStrategy.ignoredItems.isEmpty()) {
                CachingStrategy.ignoredItems = MigrateUtil.splitToSet((String) BackupFlags.smsFilesToCache.get());
              }
              // A path qualifies when optimized restore is on, it lies under /SMS/ and its file
              // name is in that set, or when the normalized path is itself in the cache list.
              boolean shouldCache = (OptimizedRestore.isEnabled() && idxNormalizedPath.startsWith("/SMS/")
                      && CachingStrategy.ignoredItems.contains(MigrateUtil.getFileName(idxNormalizedPath)))
                      || cachingStrategy.items.contains(idxNormalizedPath);
              if (shouldCache) {
                // Not enough space: cached files are released walking the list from its end
                // backwards until this file fits. Reaching this file's own entry first means there
                // is nothing further to free, so that entry is removed and the file is not
                // written.
                if (MigrateUtil.getAvailableStorage(0L) <= fileLength2) {
                  // Release older cached files until there is enough storage
                  List reverseList = new ArrayList(cachingStrategy.items);
                  Collections.reverse(reverseList);
                  int size = reverseList.size();
                  for (int i = 0; i < size; i++) {
                    String relativePath = (String) reverseList.get(i);
                    if (relativePath.equals(idxNormalizedPath)) {
                      CachingStrategy.logger.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CachingStrategy",
                              "releaseOtherCachedFilesIfRequired", 154, "CachingStrategy.java").logMessage(
                                      "Already removed older files, but storage is still no enough");
                      cachingStrategy.items.remove(idxNormalizedPath);
                      break;
                    }
                    // Cached copies live under cacheDir, at /var/mobile/Media joined with the
                    // relative path.
                    File f = new File(cachingStrategy.cacheDir,
                            new File("/var/mobile/Media", relativePath).getAbsolutePath());
                    if (f.exists() && f.delete()) {
                      CachingStrategy.logger.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CachingStrategy",
                              "releaseOtherCachedFilesIfRequired", 147, "CachingStrategy.java").logFormat(
                                      "Release previously cached file %s", f.getAbsolutePath());
                      // The first release that makes room accepts the file and stops the walk;
                      // entries passed without making room are removed from the list.
                      if (MigrateUtil.getAvailableStorage(0L) > fileLength2) {
                        writeFile = true;
                        break;
                      }
                    }
                    cachingStrategy.items.remove(relativePath);
                  }
                } else {
                  writeFile = true;
                }
              }
            } else {
              writeFile = true;
            }
            // Manifest files, judged by the second string, are kept whenever a decryptor exists,
            // and the manifest database also when DeviceCapabilities2.isGEnabled() is true; this
            // overrides every choice above, storage shortage included.
            if (!writeFile && backupSession != null &&
                    (IosBackupDecryptor.isManifestDatabase(directory) ||
                            IosBackupDecryptor.isManifestPlist(directory))) {
              writeFile = true;
            }
            if (!writeFile && DeviceCapabilities2.isGEnabled() && IosBackupDecryptor.isManifestDatabase(directory)) {
              writeFile = true;
            }
            if (writeFile) {
              // Non-null only when mode 3 chose a handler target; otherwise the first path is
              // placed under backupDir.
              if (targetFilePath == null) {
                targetFilePath = resolveBackupFile(filename2);
              }
              // Failing to create parent directories is only logged; the FileOutputStream then
              // throws, and that IOException becomes a PairingException.
              if (!targetFilePath.getParentFile().exists() && !targetFilePath.getParentFile().mkdirs()) {
                LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageUploadFiles", 730, "DLMessageProcessorStateMachine.java").logFormat("handleDLMessageUploadFiles could not create parent directories for a file %s", targetFilePath.getAbsolutePath());
              }
              targetFile = new FileOutputStream(targetFilePath);
              LOGGER4.atInfo().withSource(
                      "com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine",
                      "handleDLMessageUploadFiles", 735, "DLMessageProcessorStateMachine.java")
                      .logFormat("Cache file %s in full-backup", targetFilePath.getAbsolutePath());
            }

            // The data is read even when it isn't written, to keep the stream in sync.
            long bytesCopied = 0;
            // Start time for the speed report of this file.
            final long startFileCopyNs = System.nanoTime();
            // Continues while blocks carry data (command 12) and have content; because the length
            // counts the command byte, a length of 1 carries nothing.
            for (; fileLength2 > 1 && fileCommand == 12; fileCommand = readByte(tcpClient)) {
              // The length includes the command byte.
              long remainingFileLength = fileLength2 - 1;
              long totalRead = 0;
              // Each block is read in slices of at most 32728 bytes: a length of 50,001 holds
              // 50,000 bytes, read as 32728 and then 17272.
              while (remainingFileLength > totalRead) {
                long currentBytesRead = readExactly(tcpClient, messageBytes,
                        Math.min( /* CHUNKSIZE= */ 32728, remainingFileLength - totalRead));
                totalRead += currentBytesRead;
                if (writeFile) {
                  targetFile.write(messageBytes.array(), messageBytes.position(),
                          messageBytes.remaining());
                }
                // Progress is reported after every slice, using the running total across all
                // files.
                bytesReceived += currentBytesRead;
                // In mode 2 with no known total, the request's percentage scales progress and is
                // kept for the haltBackup estimate.
                if (session.totalBytes == null && mode == 2) {
                  double fileIndexingFraction = parseIndexingPercentage(request2);
                  indexingFraction = fileIndexingFraction;
                  if (fileIndexingFraction != 0.0D) {
                    transport.addScaled(bytesReceived, fileIndexingFraction);
                  } else {
                    transport.add(bytesReceived);
                  }
                } else {
                  transport.add(bytesReceived);
                }
              }
              bytesCopied += totalRead;
              reportSpeed(bytesCopied, startFileCopyNs, System.nanoTime());
              // Each block is followed by the next length; zero ends this file's data.
              fileLength2 = readUnsignedInt(tcpClient);
              if (fileLength2 == 0) {
                fileCommand = 12;
                break;
              }
            }
            // Counted whether the file was written, skipped or failed.
            fileCount++;
            if (fileLength2 > 1 && fileCommand == 11) {
              // The device sent an error message instead of the file data.
              readExactly(tcpClient, messageBytes, fileLength2 - 1);
              if (targetFilePath != null) {
                StreamUtils.closeQuietly(targetFile);
                targetFilePath.delete();
                targetFile = null;
                targetFilePath = null;
              }
              LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageUploadFiles", 787, "DLMessageProcessorStateMachine.java").logFormat("Received error while receiving the file: %s",
                  new String(messageBytes.array(), messageBytes.position(), messageBytes.remaining(), StandardCharsets.UTF_8));

              // Mode 3 counts a retry and tells the manager; other modes count a queue entry.
              if (mode == 3) {
                progressObserver.incrementRetryCounter();
                flavorHandlerManager.onInsufficientStorage(filename2);
              } else {
                progressObserver.incrementQueueCount();
              }
            } else if (writeFile) {
              // A completed file is closed, and manifest database and plist locations are handed
              // to the decryptor.
              targetFile.close();
              if (backupSession != null) {
                if (IosBackupDecryptor.isManifestDatabase(
                        targetFilePath.getPath())) {
                  backupSession.manifestFile = targetFilePath;
                } else if (IosBackupDecryptor.isManifestPlist(
                        targetFilePath.getPath())) {
                  backupSession.backupDir = targetFilePath;
                }
              }
              if (DeviceCapabilities2.isGEnabled() && !session.isLocked &&
                      IosBackupDecryptor.isManifestDatabase(targetFilePath.getPath())) {
                ManifestStatsAnalyzer.logDownloadedFiles(targetFilePath, progressObserver);
              }
              // Mode 3 always hands the file to the manager, and logs and maps it only when full
              // backup is skipped during indexing; other modes always log and map it.
              if (mode == 3) {
                if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
                  flavorHandlerManager.logFileTransfer(directory, filename2, bytesCopied,
                          session.isLocked);
                  if (MigrateUtil.isUsbD2dRestoreReady()) {
                    recordFileMapping(filename2, directory);
                  }
                }
                flavorHandlerManager.onFileCopied(filename2, targetFilePath,
                        bytesCopied);
              } else {
                flavorHandlerManager.logFileTransfer(directory, filename2, bytesCopied,
                        session.isLocked);
                recordFileMapping(filename2, directory);
              }
              // Cleared so the next file chooses its own target.
              targetFile = null;
              targetFilePath = null;
            }
            // Once halting has started, each file uses up one of the extra files, whether it was
            // kept or not.
            if (halting && additionalFilesRemaining > 0) {
              additionalFilesRemaining--;
              LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageUploadFiles", 838, "DLMessageProcessorStateMachine.java").logFormat("%d more additional files to get", additionalFilesRemaining);
            }
          }
          LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageUploadFiles", 842, "DLMessageProcessorStateMachine.java").logFormat("Got these number of files %d", fileCount);
          // Reached only when the loop ends normally.
          rawDictionary = buildStatusResponse(0, null, EMPTY_DICT);
        } catch (IOException e2) {
          // Disk write errors become PairingException; the finally block closes any target left
          // open.
          throw new PairingException("IOException in handleUploadFiles", e2, 26);
        } finally {
          StreamUtils.closeQuietly(targetFile);
        }
        buffer.putInt(rawDictionary.length);
        buffer.put(rawDictionary);
        // The halting checks run after the reply is built, and a halt replaces the buffer with
        // null, so no reply is returned then. Mode 3 halts only with both flags on and no
        // supported, enabled handler still waiting for files.
        if (mode == 2) {
          if (!OptimizedRestore.isEnabled()) {
            haltBackupIfAllFilesReceived(sourceState);
          }
        } else if (mode == 3 && OptimizedRestore.isEnabled() && MiscFlagsHolder.INSTANCE.get().haltWhenAllFilesFetched()) {
          // Halt once no enabled flavor handler is still waiting for files
          boolean filesPending = false;
          Iterator iterator = flavorHandlerManager.flavorHandlers.iterator();
          while (iterator.hasNext()) {
            AbstractFlavorHandler flavorHandler = (AbstractFlavorHandler) iterator.next();
            if (FlavorHandlerManager.isSupported(flavorHandler) && flavorHandler.enabled
                    && !flavorHandler.getPendingFiles().isEmpty()) {
              filesPending = true;
              break;
            }
          }
          if (!filesPending) {
            LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "haltBackupNowIfPossibleDuringCopying", 1098, "DLMessageProcessorStateMachine.java").logMessage("All required files were fetched during copying");
            haltBackup(sourceState);
          }
        }
        break;
      }
      case 2: { // DL_MESSAGE_GET_FREEDISK_SPACE
        // Mode 1 reports 0 bytes free; every other mode reports Long.MAX_VALUE.
        if (mode == 1) {
          byte[] rawDictionary = buildStatusResponse(0, null, 0);
          buffer.putInt(rawDictionary.length);
          buffer.put(rawDictionary);
        } else {
          byte[] rawDictionary = buildStatusResponse(0, null, Long.MAX_VALUE
                  >> 0);
          buffer.putInt(rawDictionary.length);
          buffer.put(rawDictionary);
        }
        break;
      }
      case 3: { // DL_MESSAGE_CONTENTS_OF_DIRECTORY
        byte[] rawDictionary;
        PayloadHeader headers = requestState;
        Object request2 = headers.payload;
        try {
          // Item 1 names the directory, relative to backupDir.
          assertMinimumArraySize((NSArray) request2, 2);
          NSString path = getNonNullItem(1, (NSArray) request2, NSString.class);
          File directory = resolveBackupFile(path.getContent());
          // A missing path or a plain file still gets success, with an empty listing.
          if (!directory.exists() || !directory.isDirectory()) {
            rawDictionary = buildStatusResponse(0, null, EMPTY_DICT);
          } else {
            File[] filesUnderDir = directory.listFiles();
            NSDictionary plistDictMap = new NSDictionary();
            // Each entry is keyed by its name and holds type, size and modification date; a
            // directory's size is the recursive total of its contents.
            for (int idx = 0; idx < filesUnderDir.length; idx++) {
              // Dict of file name to a dict of its properties.
              NSDictionary dirProperties = new NSDictionary();
              File file = filesUnderDir[idx];

              String attrType = "DLFileTypeUnknown";
              if (file.isDirectory()) {
                attrType = "DLFileTypeDirectory";
              } else if (file.isFile()) {
                attrType = "DLFileTypeRegular";
              }
              dirProperties.put("DLFileType", attrType);
              dirProperties.put("DLFileSize", sizeOf(file));
              dirProperties.put("DLFileModificationDate", new Date(file.lastModified()));
              plistDictMap.put(file.getName(), dirProperties);
            }
            rawDictionary = buildStatusResponse(0, null, plistDictMap);
          }
        } catch (PairingException e) {
          LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLContentsOfDirectory", 602, "DLMessageProcessorStateMachine.java").logFormat("handleDLContentsOfDirectory Parse: %s", e.getMessage());
          // Only a PairingException caused by an IOException becomes a -1 reply carrying its
          // message; any other is rethrown.
          if (!(e.getCause() instanceof IOException)) {
            throw e;
          }
          rawDictionary = buildStatusResponse(-1, e.getMessage(), EMPTY_DICT);
        }

        int bytesNeeded = rawDictionary.length;
        int remaining = buffer.remaining();
        // A listing too large for the pool buffer gets a new buffer sized to it. Example: a
        // 10,000-byte plist gets a 10,040-byte buffer marked at 36, which leaves exactly 10,004
        // bytes for the 4-byte length and the plist.
        if (bytesNeeded + 4 > remaining) {
          // Replace the write buffer with one big enough for the response
          buffer = null;
          final int minBufferSize = bytesNeeded;
          final int extendedSize = minBufferSize + 40;
          buffer = ByteBuffer.allocate(extendedSize);
          ((Buffer)buffer).position(36);
          ((Buffer)buffer).mark();
        }
        buffer.putInt(rawDictionary.length); // header
        buffer.put(rawDictionary);
        break;
      }
      case 4: { // DL_MESSAGE_CREATE_DIRECTORY
        PayloadHeader payload9 = requestState;
        NSArray request2 = (NSArray) payload9.payload;
        // Item 1 is the path to create inside backupDir.
        NSString path = getItemFromArray(1, request2, NSString.class);
        File toCreate = resolveBackupFile(path.getContent());
        // An existing directory counts as success.
        if (!toCreate.mkdirs() && !toCreate.exists()) {
          LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageCreateDirectory", 629, "DLMessageProcessorStateMachine.java").logFormat("handleDLMessageCreateDirectory failed to create a folder: %s", toCreate.getAbsolutePath());
          throw new PairingException("(handleDLMessageCreateDirectory) Could not create " + toCreate.getAbsolutePath(), 25);
        }
        // The null payload becomes the placeholder string in the reply.
        byte[] rawDictionary = buildStatusResponse(0, null, null);
        buffer.putInt(rawDictionary.length);
        buffer.put(rawDictionary);
        break;
      }
      case 5: // DL_MESSAGE_MOVE_FILES
      case 6: // DL_MESSAGE_MOVE_ITEMS
      case 7: // DL_MESSAGE_REMOVE_FILES
      case 8: // DL_MESSAGE_REMOVE_ITEMS
      case 9: { // DL_MESSAGE_COPY_ITEM
        // Any of these messages ends the backup on this side without a reply; the fraction is set
        // to 1.0 so that an unknown total becomes the bytes received.
        LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "process", 344, "DLMessageProcessorStateMachine.java").logMessage("Reached the end of backup");
        indexingFraction = 1.0D;
        haltBackup(sourceState);
        break;
      }
      case 10: { // DL_MESSAGE_DISCONNECT
        // The device's own disconnect: no reply, and processing is marked done.
        markProcessingDone(sourceState);
        break;
      }
      case 11: { // DL_MESSAGE_PROCESS_MESSAGE
        TcpConnection tcpClient5 = sourceState.tcpClient;
        if (tcpClient5 == null) {
          throw new PairingException("tcpClient obj is null (DL_MESSAGE_PROCESS_MESSAGE)", 20);
        }
        PayloadHeader payload16 = requestState;
        final Object message = payload16.payload;
        if (tcpClient5.isClosed()) {
          throw new PairingException("TCP Client is dead or null in handleDLMessageProcessMessage", 27);
        }
        try {
          assertMinimumArraySize((NSArray) message, 2);
          // Item 1 must be a dictionary, and its ErrorCode is read as an int.
          NSDictionary plistDictionary = getNonNullItem(1, (NSArray) message, NSDictionary.class);

          int errorCode = NsDictionaryUtil.getInt(plistDictionary, "ErrorCode");
          final int EDLErrorCodeDeviceOutOfSpace = 105;
          final int EDLErrorCodeFullBackupRequiresPassword = 207;
          // Every non-zero code except 105 is recorded with the observer.
          if (errorCode != 0 && errorCode != EDLErrorCodeDeviceOutOfSpace) {
            progressObserver.recordFullBackupErrorCode(errorCode);
          }
          // The description is only examined while the total is unknown, and a size is only taken
          // from it in mode 1.
          if (errorCode != 0 && session.totalBytes == null) {
            String errorContent = NsDictionaryUtil.getStringOrNull(plistDictionary, "ErrorDescription");
            if (!TextUtils.isEmpty(errorContent)) {
              LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 885, "DLMessageProcessorStateMachine.java").logFormat("Error: %d - %s", errorCode, errorContent);
              if (mode == 1) {
                if (errorCode == EDLErrorCodeDeviceOutOfSpace) {
                  // The size is the text between '<' and '+'
                  int start = errorContent.indexOf(60);
                  // Example: a description containing "< 123456789 +" gives a total of 123456789;
                  // text missing either character leaves the total unset.
                  int end = errorContent.indexOf(43);
                  if (start == -1 || end == -1) {
                    LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 908, "DLMessageProcessorStateMachine.java").logMessage("Could not get free disk space from iOS device");
                  } else {
                    String sizePart = errorContent.substring(start + 1, end).trim();
                    try {
                      session.totalBytes = Long.parseLong(sizePart);
                    } catch (NumberFormatException e) {
                      LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 904, "DLMessageProcessorStateMachine.java").logFormat("Could not parse backup size: %s", sizePart);
                      session.totalBytes = null;
                    }
                  }
                } else if (errorCode == EDLErrorCodeFullBackupRequiresPassword) {
                  LOGGER4.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 911, "DLMessageProcessorStateMachine.java").logMessage("Should not happen: backup password required");
                }
              }
            }
          }
          if (plistDictionary.containsKey("Content")) {
            String errorContent = NsDictionaryUtil.getStringOrNull(plistDictionary, "Content");
            if (!TextUtils.isEmpty(errorContent)) {
              LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 920, "DLMessageProcessorStateMachine.java").logFormat("Error Content: %s", errorContent);
            }
          }
          LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 923, "DLMessageProcessorStateMachine.java").logFormat("%s", ((NSObject) message).toXMLPropertyList());
        } catch (ClassCastException | NullPointerException npe) {
          LOGGER4.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handleDLMessageProcessMessage", 926, "DLMessageProcessorStateMachine.java").logFormat("%s", ((NSObject) message).toXMLPropertyList());
        }
        // This side answers with its own DLMessageDisconnect, sent directly over the connection,
        // and then ends processing with no buffered reply.
        NSArray disconnect = new NSArray(2);
        disconnect.setValue(0, "DLMessageDisconnect");
        disconnect.setValue(1, "___EmptyParameterString___");
        ByteBuffer disconnectMessageData = BufferPool.allocateMarked();
        byte[] rawDisconnectMessage = toBinaryPlist(disconnect);
        disconnectMessageData.putInt(rawDisconnectMessage.length);
        disconnectMessageData.put(rawDisconnectMessage);
        tcpClient5.send(disconnectMessageData);

        markProcessingDone(sourceState);
        break;
      }
      case 12: { // DL_MESSAGE_PURGE_DISK_SPACE
        PayloadHeader request3 = requestState;
        Object messageB = request3.payload;
        try {
          assertMinimumArraySize((NSArray) messageB, 2);
          // Item 1 is stored as the session's total byte count.
          NSNumber bytesLeft = getNonNullItem(1, (NSArray) messageB, NSNumber.class);
          session.totalBytes = bytesLeft.longValue();
        } catch (PairingException e) {
          LOGGER4.atWarning().withCause(e).withSource("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DLMessageProcessorStateMachine", "handlePurgeDiskSpace", 961, "DLMessageProcessorStateMachine.java").logFormat("Could not parse dlmessage for backup size: %s", ((NSObject) messageB).toXMLPropertyList());
        }
        // The request itself is always answered as unsupported, with -1.
        byte[] rawDictionary = buildStatusResponse(-1, "Operation not supported", EMPTY_DICT);
        buffer.putInt(rawDictionary.length);
        buffer.put(rawDictionary);
        break;
      }
      default: {
        throw new PairingException("Unknown case reached in DLMessageProcessorStateMachine", 21);
      }
    }
    // Null when the handler chose not to reply.
    return buffer;
  }

  /**
   * After the parent's start, reports by mode. Mode 2 sends the bytes received and any known
   * total; mode 1 sends the known total only when full backup is skipped during indexing. Mode 3
   * sends the bytes received and, if storage ran out and the flag is on, marks every handler as
   * short of storage.
   */
  @Override
  public final void startTransport() {
    super.startTransport();
    if (mode == 2) {
      progressObserver.recordFullBackupBytesDuringIndexing(
              bytesReceived);
      if (session.totalBytes != null) {
        progressObserver.recordFullBackupEstimatedBytesDuringIndexing(
                session.totalBytes);
      }
    } else if (mode == 1) {
      if (MigrateUtil.shouldSkipFullBackupDuringIndexing() &&
              session.totalBytes != null) {
        progressObserver.recordFullBackupEstimatedBytesDuringIndexing(
                session.totalBytes);
      }
    } else if (mode == 3) {
      progressObserver.recordFullBackupBytesDuringTransfer(bytesReceived);
      if (FasterIndexingFlagsHolder.isIosDisablePhotoVideoWhenStorageIsFull() &&
              flavorHandlerManager.insufficientStorage) {
        flavorHandlerManager.flavorHandlers.forEach(flavorHandler -> flavorHandler.setStorageIsInsufficient());
      }
    }
  }

  /**
   * Drops any paths not yet written out; the counters and halting state are kept.
   */
  @Override
  public final void stopTransport() {
    fileList.clear();
  }
}
