package unnamed;

import android.content.SharedPreferences;

import java.util.Optional;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Runs one device-link exchange: version exchange, device ready, hello, then either a full backup
 * request or a password round. Each call reads at most one incoming message and queues at most one
 * outgoing frame. The state survives between calls.
 */
public final class BackupRequestStateMachine extends AbstractProtocolHandler {
  private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine");
  private final int mode;
  private final SetupCompanionController driverHooks;
  int state = 0;

  public BackupRequestStateMachine(SharedPreferences preferences, String identifier,
      UsageTracker usageTracker, DeviceProfile session, int mode, SetupCompanionController driverHooks) {
    super(preferences, identifier, usageTracker, session);
    this.mode = mode;
    this.driverHooks = driverHooks;
  }

  @Override
  public final long readLength(ByteBuffer data) {
    return (long)data.getInt();
  }

  @Override
  public final long getExpectedLength() {
    return 4L;
  }

  @Override
  public final ByteBuffer process(CommunicationState cs, ByteBuffer outgoing, ByteBuffer incoming) {
    // Clears the per-call flags. Only states that need a flag set it again further down.
    cs.reset();
    cs.dataIsBinary = true;
    byte[] migratorRequest;
    if (incoming != null) {
      migratorRequest = Arrays.copyOfRange(incoming.array(), incoming.position(), incoming.limit());
    } else {
      migratorRequest = null;
    }

    // These are copied from the session on every call because reset cleared startSsl and the
    // certificates.
    cs.destinationPort = session.devicePort;
    cs.startSsl = session.useSsl;
    cs.sslCertificates = session.certificates;
    buffer = IoBuffers.allocateBuffer();
    // States that only consume input continue into the next state, which produces the output in
    // the same call. A break ends the call.
    stateLoop:
    while(true) {
      PlistArray outgoingMessage;
      switch(state) {
        case 0:
          this.transport.checkNotStopped();
          // If no message could be parsed, the state stays 0 and the same check runs on the next
          // call.
          PlistArray request = this.parseArray(migratorRequest);
          if (request != null) {
            this.assertMinimumArraySize(request, 3);
            PlistString message = (PlistString) this.getNonNullItem(0, request, PlistString.class);
            if (!message.content.equals("DLMessageVersionExchange")) {
              throw new PairingException("Expected DLMessageVersionExchange got " + message.content, 9);
            }

            PlistInteger minProtocolVersion = (PlistInteger)this.getNonNullItem(1, request, PlistInteger.class);
            int minVersion = minProtocolVersion.intValue();
            PlistInteger maxProtocolVersion = (PlistInteger)this.getNonNullItem(2, request, PlistInteger.class);
            int maxVersion = maxProtocolVersion.intValue();
            // Rejects anything above 400.0, comparing min first and then max. For example, 300.5
            // and 400.0 pass, while 400.1 and 401.0 fail.
            if (minVersion > 400 || minVersion == 400 && maxVersion > 0) {
              String versionError = String.format(Locale.US, "Max DL Supported Version = %d.%d, requested %d.%d", 400, 0, minVersion, maxVersion);
              throw new PairingException(versionError, 10);
            }

            this.state = 1;
            continue;
          }

          this.buffer = null;
          break stateLoop;
        case 1:
          this.transport.checkNotStopped();
          PlistArray versionsOk = new PlistArray(3);
          versionsOk.setValue(0, "DLMessageVersionExchange");
          versionsOk.setValue(1, "DLVersionsOk");
          versionsOk.setValue(2, 400);
          outgoingMessage = versionsOk;
          byte[] encodedVersionsOk = this.toBinaryPlist(outgoingMessage);
          // Every outgoing frame is a 4-byte length followed by the binary plist.
          this.buffer.putInt(encodedVersionsOk.length);
          this.buffer.put(encodedVersionsOk);
          // The device's reply arrives on a later call, so this state returns now.
          this.state = 2;
          break stateLoop;
        case 2:
          this.transport.checkNotStopped();
          PlistArray readyRequest = this.parseArray(migratorRequest);
          if (readyRequest != null) {
            this.assertMinimumArraySize(readyRequest, 1);
            PlistString readyMessage = (PlistString) this.getNonNullItem(0, readyRequest, PlistString.class);
            // Any other message name keeps state 2 and returns null, so the machine waits for
            // DLMessageDeviceReady.
            if (readyMessage.content.equals("DLMessageDeviceReady")) {
              this.state = 3;
              continue;
            }
          }

          this.buffer = null;
          break stateLoop;
        case 3:
          this.transport.checkNotStopped();
          outgoingMessage = new PlistArray(2);
          outgoingMessage.setValue(0, "DLMessageProcessMessage");
          PlistDict hello = new PlistDict();
          PlistArray protocolVersions = new PlistArray(2);
          // Offers 2.0 and 2.1. State 4 accepts a reply choosing either one.
          protocolVersions.setValue(0, 2.0);
          protocolVersions.setValue(1, 2.1);
          hello.putObject("SupportedProtocolVersions", protocolVersions);
          hello.putValue("MessageName", "Hello");
          outgoingMessage.setValue(1, hello);
          byte[] encodedHello = this.toBinaryPlist(outgoingMessage);
          this.buffer.putInt(encodedHello.length);
          this.buffer.put(encodedHello);
          this.state = 4;
          break stateLoop;
        case 4:
          this.transport.checkNotStopped();
          PlistArray helloResponse = this.parseArray(migratorRequest);
          if (helloResponse == null) {
            this.buffer = null;
            break stateLoop;
          }

          this.assertMinimumArraySize(helloResponse, 2);
          PlistString responseMessage = (PlistString)this.getNonNullItem(0, helloResponse, PlistString.class);
          if (!responseMessage.content.equals("DLMessageProcessMessage")) {
            throw new PairingException("Expected DLMessageProcessMessage got " + responseMessage.content, 11);
          }

          PlistDict responseDict = (PlistDict)this.getNonNullItem(1, helloResponse, PlistDict.class);
          PlistInteger errorCode = (PlistInteger) NsDictionaryUtil.getValueOrNull(responseDict, "ErrorCode");

          // A missing or zero ErrorCode counts as success.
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

          String messageName = NsDictionaryUtil.getString(responseDict, "MessageName");
          if (!(messageName.equals("Response"))) {
            String messageNameText = String.valueOf(messageName);
            throw new PairingException("Expected Response got ".concat(messageNameText), 13);
          }

          PlistInteger protocolVersion = (PlistInteger) NsDictionaryUtil.getValueOrThrow(responseDict, "ProtocolVersion");
          double requestedVersion = protocolVersion.doubleValue;
          if (requestedVersion != 2.0) {
            if (requestedVersion != 2.1) {
              String versionMismatch = String.format(Locale.US, "Versions Supported : %f, %f. Requested: %f", 2.0, 2.1, protocolVersion.doubleValue);
              throw new PairingException(versionMismatch, 14);
            }
          }

          // In mode 6, with the skip flag set, this takes the password route (states 6 to 8)
          // instead of requesting a backup.
          if (MigrateUtil.shouldSkipFullBackupDuringIndexing() && this.mode == 6) {
            this.state = 6;
            continue;
          }

          this.state = 5;
          continue;
        case 5:
          this.transport.checkNotStopped();
          PlistArray backupMessage = new PlistArray(2);
          backupMessage.setValue(0, "DLMessageProcessMessage");
          PlistDict backupRequest = new PlistDict();
          String udid = this.session.deviceUdid;
          if (udid == null) {
            throw new PairingException("DeviceUDID null in preferences", 7);
          }

          backupRequest.putValue("TargetIdentifier", udid);
          backupRequest.putValue("SourceIdentifier", udid);
          backupRequest.putValue("MessageName", "Backup");
          PlistDict options = new PlistDict();
          options.putValue("ForceFullBackup", Boolean.TRUE);
          backupRequest.putObject("Options", options);
          backupMessage.setValue(1, backupRequest);
          byte[] encodedBackup = this.toBinaryPlist(backupMessage);
          this.buffer.putInt(encodedBackup.length);
          this.buffer.put(encodedBackup);
          // The backup request is the last message. The TCP connection stays open, options are
          // kept, and the driver moves to the next state machine.
          this.state = 9;
          cs.resetOptionsBeforeChangingStateMachine = false;
          cs.closeCurrentTcpConnection = false;
          cs.stateMachineComplete = true;
          break stateLoop;
        case 6:
          this.transport.checkNotStopped();
          PlistArray passwordMessage = new PlistArray(2);
          passwordMessage.setValue(0, "DLMessageProcessMessage");
          PlistDict passwordRequest = new PlistDict();
          DeviceProfile profile = this.session;
          String targetUdid = profile.deviceUdid;
          if (targetUdid == null) {
            throw new PairingException("DeviceUDID null in preferences", 7);
          }

          // The stored password is sent as both old and new value. The reply in state 7 reports
          // whether the device accepted it.
          passwordRequest.putValue("MessageName", "ChangePassword");
          passwordRequest.putValue("TargetIdentifier", targetUdid);

          try {
            byte[] passwordBytes = (new String(profile.password)).getBytes(StandardCharsets.UTF_8);
            PlistString password = new PlistString(passwordBytes, 0, passwordBytes.length, "UTF-8");
            passwordRequest.putObject("NewPassword", password);
            passwordRequest.putObject("OldPassword", password);
            passwordMessage.setValue(1, passwordRequest);
          } catch (UnsupportedEncodingException e) {
            // Raised only by the PlistString constructor, which declares the encoding exception.
            throw new PairingException("Input password cannot encode to UTF-8 format", e, 81);
          }
          byte[] encodedPassword = this.toBinaryPlist(passwordMessage);
          this.buffer.putInt(encodedPassword.length);
          this.buffer.put(encodedPassword);
          this.state = 7;
          break stateLoop;
        case 7:
          this.transport.checkNotStopped();
          PlistArray passwordResponse = this.parseArray(migratorRequest);
          // Unlike the earlier receive states, a missing reply here fails with code 122 instead of
          // waiting.
          if (passwordResponse == null) {
            throw new PairingException("root is null", 122);
          }

          // 1: unexpected response, 2: password accepted, 3: wrong password, 4: download request
          int responseKind;
          this.assertMinimumArraySize(passwordResponse, 2);
          PlistString responseType = (PlistString)this.getNonNullItem(0, passwordResponse, PlistString.class);
          if (responseType.content.equals("DLMessageProcessMessage")) {
            PlistDict statusDict = (PlistDict)this.getNonNullItem(1, passwordResponse, PlistDict.class);
            PlistInteger statusCode = (PlistInteger) NsDictionaryUtil.getValueOrNull(statusDict, "ErrorCode");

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
          } else if (responseType.content.equals("DLMessageDownloadFiles")) {
            responseKind = 4;
          } else {
            responseKind = 1;
          }

          switch(responseKind) {
            case 2:
              ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 203, "BackupRequestStateMachine.java")).log("User inputs a correct password");
              SetupCompanionController acceptedHooks = this.driverHooks;
              // Both password outcomes post a migration step to the companion's executor and then
              // go to disconnect. Only the step code differs.
              MigrationStepRunnable acceptedStep = new MigrationStepRunnable(acceptedHooks.context, 18);
              ((ExecutorService) acceptedHooks.migrationStateStore).execute(acceptedStep);
              this.state = 8;
              continue;
            case 3:
              ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 209, "BackupRequestStateMachine.java")).log("User inputs a wrong password");
              SetupCompanionController rejectedHooks = this.driverHooks;
              MigrationStepRunnable rejectedStep = new MigrationStepRunnable(rejectedHooks.context, 15);
              ((ExecutorService) rejectedHooks.migrationStateStore).execute(rejectedStep);
              this.state = 8;
              continue;
            case 4:
              TcpConnection tcpClient = cs.tcpClient;
              PlistArray downloadRequest = this.parseArray(migratorRequest);
              if (downloadRequest == null) {
                throw new PairingException("root is null", 122);
              }

