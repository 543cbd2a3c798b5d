/*
 * Runs one of five unrelated suspending bodies, chosen by caseId: minting a consent token into a
 * view model, enabling data for a requested account and checking it against the backup account,
 * checking one resource type's capability, fetching a device token as bytes, and running a final
 * hold. Each body is a resumable coroutine state machine. label records where to continue,
 * savedValue carries the one local needed after a suspension, and invokeSuspend is re-entered with
 * the awaited result. invoke goes through create, so each call runs on a fresh copy with the same
 * receiver and argument and a label of zero.
 */
package unnamed;

import android.accounts.Account;

import java.util.logging.Level;

/**
 * Several suspending coroutine bodies sharing one class; caseId selects the body.
 */
public final class ConsentSuspendWork extends SuspendLambda2 implements Function2 {
  /**
   * The single local a body needs after it resumes: the view model in body 0, the enabled Account
   * in body 1, the resource type in body 2, and the log tag in bodies 3 and 4. It is written just
   * before the label changes, so it always matches the resume point.
   */
  Object savedValue;
  /**
   * Resume point of the running body. 0 means a fresh start. Body 1 uses 1 to 3, and the other
   * bodies use only 1, for after their single suspension.
   */
  int label;
  /**
   * Selects the body in invoke, invokeSuspend and create. 0 to 3 pick their own cases, and any
   * other value runs the default body.
   */
  private final int caseId;
  /**
   * receiver and argument are the two values captured at construction. The body casts them back to
   * the types its constructor took, so a mismatched constructor and caseId fails with
   * ClassCastException inside invokeSuspend.
   */
  final Object receiver;
  final Object argument;

  /**
   * Used for body 1, where receiver is the DeviceDataEnabler and argument is the AccountRequest
   * that is passed to requestAccount.
   */
  public ConsentSuspendWork(
      DeviceDataEnabler deviceDataEnabler,
      AccountRequest accountRequest,
      Continuation completion,
      int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.receiver = deviceDataEnabler;
    this.argument = accountRequest;
  }

  /**
   * The receiver parameter is only cast and then ignored by create, which rebuilds from the
   * captured fields. The result is either the body's value or COROUTINE_SUSPENDED.
   */
  @Override
  public final Object invoke(Object receiver, Object argument) {
    Object object;
    switch (this.caseId) {
      case 0:
        // Every branch does the same thing: make a copy tied to the new completion and start it
        // with Unit as the initial result.
        Continuation continuationCreate = create((CoroutineScope2) receiver, (Continuation) argument);
        Unit unit = Unit.INSTANCE;
        object = ((ConsentSuspendWork) continuationCreate).invokeSuspend(unit);
        break;
      case 1:
        Continuation continuationCreate2 = create((CoroutineScope2) receiver, (Continuation) argument);
        Unit unit2 = Unit.INSTANCE;
        object = ((ConsentSuspendWork) continuationCreate2).invokeSuspend(unit2);
        break;
      case 2:
        Continuation continuationCreate3 = create((CoroutineScope2) receiver, (Continuation) argument);
        Unit unit3 = Unit.INSTANCE;
        object = ((ConsentSuspendWork) continuationCreate3).invokeSuspend(unit3);
        break;
      case 3:
        Continuation continuationCreate4 = create((CoroutineScope2) receiver, (Continuation) argument);
        Unit unit4 = Unit.INSTANCE;
        object = ((ConsentSuspendWork) continuationCreate4).invokeSuspend(unit4);
        break;
      default:
        Continuation continuationCreate5 = create((CoroutineScope2) receiver, (Continuation) argument);
        Unit unit5 = Unit.INSTANCE;
        object = ((ConsentSuspendWork) continuationCreate5).invokeSuspend(unit5);
        break;
    }
    return object;
  }

