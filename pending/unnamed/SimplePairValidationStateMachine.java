/*
 * Runs a step-driven exchange with a device and keeps its position in the step field between calls
 * to transfer. With a stored profile, it sends a start-session request, then upgrades the current
 * TCP connection to SSL, then reads disk usage, then sends a value query and two encryption
 * queries. Without a stored profile, it asks for pairing and ends. Each call runs steps until one
 * writes a request, which is returned, and the reply is handled by the next step on the following
 * call. When the encryption check succeeds, escrowSource is notified and the state marks data
 * ready.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.Optional;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Checks the stored pair record, then queries the device for its data capacity and encryption
 * settings.
 */
public final class SimplePairValidationStateMachine extends AbstractProtocolHandler {

  private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i(
      "com/google/android/apps/pixelmigrate/migrate/ios/protocol/"
          + "SimplePairValidationStateMachine");

  /**
   * Persists across transfer calls, so a reply is handled by the step after the one that sent the
   * request. It is reset to 0 both when pairing is requested and when the sequence ends, so the
   * next call starts over from the profile lookup.
   */
  private int step;
  private final PairingContext escrowSource;
  private final MigrateSession diskUsageTracker;

  public SimplePairValidationStateMachine(
      SharedPreferences prefs,
      String serial,
      TransferTask task,
      DeviceInfo deviceInfo,
      PairingContext escrowSource,
      MigrateSession diskUsageTracker) {
    super(prefs, serial, task, deviceInfo);
    this.step = 0;
    this.escrowSource = Objects.requireNonNull(escrowSource);
    this.diskUsageTracker = diskUsageTracker;
  }

  @Override
  public final long process(ByteBuffer input) {
    return input.getInt();
  }

  @Override
  public final long getExpectedLength() {
    return 4;
  }

  @Override
  public final ByteBuffer transfer(
      CommunicationState communicationState, ByteBuffer output, ByteBuffer input) {
    communicationState.reset();
    String inputMessage = null;
    if (input != null) {
      // array() needs an array-backed buffer, and only the bytes from position onward are decoded
      // as the reply text.
      inputMessage =
          new String(input.array(), input.position(), input.remaining(), StandardCharsets.UTF_8);
    }
    communicationState.destinationPort = 62078;
    outputBuffer = ArgumentChecker.allocateBuffer();
    // Reply-handling steps use a plain break to run the next step within the same call, while
    // request-writing steps use break stepLoop to return the request and wait for the reply.
    stepLoop:
    while (true) {
      switch (this.step) {
        case 0:
          // Reuse a stored pair record if there is one.
          String profileJson = this.getDeviceProfile(serial);
          if (profileJson != null) {
            this.session.loadFromJson(profileJson);
            this.step = 3;
          } else {
            this.step = 2;
          }
          break;
        case 1:
          try {
            if (isValidatePairRequest(inputMessage)) {
              this.step = 3;
            } else {
              this.step = 2;
            }
          } catch (RestoreException e) {
            this.step = 2;
          }
          break;
        case 2:
          // No usable pair record: ask for pairing.
          outputBuffer = null;
          // No request is returned here, and the pending PAIR action plus the closed connection
          // hand control back to the caller.
          communicationState.pendingResponse = Optional.of(PendingAction.PAIR);
          communicationState.stateMachineComplete = true;
          communicationState.closeCurrentTcpConnection = true;
          this.step = 0;
          break stepLoop;
        case 3:
          this.step = 4;
          byte[] request = this.getStartSessionRequest().getBytes(StandardCharsets.UTF_8);
          // Each request is framed as its byte length followed by the UTF-8 bytes, so the length
          // counts bytes, not characters.
          outputBuffer.putInt(request.length);
          outputBuffer.put(request);
          break stepLoop;
        case 4:
          if (handleStartSession(inputMessage)) {
            // On success, the secure session runs over the existing TCP connection: its source
            // port moves to sslThroughExistingTcp, and sourcePort is cleared to -1. Disk usage is
            // queried next, before the value query in step 5.
            this.step = 11;
            communicationState.startSsl = true;
            communicationState.sslThroughExistingTcp = communicationState.sourcePort;
            communicationState.sourcePort = -1;
            communicationState.sslCertificates = session.certificates;
          } else {
            throw new RestoreException("Empty response for start session", 45);
          }
          break;
        case 5:
          this.step = 6;
          byte[] getValueRequest = this.getValueRequest().getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(getValueRequest.length);
          outputBuffer.put(getValueRequest);
          break stepLoop;
        case 6:
          if (handleGetValue(inputMessage)) {
            this.step = 7;
          } else {
            throw new RestoreException("Empty response for GET_VALUE_RESPONSE", 44);
          }
          break;
        case 7:
          this.step = 8;
          byte[] willEncryptRequest = this.willEncryptRequest().getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(willEncryptRequest.length);
          outputBuffer.put(willEncryptRequest);
          break stepLoop;
        case 8:
          if (handleWillEncrypt(inputMessage)) {
            this.step = 9;
          } else {
            throw new RestoreException("Empty response for willEncrypt backup", 43);
          }
          break;
        case 9:
          this.step = 10;
          byte[] requiresEncryptionRequest =
                  this.requiresEncryptionRequest().getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(requiresEncryptionRequest.length);
          outputBuffer.put(requiresEncryptionRequest);
          break stepLoop;
        case 10:
          if (handleRequiresEncryption(inputMessage)) {
            // Step 13 has no case, so the next loop pass falls to default and finishes the
            // sequence.
            this.step = 13;
            escrowSource.onSessionReady();
          } else {
            throw new RestoreException("Empty response for requiresEncryption", 46);
          }
          break;
        case 11:
          this.step = 12;
          PlistDict dict = new PlistDict();
          dict.putString("Label", "usbmuxd");
          dict.putString("Request", "GetValue");
          dict.putString("Domain", "com.apple.disk_usage");
          // A NUL terminator is appended before encoding, so the length prefix includes that byte.
          byte[] dictMessage = dict.toXml().concat("\0").getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(dictMessage.length);
          outputBuffer.put(dictMessage);
          break stepLoop;
        case 12:
          // Parse failures are only logged, so the sequence continues to step 5 whatever this
          // reply holds.
          parseDiskUsageResponse(inputMessage);
          this.step = 5;
          break;
        default:
          // Reached only through step 13, after all queries have succeeded.
          outputBuffer = null;
          communicationState.stateMachineComplete = true;
          communicationState.closeCurrentTcpConnection = true;
          communicationState.dataReady = true;
          this.step = 0;
          break stepLoop;
      }
    }
    return outputBuffer;
  }

