/*
 * Groups several unrelated jobs behind four untyped fields: migration-bit reporting, consent audit
 * records, a click listener and background tasks. Each constructor fills those fields with
 * different objects, and each method casts the fields back to the types it needs. A method
 * therefore works only on an instance made by a constructor that stored matching types; otherwise
 * the cast throws. For example, logMigrationEvent reads an ApkStateChecker, a StubBackupApiStub
 * and a BackupStateReporter. logSurveyEvent, backupAccount, submit and logOptInCancelled read the
 * four objects that the AccountClient constructor stores.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import io.grpc.Metadata
import java.time.Instant
import java.util.concurrent.ExecutorService

class SetupCompanionController {
  /**
   * Field names do not fix what a field holds. The Application constructor puts the Application in
   * packageInfoProvider and a NavEntryState in context, and the ProtocolCallbacks constructor puts
   * an ExecutorService in migrationStateStore.
   */
  @JvmField val context: Any?
  @JvmField val migrationLogger: Any?
  @JvmField val migrationStateStore: Any?
  @JvmField val packageInfoProvider: Any?

  constructor(migrationLogger: String, packageInfoProvider: String, context: String, migrationStateStore: String) {
    this.migrationLogger = migrationLogger
    this.packageInfoProvider = packageInfoProvider
    this.context = context
    this.migrationStateStore = migrationStateStore
  }

  constructor(context: Context, backupStateReporter: BackupStateReporter?, backupApiStub: StubBackupApiStub) {
    this.context = context
    // The reporter may be null here, but logMigrationEvent casts it without a null check, so that
    // method needs it to be non-null.
    this.migrationStateStore = backupStateReporter
    this.migrationLogger = backupApiStub
    val packageManager = context.packageManager
    // Writes a static shared by every RestoreApkStateChecker, and does so before the checker below
    // is created.
    RestoreApkStateChecker.sharedFlags = CheckerProvider(1)
    this.packageInfoProvider = RestoreApkStateChecker(packageManager)
  }

  constructor(application: Application, accountInfo: Fragment, clickFactory: NavEntryState, metricsReporter: LoggingHelper) {
    this.packageInfoProvider = application
    this.migrationLogger = accountInfo
    this.context = clickFactory
    this.migrationStateStore = metricsReporter
  }

  /**
   * Wraps a SwitchingClickListener, bound to this controller and the given supplier, in a
   * TracedClickListener that carries the "Go to Play clicked" message.
   */
  fun createGoToPlayClickListener(clickListener: Supplier3<*>): View.OnClickListener {
    val listener = SwitchingClickListener(this, clickListener, 6)
    // The cast only holds for the constructors that store a NavEntryState in context.
    return TracedClickListener(context as NavEntryState, 67, "Go to Play clicked", listener, 0)
  }

  /** Sends the needs-migration bit and reports whether the call succeeded. */
  suspend fun logMigrationEvent(enabled: Boolean) {
    try {
      // Protobuf-lite builder: copyOnWrite runs before each write to builder.instance, so writes
      // go to the builder's own copy and not the shared default instance. Each bit ORed into
      // bitField0_ marks its field as set: 1 for enabled, 2 for version, 4 for timestamp.
      val builder = SetNeedsMigrationRequest.defaultInstance.createBuilder()
      builder.copyOnWrite()
      val enabledSpec = builder.instance as SetNeedsMigrationRequest
      enabledSpec.bitField0_ = enabledSpec.bitField0_ or 1
      enabledSpec.enabled_ = enabled
      val installedVersionCode = (packageInfoProvider as ApkStateChecker).getInstalledVersionCode()
      builder.copyOnWrite()
      val versionSpec = builder.instance as SetNeedsMigrationRequest
      versionSpec.bitField0_ = versionSpec.bitField0_ or 2
      versionSpec.version_ = installedVersionCode
      val epochMilli = Instant.now().toEpochMilli()
      builder.copyOnWrite()
      val timestampSpec = builder.instance as SetNeedsMigrationRequest
      timestampSpec.bitField0_ = timestampSpec.bitField0_ or 4
      timestampSpec.timestamp_ = epochMilli
      val loggerSpec = builder.build() as SetNeedsMigrationRequest
      (migrationLogger as StubBackupApiStub).setNeedsMigration(loggerSpec, Metadata())
      // Reached only after setNeedsMigration returns, so the true report follows a completed call.
      val apiCallType = if (enabled) ApiCallType.SET_NEEDS_MIGRATION_BIT_ENABLE else ApiCallType.SET_NEEDS_MIGRATION_BIT_DISABLE
      (migrationStateStore as BackupStateReporter).report(apiCallType, 5, true, 0)
    } catch (e: Exception) {
      val apiCallType = if (enabled) ApiCallType.SET_NEEDS_MIGRATION_BIT_ENABLE else ApiCallType.SET_NEEDS_MIGRATION_BIT_DISABLE
      (migrationStateStore as BackupStateReporter).report(apiCallType, 5, false, 0)
      // Rethrows the same exception after reporting false, including a coroutine
      // CancellationException, so the caller still sees the failure.
      throw e
    }
  }

  /** The opt-in's account on this device (the AccountClient constructor), as the photos calls name it. */
  suspend fun backupAccount(): DeviceAccount =
    awaitResult((packageInfoProvider as AccountClient).getAccount(migrationLogger as AccountStateHolder)).account

  // guess: the envelope is any consent-envelope message (callers pass BackupEventDetails, ConsentEnvelope, ProtoEnvelope or null); AuditProtoUtil takes it untyped
  suspend fun logSurveyEvent(consented: Boolean, consentEnvelope: Any?, consentPrimitiveData: ConsentPrimitiveData?, extraPayload: ConsentEvent?) {
    val accountFuture = (packageInfoProvider as AccountClient).getAccount(migrationLogger as AccountStateHolder)
    // Suspends until the account lookup completes; the account's name and id label the audit
    // record.
    val account = awaitResult(accountFuture).account
    val auditRecordLogger = migrationStateStore as BackupAuditRecordLogger
    val accountName = account.name
    val accountId = account.id
    // The record is assembled inside out. All subject fields, including the optional setting
    // change, must be set before buildPayload builds the subject, because later builder changes
    // are not in the built payload.
    val recordBuilder = AuditRecord.DEFAULT_INSTANCE.createBuilder()
    AuditProtoUtil.setBackupIdentityType(recordBuilder)
    val recordDataBuilder = AuditSubject.DEFAULT_INSTANCE.createBuilder()
    AuditProtoUtil.setConsentEnvelope(consentEnvelope, recordDataBuilder)
    if (extraPayload != null) {
      val extrasBuilder = SettingChangeEvent.DEFAULT_INSTANCE.createBuilder()
      AuditProtoUtil.applySettingChangeDefaults(extrasBuilder)
      AuditProtoUtil.setAction(extraPayload, extrasBuilder)
      AuditProtoUtil.setSettingChange(AuditProtoUtil.buildSettingChange(extrasBuilder), recordDataBuilder)
    }
    AuditProtoUtil.setConsentPayload(AuditProtoUtil.buildPayload(recordDataBuilder), recordBuilder)
    val auditRecord = AuditProtoUtil.buildAuditRecord(recordBuilder)
    val eventBuilder = AuditDetails.DEFAULT_INSTANCE.createBuilder()
    // The event code is chosen only by consented: 1018 when true and 978 when false.
    AuditProtoUtil.setEventCode(if (consented) 1018 else 978, eventBuilder)
    // Primitive data adds a details message. Bit 4 marks the data as set in the details, and bit 8
    // marks the details as set in the event.
    if (consentPrimitiveData != null) {
      val detailsBuilder = AuditEventDetails.DEFAULT_INSTANCE.createBuilder()
      detailsBuilder.copyOnWrite()
      val details = detailsBuilder.instance as AuditEventDetails
      details.primitiveData = consentPrimitiveData
      details.bitField0 = details.bitField0 or 4
      val builtDetails = detailsBuilder.build() as AuditEventDetails
      eventBuilder.copyOnWrite()
      val event = eventBuilder.instance as AuditDetails
      event.details = builtDetails
      event.bitField0 = event.bitField0 or 8
    }
    val auditEvent = AuditProtoUtil.buildAuditDetails(eventBuilder)
    // The session id comes from the object in context, which this layout expects to be an
    // AuditSessionManager.
    val sessionId = (context as AuditSessionManager).currentSessionId()
    auditRecordLogger.logAuditRecord(accountName, accountId, auditRecord, auditEvent, sessionId, false)
  }

  /**
   * The audit record of the opt-in result screen (SuspendWorkLambda kind 16). guess: the screen's
   * shown text (OptInCallback) is no consent primitive data, so the event carries no details.
   */
  suspend fun submit(consented: Boolean, consentEnvelope: Any?, resultText: OptInCallback?, extraPayload: ConsentEvent?) {
    logSurveyEvent(consented, consentEnvelope, null, extraPayload)
  }

  /**
   * The audit record of a cancelled opt-in: not consented, no consent details, the clicked text
   * (a guess from GeneralOptInViewModel's cancel path, which logs it as the opt-in's audit record).
   */
  suspend fun logOptInCancelled(consentPrimitiveData: ConsentPrimitiveData) {
    // Takes the false branch, so the event code is 978, with the default BackupEventDetails as
    // envelope and the primitive data attached as details.
    logSurveyEvent(false, BackupEventDetails.DEFAULT_INSTANCE, consentPrimitiveData, null)
  }

  fun runPrimaryTask() {
    // Runs on the ExecutorService in migrationStateStore and returns before the task runs; the
    // ProtocolCallbacks constructor stores an ExecutorService there.
    val task = MigrationStepRunnable(context, 11)
    (migrationStateStore as ExecutorService).execute(task)
  }

  fun runSecondaryTask() {
    // Passes the controller itself to the runnable, rather than context.
    val task = MigrationStepRunnable(this, 6)
    (migrationStateStore as ExecutorService).execute(task)
  }

  constructor(list: List<*>, clipSource: ClipSource, documentSource: DocumentSource, contentResolver: ContentResolver) {
    this.migrationLogger = clipSource
    this.context = documentSource
    this.packageInfoProvider = contentResolver
    this.migrationStateStore = list
  }

  constructor(accountClient: AccountClient, accountStateHolder: AccountStateHolder, auditSessionManager: AuditSessionManager, backupAuditRecordLogger: BackupAuditRecordLogger) {
    // This layout is the one that logSurveyEvent and backupAccount cast against.
    this.packageInfoProvider = accountClient
    this.migrationLogger = accountStateHolder
    this.context = auditSessionManager
    this.migrationStateStore = backupAuditRecordLogger
  }

  constructor(protocolCallbacks: ProtocolCallbacks, executorService: ExecutorService, iosD2dTargetSideLogger: IosD2dTargetSideLogger, iosMigrate: IosMigrate) {
    // This layout supplies the ExecutorService that runPrimaryTask and runSecondaryTask execute
    // on, and it passes ProtocolCallbacks to MigrationStepRunnable through context.
    this.context = protocolCallbacks
    this.migrationStateStore = executorService
    this.migrationLogger = iosD2dTargetSideLogger
    this.packageInfoProvider = iosMigrate
  }

  constructor(icloudPhotosHalfSheetFragment: IcloudPhotosHalfSheetFragment, loggingHelper: LoggingHelper, contactsIdMapper: ContactsIdMapper, pageStateStore: PageStateStore, clickFactory: NavEntryState) {
    // Like the Application constructor, this one keeps a NavEntryState in context, which is the
    // type createGoToPlayClickListener casts to.
    this.packageInfoProvider = icloudPhotosHalfSheetFragment
    this.migrationLogger = loggingHelper
    this.migrationStateStore = pageStateStore
    this.context = clickFactory
  }
}