  /**
   * Called first with Unit, then once more after each suspension with the awaited value or a
   * failure wrapper. throwOnFailure turns such a failure into an exception at the resume point.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    // Returning this marker tells the caller the body has suspended and will be resumed later
    // through the same instance.
    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.caseId) {
      case 0: {
        Exception mintError;
        // Any Exception thrown while resuming, calling mintToken or storing the result breaks out
        // here to be logged, instead of reaching the caller.
        mintFailed: {
          Object viewModel;
          Object mintResult;
          if (this.label != 0) {
            viewModel = this.savedValue;
            try {
              CoroutineUtils.throwOnFailure(result);
              mintResult = result;
            } catch (Exception e) {
              mintError = e;
              break mintFailed;
            }
          } else {
            // This check on the first entry sits outside the try, so a failure passed at the start
            // is thrown rather than logged.
            CoroutineUtils.throwOnFailure(result);
            try {
              viewModel = this.receiver;
              ConsentRepositoryState config = ((ConsentViewModel) viewModel).config;
              Object consentScreenLayout = this.argument;
              // The view model is saved before suspending because the resume path (label 1) reads
              // it back from savedValue.
              this.savedValue = viewModel;
              this.label = 1;
              mintResult = config.mintToken((ConsentScreenLayout) consentScreenLayout, this);
              if (mintResult == coroutineSingletons) {
                return coroutineSingletons;
              }
            } catch (Exception e) {
              mintError = e;
              break mintFailed;
            }
          }
          try {
            // The minted layout replaces the view model's screenProto whether mintToken returned
            // directly or after a resume.
            ConsentScreenLayout mintedLayout = (ConsentScreenLayout) mintResult;
            ((ConsentViewModel) viewModel).screenProto = mintedLayout;
            return Unit.INSTANCE;
          } catch (Exception e) {
            mintError = e;
          }
        }
        ((LogRecord) ((LogRecord) ConsentViewModel.LOGGER.error()).withCause(mintError)
            .withSource("com/google/android/apps/restore/onboarding/ace/ui/ConsentViewModel",
                "mintTokenIfNeeded$<anonymous>", 188, "ConsentViewModel.kt"))
            .logMessage("Background token minting failed or was cancelled");
        // The body finishes with Unit even after a failure, so a failed mint is only visible in
        // the log.
        return Unit.INSTANCE;
      }
      case 1: {
        // Resume points: 1 means the account future finished, 2 means setDataEnabled finished, and
        // 3 means the backup-account task finished.
        int state = this.label;
        Object activeAccount;
        Object backupAccount;
        checkBackup: {
          accountEnabled: {
            Object accountResult;
            if (state != 0) {
              if (state != 1) {
                activeAccount = this.savedValue;
                CoroutineUtils.throwOnFailure(result);
                // State 3 already holds the awaited backup account and goes straight to the
                // comparison. State 2 still has to run the backup check.
                if (state != 2) {
                  backupAccount = result;
                  break checkBackup;
                }
                break accountEnabled;
              }
              CoroutineUtils.throwOnFailure(result);
              accountResult = result;
            } else {
              CoroutineUtils.throwOnFailure(result);
              DeviceDataEnabler deviceDataEnabler = (DeviceDataEnabler) this.receiver;
              AccountRequest accountRequest = (AccountRequest) this.argument;
              Future2 future = deviceDataEnabler.flags.requestAccount(accountRequest);
              this.label = 1;
              accountResult = StringUtils.awaitResult(future, this);
              if (accountResult == coroutineSingletons) {
                return coroutineSingletons;
              }
            }
            Account account = (Account) accountResult;
            String name = account.name;
            // The Account is saved before the suspension at label 2, so that both later resume
            // points can compare against it.
            this.savedValue = account;
            this.label = 2;
            // The returned value is used only to detect suspension. When the call completes at
            // once, the Account in scope becomes the active account.
            if (((DeviceDataEnabler) this.receiver).setDataEnabled(name, true, this) == coroutineSingletons) {
              return coroutineSingletons;
            }
            activeAccount = account;
          }
          DeviceDataEnabler deviceDataEnabler = (DeviceDataEnabler) this.receiver;
          // When backup is disabled, the body answers false without awaiting the backup-account
          // task.
          if (!deviceDataEnabler.backupManager.isBackupEnabled()) {
            return Boolean.FALSE;
          }
          Task task = deviceDataEnabler.preferences.getTask();
          // Saved again so that a resume at label 3 still has the enabled account for the
          // comparison.
          this.savedValue = activeAccount;
          this.label = 3;
          backupAccount = CoroutineIntrinsics.awaitTask(task, this);
          if (backupAccount == coroutineSingletons) {
            return coroutineSingletons;
          }
        }
        // True only if the backup account is the account that was just enabled.
        return Boolean.valueOf(StringUtils.equal(backupAccount, activeAccount));
      }
      case 2: {
        // Any Throwable, Errors included, is caught here so that one resource type's failure is
        // logged and turns into a null result.
        Throwable failure;
        checkFailed: {
          Object resourceType;
          Object capability;
          if (this.label != 0) {
            resourceType = this.savedValue;
            try {
              CoroutineUtils.throwOnFailure(result);
              capability = result;
            } catch (Throwable e) {
              failure = e;
              break checkFailed;
            }
          } else {
            CoroutineUtils.throwOnFailure(result);
            try {
              resourceType = this.argument;
              FileContentIdentifierCollectorImpl exporter = ((ExportController) this.receiver).exporter;
              this.savedValue = resourceType;
              this.label = 1;
              // The resource type is saved first, so that after resuming it can become the first
              // element of the returned Pair2.
              capability = exporter.checkCapability((ResourceType) resourceType, this);
              if (capability == coroutineSingletons) {
                return coroutineSingletons;
              }
            } catch (Throwable e) {
              failure = e;
              break checkFailed;
            }
          }
          try {
            return new Pair2(resourceType, capability);
          } catch (Throwable e) {
            failure = e;
          }
        }
        ((LogRecord) ExportController.logger.atLevel(failure instanceof Error ? Level.SEVERE : Level.WARNING)
            .withCause(failure)
            .withSource("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                "queryAllResourcesCapabilities$<anonymous>$<anonymous>", 385, "ExportControllerImpl.kt"))
            .log("Failed to check capability of %s due to unexpected exception", ((ResourceType) this.argument).name());
        // null marks a failed capability check for this resource type.
        return null;
      }
      case 3: {
        // The body is wrapped in start and finish log lines. Each path that ends the body, by
        // returning bytes or by rethrowing, logs "finish" exactly once with the saved tag.
        Object tag;
        Object tokenResult;
        if (this.label != 0) {
          tag = this.savedValue;
          try {
            CoroutineUtils.throwOnFailure(result);
            tokenResult = result;
          } catch (Throwable e) {
            ((LogRecord) P2pRestoreServiceClientImpl.logger.info()
                .withSource("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                    "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt"))
                .log("%s finish", tag);
            throw e;
          }
        } else {
          CoroutineUtils.throwOnFailure(result);
          Object taskInput = this.argument;
          Object client = this.receiver;
          // The tag is set before the try so that the catch can log it if the start log or the
          // call throws.
          tag = "getP2pDeviceToken";
          try {
            ((LogRecord) P2pRestoreServiceClientImpl.logger.info()
                .withSource("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                    "withLog", 81, "PlayP2pRestoreServiceClientImpl.kt"))
                .log("%s start", "getP2pDeviceToken");
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            ServiceCallBlock p2pTokenBlock = new ServiceCallBlock((P2pRestoreServiceClientImpl) client, null, 6);
            this.savedValue = "getP2pDeviceToken";
            this.label = 1;
            // The ServiceCallBlock built from the client does the actual call. execute$default
            // runs it for the given TaskInput and may suspend.
            tokenResult = TaskExecutor.execute$default(taskExecutor, (TaskInput) taskInput, null, p2pTokenBlock, this, 6);
            if (tokenResult == coroutineSingletons) {
              // A suspension returns without the finish log, which is written after the resume
              // instead.
              return coroutineSingletons;
            }
            tag = "getP2pDeviceToken";
          } catch (Throwable e) {
            ((LogRecord) P2pRestoreServiceClientImpl.logger.info()
                .withSource("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                    "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt"))
                .log("%s finish", tag);
            throw e;
          }
        }
        byte[] bytes;
        try {
          // A result that is not a byte[] throws here; the failure is logged as "finish" and
          // rethrown.
          bytes = (byte[]) tokenResult;
        } catch (Throwable e) {
          ((LogRecord) P2pRestoreServiceClientImpl.logger.info()
              .withSource("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                  "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt"))
              .log("%s finish", tag);
          throw e;
        }
        ((LogRecord) P2pRestoreServiceClientImpl.logger.info()
            .withSource("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt"))
            .log("%s finish", tag);
        return bytes;
      }
      // Same start and finish logging as body 3, around the final-hold call. The call's result is
      // discarded and the body ends with Unit.
      default: {
        Object tag;
        holdDone: {
          if (this.label != 0) {
            tag = this.savedValue;
            try {
              CoroutineUtils.throwOnFailure(result);
              // A successful resume jumps straight to the shared finish log below.
              break holdDone;
            } catch (Throwable e) {
              ((LogRecord) PhotoSyncHelper.logger.info()
                  .withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                      "withLog", 616, "PlaySetupServiceClientImpl.kt"))
                  .log("%s finish", tag);
              throw e;
            }
          }
          CoroutineUtils.throwOnFailure(result);
          Object body = this.argument;
          Object client = this.receiver;
          tag = "runFinalHold";
          Object holdResult;
          try {
            ((LogRecord) PhotoSyncHelper.logger.info()
                .withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                    "withLog", 613, "PlaySetupServiceClientImpl.kt"))
                .log("%s start", "runFinalHold");
            TaskExecutor taskExecutor2 = TaskExecutor.INSTANCE;
            ServiceCallBlock finalHoldBlock = new ServiceCallBlock((PhotoSyncHelper) client, null, 7);
            this.savedValue = "runFinalHold";
            this.label = 1;
            holdResult = TaskExecutor.execute$default(taskExecutor2, (TaskInput) body, null, finalHoldBlock, this, 6);
          } catch (Throwable e) {
            ((LogRecord) PhotoSyncHelper.logger.info()
                .withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                    "withLog", 616, "PlaySetupServiceClientImpl.kt"))
                .log("%s finish", tag);
            throw e;
          }
          // This check sits outside the try, so a suspension returns with no finish log. The log
          // is written after the resume.
          if (holdResult == coroutineSingletons) {
            return coroutineSingletons;
          }
          tag = "runFinalHold";
        }
        ((LogRecord) PhotoSyncHelper.logger.info()
            .withSource("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                "withLog", 616, "PlaySetupServiceClientImpl.kt"))
            .log("%s finish", tag);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Builds a copy from the captured receiver and argument with a fresh label and savedValue. The
   * completion given here becomes the copy's continuation.
   */
  @Override
  public final Continuation create(Object receiver, Continuation argument) {
    Object obj;
    switch (this.caseId) {
      case 0:
        Object obj2 = this.receiver;
        Object obj3 = this.argument;
        obj = new ConsentSuspendWork((ConsentViewModel) obj2, (ConsentScreenLayout) obj3, (Continuation) argument, 0);
        break;
      case 1:
        Object obj4 = this.receiver;
        Object obj5 = this.argument;
        obj = new ConsentSuspendWork((DeviceDataEnabler) obj4, (AccountRequest) obj5, (Continuation) argument, 1);
        break;
      case 2:
        Object obj6 = this.argument;
        Object obj7 = this.receiver;
        // This constructor takes the resource type first, which matches the field layout body 2
        // expects.
        obj = new ConsentSuspendWork((ResourceType) obj6, (ExportController) obj7, (Continuation) argument, 2);
        break;
      case 3:
        Object obj8 = this.receiver;
        Object obj9 = this.argument;
        obj = new ConsentSuspendWork((P2pRestoreServiceClientImpl) obj8, (TaskInput) obj9, (Continuation) argument, 3);
        break;
      // Every other caseId is rebuilt with caseId 4, which runs the same default body.
      default:
        Object obj10 = this.receiver;
        Object obj11 = this.argument;
        obj = new ConsentSuspendWork((PhotoSyncHelper) obj10, (TaskInput) obj11, (Continuation) argument, 4);
        break;
    }
    return (Continuation) obj;
  }