              this.assertMinimumArraySize(downloadRequest, 2);
              Optional downloadResponse;
              if (((PlistString) this.getNonNullItem(0, downloadRequest, PlistString.class)).content.equals("DLMessageDownloadFiles")) {
                ByteBuffer ack = IoBuffers.allocateBuffer();

                try {
                  // Four zero bytes go straight out on the TCP client, ahead of the status reply
                  // that travels in the returned buffer.
                  tcpClient.send(ack.put(new byte[] {0, 0, 0, 0}));
                } catch (InterruptedException e) {
                  throw new PairingException("root is null", e, 122);
                }

                // The requested file name is the first string in the array at index 1.
                String requestedFile = ((PlistString) this.getNonNullItem(0, (PlistArray) this.getNonNullItem(1, downloadRequest, PlistArray.class), PlistString.class)).content;

                // Answers that the requested file does not exist.
                PlistArray statusResponse = new PlistArray(4);
                statusResponse.setValue(0, "DLMessageStatusResponse");
                statusResponse.setValue(1, -13);
                statusResponse.setValue(2, "Multi status");
                PlistDict fileError = new PlistDict();
                fileError.putValue("DLFileErrorString", "No such file or directory");
                fileError.putValue("DLFileErrorCode", -6);
                PlistDict fileErrors = new PlistDict();
                fileErrors.putObject(requestedFile, fileError);
                statusResponse.setValue(3, fileErrors);
                downloadResponse = Optional.of(this.toBinaryPlist(statusResponse));
              } else {
                downloadResponse = Optional.empty();
              }

