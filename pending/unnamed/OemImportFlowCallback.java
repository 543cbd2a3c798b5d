/*
 * Turns import-controller callbacks into progress messages published through a shared
 * MutableStateFlow. Each event that changes state wraps its payload in a small update object and
 * hands it to sendUpdate. sendUpdate applies that update to a new ProgressMessage builder and
 * swaps the result into the flow with compare-and-set. onMigrationCompleted first assembles a
 * ResultMessage, success or failure, and publishes it the same way. Once the stored status reads
 * MIGRATION_COMPLETED, later updates are logged and dropped; several events are only logged, and
 * legacyMode affects nothing but the failure reason mapping.
 */
package unnamed;

import java.util.List;

public final class OemImportFlowCallback implements ResultListener {

  /**
   * Shared logger; every call below attaches its own site tag before logging.
   */
  private static final ClassLogger LOG = ClassLogger.getLogger("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback");

  /**
   * Holds the current ProgressMessage; sendUpdate reads it, casts it to ProgressMessage, and
   * replaces it only through compareAndSet, so every writer in this class goes through that loop.
   */
  private final MutableStateFlow stateHolder;

  /**
   * Fixed at construction and read only in onMigrationCompleted, where it selects one of two
   * failure reason tables.
   */
  private final boolean legacyMode;

  public OemImportFlowCallback(MutableStateFlow stateHolder, boolean legacyMode) {
    this.stateHolder = stateHolder;
    this.legacyMode = legacyMode;
  }

