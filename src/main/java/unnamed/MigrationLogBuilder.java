/*
 * A mutable accumulator for one migration log: six message builders, a source-device builder, a
 * name-to-value flowInfo map and an optional extraState. Each setter changes one field, calling
 * copyOnWrite before writing to instance and then OR-ing that field's bit into count. populate
 * applies several setters from a setup message and a transfer message in a fixed order.
 * AndroidMigrationTask.buildRequest reads the built messages, and reset returns everything to
 * empty for reuse.
 */
package unnamed;

public final class MigrationLogBuilder {
   public final MessageBuilder settingsBuilder;
   public final MessageBuilder deviceBuilder;
   public final MessageBuilder accountBuilder;
   public final MessageBuilder contactBuilder;
   public final MessageBuilder calendarBuilder;
   public final MessageBuilder notesBuilder;
   /** The source device as the handshake describes it (TargetProtocol fills it in). */
   public final ProtoBuilder deviceInfoBuilder = new ProtoBuilder<>(SourceDeviceInfo.DEFAULT_INSTANCE);
   /**
    * Null by default and after reset; when non-null, buildRequest attaches it to the device job.
    */
   public StringMessageM extraState;

   public MigrationLogBuilder() {
      MessageBuilder builder = BackupFlagsMessage.DEFAULT_INSTANCE.newBuilder();
      builder.getClass();
      this.settingsBuilder = builder;
      builder = BackupJobMessage.DEFAULT_INSTANCE.newBuilder();
      builder.getClass();
      this.deviceBuilder = builder;
      builder = BackupDetailMessage.DEFAULT_INSTANCE.newBuilder();
      builder.getClass();
      this.accountBuilder = builder;
      builder = BackupToggleMessage.DEFAULT_INSTANCE.newBuilder();
      builder.getClass();
      this.contactBuilder = builder;
      builder = BackupLabelMessage.DEFAULT_INSTANCE.newBuilder();
      builder.getClass();
      this.calendarBuilder = builder;
      builder = BackupSlotMessage.DEFAULT_INSTANCE.newBuilder();
      builder.getClass();
      this.notesBuilder = builder;
   }

   /**
    * Clears every builder and the flowInfo map and drops extraState, so the next log starts from
    * defaults.
    */
   public final void reset() {
      this.settingsBuilder.clear();
      this.deviceBuilder.clear();
      this.contactBuilder.clear();
      this.calendarBuilder.clear();
      this.accountBuilder.clear();
      this.notesBuilder.clear();
      this.deviceInfoBuilder.clear();
      this.flowInfo.clear();
      this.extraState = null;
   }

   public final void setDefaultMode() {
      MessageBuilder builder = this.settingsBuilder;
      builder.copyOnWrite();
      BackupFlagsMessage message = (BackupFlagsMessage)builder.instance;
      BackupFlagsMessage defaultInstance = BackupFlagsMessage.DEFAULT_INSTANCE;
      // Writes 8 straight into code, the same field setSourceType fills after subtracting one, so
      // whichever runs last wins.
      message.code = 8;
      message.count |= 4;
   }

   public final void setDeviceOptIn(boolean active) {
      MessageBuilder builder = this.deviceBuilder;
      builder.copyOnWrite();
      BackupJobMessage message = (BackupJobMessage)builder.instance;
      BackupJobMessage defaultInstance = BackupJobMessage.DEFAULT_INSTANCE;
      // Bit 4 marks active as set on the device job; on the settings message bit 4 belongs to code
      // instead.
      message.count |= 4;
      message.active = active;
   }

   public final void setRestoreEnabled(boolean pending) {
      MessageBuilder builder = this.settingsBuilder;
      builder.copyOnWrite();
      BackupFlagsMessage message = (BackupFlagsMessage)builder.instance;
      BackupFlagsMessage defaultInstance = BackupFlagsMessage.DEFAULT_INSTANCE;
      message.count |= 128;
      message.pending = pending;
   }

   public final void setBackupEnabled(boolean enabled) {
      MessageBuilder builder = this.settingsBuilder;
      builder.copyOnWrite();
      BackupFlagsMessage message = (BackupFlagsMessage)builder.instance;
      BackupFlagsMessage defaultInstance = BackupFlagsMessage.DEFAULT_INSTANCE;
      message.count |= 16;
      message.enabled = enabled;
   }

   public final void populate(SuwInfoMessage message, TransferMessage transferMessage, boolean isTransferred, boolean isRestored) {
      // Backup is marked enabled here whatever the inputs are.
      setBackupEnabled(true);
      setRestoreEnabled(isRestored);
      setTimestamp(message.timestamp);
      setSourceType(message.lifecycle);
      boolean isSetupComplete = message.isSetupComplete;
      setDeviceOptIn(isSetupComplete);

      FlowType progressFlow = FlowType.forNumber(transferMessage.progress);
      if (progressFlow == null) {
         progressFlow = FlowType.UNRECOGNIZED;
      }

      MessageBuilder deviceBuilder = this.deviceBuilder;
      deviceBuilder.copyOnWrite();
      BackupJobMessage jobMessage = (BackupJobMessage)deviceBuilder.instance;
      BackupJobMessage defaultInstance = BackupJobMessage.DEFAULT_INSTANCE;

      // When progress has no FlowType, the raw progress number is stored as is instead of going
      // through getNumber.
      int retryCount = progressFlow == FlowType.UNRECOGNIZED ? transferMessage.progress : progressFlow.getNumber();

      jobMessage.retryCount = retryCount;
      jobMessage.count |= 8;

      deviceBuilder.copyOnWrite();
      jobMessage = (BackupJobMessage)deviceBuilder.instance;
      jobMessage.count |= 16;
      jobMessage.paused = isTransferred;

      boolean isSetupFinal = message.isFinal;
      // This runs after setSourceType, so a final setup replaces the source code with 8.
      if (isSetupFinal) {
         this.setDefaultMode();
      }

      FlowType progressFlowType = FlowType.forNumber(transferMessage.progress);
      if (progressFlowType == null) {
         progressFlowType = FlowType.UNRECOGNIZED;
      }

      // Only this flow sets the device OS type; setOsType(2) stores 1 with bit 256.
      if (progressFlowType == FlowType.IOS_OS_MIGRATION) {
         this.setOsType(2);
      }

   }


