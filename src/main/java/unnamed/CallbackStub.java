/*
 * Receives Binder callback transactions for several service interfaces and hands each decoded
 * result to a waiting task or listener. Each constructor gives the base stub an interface
 * descriptor and stores a receiver and a variant number. onCustomTransact switches on that variant
 * to pick the expected transaction code, the order of values to read from the parcel, and the type
 * to cast the receiver to. Most variants read a Status and complete a MetricsEventWriter, variant
 * 9 passes flag bytes to a LooperListenerHolder, and any other variant sends a PermissionStatus
 * into a coroutine channel.
 */
package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.android.gms.common.api.ApiException;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ProducerScope;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

public final class CallbackStub extends BinderStub implements IInterface {

  // Selects which callback interface this stub handles.
  private final int variant;

  /**
   * Holds a ProducerScope, MetricsEventWriter or LooperListenerHolder, depending on the
   * constructor; onCustomTransact casts it by variant, so a variant paired with the wrong receiver
   * type throws ClassCastException when a call arrives.
   */
  final Object callback;

  /**
   * The stored ProducerScope is used only by the default branch, which runs for variants outside 0
   * to 10.
   */
  public CallbackStub(ProducerScope coroutineScope, int variant) {
    super("com.google.android.libraries.photos.backup.api.IStatusCallback");
    this.variant = variant;
    this.callback = coroutineScope;
  }

  /**
   * The MetricsEventWriter overloads differ only in the type of tag, which picks the descriptor: a
   * byte[] gives IGetStringValueCallback, a char[] ISharedKeyCallback, and so on; the variant is
   * passed separately and is not checked against it.
   */
  public CallbackStub(MetricsEventWriter callback, int variant, byte[] tag) {
    super("com.google.android.gms.auth.account.data.IGetStringValueCallback");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, char[] tag) {
    super("com.google.android.gms.auth.folsom.internal.ISharedKeyCallback");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, short[] tag) {
    super("com.google.android.gms.auth.folsom.internal.IStringListCallback");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant) {
    super("com.google.android.gms.auth.folsom.internal.IRecoveryResultCallback");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, int[] tag) {
    super("com.google.android.gms.checkin.internal.ICheckinApiCallbacks");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, boolean[] tag) {
    super("com.google.android.gms.location.internal.ISettingsCallbacks");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, float[] tag) {
    super("com.google.android.gms.mdisync.internal.IMdiSyncCallbacks");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, byte[][] tag) {
    super("com.google.android.gms.onboardingconsent.internal.IGetAllConsentsCallback");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, char[][] tag) {
    super("com.google.android.gms.onboardingconsent.internal.IGetConsentCallback");
    this.variant = variant;
    this.callback = callback;
  }

  public CallbackStub(MetricsEventWriter callback, int variant, short[][] tag) {
    super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
    this.variant = variant;
    this.callback = callback;
  }

  /**
   * Stores the LooperListenerHolder that variant 9 casts to for flag updates.
   */
  public CallbackStub(LooperListenerHolder listener, int variant) {
    super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
    this.variant = variant;
    this.callback = listener;
  }

