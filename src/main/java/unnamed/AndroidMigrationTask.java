/*
 * A migration task whose only real work is buildRequest. That method reads the message builders of
 * a shared MigrationLogBuilder and folds the optional account, notes and extra-state parts into
 * the device job. It then packs device, settings, contact and calendar into a Report and returns a
 * MigrateEvent built from it as an already completed future. The three state getters return the
 * empty value, getEmptyResult completes with null and onFinished does nothing, so the log builder
 * is the only state kept between calls.
 */
package unnamed;

public final class AndroidMigrationTask implements MigrationTask {
   /**
    * Shared with whatever fills in the log; buildRequest reads it and writes into it only the
    * copied parts, which go into its deviceBuilder.
    */
   final MigrationLogBuilder logBuilder;

   public AndroidMigrationTask(MigrationLogBuilder logBuilder) {
      this.logBuilder = logBuilder;
   }

   @Override
   public final Optional2 getPreMigrationState(MigrationState state) {
      EmptyValue2 empty = EmptyValue2.INSTANCE;
      return empty;
   }

   @Override
   public final Optional2 getPostMigrationState(MigrationState state) {
      EmptyValue2 empty = EmptyValue2.INSTANCE;
      return empty;
   }

   @Override
   public final Optional2 getCleanupState(MigrationState state) {
      EmptyValue2 empty = EmptyValue2.INSTANCE;
      return empty;
   }

   @Override
   public final PendingResult3 buildRequest(MigrationState state, PendingResult3 previous) {
      MigrationLogBuilder logBuilder = this.logBuilder;
      ProtoMessage2 accountMessage = (ProtoMessage2) logBuilder.accountBuilder.build();
      accountMessage.getClass();
      BackupDetailMessage detail = (BackupDetailMessage) accountMessage;
      // An account detail equal to the default instance, as after reset, is not attached, so the
      // device job keeps nestedConfig unset and bit 32 of its count clear.
      if (!StringUtils2.equal(detail, BackupDetailMessage.DEFAULT_INSTANCE)) {
         MessageBuilder deviceBuilder = logBuilder.deviceBuilder;
         // copyOnWrite comes before the direct writes to instance, and each assignment below is
         // paired with its own bit in count.
         deviceBuilder.copyOnWrite();
         BackupJobMessage job = (BackupJobMessage)deviceBuilder.instance;
         BackupJobMessage defaultJob = BackupJobMessage.DEFAULT_INSTANCE;
         job.nestedConfig = detail;
         job.count |= 32;
      }

      ProtoMessage2 notesMessage = (ProtoMessage2) logBuilder.notesBuilder.build();
      notesMessage.getClass();
      BackupSlotMessage slot = (BackupSlotMessage) notesMessage;
      // Same rule as the account detail: the notes slot is attached, with bit 1024, only when it
      // differs from the default.
      if (!StringUtils2.equal(slot, BackupSlotMessage.DEFAULT_INSTANCE)) {
         MessageBuilder deviceBuilder = logBuilder.deviceBuilder;
         deviceBuilder.copyOnWrite();
         BackupJobMessage job = (BackupJobMessage)deviceBuilder.instance;
         BackupJobMessage defaultJob = BackupJobMessage.DEFAULT_INSTANCE;
         job.nestedSlot = slot;
         job.count |= 1024;
      }

      StringMessageM extraState = logBuilder.extraState;
      // extraState stays null until something stores it, so the nested target and bit 512 are
      // added only in that case.
      if (extraState != null) {
         MessageBuilder deviceBuilder = logBuilder.deviceBuilder;
         deviceBuilder.copyOnWrite();
         BackupJobMessage job = (BackupJobMessage)deviceBuilder.instance;
         BackupJobMessage defaultJob = BackupJobMessage.DEFAULT_INSTANCE;
         job.nestedTarget = extraState;
         job.count |= 512;
      }

      MessageBuilder eventBuilder = MigrateEvent.DEFAULT_INSTANCE.newBuilder();
      eventBuilder.getClass();
      MessageBuilder reportBuilder = Report.DEFAULT_INSTANCE.newBuilder();
      reportBuilder.getClass();
      // Unlike the three parts above, device, settings, contact and calendar are always attached,
      // even when empty, so the report's count ends with bits 2, 1, 4 and 8 set, 15 in total.
      ProtoMessage2 deviceMessage = (ProtoMessage2) logBuilder.deviceBuilder.build();
      deviceMessage.getClass();
      BackupJobMessage device = (BackupJobMessage) deviceMessage;
      reportBuilder.copyOnWrite();
      Report report = (Report)reportBuilder.instance;
      report.device = device;
      report.count |= 2;
      ProtoMessage2 settingsMessage = (ProtoMessage2) logBuilder.settingsBuilder.build();
      settingsMessage.getClass();
      BackupFlagsMessage settings = (BackupFlagsMessage) settingsMessage;
      reportBuilder.copyOnWrite();
      report = (Report)reportBuilder.instance;
      report.settings = settings;
      report.count |= 1;
      ProtoMessage2 contactMessage = (ProtoMessage2) logBuilder.contactBuilder.build();
      contactMessage.getClass();
      BackupToggleMessage contact = (BackupToggleMessage) contactMessage;
      reportBuilder.copyOnWrite();
      report = (Report)reportBuilder.instance;
      report.contact = contact;
      report.count |= 4;
      ProtoMessage2 calendarMessage = (ProtoMessage2) logBuilder.calendarBuilder.build();
      calendarMessage.getClass();
      BackupLabelMessage calendar = (BackupLabelMessage) calendarMessage;
      reportBuilder.copyOnWrite();
      report = (Report)reportBuilder.instance;
      report.calendar = calendar;
      report.count |= 8;
      qpt reportMessage = (qpt) reportBuilder.build();
      reportMessage.getClass();
      Report builtReport = (Report) reportMessage;
      eventBuilder.copyOnWrite();
      MigrateEvent event = (MigrateEvent)eventBuilder.instance;
      event.report = builtReport;
      event.count |= 1024;
      // The future is already complete at return; the log builder is not reset here, so a second
      // call rebuilds the event from whatever it holds then.
      return ByteSearch.immediateFuture(ResponseLogger.buildEvent(eventBuilder));
   }

   @Override
   public final PendingResult3 getEmptyResult(MigrationState state, PendingResult3 previous) {
      return ByteSearch.immediateFuture(null);
   }

   @Override
   public final String getTypeName(MigrationState state) {
      return "ANDROID_MIGRATE";
   }

   @Override
   public final PendingResult3 createDefaultRequest() {
      throw null;
   }

   @Override
   public final void onFinished(MigrationState migrationState) {
   }
}
