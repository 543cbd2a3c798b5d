/*
 * Turns import controller callbacks into updates of a shared state flow that holds a Registry
 * message. Each forwarded event builds a fresh Registry from the default instance through a small
 * builder lambda, and sendUpdate swaps it in with a compare-and-set loop. Once the stored mode
 * reads MIGRATION_COMPLETED, later updates are logged and dropped. Five constructor flags decide
 * which events are forwarded and how a finished migration is encoded into a Manifest.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class OemImportFlowImportControllerCallback implements ImportControllerListener {

  /**
   * Passed in by the creator; within this class only sendUpdate writes it.
   */
  private final MutableStateFlow state;
  /**
   * Chooses the alternative table that maps a cancellation source ordinal to an error type in
   * onMigrationCompleted.
   */
  private final boolean useAltMapping;
  /**
   * When false, the finished migration's destination package map is replaced by an empty map.
   */
  private final boolean includeDetails;
  /**
   * When false, onMediumUpdated only logs and sends nothing.
   */
  private final boolean mediumUpdatesEnabled;
  /**
   * A slow link is forwarded only when this flag is set and the transfer has already started.
   */
  private final boolean slowWifiEnabled;
  /**
   * Gates forwarding of connection status changes; the USB and wifi states are logged either way.
   */
  private final boolean connectionStatusEnabled;

  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i(
          "com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback");

  public OemImportFlowImportControllerCallback(
      MutableStateFlow state,
      boolean useAltMapping,
      boolean includeDetails,
      boolean mediumUpdatesEnabled,
      boolean slowWifiEnabled,
      boolean connectionStatusEnabled) {
    this.state = state;
    this.useAltMapping = useAltMapping;
    this.includeDetails = includeDetails;
    this.mediumUpdatesEnabled = mediumUpdatesEnabled;
    this.slowWifiEnabled = slowWifiEnabled;
    this.connectionStatusEnabled = connectionStatusEnabled;
  }

  /** Builds an update and stores it in the state, unless the migration has already completed. */
  private void sendUpdate(Function1 newMessage) {
    // If another thread changes the state between the read and the write, the whole update is
    // rebuilt and retried, so newMessage may run more than once.
    while (true) {
      Object expectedValue = state.getValue();
      Registry proto = (Registry) expectedValue;
      // The update starts from the default Registry, not from the current value, so it replaces
      // the state rather than merging into it.
      RestoreChoicesBuilder dsl = MicroVideoWriter.wrapBuilder(Registry.DEFAULT_INSTANCE.p());
      newMessage.invoke(dsl);
      Registry curr = dsl.build();
      MigrationEvent event = MigrationEvent.fromCode(proto.mode_);
      // After completion the old value is written back unchanged, so nothing overwrites the final
      // result; the attempted mode is only logged.
      if (event == MigrationEvent.MIGRATION_COMPLETED) {
        LogBuilder logBuilder =
            logger
                .e()
                .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "sendUpdate$<anonymous>",
                    198, "OemImportFlowImportControllerCallback.kt");
        MigrationEvent event2 = MigrationEvent.fromCode(curr.mode_);
        logBuilder.y("Tried to send a progress update after restore done: %s.", event2);
      } else {
        proto = curr;
      }
      // This succeeds only if the state still holds the exact value read at the top of this pass.
      if (state.compareAndSet(expectedValue, proto)) {
        return;
      }
    }
  }

  @Override
  public final void onConnectionEstablished() {
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onConnectionEstablished", 39, "OemImportFlowImportControllerCallback.kt")
      .v("onConnectionEstablished");
    // Sent for every established connection, with no flag check.
    sendUpdate(new ImportOptions(6));
  }

  @Override
  public final void onSlowWifiConnectionDetected(boolean hasTransferStarted) {
    // Both conditions are needed; a slow link before the transfer starts, or with the flag off,
    // only produces the log below.
    if (this.slowWifiEnabled && hasTransferStarted) {
      logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onSlowWifiConnectionDetected", 54, "OemImportFlowImportControllerCallback.kt")
        .v("onSlowWifiConnectionDetected");
      sendUpdate(new ImportOptions(5));
      return;
    }
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onSlowWifiConnectionDetected", 48, "OemImportFlowImportControllerCallback.kt")
      .y("onSlowWifiConnectionDetected(hasTransferStarted = %b) - doing nothing for OEMs.", hasTransferStarted);
  }

  @Override
  public final void onSourceDeviceInfoReceived(List platformArg0, SnapshotRecord platformArg1) {
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onSourceDeviceInfoReceived", 91, "OemImportFlowImportControllerCallback.kt")
      .v("onSourceDeviceInfoReceived");
    // Source info and target info use the same TaskFunction with the same argument pair, differing
    // only in the case number: 4 here and 3 for target info.
    sendUpdate(new TaskFunction(platformArg0, platformArg1, 4, null));
  }

  @Override
  public final void onTargetDeviceInfoSent(List platformArg0, SnapshotRecord platformArg1) {
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onTargetDeviceInfoSent", 104, "OemImportFlowImportControllerCallback.kt")
      .v("onTargetDeviceInfoSent");
    sendUpdate(new TaskFunction(platformArg0, platformArg1, 3, null));
  }

  @Override
  public final void onUserSelectionReceived(ExportPlan platformArg0, List platformArg1) {
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onUserSelectionReceived", 117, "OemImportFlowImportControllerCallback.kt")
      .v("onUserSelectionReceived");
    sendUpdate(new ConnectionStep(platformArg0, 13));
  }

  @Override
  public final void onAppsFlavorFinished(List platformArg0, String platformArg1) {
    // Logged only; the state is not touched, as in the next callback too.
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onAppsFlavorFinished", 141, "OemImportFlowImportControllerCallback.kt")
      .v("onAppsFlavorFinished - doing nothing for OEMs.");
  }

  @Override
  public final void onAwaitingImportCompletionAfterCancellationOrError() {
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onAwaitingImportCompletionAfterCancellationOrError", 148, "OemImportFlowImportControllerCallback.kt")
      .v("onAwaitingImportCompletionAfterCancellationOrError - doing nothing for OEMs.");
  }

  @Override
  public final void onConnectionStatusChanged(ConnectionState status) {
    // A null status throws NullPointerException before anything is logged.
    status.getClass();
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onConnectionStatusChanged", 72, "OemImportFlowImportControllerCallback.kt")
      .J("onConnectionStatusChanged: usbStatus=%s, wifiStatus=%s", status.usbStatus, status.wifiStatus);

    if (this.connectionStatusEnabled) {
      // This runs only with connectionStatusEnabled set, even though the status was already logged
      // above.
      sendUpdate(new ConnectionStep(status, 12));
    }
  }

  @Override
  public final void onMediumUpdated(int medium) {
    if (!mediumUpdatesEnabled) {
        logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onMediumUpdated", 60, "OemImportFlowImportControllerCallback.kt")
        .v("onMediumUpdated - medium updates are disabled.");
        return;
    }
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onMediumUpdated", 63, "OemImportFlowImportControllerCallback.kt").v(
        "onMediumUpdated");
    sendUpdate(new ActionDispatcher(medium, 6));
  }

  @Override
  public final void onMigrationCompleted(TransferResult result) {
    // A null result fails fast here.
    result.getClass();
    LogBuilder logBuilder =
        logger
            .c()
            .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onMigrationCompleted", 152, "OemImportFlowImportControllerCallback.kt");
    logBuilder.v("onMigrationCompleted");

    Map destinationPackages;
    // Restore data below carries either the real package map or an empty one, depending on
    // includeDetails.
    if (includeDetails) {
      destinationPackages = result.getPayload().dataClassToDestinationPackageMap;
    } else {
      destinationPackages = MapsKt.emptyMap();
    }

    qpn manifestBuilder = Manifest.DEFAULT_INSTANCE.p();
    manifestBuilder.getClass();

    // Kind 0 must be a SuccessResult3 and kind 1 a CancellationResult, as the casts below require;
    // any other kind throws NoWhenBranchMatchedException.
    int resultKind = TransferResult.kindOf(result);

    switch (resultKind) {
      case 0:
        // On success the Manifest result is an empty Marker, with resultCase 1.
        qpn markerBuilder = Marker.DEFAULT_INSTANCE.p();
        markerBuilder.getClass();

        qpt markerMessage = (qpt) markerBuilder.p();
        markerMessage.getClass();

        Marker marker = (Marker) markerMessage;
        manifestBuilder.s();
        Manifest m = (Manifest) manifestBuilder.b;
        m.result = marker;
        m.resultCase = 1;

        SuccessResult3 success = ((SuccessResult3) result);
        MigrationResultData payload = success.payload;
        TransferSummaryInfo deviceInfo = payload.deviceInfo;
        // Restore data is attached only when the payload has device info; otherwise the Manifest
        // holds just the result.
        if (deviceInfo != null) {
          ImportStepList restoreData = MigrationDataUtil.buildRestoreData(
                  deviceInfo,
                  payload.installedAppsDetails,
                  destinationPackages);
          MicroVideoWriter.setMotionPhotoMetadata(restoreData, manifestBuilder);
        }
        break;
      case 1:
        qpn rgbBuilder = Rgb.DEFAULT_INSTANCE.p();
        rgbBuilder.getClass();

        CancellationResult cancel = (CancellationResult) result;

        RestoreErrorCode source = cancel.source;
        // The value 6 is kept only for source ordinal 1; each other ordinal from 0 to 11 overrides
        // it, and a higher ordinal throws.
        int expectedSource = 6;
        // The two tables agree except for three ordinals: 6 gives 3 here but 5 below, 8 gives 13
        // here but 3 below, and 9 or 10 give 11 here but 3 below.
        if (this.useAltMapping) {
          switch (source.ordinal()) {
            case 0:
              expectedSource = 2;
              break;
            case 1:
              break;
            case 2:
              expectedSource = 7;
              break;
            case 3:
              expectedSource = 8;
              break;
            case 4:
              expectedSource = 9;
              break;
            case 5:
              expectedSource = 10;
              break;
            case 6:
              expectedSource = 3;
              break;
            case 7:
              expectedSource = 4;
              break;
            case 8:
              expectedSource = 13;
              break;
            case 9:
            case 10:
              expectedSource = 11;
              break;
            case 11:
              expectedSource = 14;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
        } else {
          switch (source.ordinal()) {
            case 0:
              expectedSource = 2;
              break;
            case 1:
              break;
            case 2:
              expectedSource = 7;
              break;
            case 3:
              expectedSource = 8;
              break;
            case 4:
              expectedSource = 9;
              break;
            case 5:
              expectedSource = 10;
              break;
            case 6:
              expectedSource = 5;
              break;
            case 7:
              expectedSource = 4;
              break;
            case 8:
            case 9:
            case 10:
              expectedSource = 3;
              break;
            case 11:
              expectedSource = 14;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
        }
        rgbBuilder.s();
        Rgb r = (Rgb) rgbBuilder.b;
        r.errorType = CollectionUtils2.errorTypeNumber(expectedSource);
        // errorType sets bit 1 of bitField0 and errorReason sets bit 2, one bit for each field
        // written.
        r.bitField0 |= 1;
        // Reason 1 maps to 2, reason 2 maps to 3 and anything else to 4; for example, reason 2
        // skips the else branch, so rgbReason becomes 3.
        int reason = cancel.reason;
        int rgbReason = 4;
        if (reason != 1) {
          if (reason == 2) {
            rgbReason = 3;
          }
        } else {
          rgbReason = 2;
        }
        rgbBuilder.s();
        Rgb r2 = (Rgb) rgbBuilder.b;
        r2.errorReason = CollectionUtils2.errorReasonNumber(rgbReason);
        r2.bitField0 |= 2;
        qpt t = (qpt) rgbBuilder.p();
        t.getClass();

        Rgb rgb = (Rgb) t;
        manifestBuilder.s();
        Manifest m2 = (Manifest) manifestBuilder.b;
        m2.result = rgb;
        // On cancellation the Rgb is stored with resultCase 2, so one Manifest holds either a
        // Marker or an Rgb, never both.
        m2.resultCase = 2;

        MigrationResultData payload1 = cancel.payload;
        TransferSummaryInfo deviceInfo1 = payload1.deviceInfo;
        // As in the success branch, restore data is attached only when device info is present.
        if (deviceInfo1 != null) {
          ImportStepList restoreData = MigrationDataUtil.buildRestoreData(
                  deviceInfo1,
                  payload1.installedAppsDetails,
                  destinationPackages);
          MicroVideoWriter.setMotionPhotoMetadata(restoreData, manifestBuilder);
        }
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    qpt messageResult = (qpt) manifestBuilder.p();
    messageResult.getClass();
    // The finished Manifest goes through sendUpdate like any other update, so it too is dropped if
    // the state already reads MIGRATION_COMPLETED.
    sendUpdate(new ConnectionStep((Manifest) messageResult, 11));
  }

  @Override
  public final void onProgressUpdate(TransferProgress progress) {
    logger.c().l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onProgressUpdate", 126, "OemImportFlowImportControllerCallback.kt").v(
        "onProgressUpdate");
    // Every progress report is forwarded; no flag gates it.
    sendUpdate(new ConnectionStep(progress, 10));
  }
}