  /**
   * Returns true after reading and dispatching the arguments, or false when code is not the one
   * this variant expects. Values must be read in the order the sender wrote them; reading out of
   * order misparses every later field.
   */
  @Override
  protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply) {
    switch (variant) {
      case 0: {
        if (code == 1) {
          // Variant 0 expects code 1 with Status, KeyVersionInfo and ExtrasBundle, and passes all
          // three to completeWithStatusCallback.
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          KeyVersionInfo versionInfo = ParcelHelper.readParcelable(parcel, KeyVersionInfo.CREATOR);
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          ClientBuilder.completeWithStatusCallback(status, versionInfo, (MetricsEventWriter) callback, extras);
          return true;
        }
        return false;
      }
      case 1: {
        // Variants 1 and 4 read the same Status-plus-string layout but under different codes, 2
        // here and 5 below.
        if (code == 2) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          String value = parcel.readString();
          ParcelHelper.checkEnd(parcel);
          ClientBuilder.completeWithStatus(status, value, (MetricsEventWriter) callback);
          return true;
        }
        return false;
      }
      case 2: {
        if (code == 1) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          KeyMaterial[] keyMaterials = parcel.createTypedArray(KeyMaterial.CREATOR);
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          // When status.d() is true the key array is set as a List result; otherwise
          // ClientBuilder.toApiException turns the Status into the exception, so the writer gets
          // exactly one of the two.
          if (status.d()) {
            ((MetricsEventWriter) callback).trySetResult(Arrays.asList(keyMaterials));
          } else {
            ((MetricsEventWriter) callback).trySetException(ClientBuilder.toApiException(status));
          }
          return true;
        }
        return false;
      }
      case 3: {
        if (code == 1) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          String[] strings = parcel.createStringArray();
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          if (status.d()) {
            ((MetricsEventWriter) callback).trySetResult(Arrays.asList(strings));
          } else {
            ((MetricsEventWriter) callback).trySetException(ClientBuilder.toApiException(status));
          }
          return true;
        }
        return false;
      }
      case 4: {
        if (code == 5) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          String value = parcel.readString();
          ParcelHelper.checkEnd(parcel);
          ClientBuilder.completeWithStatus(status, value, (MetricsEventWriter) callback);
          return true;
        }
        return false;
      }
      case 5: {
        if (code == 1) {
          // Variant 5 reads a StatusParcel; its status field drives completion, while the whole
          // parcel becomes the LocationSettingsEvent result.
          StatusParcel statusParcel = ParcelHelper.readParcelable(parcel, StatusParcel.CREATOR);
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          LocationSettingsEvent settingsEvent = new LocationSettingsEvent(statusParcel);
          ClientBuilder.completeWithStatusCallback(statusParcel.status, settingsEvent, (MetricsEventWriter) callback, extras);
          return true;
        }
        return false;
      }
      case 6: {
        if (code == 1) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          BytesParcel bytesParcel = ParcelHelper.readParcelable(parcel, BytesParcel.CREATOR);
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          // The payload is passed only when status.d() is true; otherwise the result is null.
          ClientBuilder.completeWithStatusCallback(status, status.d() ? bytesParcel.payload : null, (MetricsEventWriter) callback, extras);
          return true;
        }
        return false;
      }
      case 7: {
        if (code == 1) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          byte[] data = parcel.createByteArray();
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          try {
            AppBackupSet backupSet = null;
            // A null byte array skips parsing and completes with a null AppBackupSet under the
            // received status.
            if (data != null) {
              backupSet = ProtoMessage2.parseFrom(AppBackupSet.DEFAULT_INSTANCE, data);
            }
            ClientBuilder.completeWithStatus(status, backupSet, (MetricsEventWriter) callback);
          } catch (ProtoParseException e) {
            // A parse failure replaces the received status with code 8, "Protocol Buffer Parse
            // Failed", and completes with a null result.
            ClientBuilder.completeWithStatus(new Status(8, "Protocol Buffer Parse Failed", null, null), null, (MetricsEventWriter) callback);
          }
          return true;
        }
        return false;
      }
      case 8: {
        if (code == 1) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          byte[] data = parcel.createByteArray();
          ExtrasBundle extras = ParcelHelper.readParcelable(parcel, ExtrasBundle.CREATOR);
          ParcelHelper.checkEnd(parcel);
          // Unlike variant 7, a parse failure here calls trySetException directly with an
          // ApiException around the code 8 status.
          try {
            AppBackupSetting backupSetting = null;
            if (data != null) {
              backupSetting = ProtoMessage2.parseFrom(AppBackupSetting.DEFAULT_INSTANCE, data);
            }
            ClientBuilder.completeWithStatus(status, backupSetting, (MetricsEventWriter) callback);
          } catch (ProtoParseException e) {
            ((MetricsEventWriter) callback).trySetException(new ApiException(new Status(8, "Protocol Buffer Parse Failed", null, null)));
          }
          return true;
        }
        return false;
      }
      case 9: {
        if (code == 2) {
          byte[] data = parcel.createByteArray();
          ParcelHelper.checkEnd(parcel);
          // Variant 9 reads no Status; the raw bytes go into a FlagUpdate for the listener.
          FlagUpdate flagUpdate = new FlagUpdate(data);
          ((LooperListenerHolder) callback).onFlagUpdate(flagUpdate);
          return true;
        }
        return false;
      }
      case 10: {
        if (code == 2) {
          Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
          byte[] data = parcel.createByteArray();
          ParcelHelper.checkEnd(parcel);
          // Parsing with ExtensionRegistryLite.a happens only when status.d() is true; otherwise
          // the writer completes under the received status with a null result.
          if (status.d()) {
            // On a parse failure the ProtoParseException itself becomes the exception, not an
            // ApiException as in variants 7 and 8.
            try {
              FlagValues flagValues = ProtoMessage2.parseFrom(FlagValues.DEFAULT_INSTANCE, data, ExtensionRegistryLite.a);
              ClientBuilder.completeWithStatus(status, flagValues, (MetricsEventWriter) callback);
            } catch (ProtoParseException e) {
              ((MetricsEventWriter) callback).trySetException(e);
            }
          } else {
            ClientBuilder.completeWithStatus(status, null, (MetricsEventWriter) callback);
          }
          return true;
        }
        return false;
      }
      // Code 1 carries a PermissionStatus, which is logged with both fields and then offered to
      // the channel.
      default: {
        if (code == 1) {
          PermissionStatus permissionStatus = ParcelHelper.readParcelable(parcel, PermissionStatus.CREATOR);
          ParcelHelper.checkEnd(parcel);

          ((LogBuilder) PhotosBackupApiClient.LOGGER.c()
              .l("com/google/android/apps/restore/backup/common/photos/PhotosBackupApiClient$getBackupStatusFlow$<anonymous>$<anonymous>", "onStatus", 120, "PhotosBackupApiClient.kt"))
              .N("Received status update: areRequiredPermissionsGranted=%s permissionAskingState=%s", permissionStatus.areRequiredPermissionsGranted, permissionStatus.permissionAskingState);

          ProducerScope coroutineScope = (ProducerScope) callback;
          // If the non-suspending send reports a failed ChannelResult, the producer channel is
          // closed with an IllegalStateException as its cause.
          Object result = ChannelSends.trySend(coroutineScope, permissionStatus);
          if (result instanceof ChannelResult.Failed) {
            SendResults.failureOf(result);
            coroutineScope.close(new IllegalStateException("Unable to send status."));
          }
          // Only this branch writes a no-exception header into reply.
          reply.writeNoException();
          return true;
        }
        return false;
      }
    }
  }

}
