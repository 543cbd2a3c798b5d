/*
 * Drives a backup-request exchange with the peer device. Each call to transfer advances it by one
 * step. A call parses the peer's latest binary property-list message when the current state
 * expects one, then either moves on within the same call or writes one length-prefixed outgoing
 * message into buffer and returns it. The int field state carries progress between calls. The
 * exchange runs a version handshake, waits for DLMessageDeviceReady, sends Hello and checks the
 * Response. It then requests a full backup or, in mode 6 under the indexing flag, checks the
 * passcode and reports the result to driverHooks before disconnecting.
 */
package unnamed;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSString;

import android.content.SharedPreferences;

import java.util.Optional;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class BackupRequestStateMachine extends AbstractProtocolHandler {
  private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine");
  /**
   * Chooses the branch after Hello: the value 6, together with
   * MigrateUtil.shouldSkipFullBackupDuringIndexing(), leads to the password check instead of the
   * backup request.
   */
  private final int mode;
  /**
   * Receives the password outcome: its migrationStateStore is used as an ExecutorService to run a
   * MigrationStepRunnable with step 18 for a correct passcode and step 15 for a wrong one.
   */
  private final SetupCompanionController driverHooks;
  /**
   * Current step, 0 to 9, kept across transfer calls; a value matched by no case (9 after the
   * final message) marks the machine complete and yields null.
   */
  int state = 0;

  public BackupRequestStateMachine(SharedPreferences preferences, String identifier,
      UsageTracker usageTracker, DeviceProfile session, int mode, SetupCompanionController driverHooks) {
    super(preferences, identifier, usageTracker, session);
    this.mode = mode;
    this.driverHooks = driverHooks;
  }

  @Override
  public final long process(ByteBuffer data) {
    // Reads the next 4 bytes at the buffer's position as an int and widens it, so a prefix with
    // the top bit set comes out negative.
    return (long)data.getInt();
  }

  @Override
  public final long getExpectedLength() {
    // Matches the single int that process reads as the length prefix.
    return 4L;
  }

  @Override
  public final ByteBuffer transfer(CommunicationState cs, ByteBuffer outgoing, ByteBuffer incoming) {
    // Clears the options left by the previous step (SSL flags, certificates, completion flags,
    // error code) before this step sets its own.
    cs.reset();
    cs.dataIsBinary = true;
    byte[] migratorRequest;
    if (incoming != null) {
      // Copies only the unread part, from position to limit, straight from the backing array, so
      // the incoming buffer must be array-backed.
      migratorRequest = Arrays.copyOfRange(incoming.array(), incoming.position(), incoming.limit());
    } else {
      migratorRequest = null;
    }

    // Takes this step's connection settings from the session: the destination port from
    // retryCount, and the SSL start and certificates from hasCache and certificates.
    cs.destinationPort = session.retryCount;
    cs.startSsl = session.hasCache;
    cs.sslCertificates = session.certificates;
    // A new buffer each call; sending states write a 4-byte length and then the encoded plist, and
    // receiving states that fail set it back to null.
    buffer = BufferPool.allocateMarked();
    // A receiving state that accepts its message sets the next state and continues, so the
    // following sending state builds its reply in the same call; each sending state breaks out
    // after one message.
    stateLoop:
    while(true) {
      NSArray outgoingMessage;
      switch(state) {
        case 0:
          this.transport.stop();
          NSArray request = this.parseArray(migratorRequest);
          if (request != null) {
            // Needs three items: the message name, a minimum version and a maximum version.
            this.assertMinimumArraySize(request, 3);
            NSString message = this.getNonNullItem(0, request, NSString.class);
            if (!message.getContent().equals("DLMessageVersionExchange")) {
              throw new PairingException("Expected DLMessageVersionExchange got " + message.getContent(), 9);
            }

            NSNumber minProtocolVersion = this.getNonNullItem(1, request, NSNumber.class);
            int minVersion = minProtocolVersion.intValue();
            NSNumber maxProtocolVersion = this.getNonNullItem(2, request, NSNumber.class);
            int maxVersion = maxProtocolVersion.intValue();
            // Accepts a minimum below 400, or exactly 400 with a second number of 0. For example,
            // 300/100 and 400/0 pass, while 400/1 and 401/0 throw code 10.
            if (minVersion > 400 || minVersion == 400 && maxVersion > 0) {
              String versionError = String.format(Locale.US, "Max DL Supported Version = %d.%d, requested %d.%d", 400, 0, minVersion, maxVersion);
              throw new PairingException(versionError, 10);
            }

            // Goes straight to state 1, so the DLVersionsOk reply is built in this same call.
            this.state = 1;
            continue;
          }

          // No parsable request: the call returns null and state stays 0, so the next call retries
          // the version exchange.
          this.buffer = null;
          break stateLoop;
        case 1:
          this.transport.stop();
          NSArray versionsOk = new NSArray(3);
          versionsOk.setValue(0, "DLMessageVersionExchange");
          versionsOk.setValue(1, "DLVersionsOk");
          versionsOk.setValue(2, 400);
          outgoingMessage = versionsOk;
          byte[] encodedVersionsOk = this.toBinaryPlist(outgoingMessage);
          // The prefix is the plist's byte count, the same framing that process decodes on the
          // receive side.
          this.buffer.putInt(encodedVersionsOk.length);
          this.buffer.put(encodedVersionsOk);
          this.state = 2;
          break stateLoop;
        case 2:
          this.transport.stop();
          NSArray readyRequest = this.parseArray(migratorRequest);
          if (readyRequest != null) {
            this.assertMinimumArraySize(readyRequest, 1);
            NSString readyMessage = this.getNonNullItem(0, readyRequest, NSString.class);
            // Only DLMessageDeviceReady moves on; the next state sends Hello in this same call.
            if (readyMessage.getContent().equals("DLMessageDeviceReady")) {
              this.state = 3;
              continue;
            }
          }

          // Other message names, and input that does not parse, return null and keep state 2, so
          // the next message is checked again.
          this.buffer = null;
          break stateLoop;
        case 3:
          this.transport.stop();
          // Hello offers protocol versions 2.0 and 2.1 inside a DLMessageProcessMessage wrapper;
          // state 4 then requires the peer to pick one of them.
          outgoingMessage = new NSArray(2);
          outgoingMessage.setValue(0, "DLMessageProcessMessage");
          NSDictionary hello = new NSDictionary();
          NSArray protocolVersions = new NSArray(2);
          protocolVersions.setValue(0, 2.0);
          protocolVersions.setValue(1, 2.1);
          hello.put("SupportedProtocolVersions", protocolVersions);
          hello.put("MessageName", "Hello");
          outgoingMessage.setValue(1, hello);
          byte[] encodedHello = this.toBinaryPlist(outgoingMessage);
          this.buffer.putInt(encodedHello.length);
          this.buffer.put(encodedHello);
          this.state = 4;
          break stateLoop;
        case 4:
          this.transport.stop();
          NSArray helloResponse = this.parseArray(migratorRequest);
          // A null parse returns null and keeps state 4; a reply that parses but has the wrong
          // shape throws instead.
          if (helloResponse == null) {
            this.buffer = null;
            break stateLoop;
          }

          this.assertMinimumArraySize(helloResponse, 2);
          NSString responseMessage = this.getNonNullItem(0, helloResponse, NSString.class);
          if (!responseMessage.getContent().equals("DLMessageProcessMessage")) {
            throw new PairingException("Expected DLMessageProcessMessage got " + responseMessage.getContent(), 11);
          }

          NSDictionary responseDict = this.getNonNullItem(1, helloResponse, NSDictionary.class);
          NSNumber errorCode = (NSNumber) NsDictionaryUtil.getValueOrNull(responseDict, "ErrorCode");

          // An absent ErrorCode or 0 means success. Any other value throws code 12; for example,
          // ErrorCode 5 gives "ErrorCode: 5.", joined with ErrorDescription by HashUtil.concat
          // when a description is present.
          if (errorCode != null && errorCode.intValue() != 0) {
            String errorDescription = NsDictionaryUtil.getStringOrNull(responseDict, "ErrorDescription");
            String errorCodeStr = String.format(Locale.US, "ErrorCode: %d.", errorCode.intValue());
            String errorText;
            if (errorDescription != null) {
              errorText = HashUtil.concat(errorDescription, errorCodeStr, " Error Description: ");
            } else {
              errorText = errorCodeStr;
            }

            throw new PairingException(errorText, 12);
          }

          // MessageName is required here; anything but Response throws code 13.
          String messageName = NsDictionaryUtil.getString(responseDict, "MessageName");
          if (!(messageName.equals("Response"))) {
            String messageNameText = String.valueOf(messageName);
            throw new PairingException("Expected Response got ".concat(messageNameText), 13);
          }

          NSNumber protocolVersion = (NSNumber) NsDictionaryUtil.getValueOrThrow(responseDict, "ProtocolVersion");
          double requestedVersion = protocolVersion.doubleValue();
          // Compared exactly against the two values offered in Hello; for example, 2.1 passes,
          // while 2.2 or 3.0 throws code 14.
          if (requestedVersion != 2.0) {
            if (requestedVersion != 2.1) {
              String versionMismatch = String.format(Locale.US, "Versions Supported : %f, %f. Requested: %f", 2.0, 2.1, protocolVersion.doubleValue());
              throw new PairingException(versionMismatch, 14);
            }
          }

          // Mode 6 goes to the password check only when the indexing flag is set; every other case
          // sends the full backup request.
          if (MigrateUtil.shouldSkipFullBackupDuringIndexing() && this.mode == 6) {
            this.state = 6;
            continue;
          }

          this.state = 5;
          continue;
        case 5:
          this.transport.stop();
          NSArray backupMessage = new NSArray(2);
          backupMessage.setValue(0, "DLMessageProcessMessage");
          NSDictionary backupRequest = new NSDictionary();
          String udid = this.session.deviceUdid;
          // Both identifiers are the session's device UDID, and a missing UDID throws code 7
          // before anything is written.
          if (udid == null) {
            throw new PairingException("DeviceUDID null in preferences", 7);
          }

          backupRequest.put("TargetIdentifier", udid);
          backupRequest.put("SourceIdentifier", udid);
          backupRequest.put("MessageName", "Backup");
          NSDictionary options = new NSDictionary();
          options.put("ForceFullBackup", Boolean.TRUE);
          backupRequest.put("Options", options);
          backupMessage.setValue(1, backupRequest);
          byte[] encodedBackup = this.toBinaryPlist(backupMessage);
          this.buffer.putInt(encodedBackup.length);
          this.buffer.put(encodedBackup);
          // The backup request is the last message. State 9 makes any later call return null, and
          // the flags tell the caller to keep the TCP connection and not to reset options when
          // switching to the next state machine.
          this.state = 9;
          cs.resetOptionsBeforeChangingStateMachine = false;
          cs.closeCurrentTcpConnection = false;
          cs.stateMachineComplete = true;
          break stateLoop;
        case 6:
          this.transport.stop();
          NSArray passwordMessage = new NSArray(2);
          passwordMessage.setValue(0, "DLMessageProcessMessage");
          NSDictionary passwordRequest = new NSDictionary();
          DeviceProfile profile = this.session;
          String targetUdid = profile.deviceUdid;
          if (targetUdid == null) {
            throw new PairingException("DeviceUDID null in preferences", 7);
          }

          // The passcode goes in as both old and new password; state 7 reads ErrorCode 207 in the
          // reply as a wrong password.
          passwordRequest.put("MessageName", "ChangePassword");
          passwordRequest.put("TargetIdentifier", targetUdid);

          try {
            byte[] passwordBytes = (new String(profile.passcode)).getBytes(StandardCharsets.UTF_8);
            NSString password = new NSString(passwordBytes, 0, passwordBytes.length, "UTF-8");
            passwordRequest.put("NewPassword", password);
            passwordRequest.put("OldPassword", password);
            passwordMessage.setValue(1, passwordRequest);
          } catch (UnsupportedEncodingException e) {
            throw new PairingException("Input password cannot encode to UTF-8 format", e, 81);
          }
          byte[] encodedPassword = this.toBinaryPlist(passwordMessage);
          this.buffer.putInt(encodedPassword.length);
          this.buffer.put(encodedPassword);
          // The next call reads the peer's answer to the password request.
          this.state = 7;
          break stateLoop;
        case 7:
          this.transport.stop();
          NSArray passwordResponse = this.parseArray(migratorRequest);
          if (passwordResponse == null) {
            // Unlike the earlier receiving states, a missing reply here is an error (code 122),
            // not a retry.
            throw new PairingException("root is null", 122);
          }

          // 1: unexpected response, 2: password accepted, 3: wrong password, 4: download request
          int responseKind;
          this.assertMinimumArraySize(passwordResponse, 2);
          NSString responseType = this.getNonNullItem(0, passwordResponse, NSString.class);
          // Sorting: DLMessageProcessMessage with no or zero ErrorCode must name Response and is
          // kind 2, ErrorCode 207 is 3, and any other code is 1. DLMessageDownloadFiles is 4, and
          // any other name is 1.
          if (responseType.getContent().equals("DLMessageProcessMessage")) {
            NSDictionary statusDict = this.getNonNullItem(1, passwordResponse, NSDictionary.class);
            NSNumber statusCode = (NSNumber) NsDictionaryUtil.getValueOrNull(statusDict, "ErrorCode");

            if (statusCode == null || statusCode.intValue() == 0) {
              String statusName = NsDictionaryUtil.getString(statusDict, "MessageName");
              if (!statusName.equals("Response")) {
                String statusNameText = String.valueOf(statusName);
                throw new PairingException("Expected Response got ".concat(statusNameText), 122);
              }

              responseKind = 2;
            } else if (statusCode.intValue() == 207) {
              responseKind = 3;
            } else {
              responseKind = 1;
            }
          } else if (responseType.getContent().equals("DLMessageDownloadFiles")) {
            responseKind = 4;
          } else {
            responseKind = 1;
          }

          switch(responseKind) {
            case 2:
              ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 203, "BackupRequestStateMachine.java")).log("User inputs a correct password");
              SetupCompanionController acceptedHooks = this.driverHooks;
              // Step 18 reports an accepted passcode through the hooks' executor; state 8 then
              // builds the disconnect in this same call.
              MigrationStepRunnable acceptedStep = new MigrationStepRunnable(acceptedHooks.context, 18);
              ((ExecutorService) acceptedHooks.migrationStateStore).execute(acceptedStep);
              this.state = 8;
              continue;
            case 3:
              ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 209, "BackupRequestStateMachine.java")).log("User inputs a wrong password");
              SetupCompanionController rejectedHooks = this.driverHooks;
              // Step 15 reports a rejected passcode; the call then goes on to the disconnect.
              MigrationStepRunnable rejectedStep = new MigrationStepRunnable(rejectedHooks.context, 15);
              ((ExecutorService) rejectedHooks.migrationStateStore).execute(rejectedStep);
              this.state = 8;
              continue;
            case 4:
              // The peer may ask for files before answering; such a request is answered both on
              // the raw cs.tcpClient and in the returned buffer.
              TcpConnection tcpClient = cs.tcpClient;
              NSArray downloadRequest = this.parseArray(migratorRequest);
              if (downloadRequest == null) {
                throw new PairingException("root is null", 122);
              }

              this.assertMinimumArraySize(downloadRequest, 2);
              Optional downloadResponse;
              if (this.getNonNullItem(0, downloadRequest, NSString.class).getContent().equals("DLMessageDownloadFiles")) {
                ByteBuffer ack = BufferPool.allocateMarked();

                try {
                  // Four zero bytes go out on the raw connection before the status reply; an
                  // interrupt is rethrown as code 122.
                  tcpClient.send(ack.put(new byte[] {0, 0, 0, 0}));
                } catch (InterruptedException e) {
                  throw new PairingException("root is null", e, 122);
                }

                // The first entry of the file array in item 1 is the name reported back as
                // missing.
                String requestedFile = this.getNonNullItem(0, this.getNonNullItem(1, downloadRequest, NSArray.class), NSString.class).getContent();

                // A multi-status (-13) reply whose one per-file entry carries error -6, "No such
                // file or directory", for the requested file.
                NSArray statusResponse = new NSArray(4);
                statusResponse.setValue(0, "DLMessageStatusResponse");
                statusResponse.setValue(1, -13);
                statusResponse.setValue(2, "Multi status");
                NSDictionary fileError = new NSDictionary();
                fileError.put("DLFileErrorString", "No such file or directory");
                fileError.put("DLFileErrorCode", -6);
                NSDictionary fileErrors = new NSDictionary();
                fileErrors.put(requestedFile, fileError);
                statusResponse.setValue(3, fileErrors);
                downloadResponse = Optional.of(this.toBinaryPlist(statusResponse));
              } else {
                downloadResponse = Optional.empty();
              }

              if (downloadResponse.isPresent()) {
                byte[] encodedStatus = (byte[])downloadResponse.get();
                this.buffer.putInt(encodedStatus.length);
                this.buffer.put(encodedStatus);
                // State stays 7, so the peer's next reply after the refused download is sorted
                // again on the next call.
                cs.disconnecting = false;
                break stateLoop;
              }

              ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 223, "BackupRequestStateMachine.java")).log("Receive download file request, but failed to generate download file response");
              // With no reply to send, the exchange ends with the disconnect in this same call.
              this.state = 8;
              continue;
            default:
              ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 230, "BackupRequestStateMachine.java")).log("Verify password returns unexpected response");
              this.state = 8;
              continue;
          }
        case 8:
          this.transport.stop();
          NSArray disconnect = new NSArray(2);
          disconnect.setValue(0, "DLMessageDisconnect");
          disconnect.setValue(1, "___EmptyParameterString___");
          outgoingMessage = disconnect;
          byte[] encodedDisconnect = this.toBinaryPlist(outgoingMessage);
          this.buffer.putInt(encodedDisconnect.length);
          this.buffer.put(encodedDisconnect);
          // State 9 makes the next call flag completion and return null; disconnecting marks this
          // reply as the session's last message.
          this.state = 9;
          cs.disconnecting = true;
          break stateLoop;
        default:
          this.transport.stop();
          // Reached with state 9 or any unmatched value: completion is flagged and nothing is
          // sent.
          cs.stateMachineComplete = true;
          this.buffer = null;
          break stateLoop;
      }
    }

    return this.buffer;
  }
}