   public final void setSourceType(int sourceType) {
      RestoreMode3 mode = RestoreMode3.UNKNOWN;
      int code = mode.value;
      int fallback = 1;
      // Maps the lifecycle value to a code and stores code minus one: UNKNOWN gives 0,
      // INITIALIZATION 1, PREDEFERRED 2, DEFERRED 5, PORTAL 6, RESTORE_ANYTIME 7, and any
      // unmatched value falls back to 0 like UNKNOWN. The checks run in this order, so the first
      // matching mode wins.
      if (sourceType == code) {
         code = 1;
      } else if (sourceType == RestoreMode3.INITIALIZATION.value) {
         code = 2;
      } else if (sourceType == RestoreMode3.PREDEFERRED.value) {
         code = 3;
      } else if (sourceType == RestoreMode3.DEFERRED.value) {
         code = 6;
      } else if (sourceType == RestoreMode3.PORTAL.value) {
         code = 7;
      } else {
         if (sourceType == RestoreMode3.RESTORE_ANYTIME.value) {
            fallback = 8;
         }

         code = fallback;
      }

      MessageBuilder builder = this.settingsBuilder;
      builder.copyOnWrite();
      BackupFlagsMessage message = (BackupFlagsMessage)builder.instance;
      BackupFlagsMessage defaultInstance = BackupFlagsMessage.DEFAULT_INSTANCE;
      message.code = code - 1;
      message.count |= 4;
   }

   /**
    * The flow facts that BaseFlowActivity.logFlowStart records; the log messages have no field for
    * them, so they are kept beside the messages, by name.
    */
   public final java.util.Map<String, Object> flowInfo = new java.util.LinkedHashMap<>();

   /**
    * LinkedHashMap keeps first-insertion order; setting a key again replaces its value but not its
    * position.
    */
   public final void setFlowState(int flowState) {
      this.flowInfo.put("flow_state", flowState);
   }

   public final void setDeferredSetup(boolean deferredSetup) {
      this.flowInfo.put("deferred_setup", deferredSetup);
   }

   public final void setQuickStart(boolean quickStart) {
      this.flowInfo.put("quick_start", quickStart);
   }

   public final void setSessionId(long sessionId) {
      this.flowInfo.put("session_id", sessionId);
   }

   public final void markCustomSetup() {
      this.flowInfo.put("custom_setup", true);
   }

   public final void setTimestamp(long timestamp) {
      MessageBuilder builder = this.settingsBuilder;
      builder.copyOnWrite();
      BackupFlagsMessage message = (BackupFlagsMessage)builder.instance;
      BackupFlagsMessage defaultInstance = BackupFlagsMessage.DEFAULT_INSTANCE;
      message.count |= 1;
      message.timestamp = timestamp;
   }

   public final void setOsType(int osType) {
      MessageBuilder builder = this.deviceBuilder;
      builder.copyOnWrite();
      BackupJobMessage message = (BackupJobMessage)builder.instance;
      BackupJobMessage defaultInstance = BackupJobMessage.DEFAULT_INSTANCE;
      // Stores osType minus one, so osType 2 is written as 1.
      message.code = osType - 1;
      message.count |= 256;
   }

   public final void setSessionInfo(BackupTimingMessage timing) {
      // A null timing fails here with NullPointerException before anything is changed.
      timing.getClass();
      BackupJobMessage message = (BackupJobMessage)this.deviceBuilder.instance;
      BackupTimingMessage existing = message.nestedState;
      // Starts from the job's current timing, or the default one, so repeated calls merge into one
      // nested message rather than replacing it.
      if (existing == null) {
         existing = BackupTimingMessage.DEFAULT_INSTANCE;
      }

      existing.getClass();
      MessageBuilder builder = existing.toBuilder();
      builder.getClass();

      int retryCode = HashUtil.toRetryCode(timing.retryCount);
      // A zero code is stored as 1 instead, and the state code below follows the same rule.
      if (retryCode == 0) {
         retryCode = 1;
      }

      ProtoHelpers.setTimingCode(retryCode, builder);

      int stateCode = HashUtil.toStateCode(timing.state);
      if (stateCode == 0) {
         stateCode = 1;
      }

      ProtoHelpers.setTimingState(stateCode, builder);

      // Only the first nonzero duration sticks: with an existing 0 and a new 500, 500 is stored,
      // and a later call with 800 leaves 500.
      if (existing.duration == 0L && timing.duration != 0L) {
         ProtoHelpers.setTimingDuration(timing.duration, builder);
      }

      BackupTimingMessage updated = ProtoHelpers.buildTiming(builder);

      this.deviceBuilder.copyOnWrite();
      BackupJobMessage target = (BackupJobMessage)this.deviceBuilder.instance;
      // The merged timing replaces nestedState, with bit 64 marking it set.
      target.nestedState = updated;
      target.count |= 64;
   }
}