  /**
   * Used for body 0: receiver is the view model whose config mints the token, and argument is the
   * layout passed to mintToken.
   */
  public ConsentSuspendWork(
      ConsentViewModel consentViewModel,
      ConsentScreenLayout consentScreenLayout,
      Continuation completion,
      int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.receiver = consentViewModel;
    this.argument = consentScreenLayout;
  }

  /**
   * Used for body 3: receiver is the client wrapped in the device-token ServiceCallBlock, and
   * argument is the TaskInput for the executor.
   */
  public ConsentSuspendWork(
      P2pRestoreServiceClientImpl p2pRestoreServiceClientImpl,
      TaskInput taskInput,
      Continuation completion,
      int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.receiver = p2pRestoreServiceClientImpl;
    this.argument = taskInput;
  }

  /**
   * Used for the default body: receiver is wrapped in the final-hold ServiceCallBlock, and
   * argument is the TaskInput.
   */
  public ConsentSuspendWork(
      PhotoSyncHelper photoSyncHelper,
      TaskInput taskInput,
      Continuation completion,
      int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.receiver = photoSyncHelper;
    this.argument = taskInput;
  }

  /**
   * The parameter order is the reverse of the other constructors, but argument still holds the
   * ResourceType and receiver the ExportController.
   */
  public ConsentSuspendWork(
      ResourceType resourceType,
      ExportController exportController,
      Continuation completion,
      int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.argument = resourceType;
    this.receiver = exportController;
  }
}
