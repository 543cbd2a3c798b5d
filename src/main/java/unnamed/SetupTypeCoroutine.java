/*
 * Suspendable block that, on its first run, asks the decider's consentTransferService to enable
 * consent. It passes the captured status, account, setup wizard type, timestamp and consent flow.
 * invoke builds a fresh copy through create and starts it with Unit. invokeSuspend uses state to
 * tell the first run (0) from a resume (1), so enableConsent is called at most once per copy. The
 * result is whatever enableConsent returns directly, or the value later delivered on resume.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class SetupTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   int state;
   final BackupOptInResponseDecider component;
   final BackupConsentStatus client;
   final GoogleAccount request;
   final BackupSettingsState kindHolder;
   final long timestamp;
   final BackupConsentFlow scope;

   public SetupTypeCoroutine(
      BackupOptInResponseDecider backupOptInResponseDecider,
      BackupConsentStatus backupConsentStatus,
      GoogleAccount googleAccount,
      BackupSettingsState backupSettingsState,
      long kind,
      BackupConsentFlow backupConsentFlow,
      Continuation completion
   ) {
      super(2, completion);
      this.component = backupOptInResponseDecider;
      this.client = backupConsentStatus;
      this.request = googleAccount;
      this.kindHolder = backupSettingsState;
      this.timestamp = kind;
      this.scope = backupConsentFlow;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // create copies every captured field into a new object whose state starts at 0. Each invoke
      // therefore runs its own copy and leaves the original unchanged.
      Continuation continuation = this.create((CoroutineScope)receiver, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((SetupTypeCoroutine)continuation).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentState = this.state;
      // A failed result is rethrown before state is checked, so a resume with an error propagates
      // instead of being returned.
      ResultKt.throwOnFailure(result);
      // only the first run starts the consent update; a resumed run passes its result through
      if (currentState == 0) {
         BackupConsentEnabler enabler = this.component.consentTransferService;
         // count_ is read as a SetupWizardType number. A null from fromNumber becomes
         // SETUP_WIZARD_TYPE_UNSPECIFIED, so enableConsent never receives a null type.
         SetupWizardType setupWizardType = SetupWizardType.fromNumber(this.kindHolder.count_);
         SetupWizardType resolvedType;
         if (setupWizardType == null) {
            resolvedType = SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED;
         } else {
            resolvedType = setupWizardType;
         }

         long timestampValue = this.timestamp;
         Long boxedTimestamp = new Long(timestampValue);
         // state becomes 1 before the call. If enableConsent suspends and later resumes this
         // object, invokeSuspend then returns the delivered value instead of starting a second
         // enable.
         this.state = 1;
         result = enabler.enableConsent(this.client, this.request, resolvedType, boxedTimestamp, this.scope, this);
         // COROUTINE_SUSPENDED is returned unchanged, telling the caller to wait for a resume. Any
         // other value is the direct result.
         if (result == suspended) {
            result = suspended;
         }
      }

      return result;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      return new SetupTypeCoroutine(
         this.component, this.client, this.request, this.kindHolder, this.timestamp, this.scope, completion
      );
   }
}