              if (downloadResponse.isPresent()) {
                byte[] encodedStatus = (byte[])downloadResponse.get();
                this.buffer.putInt(encodedStatus.length);
                this.buffer.put(encodedStatus);
                // The state stays 7, so the next message is again read as a password reply.
                cs.disconnecting = false;
                break stateLoop;
              }

              ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 223, "BackupRequestStateMachine.java")).log("Receive download file request, but failed to generate download file response");
              this.state = 8;
              continue;
            default:
              ((LogBuilder) ((LogBuilder) logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/BackupRequestStateMachine", "process", 230, "BackupRequestStateMachine.java")).log("Verify password returns unexpected response");
              this.state = 8;
              continue;
          }
        // Reached only from the password outcomes. It queues the disconnect and marks it in cs.
        case 8:
          this.transport.checkNotStopped();
          PlistArray disconnect = new PlistArray(2);
          disconnect.setValue(0, "DLMessageDisconnect");
          disconnect.setValue(1, "___EmptyParameterString___");
          outgoingMessage = disconnect;
          byte[] encodedDisconnect = this.toBinaryPlist(outgoingMessage);
          this.buffer.putInt(encodedDisconnect.length);
          this.buffer.put(encodedDisconnect);
          this.state = 9;
          cs.disconnecting = true;
          break stateLoop;
        // State 9 and above: nothing more to send, and the machine reports completion.
        default:
          this.transport.checkNotStopped();
          cs.stateMachineComplete = true;
          this.buffer = null;
          break stateLoop;
      }
    }

    return this.buffer;
  }
}
