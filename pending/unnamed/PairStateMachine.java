package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import unnamed.Preconditions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/** Pairing State Machine in charge of pairing the iOS device */
public final class PairStateMachine extends AbstractProtocolHandler {

  private static final Logger3 logger =
      Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/protocol/PairStateMachine");

  private int state = 0;

  private final PairingContext pairingContext;

  public PairStateMachine(SharedPreferences sharedPreferences, String serialNumber,
      UsageTracker usageTracker, DeviceProfile deviceProfile, PairingContext pairingContext) {
    super(sharedPreferences, serialNumber, usageTracker, deviceProfile);
    this.pairingContext = (PairingContext) Preconditions.checkNotNull(pairingContext);
  }

  /** Reads the length prefix of a reply. */
  @Override
  public final long process(ByteBuffer buffer) {
    return (long) buffer.getInt();
  }

  @Override
  public final long getExpectedLength() {
    return 4L;
  }

  private String getPairingRequest() {
    CertificateBundle deviceKeys;
    PlistDict plistDict = new PlistDict();
    plistDict.set("Label", "usbmuxd");
    PlistDict pairRecordDict = new PlistDict();
    try {
      pairRecordDict.put("DeviceCertificate", new PlistBinary(Base64.encodeToString(CertificateUtils.encodePem(
          "CERTIFICATE",
          (deviceKeys = session.certificates).deviceCertificate.getEncoded()).getBytes(
              StandardCharsets.UTF_8), Base64.DEFAULT)));
      pairRecordDict.put("HostCertificate", new PlistBinary(Base64.encodeToString(CertificateUtils.encodePem(
          "CERTIFICATE",
          deviceKeys.hostCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
      pairRecordDict.put("RootCertificate", new PlistBinary(Base64.encodeToString(CertificateUtils.encodePem(
          "CERTIFICATE",
          deviceKeys.rootCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8),
              Base64.DEFAULT)));
      pairRecordDict.set("SystemBUID", getPref("system_buid"));
      pairRecordDict.set("HostID", getPref("host_id"));
      plistDict.put("PairRecord", pairRecordDict);
      plistDict.set("Request", "Pair");
      plistDict.set("ProtocolVersion", "2");
      PlistDict pairingOptionsDict = new PlistDict();
      pairingOptionsDict.set("ExtendedPairingErrors", Boolean.TRUE);
      plistDict.put("PairingOptions", pairingOptionsDict);
    } catch (CertificateEncodingException certCreationException) {
      throw new PairingException("Error encoding the certificate as PEM in getPairingRequest",
          certCreationException, 32);
    } catch (IOException iOException) {
      throw new PairingException("IOException in getPairingRequest", iOException, 33);
    }
    return plistDict.toXml().concat("\u0000");
  }

  /**
   * Advances the pairing handshake with the received response and returns the next request to
   * send, or null when there is nothing to send.
   */
  @Override
  public final ByteBuffer transfer(CommunicationState communicationState, ByteBuffer buffer,
      ByteBuffer inputBuffer) {
    communicationState.reset();
    String response = null;
    if (inputBuffer != null) {
      response = new String(inputBuffer.array(), inputBuffer.position(),
          inputBuffer.remaining(), StandardCharsets.UTF_8);
    }
    communicationState.destinationPort = 62078;
    outputBuffer = BufferUtil.allocateBuffer();
    stateLoop : while (true) {
      switch (this.state) {
        case 0: {
          this.transport.flush();
          String storedProfile = getDeviceProfile(serial);
          if (storedProfile != null) {
            session.loadFromJson(storedProfile);
            this.state = 10;
            ((LogBuilder) ((LogBuilder) logger.atInfo())
                .setLocation(("com/google/android/apps/pixelmigrate/" + "migrate/ios/protocol/"
                + "PairStateMachine"), "process", 122, "PairStateMachine.java"))
                    .log("Using Existing Pairing Record");
          } else {
            this.state = 1;
            byte[] bArr = queryTypeRequest().getBytes(StandardCharsets.UTF_8);
            outputBuffer.putInt(bArr.length);
            outputBuffer.put(bArr);
            break stateLoop;
          }
          break;
        }
        case 1:
          this.transport.flush();
          if (!isQueryTypeRequest(response)) {
            outputBuffer = null;
            break stateLoop;
          }
          this.state = 2;
          break;
        case 2: {
          this.transport.flush();
          this.state = 3;
          PlistDict plistDict = new PlistDict();
          plistDict.set("Label", "usbmuxd");
          plistDict.set("Key", "UntrustedHostBUID");
          plistDict.set("Request", "SetValue");
          plistDict.set("Value", getPref("system_buid"));
          byte[] bArr = plistDict.toXml().concat("\u0000").getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(bArr.length);
          outputBuffer.put(bArr);
          break stateLoop;
        }
        case 3: {
          this.transport.flush();
          PlistDict plistDict = parseDictionary(response);
          if (plistDict == null) {
            outputBuffer = null;
            break stateLoop;
          }
          if (!NsDictionaryUtil.getString(plistDict, "Key").equals("UntrustedHostBUID")
              || !NsDictionaryUtil.getString(plistDict, "Request").equals("SetValue")
              || !NsDictionaryUtil.getString(plistDict, "Value")
              .equals(getPref("system_buid"))) {
            throw new PairingException("Unexpected message received", 36);
          }
          this.state = 4;
          break;
        }
        case 4: {
          this.transport.flush();
          this.state = 5;
          PlistDict plistDict = new PlistDict();
          plistDict.set("Label", "usbmuxd");
          plistDict.set("Request", "GetValue");
          plistDict.set("Key", "DevicePublicKey");
          byte[] bArr = plistDict.toXml().concat("\u0000").getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(bArr.length);
          outputBuffer.put(bArr);
          break stateLoop;
        }
        case 5: {
          this.transport.flush();
          PlistDict plistDict = parseDictionary(response);
          if (plistDict == null) {
            outputBuffer = null;
            break stateLoop;
          }
          if (!NsDictionaryUtil.getString(plistDict, "Request").equals("GetValue")
              || !NsDictionaryUtil.getString(plistDict, "Key").equals("DevicePublicKey")) {
            throw new PairingException("Unexpected message received", 37);
          }
          PlistBinary plistBinary = (PlistBinary) NsDictionaryUtil.getValueOrThrow(plistDict, "Value");
          DeviceProfile deviceProfile = session;
          deviceProfile.deviceName = plistBinary.getString();
          ((LogBuilder) ((LogBuilder) logger.atInfo())
              .setLocation(("com/google/android/apps/pixelmigrate/" + "migrate/ios/protocol/"
              + "PairStateMachine"), "process", 165, "PairStateMachine.java"))
                  .logFormat("Device Public Key %s", deviceProfile.deviceName);
          String deviceName = deviceProfile.deviceName;
          boolean z = ((Boolean) BackupFlags.fixLocaleForSpongyCastle.get()).booleanValue();
          CertificateBundle certificateBundle = deviceProfile.certificates;
          // With the flag set, certificates are generated in the English locale when a validity
          // date cannot be built in the current one.
          boolean useEnglishLocale = true;
          if (z) {
            try {
              // ten years from now
              new CertificateValidity(new Date(System.currentTimeMillis() + 315360000000L));
              useEnglishLocale = false;
            } catch (IllegalArgumentException unused) {
            }
          } else {
            useEnglishLocale = false;
          }
          Locale locale;
          if (useEnglishLocale) {
            locale = Locale.getDefault(Locale.Category.FORMAT);
            Locale.setDefault(Locale.Category.FORMAT, Locale.ENGLISH);
          } else {
            locale = null;
          }
          boolean generated;
          try {
            generated = CertificateUtils.generateCertificates(deviceName, certificateBundle);
          } finally {
            if (useEnglishLocale && locale != null) {
              Locale.setDefault(Locale.Category.FORMAT, locale);
            }
          }
          if (!generated) {
            throw new PairingException("Failed to generate SSL Certificates", 34);
          }
          this.state = 6;
          break;
        }
        case 6: {
          this.transport.flush();
          this.state = 7;
          PlistDict plistDict = new PlistDict();
          plistDict.set("Label", "usbmuxd");
          plistDict.set("Request", "GetValue");
          plistDict.set("Key", "WiFiAddress");
          byte[] bArr = plistDict.toXml().concat("\u0000").getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(bArr.length);
          outputBuffer.put(bArr);
          break stateLoop;
        }
        case 7: {
          this.transport.flush();
          PlistDict plistDict = parseDictionary(response);
          if (plistDict == null) {
            outputBuffer = null;
            break stateLoop;
          }
          if (!NsDictionaryUtil.getString(plistDict, "Request").equals("GetValue")
              || !NsDictionaryUtil.getString(plistDict, "Key").equals("WiFiAddress")) {
            throw new PairingException("Unexpected message received", 38);
          }
          String plistBinary = NsDictionaryUtil.getString(plistDict, "Value");
          session.wifiMac = plistBinary;
          this.state = 8;
          break;
        }
        case 8: {
          this.transport.flush();
          this.state = 9;
          byte[] pairingRequest = getPairingRequest().getBytes(StandardCharsets.UTF_8);
          outputBuffer.putInt(pairingRequest.length);
          outputBuffer.put(pairingRequest);
          break stateLoop;
        }
        case 9: {
          this.transport.flush();
          PlistDict plistDict = parseDictionary(response);
          if (plistDict != null && NsDictionaryUtil.getString(plistDict, "Request").equals("Pair")) {
            PlistBinary escrowBag =
                (PlistBinary) NsDictionaryUtil.getValueOrNull(plistDict, "EscrowBag");
            if (escrowBag != null) {
              session.escrowBag = escrowBag.getString();
              pairingContext.onEscrowBagReceived();
              this.state = 10;
              break;
            }
          }
          PlistDict pendingDict = parseDictionary(response);
          if (pendingDict != null
              && NsDictionaryUtil.getString(pendingDict, "Request").equals("Pair")) {
            String error = NsDictionaryUtil.getStringOrNull(pendingDict, "Error");
            if (error != null
                && (error.equals("PairingDialogResponsePending")
                    || error.equals("PasswordProtected"))) {
              // The device has not answered the pairing dialog yet: send the pairing request again.
              SetupCompanionController setupCompanionController =
                  (SetupCompanionController) pairingContext.companionController;
              Object object2 = setupCompanionController.context;
              MigrationStepRunnable migrationStepRunnable =
                  new MigrationStepRunnable(object2, 8);
              ((ExecutorService) setupCompanionController.migrationStateStore)
                  .execute(migrationStepRunnable);
              this.state = 8;
              break;
            }
          }
          PlistDict deniedDict = parseDictionary(response);
          String deniedError;
          if (deniedDict != null
              && NsDictionaryUtil.getString(deniedDict, "Request").equals("Pair")
              && (deniedError = NsDictionaryUtil.getStringOrNull(deniedDict, "Error")) != null
              && deniedError.equals("UserDeniedPairing")) {
            ((LogBuilder) ((LogBuilder) logger.atInfo())
                .setLocation(("com/google/android/apps/"
                + "pixelmigrate/migrate/ios/protocol/"
                + "PairStateMachine"), "checkIfUserDeniedPairing", 435,
                "PairStateMachine.java"))
                    .log("User denied pairing");
            PairingContext pairingContext2 = pairingContext;
            IosMigrateHelper iosMigrateHelper =
                (IosMigrateHelper) pairingContext2.migrateHelper;
            iosMigrateHelper.finished = true;
            ((DeviceRegistry) pairingContext2.deviceRegistry).setState(9);
            SetupCompanionController deniedController =
                (SetupCompanionController) pairingContext2.companionController;
            MigrationStepRunnable deniedStep =
                new MigrationStepRunnable(deniedController.context, 12);
            ((ExecutorService) deniedController.migrationStateStore).execute(deniedStep);
            communicationState.dataReady = true;
            communicationState.stateMachineComplete = true;
            communicationState.closeCurrentTcpConnection = true;
          } else {
            PlistDict dictionary1 = parseDictionary(response);
            if (dictionary1 != null
                && NsDictionaryUtil.getString(dictionary1, "Request").equals("Pair")) {
              String error = NsDictionaryUtil.getStringOrNull(dictionary1, "Error");
              if (error != null && !TextUtils.isEmpty(error)) {
                ((LogBuilder) ((LogBuilder) logger.atSevere())
                    .setLocation(("com/google/android/apps/pixelmigrate/"
                    + "migrate/ios/protocol/"
                    + "PairStateMachine"), "checkIfPairingIsDisallowed", 452, "PairStateMachine.java"))
                    .logFormat("Pairing with this device is disallowed: %s", error);
                PairingContext pairingContext3 = pairingContext;
                IosMigrateHelper iosMigrateHelper =
                    (IosMigrateHelper) pairingContext3.migrateHelper;
                iosMigrateHelper.finished = true;
                ((DeviceRegistry) pairingContext3.deviceRegistry).setState(8);
                Object companionController = pairingContext3.companionController;
                MigrationStepRunnable migrationStepRunnable =
                    new MigrationStepRunnable(companionController, 13);
                ((ExecutorService) ((SetupCompanionController) companionController).migrationStateStore)
                    .execute(migrationStepRunnable);
                communicationState.dataReady = true;
                communicationState.stateMachineComplete = true;
                communicationState.closeCurrentTcpConnection = true;
              }
            }
          }
          outputBuffer = null;
          break stateLoop;
        }
        default: {
          this.transport.flush();
          DeviceProfile deviceProfile = session;
          String serialNumber = serial;
          String strSn = "paired_device_serial";
          deviceProfile.deviceUdid = serialNumber;
          putPref(strSn, serialNumber);
          String deviceUdid = deviceProfile.deviceUdid;
          String strJson = "paired_device_profile";
          String str;
          try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("device_udid", deviceUdid);
            jSONObject.put("ssl_certs", deviceProfile.certificates.toJson());
            jSONObject.put("wifi_mac", deviceProfile.wifiMac);
            jSONObject.put("escrowbag", deviceProfile.escrowBag);
            str = jSONObject.toString();
          } catch (JSONException jSONException) {
            throw new PairingException(
                "Could not serialize Device Profile",
                jSONException, 15);
          }
          putPref(strJson, str);
          outputBuffer = null;
          communicationState.stateMachineComplete = true;
          communicationState.closeCurrentTcpConnection = true;
          this.state = 8;
          break stateLoop;
        }
      }
    }
    return outputBuffer;
  }
}
