/*
 * Handles one key-recovery result for a KeyRecoveryViewModel and then logs it. On SUCCESS it may
 * first save a secondary key version on the view model's dispatcher, then posts SuccessState to
 * keyRecoveryError. Any other result posts a RecoveryError and, depending on the result and the
 * attempts left, sets keyRecoveryStatus or keyRecoveryResult to TRUE. Both paths then build a
 * StateChangeEvent from the result code, attempts left, cool-off period, recovery type, device id
 * and lock screen type. That event goes to the view model's lazily created event logger.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class ProcessRecoveryResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final RecoveryResult recoveryResult;
  final long coolOffPeriod;
  final KeyRecoveryViewModel viewModel;
  int label;

  public ProcessRecoveryResultCoroutine(final RecoveryResult recoveryResult, final long coolOffPeriod, final KeyRecoveryViewModel viewModel, final Continuation continuation) {
    super(2, continuation);
    this.recoveryResult = recoveryResult;
    this.coolOffPeriod = coolOffPeriod;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(final Object coroutineScope, final Object continuation) {
    return ((ProcessRecoveryResultCoroutine)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int label = this.label;
    CollectionUtils2.throwOnFailure(o);
    // label is 0 on the first run and 1 only after resuming from withContext; the else branch
    // handles that resumption.
    if (label == 0) {
        ((LogBuilder) KeyRecoveryViewModel.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "processRecoveryResultSuspend$<anonymous>", 286, "KeyRecoveryViewModel.kt")).I("Processing Key recovery result: %s, cool-off period: %ds", this.recoveryResult, this.coolOffPeriod);
        RecoveryResult recoveryResult = this.recoveryResult;
        if (recoveryResult == RecoveryResult.SUCCESS) {
          // When the config says not to save the version, success is posted at once without
          // suspending.
          if (BackupRestoreConfigs.INSTANCE.getConfig().shouldSetSecondaryKeyVersion()) {
            ((LogBuilder) KeyRecoveryViewModel.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "processRecoveryResultSuspend$<anonymous>", 289, "KeyRecoveryViewModel.kt")).v("Trying to save secondary key version via rpc");
            final KeyRecoveryViewModel viewModel = this.viewModel;
            // Set before withContext, so the resumed run takes the else branch, which posts
            // SuccessState, and skips this branch.
            this.label = 1;
            final Object withContext = BuildersKt.withContext(viewModel.dispatcher, new SetupTaskContinuation(viewModel, null, 1), this);
            if (withContext == coroutine_SUSPENDED) {
              return coroutine_SUSPENDED;
            }
          }
          this.viewModel.keyRecoveryError.l(SuccessState.INSTANCE);
        }
        else {
          final KeyRecoveryViewModel viewModel2 = this.viewModel;
          final RecoveryError recoveryError = new RecoveryError(recoveryResult);
          viewModel2.keyRecoveryError.l(recoveryError);
          // A wrong LSKF bumps the state's restored counter and stores it in the lock-state map
          // under sizeBytes, the same value later logged as the device id.
          if (recoveryResult == RecoveryResult.INVALID_LSKF) {
            viewModel2.getState().restored++;
            viewModel2.getLockState().put(viewModel2.getState().sizeBytes, viewModel2.getState().restored);
          }
          // VAULT_LOCKED and zero remaining attempts both set keyRecoveryStatus to TRUE. Otherwise
          // a warning is posted only at a threshold.
          if (recoveryResult == RecoveryResult.VAULT_LOCKED) {
            ((LogBuilder) KeyRecoveryViewModel.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "shouldShowBackupDeletedDialog", 338, "KeyRecoveryViewModel.kt")).x("VAULT_LOCKED for device %d", viewModel2.getState().sizeBytes);
            viewModel2.keyRecoveryStatus.l(Boolean.TRUE);
          }
          else if (viewModel2.getState().remainingCount() != 0) {
            ((LogBuilder) KeyRecoveryViewModel.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "processRecoveryResultSuspend$<anonymous>", 304, "KeyRecoveryViewModel.kt")).w("Attempts remaining for LSKF: %d", viewModel2.getState().remainingCount());
            final int a = viewModel2.getState().remainingCount();
            final Integer threshold1 = (Integer) BackupFlags.cryptoLskfWarningThreshold1.b();
            // remainingCount is compared with two flag thresholds, and a null flag never matches;
            // for example, thresholds 3 and 1 set keyRecoveryResult TRUE at 3 or 1 remaining but
            // not at 2.
            if (threshold1 == null || a != threshold1.intValue()) {
              final Integer threshold2 = (Integer) BackupFlags.cryptoLskfWarningThreshold2.b();
              if (threshold2 != null && a == threshold2.intValue()) {
                viewModel2.keyRecoveryResult.l(Boolean.TRUE);
              }
            }
            else {
              viewModel2.keyRecoveryResult.l(Boolean.TRUE);
            }
          }
          else {
            ((LogBuilder) KeyRecoveryViewModel.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "shouldShowBackupDeletedDialog", 344, "KeyRecoveryViewModel.kt")).C("Reached max bad guesses (%d) for device %d", viewModel2.getState().restored, viewModel2.getState().sizeBytes);
            viewModel2.keyRecoveryStatus.l(Boolean.TRUE);
          }
        }
    }
    else {
        this.viewModel.keyRecoveryError.l(SuccessState.INSTANCE);
    }
    final KeyRecoveryViewModel viewModel3 = this.viewModel;
    final RecoveryResult recoveryResult2 = this.recoveryResult;
    final long coolOffPeriod = this.coolOffPeriod;
    final int recoveryType = viewModel3.getState().state;
    // The recovery type must be nonzero: zero throws a NullPointerException here, and a zero lock
    // screen typeId does the same below.
    if (recoveryType == 0) {
      throw null;
    }
    int code = CustomD2DProtos.mapRepeatCode(recoveryType - 1);
    // A mapped code of 0 is raised to 1, so a mapping of 0 or 1 is written as 0 in the code - 1
    // field.
    if (code == 0) {
      code = 1;
    }
    final CloudRestoreEventLogger eventLogger = (CloudRestoreEventLogger) viewModel3.lazyKeyState.getValue();
    final long deviceId = viewModel3.getState().sizeBytes;
    final int attemptsRemaining = viewModel3.getState().remainingCount();
    final LockScreenType lockScreen = viewModel3.getState().details;
    final MessageBuilder bd = LoggingUtils.newRestoreEventBuilder();
    final qpn p = StateChangeEvent.DEFAULT_INSTANCE.p();
    final int s = recoveryResult2.code;
    p.s();
    final StateChangeEvent b2 = (StateChangeEvent) p.b;
    // Each field write sets its own presence bit in b: 0x2 for the result code, 0x4 for attempts,
    // 0x8 for cool-off, 0x20 for the recovery type and 0x1 for the device id.
    b2.b |= 0x2;
    b2.d = s;
    p.s();
    final StateChangeEvent b3 = (StateChangeEvent) p.b;
    b3.b |= 0x4;
    b3.e = attemptsRemaining;
    p.s();
    final StateChangeEvent b4 = (StateChangeEvent) p.b;
    b4.b |= 0x8;
    b4.f = coolOffPeriod;
    p.s();
    final StateChangeEvent b5 = (StateChangeEvent) p.b;
    b5.h = code - 1;
    b5.b |= 0x20;
    p.s();
    final StateChangeEvent b6 = (StateChangeEvent) p.b;
    b6.b |= 0x1;
    b6.c = deviceId;
    final int typeId = lockScreen.typeId;
    if (typeId == 0) {
      throw null;
    }
    int ag = HashUtil.forNumber(typeId - 1);
    // The lock screen field and its 0x10 bit are set only when the mapping is nonzero, so a zero
    // mapping leaves the field unset instead of writing -1.
    if (ag != 0) {
      p.s();
      final StateChangeEvent b7 = (StateChangeEvent) p.b;
      b7.g = (ag - 1);
      b7.b |= 0x10;
    }
    bd.s();
    final BackupEvent2 b8 = (BackupEvent2) bd.b;
    final StateChangeEvent b9 = (StateChangeEvent) p.p();
    final BackupEvent2 default_INSTANCE = BackupEvent2.DEFAULT_INSTANCE;
    b9.getClass();
    // The finished event is attached to the restore event under bit 0x20 of bitField1, then the
    // builder is handed to the event logger together with 0x22.
    b8.stateChange = b9;
    b8.bitField1 |= 0x20;
    eventLogger.logEventToClearcut(bd, 0x22);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    return new ProcessRecoveryResultCoroutine(this.recoveryResult, this.coolOffPeriod, this.viewModel, continuation);
  }
}
