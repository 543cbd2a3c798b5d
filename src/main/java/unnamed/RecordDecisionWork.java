/*
 * Records the given consent decisions for the current consent screen and turns the repository's
 * reply into screen state or UI events. It first shows Dismissal and waits for the view model's
 * uiState job, then makes sure screenProto carries a token, minting one when the token is empty.
 * It gathers the records that need consent, maps each record's detail to whether decisions granted
 * it, and runs RecordDecisionCoroutine on the repository's dispatcher. The reply chooses between
 * navigating to the next screen, an exit event with optional understander handling, and an
 * ErrorState.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ComponentName;
import android.os.Parcelable;
import android.service.personalcontext.PersonalContextManager;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Suspending work that records a consent decision and reports the outcome.
 */
final class RecordDecisionWork extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the screen message across the mint suspension (label 2) and the record message across
   * the record suspension (label 3).
   */
  Object savedState;
  /**
   * 0 means a fresh start, 1 is after the uiState join, 2 is after mintToken, and 3 is after
   * withContext returns the repository result.
   */
  int label;
  final ConsentViewModel viewModel;
  /**
   * Map from a record's config height to a Boolean grant. Missing or null entries count as not
   * granted.
   */
  final Map decisions;
  /**
   * Forwarded to RecordDecisionCoroutine. Its code later picks the FlowComplete handling.
   */
  final StatusMessage decisionRequest;

  public RecordDecisionWork(
      ConsentViewModel consentViewModel,
      Map decisions,
      StatusMessage statusMessage,
      Continuation completion) {
    super(2, completion);
    this.viewModel = consentViewModel;
    this.decisions = decisions;
    this.decisionRequest = statusMessage;
  }

  @Override
  public final Object invoke(Object receiver, Object argument) {
    // Each invocation runs a fresh copy from create, so label and savedState start empty.
    Continuation continuationCreate = create((CoroutineScope) receiver, (Continuation) argument);
    Unit unit = Unit.INSTANCE;
    return ((RecordDecisionWork) continuationCreate).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.label;
    Record consentInfoMessage;
    Object resultObject;
    recordDecision: {
      RootMessage screenProtoToUse;
      tokenReady: {
        Exception mintError;
        mintFailed: {
          Object mintResult;
          minted: {
            // State 3 resumes at the result handling, and state 2 resumes with the mint result.
            // State 1 only rethrows a failed join and then reads screenProto as a fresh run would.
            if (state != 0) {
              if (state != 1) {
                Object saved = this.savedState;
                if (state != 2) {
                  consentInfoMessage = (Record) saved;
                  CoroutineUtils.throwOnFailure(result);
                  resultObject = result;
                  break recordDecision;
                }
                screenProtoToUse = (RootMessage) saved;
                try {
                  CoroutineUtils.throwOnFailure(result);
                  mintResult = result;
                  break minted;
                } catch (Exception e) {
                  mintError = e;
                  break mintFailed;
                }
              }
              CoroutineUtils.throwOnFailure(result);
            } else {
              CoroutineUtils.throwOnFailure(result);
              ConsentViewModel consentViewModel = this.viewModel;
              Dismissal dismissal = Dismissal.INSTANCE;
              // Dismissal is shown before any waiting, so the screen changes at once even if the
              // join or the mint suspends.
              consentViewModel.mutableScreenState.setValue(dismissal);
              Job job = consentViewModel.uiState;
              // Joining lets the running uiState job finish before screenProto is read. With no
              // job, the body goes straight on.
              if (job != null) {
                this.label = 1;
                if (job.join(this) == coroutineSuspended) {
                  return coroutineSuspended;
                }
              }
            }
            ConsentViewModel consentViewModel = this.viewModel;
            screenProtoToUse = consentViewModel.screenProto;
            // With no screen loaded, nothing is recorded and the body ends quietly.
            if (screenProtoToUse == null) {
              return Unit.INSTANCE;
            }
            MetaMessage metaMessage = screenProtoToUse.meta;
            // A null meta falls back to the default instance, whose token is then checked like any
            // other.
            CharSequence token = (metaMessage == null ? MetaMessage.defaultInstance : metaMessage).token;
            if (token.length() != 0) {
              break tokenReady;
            }
            // No token yet: mint one before recording the decision.
            try {
              ConsentRepositoryImpl configToUse = consentViewModel.config;
              // The screen is saved so that a mint failure after resuming still has a screen to
              // check below.
              this.savedState = screenProtoToUse;
              this.label = 2;
              mintResult = configToUse.mintToken(screenProtoToUse, this);
              if (mintResult == coroutineSuspended) {
                return coroutineSuspended;
              }
            } catch (Exception e) {
              mintError = e;
              break mintFailed;
            }
          }
          try {
            screenProtoToUse = (RootMessage) mintResult;
            // The minted screen is stored on the view model, so later steps and later runs see the
            // token.
            this.viewModel.screenProto = screenProtoToUse;
            break tokenReady;
          } catch (Exception e) {
            mintError = e;
          }
        }
        ((LogRecord) ((LogRecord) ConsentViewModel.logger.error()).withCause(mintError)
            .withSource("com/google/android/apps/restore/onboarding/ace/ui/ConsentViewModel",
                "recordDecision$<anonymous>", 224, "ConsentViewModel.kt"))
            .logMessage("Fallback token minting failed during recordDecision");
      }
      MetaMessage metaForNavigation = screenProtoToUse.meta;
      CharSequence tokenText = (metaForNavigation == null ? MetaMessage.defaultInstance : metaForNavigation).token;
      // An empty token at this point, after a failed mint or a mint that returned no token,
      // becomes a user-visible error instead of a record call.
      if (tokenText.length() == 0) {
        ConsentViewModel consentViewModel4 = this.viewModel;
        ErrorState errorUiState = new ErrorState("Consent token unavailable. Please try again.");
        consentViewModel4.mutableScreenState.setValue(errorUiState);
        return Unit.INSTANCE;
      }
      // Only a payload of kind 16 is read as the Record; any other kind yields the default Record,
      // whose values are then iterated.
      consentInfoMessage = screenProtoToUse.kind == 16
          ? (Record) screenProtoToUse.payload
          : Record.defaultInstance;
      ConsentViewModel consentViewModel2 = this.viewModel;
      Map map = this.decisions;
      Iterable values = consentInfoMessage.value;
      ArrayList classRefsList = new ArrayList<>();
      // Keeps only the class refs for which isConsentRequired is true.
      for (Object element : values) {
        ClassRefMessage classRefsMessage = (ClassRefMessage) element;
        if (ConsentViewModel.isConsentRequired(classRefsMessage)) {
          classRefsList.add(element);
        }
      }
      ArrayList recordsList = new ArrayList<>();
      for (ClassRefMessage consolidatedRefsMessage : (ArrayList<ClassRefMessage>) classRefsList) {
        // A class ref whose payload kind is not 3 contributes the default list's source, in place
        // of its own payload.
        ListMessage listMessage = consolidatedRefsMessage.kind == 3
            ? (ListMessage) consolidatedRefsMessage.payload
            : ListMessage.defaultInstance;
        ByteList byteList = listMessage.source;
        CoroutineUtils.addAll(recordsList, byteList);
      }
      ArrayList filteredList = new ArrayList<>();
      Iterator iterator = recordsList.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        RecordMessage record = (RecordMessage) element;
        // Two bit tests: size must have bit 8 and config width bit 2. For example, size 12 with
        // width 3 passes, but size 4, or width 1, is dropped. A null config is read as the default
        // instance.
        if ((record.size & 8) != 0) {
          CounterMessage counterMessage = record.config;
          if (counterMessage == null) {
            counterMessage = CounterMessage.defaultInstance;
          }
          if ((counterMessage.width & 2) != 0) {
            filteredList.add(element);
          }
        }
      }
      int capacity = CoroutineUtils.capacityFor(CoroutineUtils.sizeOrDefault(filteredList, 10));
      Map statusMap = new LinkedHashMap<>(StringUtils.mapCapacity(capacity, 16));
      // For example, decisions {h1: true} and records with heights h1 and h2 and details d1 and d2
      // give statusMap {d1: true, d2: false}.
      for (RecordMessage filterCriteria : (ArrayList<RecordMessage>) filteredList) {
        CounterMessage counterMessage = filterCriteria.config;
        if (counterMessage == null) {
          counterMessage = CounterMessage.defaultInstance;
        }
        Boolean bool = (Boolean) map.get(counterMessage.height);
        boolean isGranted = bool != null ? bool.booleanValue() : false;
        CounterMessage counterMessage2 = filterCriteria.config;
        if (counterMessage2 == null) {
          counterMessage2 = CounterMessage.defaultInstance;
        }
        InnerMessage inner = counterMessage2.detail;
        if (inner == null) {
          inner = InnerMessage.defaultInstance;
        }
        Pair2 pair = new Pair2(inner, Boolean.valueOf(isGranted));
        // Records sharing an equal detail overwrite the earlier value. The map keeps the first
        // insertion's position.
        statusMap.put(pair.first, pair.second);
      }
      ConsentRepositoryImpl config = consentViewModel2.config;
      StatusMessage protoDecisionRequest = this.decisionRequest;
      // The record message is saved because the FlowComplete branch reads its flags after the
      // resume.
      this.savedState = consentInfoMessage;
      this.label = 3;
      RecordDecisionCoroutine recordDecisionCoroutine = new RecordDecisionCoroutine(
          config,
          screenProtoToUse,
          protoDecisionRequest,
          statusMap,
          null);
      // The recording itself runs on config.dispatcher. The result is either the repository result
      // or the suspension marker.
      resultObject = BuildersKt.withContext((CoroutineContext) config.dispatcher, recordDecisionCoroutine, this);
      if (resultObject == coroutineSuspended) {
        return coroutineSuspended;
      }
    }
    ConsentRepositoryResult responseJava = (ConsentRepositoryResult) resultObject;
    Objects.checkIndex(0, 4);
    // Null or any FlowResult type not handled below ends in NoWhenBranchMatchedException.
    if (responseJava != null) {
      if (responseJava instanceof NextScreen) {
        ConsentViewModel consentViewModel5 = this.viewModel;
        NavigateToScreenAction navigationAction = new NavigateToScreenAction(((NextScreen) responseJava).screen);
        ItemListener itemListener = new ItemListener(navigationAction);
        consentViewModel5.mutableUiEvents.setValue(itemListener);
        return Unit.INSTANCE;
      }
      if (responseJava instanceof FlowComplete) {
        int requestCode = this.decisionRequest.code;
        // Under fromNumber code 2, only the on-device activity screen enables the understander and
        // ends without posting an exit event.
        if (ProductSurfaces.fromNumber(requestCode) == 2) {
          ScreenId screenIdEnum = ScreenId.fromCode(consentInfoMessage.flags);
          if ((screenIdEnum == null ? ScreenId.SCREEN_UNKNOWN : screenIdEnum) == ScreenId.SCREEN_ACE_ON_DEVICE_ACTIVITY) {
            this.viewModel.enableUnderstander();
            return Unit.INSTANCE;
          }
        }
        if (ProductSurfaces.fromNumber(requestCode) == 3) {
          ConsentViewModel consentViewModel6 = this.viewModel;
          // A pending parcelable is taken only when the feature flag is on.
          Parcelable sourceToRespond = consentViewModel6.featureFlags.isEnabled()
              ? consentViewModel6.restoreSource.takePendingParcelable() : null;
            // A pending parcelable gets a registration response of false. Without one, the
            // understander is turned off only when it is supported, the wrapper is available, and
            // a resolved component is currently enabled.
            if (sourceToRespond != null) {
              consentViewModel6.understanderController.respondToRegistration(sourceToRespond, false);
            } else if (consentViewModel6.isUnderstanderSupported()) {
              UnderstanderController understanderFlags = consentViewModel6.understanderController;
              PersonalContextManagerWrapper ctxWrapper = understanderFlags.wrapper;
              if (ctxWrapper.isAvailable()) {
                ComponentName targetComponent = understanderFlags.resolveUnderstanderComponent();
                if (targetComponent != null && understanderFlags.isUnderstanderEnabled(targetComponent)) {
                  try {
                    ((LogRecord) UnderstanderController.logger.info()
                        .withSource("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                            "disableUnderstander", 135, "AgentUnderstanderController.kt"))
                        .log("Disabling understander in PersonalContextManager for %s", targetComponent);
                    PersonalContextManager pcmWrapper = ctxWrapper.getManager();
                    if (pcmWrapper != null) {
                      pcmWrapper.setUnderstanderEnabled(targetComponent, 1, false);
                    }
                  } catch (RuntimeException banEx) {
                    ((LogRecord) ((LogRecord) UnderstanderController.logger.error()).withCause(banEx)
                        .withSource("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl",
                            "disableUnderstander", 142, "AgentUnderstanderController.kt"))
                        .logMessage("Failed to call setUnderstanderEnabled(false)");
                  }
                }
              }
            }
          // Both sub-branches under fromNumber code 3 end with the same exit event.
          consentViewModel6.mutableUiEvents.setValue(new ItemListener(EmptyScreen.INSTANCE));
          return Unit.INSTANCE;
        }
        // Any other FlowComplete, including code 2 on another screen, just posts the exit event.
        ConsentViewModel consentViewModel8 = this.viewModel;
        EmptyScreen defaultAppExitAction = EmptyScreen.INSTANCE;
        ItemListener defaultAppExitEvent = new ItemListener(defaultAppExitAction);
        consentViewModel8.mutableUiEvents.setValue(defaultAppExitEvent);
        return Unit.INSTANCE;
      }
      if (responseJava instanceof ErrorWithMessage) {
        ConsentViewModel consentViewModel9 = this.viewModel;
        ErrorState exceptionUiState = new ErrorState(((ErrorWithMessage) responseJava).message);
        consentViewModel9.mutableScreenState.setValue(exceptionUiState);
        return Unit.INSTANCE;
      }
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public final Continuation create(Object receiver, Continuation argument) {
    // The copy shares the view model, decisions and request, so only label and savedState are new.
    return new RecordDecisionWork(viewModel, decisions, decisionRequest, argument);
  }
}