  /**
   * Parses the response of device disk usage. If the info cannot be read, the failure is only
   * logged.
   */
  private void parseDiskUsageResponse(String inputMessage) {
    PlistDict dict = parseDictionary(inputMessage);
    try {
      // Only a reply whose Request field is GetValue is read, and a null dictionary skips straight
      // to the final log.
      if (dict != null && PlistUtil.getString(dict, "Request").equals("GetValue")) {
        PlistDict diskDict = (PlistDict) PlistUtil.getValueOrThrow(dict, "Value");
        PlistInteger totalCapacity =
            (PlistInteger) PlistUtil.getValueOrThrow(diskDict, "TotalDataCapacity");
        // For example, a total of 128000 and an available amount of 28000 give a used figure of
        // 100000 passed to recordDataCapacity. The total itself is not recorded when it equals
        // Long.MAX_VALUE.
        this.session.maxWait = totalCapacity.longValue();
        if (session.maxWait != Long.MAX_VALUE) {
          diskUsageTracker.recordTotalDataCapacity(session.maxWait);
        }
        PlistInteger availableBytes =
            (PlistInteger) PlistUtil.getValueOrThrow(diskDict, "AmountDataAvailable");
        diskUsageTracker.recordDataCapacity(session.maxWait - availableBytes.longValue());
        return;
      }
    } catch (RestoreException e) {
      ErrorLogger.logWithCause(logger.e(), "Cannot get total data capacity from source",
          "com/google/android/apps/pixelmigrate/migrate/ios/protocol/"
              + "SimplePairValidationStateMachine",
          "parseDiskUsageResponse",
          '\u0120',
          "SimplePairValidationStateMachine.java",
          e);
    }
    // Reached only when reading did not complete, either without an exception or after one was
    // logged above.
    logger.e().l(
        "com/google/android/apps/pixelmigrate/migrate/ios/protocol/"
            + "SimplePairValidationStateMachine",
        "process",
        228,
        "SimplePairValidationStateMachine.java")
            .v("Cannot get total data capacity");
  }
}
