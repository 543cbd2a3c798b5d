/*
 * Copies files from an iOS device over AFC, one request packet per call to transfer, and measures
 * how much media is missing from the device. Outside mode 3, it asks for file info on each flavor
 * handler's index path, queues the regular files to copy and the directories to list, and copies
 * the queued files chunk by chunk. It then lists the parent directory of each path entry and sums
 * the sizes of entries no listing contains. In mode 3 it only copies the queue that stopTransport
 * builds from path entries. Chunk data for reads arrives through onReceive, which writes it into
 * the open output stream.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.Collection$_EL;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class AfcStateMachine extends AbstractProtocolHandler {
  // bytes of file content written to the target so far
  public long bytesProcessed = 0L;
  private static final Logger3 LOGGER = Logger3.i("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine");
  private static final int STATE_INDEXING_DIRECTORIES_REQUEST = 0;
  private static final int STATE_INDEXING_DIRECTORIES_RESPONSE = 1;
  private static final int STATE_INDEXING_FILE_INFORMATION_REQUEST = 2;
  private static final int STATE_INDEXING_FILE_INFORMATION_RESPONSE = 3;
  private static final int STATE_COPYING_FILES_OPEN_REQUEST = 4;
  private static final int STATE_COPYING_FILES_OPEN_RESPONSE = 5;
  private static final int STATE_COPYING_FILES_READ_REQUEST = 6;
  private static final int STATE_COPYING_FILES_READ_RESPONSE = 7;
  private static final int STATE_COPYING_FILES_CLOSE_REQUEST = 8;
  private static final int STATE_COPYING_FILES_CLOSE_RESPONSE = 9;
  private static final int STATE_FINISHED = 10;

  /**
   * Only 2, 3 and 4 are tested: 3 starts in copying and reports progress per chunk, while 2 and 4
   * re-record copied files on close; any other value runs indexing without either branch.
   */
  private final int mode;
  private final File rootDir;
  /**
   * Holds one of the STATE_ constants; a request state puts one packet into buffer and moves to
   * its response state, which handles the packet passed to the next transfer call.
   */
  private int state;
  /**
   * Each queue head stays in place while its request is outstanding; the matching response state
   * removes it, so request states only peek.
   */
  private Queue<String> directoryQueue;
  private Queue<String> fileInfoQueue;
  private Queue<FileInfo> copyQueue;
  private FileInfo currentFile;
  private String directoryPath;
  private String filePath;
  /**
   * Stays null until the copy phase ends outside mode 3; keys must be "directory/name" paths for
   * the directory listings to remove them.
   */
  private Map<String, PathEntry> pendingFiles;
  /**
   * Source file handle from the open response, sent back in every read and close request for the
   * current file.
   */
  private long handle;
  /**
   * receivedBytes counts data for the current read request only, while copiedBytes counts the
   * whole current file; both are advanced in onReceive.
   */
  private long receivedBytes;
  private long startTime;
  /**
   * Length asked for in the last read request, at most 10485760 bytes.
   */
  private long chunkSize;
  private long copiedBytes;
  public long totalBytes;
  private long sourceBytes;
  private FileOutputStream output;
  private final AfcHelper helper;

  private final IosD2dTargetSideLogger progressListener;
  /**
   * Set to null when the copy is abandoned, so the close step skips recording the file.
   */
  private File targetFile;
  private final FlavorHandlerManager storage;

  public AfcStateMachine(SharedPreferences sharedPreferences, File rootDir, String deviceGuid,
      UsageTracker usageTracker, DeviceProfile deviceProfile, int mode,
      FlavorHandlerManager storage, IosD2dTargetSideLogger progressListener) {
    super(sharedPreferences, deviceGuid, usageTracker, deviceProfile);

    this.rootDir = rootDir;
    this.mode = mode;
    helper = new AfcHelper();
    directoryQueue = new ArrayDeque<String>();
    fileInfoQueue = new ArrayDeque<String>();
    copyQueue = new ArrayDeque<FileInfo>();
    this.storage = storage;
    this.progressListener = progressListener;

    // Mode 3 starts with an empty copyQueue, so stopTransport must fill it before the first
    // transfer, or the machine finishes at once.
    if (mode == 3) {
      state = STATE_COPYING_FILES_OPEN_REQUEST;
    } else {
      List<String> paths = new ArrayList<String>();
      for (AbstractFlavorHandler flavorHandler : storage.flavorHandlers) {
        paths.addAll(flavorHandler.getIndexPaths());
      }
      fileInfoQueue.addAll(paths);
      state = STATE_INDEXING_FILE_INFORMATION_REQUEST;
    }
  }

  @Override
  public boolean isEncrypted() {
    // True only after a read request (operation 15) was sent and before its response is handled.
    return state == STATE_COPYING_FILES_READ_RESPONSE;
  }

  @Override
  public ByteBuffer transfer(CommunicationState communicationState, ByteBuffer header, ByteBuffer payload) {
    // Each call parses the packet that answers the last request, then runs the state loop until it
    // emits the next request or finishes.
    communicationState.reset();

    AfcPacket packet = null;
    if (payload != null) {
      AfcPacketHeader afcHeader = new AfcPacketHeader();
      packet = new AfcPacket();
      packet.header = afcHeader;
      header.order(ByteOrder.LITTLE_ENDIAN);
      // The header must begin with every byte of MAGIC in order; any mismatch aborts with code 104
      // before any field is read.
      for (int i = 0; i < AfcPacketHeader.MAGIC.length; i++) {
        if (header.get() != AfcPacketHeader.MAGIC[i]) {
          throw new PairingException("Invalid AFC packet magic", 104);
        }
      }
      // The four header fields are read as little-endian longs in this fixed order: total length,
      // this length, packet number, operation.
      afcHeader.entireLength = header.getLong();
      afcHeader.thisLength = header.getLong();
      afcHeader.packetNumber = header.getLong();
      afcHeader.operation = header.getLong();
      packet.payload = payload;

      // entireLength equal to HEADER_SIZE means the packet carries no payload; this is only logged
      // and parsing continues.
      if (afcHeader.entireLength == AfcPacketHeader.HEADER_SIZE) {
        AfcHelper.LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseAfcPacket", 84, "AfcHelper.java").P("Empty AFC packet received: %d %d %d", afcHeader.entireLength, afcHeader.packetNumber, afcHeader.operation);
      }

      // peek at the payload for logging only, the position is restored afterwards
      int position = payload.position();
      long operation = afcHeader.operation;
      // Operation 1 carries a status long, where nonzero is logged as an error; operations 2, 14
      // and 19 are expected replies and are not logged.
      if (operation == 1L) {
        long status = AfcHelper.readLong(payload);
        if (status != 0L) {
          AfcHelper.LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseAfcPacket", 92, "AfcHelper.java").F("AFC status response: %d %d", afcHeader.operation, status);
        }
      } else if (operation != 2L && operation != 14L && operation != 19L) {
        if (payload.remaining() >= 8) {
          long param = AfcHelper.readLong(payload);
          AfcHelper.LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseAfcPacket", 99, "AfcHelper.java").P("AFC unknown operation response code:%d param:%d size:%d", afcHeader.operation, param, payload.remaining());
        } else {
          AfcHelper.LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseAfcPacket", 103, "AfcHelper.java").E("AFC unknown operation response code:%d size:%d", afcHeader.operation, payload.remaining());
        }
      }
      payload.position(position);
    }

    // AFC's port is the one StartService gave (ServiceStartStateMachine keeps it in sizeEstimate).
    communicationState.destinationPort = session.sizeEstimate;
    buffer = BufferPool.allocateMarked();
    // A case that ends with continue re-enters the switch at once without sending anything; a case
    // that ends with break leaves the switch and the break below exits the loop, returning the
    // filled buffer.
    while (true) {
      switch (state) {
        case STATE_INDEXING_DIRECTORIES_REQUEST:
          if (!directoryQueue.isEmpty()) {
            directoryPath = directoryQueue.peek();
            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleIndexingDirectoryReadRequest", 393, "AfcStateMachine.java").y("Indexing directory %s", directoryPath);
            // Paths go out as UTF-8 with a trailing NUL byte.
            byte[] pathBytes = String.valueOf(directoryPath).concat("\0").getBytes(StandardCharsets.UTF_8);
            buffer.put(helper.buildPacket(3L, pathBytes, pathBytes.length));
            state = STATE_INDEXING_DIRECTORIES_RESPONSE;
          } else {
            // Runs once every listed directory is done: whatever is left in pendingFiles was not
            // found on the device, so its sizes are summed and then zeroed.
            long totalSize = 0L;

            for (PathEntry entry : pendingFiles.values()) {
              totalSize += entry.size;
              entry.size = 0L;
            }

            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "finishDirectoryIndexing", 387, "AfcStateMachine.java").x("iCloud media file size is %d", totalSize);
            qpn builder = progressListener.metricsBuilder;
            builder.s();
            // guess: the metrics builder builds AppConfig (IosD2dTargetSideLogger.metricsBuilder), as LauncherRestore reads it.
            AppConfig metrics = (AppConfig) builder.b;
            metrics.bitField0_ |= 8;
            metrics.icloudMediaFileSize = totalSize;
            // continue moves to the default case in this same call, which flags completion and
            // returns null.
            state = STATE_FINISHED;
            continue;
          }
          break;
        case STATE_INDEXING_DIRECTORIES_RESPONSE:
          try {
            // A reply other than operation 2 counts as a failed listing, which is logged and
            // ignored, so a missing directory does not stop indexing.
            if (packet.header.operation != 2L) {
              throw new AfcException("Couldn't fetch file list");
            }

            String[] names = AfcHelper.readStringArray(packet.payload);

            AfcHelper.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseReadDirectoryResponse", 123, "AfcHelper.java").v("List of files: ");

            for (String name : names) {
              AfcHelper.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseReadDirectoryResponse", 125, "AfcHelper.java").y("  %s", name);
            }

            // Each listed name except "." and ".." marks the path directoryPath + "/" + name as
            // present on the device.
            for (String name : names) {
              if (!name.equals(".") && !name.equals("..")) {
                pendingFiles.remove(directoryPath + "/" + name);
              }
            }
          } catch (AfcException e) {
            LOGGER.e().k(e).l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleIndexingDirectoryReadResponse", 408, "AfcStateMachine.java").y("Ignoring error: couldn't read directory (can happen if directory doesn't actually exist) %s", directoryPath);
          }

          // The directory is dropped whether or not listing succeeded, so a failure is never
          // retried.
          directoryQueue.remove();
          state = STATE_INDEXING_DIRECTORIES_REQUEST;
          continue;
        case STATE_INDEXING_FILE_INFORMATION_REQUEST:
          if (!fileInfoQueue.isEmpty()) {
            filePath = fileInfoQueue.peek();
            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleIndexingFileInfoRequest", 418, "AfcStateMachine.java").y("Requesting information about %s", filePath);
            // Operation 10 asks for information on one path, with the reply handled in the next
            // state.
            byte[] pathBytes = String.valueOf(filePath).concat("\0").getBytes(StandardCharsets.UTF_8);
            buffer.put(helper.buildPacket(10L, pathBytes, pathBytes.length));
            state = STATE_INDEXING_FILE_INFORMATION_RESPONSE;
          } else {
            state = STATE_COPYING_FILES_OPEN_REQUEST;
            continue;
          }
          break;
        case STATE_INDEXING_FILE_INFORMATION_RESPONSE:
          try {
            if (packet.header.operation != 2L) {
              throw new AfcException("Couldn't fetch file info");
            }

            // The reply is a flat key/value list; for example
            // {"st_size","123","st_ifmt","S_IFREG"} gives size 123 and type 1, and an odd trailing
            // element is dropped.
            String[] infoArray = AfcHelper.readStringArray(packet.payload);
            Map<String, String> info = new HashMap<String, String>();
            for (int i = 0; i + 1 < infoArray.length; i += 2) {
              info.put(infoArray[i], infoArray[i + 1]);
            }

            AfcHelper.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseFileInfoResponse", 141, "AfcHelper.java").y("Information about file: %s", info);

            String fileType = info.get("st_ifmt");
            String size = info.get("st_size");

            FileInfo fileInfo = new FileInfo();
            // Size is parsed before type is checked, so a missing or non-numeric st_size throws
            // NumberFormatException and the whole entry is skipped.
            fileInfo.size = Long.parseLong(size);
            fileInfo.type = -1;
            if (fileType.equals("S_IFDIR")) {
              fileInfo.type = 0;
            } else if (fileType.equals("S_IFREG")) {
              fileInfo.type = 1;
            }

            // Directories are queued for listing in the later directory phase; regular files are
            // always recorded but queued for copy only if shouldCopy allows; other types are
            // ignored.
            if (fileInfo.type == 0) {
              directoryQueue.add(filePath);
            } else if (fileInfo.type == 1) {
              fileInfo.name = filePath;
              storage.recordFile(fileInfo.name, fileInfo.name, fileInfo.size, false);

              if (storage.shouldCopy(fileInfo.name)) {
                copyQueue.add(fileInfo);
              }
            }
          } catch (NumberFormatException e) {
            LOGGER.d().k(e).l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleIndexingFileInfoResponse", 435, "AfcStateMachine.java").y("Couldn't parse information about %s", filePath);
          } catch (AfcException e) {
            LOGGER.e().k(e).l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleIndexingFileInfoResponse", 437, "AfcStateMachine.java").y("Ignoring error: couldn't get info for file (can happen if file doesn't exist) %s", filePath);
          }

          // The head is removed even after an error, so each path is asked about once.
          fileInfoQueue.remove();
          state = STATE_INDEXING_FILE_INFORMATION_REQUEST;
          continue;
        case STATE_COPYING_FILES_OPEN_REQUEST:
          LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "process", 239, "AfcStateMachine.java").w("%d files to copy", copyQueue.size());

          // The head stays queued until its close reply, and copiedBytes restarts at 0 for each
          // file.
          if (!copyQueue.isEmpty()) {
            currentFile = copyQueue.peek();
            copiedBytes = 0L;

            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileOpenRequest", 447, "AfcStateMachine.java").I("Opening file: %s (%d bytes)", currentFile.name, currentFile.size);
            byte[] pathBytes = String.valueOf(currentFile.name).concat("\0").getBytes(StandardCharsets.UTF_8);
            // The open request body is the long 1 followed by the NUL-terminated path; the packet
            // length is the buffer position, 8 plus the path bytes.
            ByteBuffer request = ByteBuffer.allocate(pathBytes.length + 8);
            request.order(ByteOrder.LITTLE_ENDIAN);
            request.putLong(1L);
            request.put(pathBytes);
            buffer.put(helper.buildPacket(13L, request.array(), request.position()));
            state = STATE_COPYING_FILES_OPEN_RESPONSE;
          } else if (mode == 3) {
            state = STATE_FINISHED;
            continue;
          } else {
            List<AbstractFlavorHandler> flavorHandlers = storage.flavorHandlers;
            for (AbstractFlavorHandler flavorHandler : flavorHandlers) {
              flavorHandler.onDatabaseCopied();
            }

            Map<String, PathEntry> entries = new HashMap<String, PathEntry>();
            for (AbstractFlavorHandler flavorHandler : flavorHandlers) {
              entries.putAll(flavorHandler.getPathEntries());
            }
            pendingFiles = entries;

            // A set removes duplicate parents, so a directory holding many entries is listed once.
            Set<String> directories = new HashSet<String>();
            for (PathEntry entry : pendingFiles.values()) {
              directories.add(new File(entry.originalPath).getParent());
            }
            directoryQueue.addAll(directories);

            state = STATE_INDEXING_DIRECTORIES_REQUEST;
            continue;
          }
          break;
        case STATE_COPYING_FILES_OPEN_RESPONSE:
          try {
            // Only operation 14 carries a handle; anything else means the source file could not be
            // opened, so the file is marked failed and skipped without a close request.
            if (packet.header.operation != 14L) {
              throw new AfcException("Couldn't open file");
            }

            long openedHandle = AfcHelper.readLong(packet.payload);
            AfcHelper.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcHelper", "parseFileOpenResponse", 182, "AfcHelper.java").x("Handle: %d", openedHandle);
            handle = openedHandle;
            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileOpenResponse", 456, "AfcStateMachine.java").x("Source file opened: %d", handle);

            startTime = System.nanoTime();
            targetFile = storage.getTargetFile(currentFile.name);
            // A target from storage is preferred; otherwise the file is placed under rootDir at
            // its source path.
            if (targetFile == null) {
              targetFile = new File(rootDir, currentFile.name); // fallback
            }
            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileOpenResponse", 469, "AfcStateMachine.java").y("Writing to %s", targetFile.getAbsolutePath());
            targetFile.getParentFile().mkdirs();
            output = new FileOutputStream(targetFile);
            state = STATE_COPYING_FILES_READ_REQUEST;
            continue;
          } catch (AfcException e) {
            LOGGER.e().k(e).l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "process", 259, "AfcStateMachine.java").y("Couldn't open file on source (can happen if the file doesn't exist): %s", currentFile.name);
            storage.markFailed(currentFile.name);
            copyQueue.remove();
            state = STATE_COPYING_FILES_OPEN_REQUEST;
            continue;
          } catch (FileNotFoundException e) {
            LOGGER.e().k(e).l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "process", 266, "AfcStateMachine.java").y("Couldn't open file on target: %s", currentFile.name);
            progressListener.recordMigrationException(4);
            storage.markFailed(currentFile.name);
            targetFile = null;
            state = STATE_COPYING_FILES_CLOSE_REQUEST;
            continue;
          }
        case STATE_COPYING_FILES_READ_REQUEST:
          // Requests at most 10 MiB per read; for example a 25,000,000-byte file is read as
          // 10485760, 10485760 and 4028480 bytes.
          if (copiedBytes < currentFile.size) {
            long toRead = Math.min(10485760L, currentFile.size - copiedBytes);
            LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileReadRequest", 476, "AfcStateMachine.java").F("Reading %d bytes (%d total more bytes to read)", toRead, currentFile.size - copiedBytes);
            chunkSize = toRead;
            receivedBytes = 0;
            ByteBuffer request = ByteBuffer.allocate(16);
            request.order(ByteOrder.LITTLE_ENDIAN);
            request.putLong(handle);
            request.putLong(toRead);
            buffer.put(helper.buildPacket(15L, request.array(), request.position()));
            state = STATE_COPYING_FILES_READ_RESPONSE;
          } else {
            state = STATE_COPYING_FILES_CLOSE_REQUEST;
            continue;
          }
          break;
        case STATE_COPYING_FILES_CLOSE_REQUEST:
          LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileCloseRequest", 510, "AfcStateMachine.java").x("Closing file %d", handle);

          // Skipped for abandoned copies; mode 3 hands the finished file to storage, while modes 2
          // and 4 record it again if it is still wanted.
          if (targetFile != null) {
            HashUtil.closeQuietly(output);
            output = null;

            if (mode == 3) {
              storage.onFileCopied(currentFile.name, targetFile, currentFile.size);
            } else if (mode == 2 || mode == 4) {
              if (storage.shouldCopy(currentFile.name)) {
                storage.recordFile(currentFile.name, currentFile.name, currentFile.size, false);
              }
            }
          }

          // Operation 20 closes the source handle; it is sent even when the target write was
          // abandoned.
          ByteBuffer request = ByteBuffer.allocate(8);
          request.order(ByteOrder.LITTLE_ENDIAN);
          request.putLong(handle);
          buffer.put(helper.buildPacket(20L, request.array(), request.position()));
          state = STATE_COPYING_FILES_CLOSE_RESPONSE;
          break;
        case STATE_COPYING_FILES_CLOSE_RESPONSE:
          LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileCloseResponse", 528, "AfcStateMachine.java").x("File closed %d", handle);
          // The file leaves the queue only after the close reply, then the next file is opened.
          copyQueue.remove();
          state = STATE_COPYING_FILES_OPEN_REQUEST;
          continue;
        case STATE_COPYING_FILES_READ_RESPONSE:
          // Scales the copied share of totalBytes onto sourceBytes; for example 50 of 200 bytes
          // with sourceBytes 1000 adds 250.
          if (mode == 3) {
            transport.add((long) ((double) bytesProcessed / (double) totalBytes * (double) sourceBytes));
          }
          reportSpeed(copiedBytes, startTime, System.nanoTime());

          // A short reply is accepted only if it is at least 16 KiB; for example 8 KiB received
          // for a 10 MiB request skips the file, while 20 KiB received leads to a new request for
          // the rest.
          if (receivedBytes < chunkSize && receivedBytes < 16 * 1024) {
            storage.markFailed(currentFile.name);
            LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ios/protocol/AfcStateMachine", "handleCopyingFileReadResponse", 497, "AfcStateMachine.java").P("Skipping item because AFC returned too small chunk (received: %d, expected: %d, item: %s)", receivedBytes, chunkSize, currentFile.name);

            // Setting copiedBytes to the size makes the next read step go straight to close, and
            // deleting the partial target with targetFile null stops it being recorded.
            copiedBytes = currentFile.size;
            HashUtil.closeQuietly(output);
            output = null;
            targetFile.delete();
            targetFile = null;
          }

          state = STATE_COPYING_FILES_READ_REQUEST;
          continue;
        // Reached as STATE_FINISHED; it returns null and asks the caller to end the state machine
        // and close the TCP connection.
        default:
          communicationState.stateMachineComplete = true;
          communicationState.closeCurrentTcpConnection = true;
          communicationState.dataReady = true;
          buffer = null;
          break;
      }
      break;
    }
    return buffer;
  }

  @Override
  public void startTransport() {
    // Reports the cumulative bytesProcessed under the phase that the mode stands for; in mode 3,
    // when either RoundedBarView flag is set, it also passes each media flavor handler to a
    // MediaFileMover.
    if (mode == 2 || mode == 4) {
      progressListener.recordAfcBytesDuringIndexing(bytesProcessed);
    } else if (mode == 3) {
      progressListener.recordAfcBytesDuringTransfer(bytesProcessed);

      if (RoundedBarView.isEnabled() || RoundedBarView.isEnabledForAll()) {
        FlavorHandlerManager manager = storage;
        Collection$_EL.stream(manager.flavorHandlers)
            .filter(flavorHandler -> flavorHandler.isMediaHandler())
            // Each moved entry's size is added to the copied bytes (SwitchConsumer kind 5).
            .forEach(new MediaFileMover(new SwitchConsumer(this, 5)));
      }
    }

    super.startTransport();
  }

  @Override
  public void stopTransport() {
    // Builds the mode 3 copy queue: entries with size 0 or less are marked failed, and the rest
    // are queued only if shouldTransfer allows.
    if (mode == 3) {
      FlavorHandlerManager manager = storage;
      for (PathEntry entry : manager.getAllPathEntries().values()) {
        if (entry.size <= 0) {
          manager.markFailed(entry.originalPath);
        } else if (manager.shouldTransfer(entry.originalPath)) {
          FileInfo fileInfo = new FileInfo();
          fileInfo.name = entry.originalPath;
          fileInfo.size = entry.size;
          copyQueue.add(fileInfo);
        }
      }

      // These two values feed the mode 3 progress scaling in the read response state.
      totalBytes = manager.getTotalBytes();
      sourceBytes = transport.totalTimeMs;
    }
  }

  @Override
  public long process(ByteBuffer read) {
    // Peeks at entireLength just past the magic, then reset restores the position, so the header
    // is still unread when transfer parses it.
    read.mark();

    read.order(ByteOrder.LITTLE_ENDIAN);
    read.position(read.position() + AfcPacketHeader.MAGIC.length);
    long length = read.getLong();

    read.reset();

    // Returns the payload length; for example an entireLength of HEADER_SIZE + 100 gives 100, and
    // an empty packet gives 0.
    return (int) (length - AfcPacketHeader.HEADER_SIZE);
  }

  @Override
  public void onReceive(ByteBuffer read) {
    try {
      // write does not move read's position, so remaining() below still gives the size of this
      // chunk.
      output.write(read.array(), read.position(), read.remaining());
    } catch (IOException e) {
      // A failed write removes the partial target and aborts the transfer with code 6.
      HashUtil.closeQuietly(output);
      output = null;
      targetFile.delete();
      targetFile = null;
      throw new PairingException("IOException in processPartial", e, 6);
    }

    // The same chunk size advances the per-request, per-file and session-wide counters.
    receivedBytes += read.remaining();
    copiedBytes += read.remaining();
    bytesProcessed += read.remaining();
  }

  @Override
  public long getExpectedLength() {
    // Only the fixed-size header is expected first; process then gives the payload length from it.
    return AfcPacketHeader.HEADER_SIZE;
  }

  @Override
  public void reset2() {}
}