  // Builds a fresh progress message from the update; once the migration is completed the state is left unchanged.
  private final void sendUpdate(ResultCallback update) {
    // This is a compare-and-set retry loop. If another writer changes the flow between getValue
    // and compareAndSet, the whole body runs again, so update.accept may be called more than once
    // for a single event.
    MutableStateFlow stateFlow;
    Object oldValue;
    ProgressMessage nextState;
    do {
      stateFlow = this.stateHolder;
      oldValue = stateFlow.getValue();
      nextState = (ProgressMessage) oldValue;
      // The builder starts from the default instance, not from oldValue, so the new message
      // carries only what this update sets and nothing from the previous state is merged in.
      MessageBuilder builder = ProgressMessage.DEFAULT_INSTANCE.newBuilder();
      // getClass() here and in later calls acts as a null check, throwing NullPointerException if
      // the value is null.
      builder.getClass();
      BuilderHolder builderHolder = new BuilderHolder(builder, null);
      // The update writes into the holder's builder, which is read back from the holder
      // afterwards.
      update.accept(builderHolder);
      MessageBuilder messageBuilder = (MessageBuilder) builderHolder.builder;
      GeneratedMessageLite generatedMessage = messageBuilder.build();
      generatedMessage.getClass();
      ProgressMessage newState = (ProgressMessage) generatedMessage;
      // Once the stored status is MIGRATION_COMPLETED, nextState stays equal to oldValue, so
      // compareAndSet writes back the same object and the completed state survives the late event.
      if (MigrationStatus.forNumber(nextState.status) == MigrationStatus.MIGRATION_COMPLETED) {
        LOG.atWarning()
            .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "sendUpdate$<anonymous>", 153, "OemImportFlowImportControllerCallback.kt")
            .logWithArg("Tried to send a progress update after restore done: %s.", MigrationStatus.forNumber(newState.status));
      } else {
        nextState = newState;
      }
    } while (!stateFlow.compareAndSet(oldValue, nextState));
  }

  @Override
  public final void onConnectionEstablished() {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onConnectionEstablished", 32, "OemImportFlowImportControllerCallback.kt")
        .log("onConnectionEstablished");
    // A connection publishes an OemImportMapper update built with argument 0 through the same
    // sendUpdate path.
    OemImportMapper callback = new OemImportMapper(0);
    this.sendUpdate(callback);
  }

  @Override
  public final void onUserSelectionReceived(EntityList apps, List options) {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onUserSelectionReceived", 84, "OemImportFlowImportControllerCallback.kt")
        .log("onUserSelectionReceived");
    // Wraps the apps list in a MultiplexedHandler with selector 8 and publishes it through
    // sendUpdate.
    MultiplexedHandler callback = new MultiplexedHandler(apps, 8);
    this.sendUpdate(callback);
  }

  @Override
  public final void onAppsFlavorFinished(List receivedUserActions, String appsFlavor) {
    // This event, the cancellation wait, connection status changes and slow Wi-Fi are logged only
    // and leave the state flow unchanged.
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onAppsFlavorFinished", 108, "OemImportFlowImportControllerCallback.kt")
        .log("onAppsFlavorFinished - doing nothing for OEMs.");
  }

  @Override
  public final void onAwaitingImportCompletionAfterCancellationOrError() {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onAwaitingImportCompletionAfterCancellationOrError", 115, "OemImportFlowImportControllerCallback.kt")
        .log("onAwaitingImportCompletionAfterCancellationOrError - doing nothing for OEMs.");
  }

  @Override
  public final void onConnectionStatusChanged(ConnectionStatusChange connectionStatusChange) {
    // Null check on the argument before its USB and Wi-Fi status fields are read for the log line.
    connectionStatusChange.getClass();
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onConnectionStatusChanged", 45, "OemImportFlowImportControllerCallback.kt")
        .logWithArgs("onConnectionStatusChanged: usbStatus=%s, wifiStatus=%s", connectionStatusChange.usbStatus, connectionStatusChange.wifiStatus);
  }

  @Override
  public final void onMigrationCompleted(MigrationResult result) {
    result.getClass();
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onMigrationCompleted", 119, "OemImportFlowImportControllerCallback.kt")
        .log("onMigrationCompleted");
    // The result message is built in place. Each branch sets the payload and its case number, then
    // optionally adds entity records, before one build and publish at the end.
    MessageBuilder builder = ResultMessage.DEFAULT_INSTANCE.newBuilder();
    builder.getClass();
    if (result instanceof SuccessResult) {
      MessageBuilder messageBuilder = SuccessDetails.DEFAULT_INSTANCE.newBuilder();
      messageBuilder.getClass();
      GeneratedMessageLite generatedMessageLite = messageBuilder.build();
      generatedMessageLite.getClass();
      SuccessDetails successDetails = (SuccessDetails) generatedMessageLite;
      // copyOnWrite runs before builder.instance is touched, so the writes land on the builder's
      // own copy rather than the shared default instance.
      builder.copyOnWrite();
      ResultMessage resultMessage = (ResultMessage) builder.instance;
      resultMessage.resultValue = successDetails;
      // resultCase 1 pairs with the SuccessDetails value; the failure branch stores 2 with
      // FailureDetails.
      resultMessage.resultCase = 1;
      MigrationSummary summary = ((SuccessResult) result).summary;
      EntityRecords entityRecords = summary.entities;
      // Entity records are optional: when the summary has none, the message goes out without them.
      if (entityRecords != null) {
        ResultWriter.write(ProtoUtil.toProto(entityRecords, summary.options), builder);
      }
    } else {
      // Only SuccessResult and FailureResult are handled; any other MigrationResult throws
      // MissingBranchException.
      if (!(result instanceof FailureResult)) {
        throw new MissingBranchException();
      }
      MessageBuilder messageBuilder = FailureDetails.DEFAULT_INSTANCE.newBuilder();
      messageBuilder.getClass();
      FailureResult failureResult = (FailureResult) result;
      MigrationFailureReason migrationFailureReason = failureResult.reason;
      boolean legacyMode = this.legacyMode;
      // The starting value 14 is what ordinal 10 keeps, because that case breaks without
      // assigning.
      int failureDetails = 14;
      // The two tables agree on ordinals 0 to 5 and 7 and differ on 6, 8 and 9. For example,
      // ordinal 6 yields 3 here and 5 in the other table, and ordinal 8 yields 13 here but 3
      // there. An ordinal outside 0 to 10 throws MissingBranchException.
      if (legacyMode) {
        switch (migrationFailureReason.ordinal()) {
          case 0:
            failureDetails = 2;
            break;
          case 1:
            failureDetails = 6;
            break;
          case 2:
            failureDetails = 7;
            break;
          case 3:
            failureDetails = 8;
            break;
          case 4:
            failureDetails = 9;
            break;
          case 5:
            failureDetails = 10;
            break;
          case 6:
            failureDetails = 3;
            break;
          case 7:
            failureDetails = 4;
            break;
          case 8:
            failureDetails = 13;
            break;
          case 9:
            failureDetails = 11;
            break;
          case 10:
            break;
          default:
            throw new MissingBranchException();
        }
      } else {
        switch (migrationFailureReason.ordinal()) {
          case 0:
            failureDetails = 2;
            break;
          case 1:
            failureDetails = 6;
            break;
          case 2:
            failureDetails = 7;
            break;
          case 3:
            failureDetails = 8;
            break;
          case 4:
            failureDetails = 9;
            break;
          case 5:
            failureDetails = 10;
            break;
          case 6:
            failureDetails = 5;
            break;
          case 7:
            failureDetails = 4;
            break;
          case 8:
          case 9:
            // In this table ordinals 8 and 9 collapse to the same value, while the legacy table
            // keeps them apart as 13 and 11.
            failureDetails = 3;
            break;
          case 10:
            break;
          default:
            throw new MissingBranchException();
        }
      }
      messageBuilder.copyOnWrite();
      FailureDetails details = (FailureDetails) messageBuilder.instance;
      details.reasonCode = ConfigFactory.toReasonCode(failureDetails);
      // Bit 1 of bitField marks reasonCode as set; bit 2 marks levelCode in the same way.
      details.bitField |= 1;
      int level = 4;
      // retryLevel is shifted down by one. retryLevel 1 gives 0 and level 2, retryLevel 2 gives 1
      // and level 3, and any other value leaves level at 4.
      int retryLevel = failureResult.retryLevel - 1;
      if (retryLevel != 0) {
        if (retryLevel == 1) {
          level = 3;
        }
      } else {
        level = 2;
      }
      messageBuilder.copyOnWrite();
      details = (FailureDetails) messageBuilder.instance;
      details.levelCode = ConfigFactory.toLevelCode(level);
      details.bitField |= 2;
      GeneratedMessageLite generatedMessageLite = messageBuilder.build();
      generatedMessageLite.getClass();
      FailureDetails details2 = (FailureDetails) generatedMessageLite;
      builder.copyOnWrite();
      ResultMessage resultMsg = (ResultMessage) builder.instance;
      resultMsg.resultValue = details2;
      resultMsg.resultCase = 2;
      MigrationSummary summary = failureResult.summary;
      EntityRecords entityRecords = summary.entities;
      if (entityRecords != null) {
        ResultWriter.write(ProtoUtil.toProto(entityRecords, summary.options), builder);
      }
    }
    GeneratedMessageLite generatedMessageLite = builder.build();
    generatedMessageLite.getClass();
    ResultMessage msg = (ResultMessage) generatedMessageLite;
    // The finished result is published with selector 7 through sendUpdate, so it is dropped too if
    // the state already reads MIGRATION_COMPLETED.
    MultiplexedHandler callback = new MultiplexedHandler(msg, 7);
    this.sendUpdate(callback);
  }

  @Override
  public final void onProgressUpdate(ProgressUpdate update) {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onProgressUpdate", 93, "OemImportFlowImportControllerCallback.kt")
        .log("onProgressUpdate");
    // Each progress update replaces the whole state message, since sendUpdate starts from an empty
    // builder.
    MultiplexedHandler callback = new MultiplexedHandler(update, 6);
    this.sendUpdate(callback);
  }

  @Override
  public final void onSlowWifiConnectionDetected() {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onSlowWifiConnectionDetected", 37, "OemImportFlowImportControllerCallback.kt")
        .log("onSlowWifiConnectionDetected - doing nothing for OEMs.");
  }

  @Override
  public final void onSourceDeviceInfoReceived(List options, ImportRequest request) {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onSourceDeviceInfoReceived", 58, "OemImportFlowImportControllerCallback.kt")
        .log("onSourceDeviceInfoReceived");
    // Source device info and target device info both use OemImportFunction, told apart by the last
    // argument: 0 here and 1 for the target event.
    OemImportFunction callback = new OemImportFunction(options, request, 0);
    this.sendUpdate(callback);
  }

  @Override
  public final void onTargetDeviceInfoSent(List count, ImportRequest request) {
    LOG.atInfo()
        .withSite("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowImportControllerCallback", "onTargetDeviceInfoSent", 71, "OemImportFlowImportControllerCallback.kt")
        .log("onTargetDeviceInfoSent");
    OemImportFunction callback = new OemImportFunction(count, request, 1);
    this.sendUpdate(callback);
  }
}
