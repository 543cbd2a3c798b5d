/*
 * Runs twenty-one small coroutine bodies from one SuspendLambda class, choosing the body by the
 * integer caseId fixed at construction. A caller builds an instance holding two captured objects
 * and a completion. invoke() asks create() for a fresh copy bound to the caller's continuation,
 * and that copy's invokeSuspend() dispatches on caseId to the matching body. The bodies cover
 * account lookups, an activity setup step, import controller callbacks, Drive file requests,
 * checking, reading and deleting an AES-GCM encrypted credential file, token fetching, media
 * temp-file cleanup, an export redirect check and handling the user's export selection. The only
 * state is the three final fields, and create() must rebuild each case with the same field roles
 * that its body casts them to.
 */
package unnamed;
import com.google.api.services.drive.Drive;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;
import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.gms.quickstart.XosLaunchParameters;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Several suspend lambda bodies merged into one class; {@code caseId} selects which body runs.
 */
public final class SwitchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects the branch in invoke, invokeSuspend and create. Values 0 to 19 have their own cases,
   * and every other value falls to the default branch, including the 20 that create passes for the
   * export plan.
   */
  private final int caseId;
  /**
   * First captured object. For the peer-and-Bundle, controller-and-Account, CredentialVault,
   * AppMatcherImpl and List-and-MediaImporter overloads, this field holds the second constructor
   * argument rather than the first; each body casts it accordingly.
   */
  final Object primary;
  /**
   * Second captured object. It holds the first constructor argument in the swapped overloads named
   * above, and the second argument otherwise.
   */
  final Object secondary;

  /**
   * The overloads differ only in the argument types they accept and in which field receives which
   * argument. Each one passes arity 2 (the scope and continuation of invoke) and the completion to
   * SuspendLambda, and stores the id without checking it.
   */
  public SwitchingSuspendLambda(GatewayRedirector redirector,
                                BackupStateReporter reporter,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = redirector;
    this.secondary = reporter;
  }

  public SwitchingSuspendLambda(AccountCapabilityChecker checker,
                                AccountsRequest request,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = checker;
    this.secondary = request;
  }

  /**
   * Stores the peer in secondary and the Bundle in primary, the reverse of the argument order.
   * Case 2 and create both read the fields this way round.
   */
  public SwitchingSuspendLambda(ProactiveAssistancePeer peer,
                                Bundle bundle,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.secondary = peer;
    this.primary = bundle;
  }

  public SwitchingSuspendLambda(ImportControllerImpl controller,
                                ResourceType type,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = controller;
    this.secondary = type;
  }

  public SwitchingSuspendLambda(ImportControllerImpl controller,
                                BandwidthInfo bandwidth,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = controller;
    this.secondary = bandwidth;
  }

  public SwitchingSuspendLambda(ImportControllerImpl controller,
                                SizedContent content,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = controller;
    this.secondary = content;
  }

  /**
   * The byte array only tells this overload apart from the four-argument ResourceType one and is
   * not stored. create passes null here for case 6.
   */
  public SwitchingSuspendLambda(ImportControllerImpl controller,
                                ResourceType type,
                                Continuation completion,
                                int id,
                                byte[] bytes) {
    super(2, completion);
    this.caseId = id;
    this.primary = controller;
    this.secondary = type;
  }

  /**
   * Swapped overload: the Account goes to primary and the controller to secondary, as case 7
   * expects.
   */
  public SwitchingSuspendLambda(ImportControllerImpl controller,
                                Account account,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.secondary = controller;
    this.primary = account;
  }

  public SwitchingSuspendLambda(ImportControllerImpl controller,
                                Ref.ObjectRef state,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = controller;
    this.secondary = state;
  }

  /**
   * The vault goes to secondary and the credential type to primary. The two overloads below keep
   * the same layout, and their trailing array is never stored; it only selects an overload for
   * cases 15 and 16.
   */
  public SwitchingSuspendLambda(CredentialVault vault,
                                CredentialType type,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.secondary = vault;
    this.primary = type;
  }

  public SwitchingSuspendLambda(CredentialVault vault,
                                CredentialType type,
                                Continuation completion,
                                int id,
                                byte[] bytes) {
    super(2, completion);
    this.caseId = id;
    this.secondary = vault;
    this.primary = type;
  }

  public SwitchingSuspendLambda(CredentialVault vault,
                                CredentialType type,
                                Continuation completion,
                                int id,
                                char[] chars) {
    super(2, completion);
    this.caseId = id;
    this.secondary = vault;
    this.primary = type;
  }

  public SwitchingSuspendLambda(AppMatcherImpl matcher,
                                Account account,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.secondary = matcher;
    this.primary = account;
  }

  public SwitchingSuspendLambda(ExportGatewayHandler handler,
                                ContentGateway gateway,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = handler;
    this.secondary = gateway;
  }

  public SwitchingSuspendLambda(ExportServicePeer peer,
                                ExportPlan plan,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = peer;
    this.secondary = plan;
  }

  public SwitchingSuspendLambda(List list,
                                MediaImporter importer,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.secondary = list;
    this.primary = importer;
  }

  /**
   * Each Drive overload keeps the client in primary for cases 9 to 13. Where there is a trailing
   * byte array, it again serves only to pick an overload.
   */
  public SwitchingSuspendLambda(Drive client,
                                String name,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = client;
    this.secondary = name;
  }

  public SwitchingSuspendLambda(Drive client,
                                DriveFile file,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = client;
    this.secondary = file;
  }

  public SwitchingSuspendLambda(Drive client,
                                DriveFile file,
                                Continuation completion,
                                int id,
                                byte[] bytes) {
    super(2, completion);
    this.caseId = id;
    this.primary = client;
    this.secondary = file;
  }

  public SwitchingSuspendLambda(Drive client,
                                Ref.ObjectRef state,
                                Continuation completion,
                                int id) {
    super(2, completion);
    this.caseId = id;
    this.primary = client;
    this.secondary = state;
  }

  public SwitchingSuspendLambda(Drive client,
                                Ref.ObjectRef state,
                                Continuation completion,
                                int id,
                                byte[] bytes) {
    super(2, completion);
    this.caseId = id;
    this.primary = client;
    this.secondary = state;
  }

  /**
   * Every branch does the same thing. create() copies the captured fields into a new instance tied
   * to the given continuation, and that copy runs its body at once with Unit as the resume value,
   * so this instance's final fields are only read. The scope is cast to CoroutineScope, but create
   * ignores it and no body reads it.
   */
  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation created;
    switch (this.caseId) {
      case 0:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 1:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 2:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 3:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 4:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 5:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 6:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 7:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 8:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 9:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 10:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 11:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 12:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 13:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 14:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 15:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 16:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 17:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 18:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      case 19:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
      default:
        created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((SwitchingSuspendLambda) created).invokeSuspend(Unit.INSTANCE);
    }
  }

  /**
   * Each body runs straight through and keeps no resume label: it returns its value, returns Unit
   * when it works only by side effect, or throws. Every branch first hands the resume value to
   * CollectionUtils2.throwOnFailure before doing its own work.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object resultObj = null;
      boolean booleanValue = false;
      switch (this.caseId) {
        case 0: {
          // The reporter's key is cast to AccountId, so a key of any other type throws
          // ClassCastException. The key is then attached to the redirector's root intent, which is
          // returned as a successful redirect.
          CollectionUtils2.throwOnFailure(result);
          Object key = ((BackupStateReporter) this.secondary).key;
          // guess: the session's key is the AccountId that the root activity works for (IntentAccounts)
          AccountId contentKey = (AccountId) key;
          Intent intent3 = ((GatewayRedirector) this.primary).createRootIntent();
          IntentAccounts.putAccount(intent3, contentKey);
          return RedirectResult.success(intent3);
        }
        // Returns the result of getAccounts for the captured request directly as the coroutine's
        // value. There is no catch in this body, so any failure propagates to the caller.
        case 1: {
          CollectionUtils2.throwOnFailure(result);
          // guess: kind 1 is AccountCapabilityChecker.findAccount's withContext block, which asks the auth API for the
          // accounts (getAccounts with an AccountsRequest); the decompiled names said AccountRequest/findAccount.
          return ((AccountCapabilityChecker) this.primary).getAccount().getAccounts((AccountsRequest) this.secondary);
        }
        case 2: {
          CollectionUtils2.throwOnFailure(result);
          ProactiveAssistancePeer peer = (ProactiveAssistancePeer) this.secondary;
          // When the device capabilities are unsupported, the activity is finished with result
          // code 105 before any layout is set, and the body ends there.
          if (!peer.deviceCapabilities.isSupported()) {
            LogBuilder info = ProactiveAssistancePeer.logger.info().at("com/google/android/apps/restore/onboarding/ace/ProactiveAssistanceActivityPeer", "onCreate$<anonymous>", 65, "ProactiveAssistanceActivityPeer.kt");
            info.log("Exiting ProactiveAssistanceActivity early because dynamic consent UI is disabled.");
            ProactiveAssistanceActivity activity = peer.activity;
            activity.setResult(105);
            activity.finish();
            return Unit.INSTANCE;
          }
          ProactiveAssistanceActivity activity = peer.activity;
          // The layout, the flow launch and the insets listener run on every call that gets this
          // far; only the fragment step below depends on the Bundle.
          activity.setContentView(2131624161);
          peer.proto.launchFlow(activity, 296440);
          ProgressBar progressBar = activity.findViewById(2131427709);
          // The progress bar can be missing from the layout. In that case no insets listener is
          // attached and the body continues.
          if (progressBar != null) {
            View view = progressBar.getRootView();
            ProgressBarListener listener = new ProgressBarListener(progressBar, 2);
            int[] ids = ViewCompatHelper.ID_TABLE;
            ViewInsetsHelper.setInsetsListener(view, listener);
          }
          // primary holds the Bundle from the constructor. The consent fragment is added only when
          // that Bundle is null; a non-null Bundle skips the whole transaction.
          if (this.primary == null) {
            ConsentFlowState consentFlow = peer.consentFlow;
            int fragmentId = com.google.android.apps.restore.R.xml.consent_nav_graph;
            Bundle extras = activity.getIntent().getExtras();
            // When the intent carries no extras, an empty Bundle takes their place, so the value
            // handed to arn.c is never null.
            if (extras == null) {
              extras = new Bundle();
            }
            arn fragment = arn.c(fragmentId, extras);
            FragmentManager fragMgr = activity.bE();
            FragmentTransaction transaction = fragMgr.beginTransaction();
            transaction.n(2131427972, fragment, null);
            transaction.j(fragment);
            transaction.c();
          }
          return Unit.INSTANCE;
        }
        case 3: {
          CollectionUtils2.throwOnFailure(result);
          ImportControllerImpl controller = (ImportControllerImpl) this.primary;
          // The status follows the controller flag: true gives DISCONTINUED_NO_GOOGLE_ACCOUNT and
          // false gives DISCONTINUED. Case 6 makes the same choice when it skips a type.
          CompletionStatus status = controller.discontinuedUserCancelled ?
              CompletionStatus.DISCONTINUED_NO_GOOGLE_ACCOUNT :
              CompletionStatus.DISCONTINUED;
          ResourceType type = (ResourceType) this.secondary;
          controller.importResource(type, status);
          return Unit.INSTANCE;
        }
        case 4: {
          CollectionUtils2.throwOnFailure(result);
          // Forwards the new bandwidth to the controller's import state cache and returns Unit.
          BandwidthInfo bandwidth = (BandwidthInfo) this.secondary;
          ((ImportControllerImpl) this.primary).importStateCache.onBandwidthChanged(bandwidth);
          return Unit.INSTANCE;
        }
        case 5: {
          CollectionUtils2.throwOnFailure(result);
          SizedContent content = (SizedContent) this.secondary;
          // Only FileData content carries bytes to parse. ByteContent is logged as unexpected, and
          // any other SizedContent type ends up with null metadata and the "Metadata is null"
          // warning.
          if (content instanceof ByteContent) {
            LogBuilder warning = ImportControllerImpl.LOGGER.warning().
                at("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                   "extractIdentifierFromFciFileContentResponse", 1734, "ImportControllerImpl.kt");
            warning.log("extractIdentifierFromFciFileContentResponse: Unexpected ProtoData");
          } else {
            byte[] metadata;
            Object data = content instanceof FileData ? (FileData) content : null;
            if (data != null) {
              metadata = ((FileData) data).bytes;
            } else {
              metadata = null;
            }
            if (metadata == null) {
              LogBuilder warning = ImportControllerImpl.LOGGER.warning().
                  at("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                     "extractIdentifierFromFciFileContentResponse", 1739, "ImportControllerImpl.kt");
              warning.log("extractIdentifierFromFciFileContentResponse: Metadata is null");
            } else {
              try {
                // The bytes are parsed as an Owner message, and its id becomes the identifier. A
                // parse error is only logged, which leaves resultObj null.
                Owner owner = ProtoMessage2.parseFrom(
                    Owner.DEFAULT_INSTANCE, metadata);
                resultObj = owner.id;
              } catch (Exception e) {
                LogBuilder warning = ImportControllerImpl.LOGGER.warning().withCause(e).
                    at("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                       "extractIdentifierFromFciFileContentResponse", 1748, "ImportControllerImpl.kt");
                warning.log("extractIdentifierFromFciFileContentResponse: Failed to parse FileContentResponse");
              }
            }
          }
          // An acknowledgement is sent only when an identifier was extracted. Every warning path
          // above leaves resultObj null and sends nothing. owner.id is cast to FileIdentifier
          // here.
          if (resultObj != null) {
            Object dataType = this.primary;
            FileContentAck contentAck = new FileContentAck((FileIdentifier) resultObj);
            ((ImportControllerImpl) dataType).contentRequester.onRequest(contentAck);
          }
          return Unit.INSTANCE;
        }
        case 6: {
          CollectionUtils2.throwOnFailure(result);
          ImportControllerImpl controller = (ImportControllerImpl) this.primary;
          Map resourceStates = controller.resourceHolder.getImporters();
          Object resourceType = this.secondary;
          ResourceType type = (ResourceType) resourceType;
          // Looks up the importer registered for this resource type. A missing entry gives null,
          // which fails the instanceof test, so the request still goes ahead. The request stops
          // only when the importer is an AccountSelection2 that reports itself disabled.
          ImportListener light = (ImportListener) resourceStates.get(resourceType);
          if (!(light instanceof AccountSelection2) ||
              ((AccountSelection2) light).isEnabled()) {
            booleanValue = true;
          }
          boolean enabled = booleanValue;
          // With no usable account, the type is closed with the same status rule as case 3 and is
          // not requested.
          if (!enabled) {
            LogBuilder info = ImportControllerImpl.LOGGER.info().
                at("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl$resourceCallback$<anonymous>", "onRequest$<anonymous>", 311, "ImportControllerImpl.kt");
            info.log("Skipping request for %s because it needs an account but no account is present.", type.name());
            CompletionStatus status = controller.discontinuedUserCancelled ?
                CompletionStatus.DISCONTINUED_NO_GOOGLE_ACCOUNT :
                CompletionStatus.DISCONTINUED;
            controller.importResource(type, status);
            return Unit.INSTANCE;
          }
          LogBuilder info = ImportControllerImpl.LOGGER.info().
              at("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl$resourceCallback$<anonymous>", "onRequest$<anonymous>", 329, "ImportControllerImpl.kt");
          info.log("Requesting resource type: %s. Response type: %s", type.name(), controller.getDataTransferType(type).name());
          // The send is recorded with the file system watcher first. Then a Resource with no
          // payload is handed to the content requester.
          controller.fileSystemWatcher.recordResourceRequestSent(type);
          controller.contentRequester.onRequest(new Resource(type, null));
          return Unit.INSTANCE;
        }
        case 7: {
          CollectionUtils2.throwOnFailure(result);
          // The swapped constructor put the Account in primary and the controller in secondary.
          // The account is set only for the apps resource type.
          Object account = this.primary;
          Object controller = this.secondary;
          ((ImportControllerImpl) controller).resourceHolder.setAccount(ResourceType.RESOURCE_TYPE_APPS,
              (Account) account);
          return Unit.INSTANCE;
        }
        case 8: {
          CollectionUtils2.throwOnFailure(result);
          // The ref's element is read when the body runs, not when the lambda was built, so the
          // plan used is whatever was last stored in the shared ref; it is cast to ExportPlan. The
          // cancel flag is sampled once, at the same moment.
          Object newPlan = ((Ref.ObjectRef) this.secondary).element;
          ImportControllerImpl controller = (ImportControllerImpl) this.primary;
          boolean cancelled = controller.isCancelled.get();
          ExportPlan plan = (ExportPlan) newPlan;
          controller.importStateCache.updateCurveModel(plan, cancelled);
          return Unit.INSTANCE;
        }
        case 9: {
          CollectionUtils2.throwOnFailure(result);
          // Wraps the captured client in a DataStore and returns the executed lookup for the file
          // id. Any exception from execute leaves the coroutine unchanged through sneakyThrow.
          String fileId = (String) this.secondary;
          DataStore dataStore = new DataStore(this.primary, (byte[]) null);
          return dataStore.byId(fileId).execute();
        }
        case 10: {
          CollectionUtils2.throwOnFailure(result);
          DriveFile driveFile = (DriveFile) this.secondary;
          DataStore dataStore = new DataStore(this.primary, (byte[]) null);
          // prepare() is called before execute(), and the whole executed result is returned. Case
          // 11 runs the same steps but returns only the resulting file's id.
          FileRequest createRequest = dataStore.forFile(driveFile);
          createRequest.prepare();
          return createRequest.execute();
        }
        case 11: {
          CollectionUtils2.throwOnFailure(result);
          DriveFile driveFile = (DriveFile) this.secondary;
          DataStore dataStore = new DataStore(this.primary, (byte[]) null);
          FileRequest createRequest = dataStore.forFile(driveFile);
          createRequest.prepare();
          // The executed result is cast to DriveFile, so any other result type throws
          // ClassCastException here.
          DriveFile file = (DriveFile) createRequest.execute();
          return file.id;
        }
        case 12: {
          CollectionUtils2.throwOnFailure(result);
          DataStore dataStore = new DataStore(this.primary, (byte[]) null);
          FileRequest listRequest = dataStore.list();
          // The query string is taken from the shared ref at run time, so whatever the caller
          // stored there last is what gets sent. Cases 12 and 13 run identical steps.
          listRequest.q = (String) ((Ref.ObjectRef) this.secondary).element;
          return listRequest.execute();
        }
        case 13: {
          CollectionUtils2.throwOnFailure(result);
          DataStore dataStore = new DataStore(this.primary, (byte[]) null);
          FileRequest listRequest = dataStore.list();
          listRequest.q = (String) ((Ref.ObjectRef) this.secondary).element;
          return listRequest.execute();
        }
        case 14: {
          CollectionUtils2.throwOnFailure(result);
          try {
            Object vault = this.secondary;
            CredentialType type = (CredentialType) this.primary;
            // Returns true only when the credential file for the type exists. Any exception other
            // than CancellationException is logged and yields false. Cancellation is rethrown so
            // the coroutine still cancels.
            booleanValue = ((CredentialVault) vault).getCredentialFile(type).exists();
          } catch (Exception e) {
            if (e instanceof CancellationException) {
              throw e;
            }
            LogBuilder warning = CredentialVault.logger.warning().withCause(e).
                at("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "areCredentialsAvailable$<anonymous>", 125, "KeystoreCredentialVault.kt");
            warning.log("Error checking credential availability");
          }
          return booleanValue;
        }
        case 15: {
          CollectionUtils2.throwOnFailure(result);
          try {
            Object vault = this.secondary;
            CredentialType type = (CredentialType) this.primary;
            File file = ((CredentialVault) vault).getCredentialFile(type);
            if (file.exists()) {
              // The file is deleted first. The master key is deleted only if isEmpty() returns
              // true afterwards, so the key is kept while the vault still reports content.
              file.delete();
            }
            if (((CredentialVault) vault).isEmpty()) {
              ((CredentialVault) vault).keyStore.deleteMasterKey();
            }
          } catch (Exception e) {
            // Failures are only logged and the body still returns Unit; CancellationException is
            // the one exception that escapes.
            if (e instanceof CancellationException) {
              throw e;
            }
            LogBuilder warning = CredentialVault.logger.warning().withCause(e).
                at("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "deleteCredentials$<anonymous>", 142, "KeystoreCredentialVault.kt");
            warning.log("Failed to delete credentials");
          }
          return Unit.INSTANCE;
        }
        case 16: {
          CollectionUtils2.throwOnFailure(result);
          Object type = this.primary;
          Object vault = this.secondary;
          File credentialFile = ((CredentialVault) vault).getCredentialFile((CredentialType) type);
          // A missing file returns null and leaves the vault and the master key untouched.
          if (!credentialFile.exists()) {
            LogBuilder warning = CredentialVault.logger.warning().
                at("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "loadCredentials$<anonymous>", 82, "KeystoreCredentialVault.kt");
            warning.log("No credentials of type %s found in vault.", type);
            return null;
          }
          try {
            MasterKeyManager keyStore = ((CredentialVault) vault).keyStore;
            SecretKey masterKey = keyStore.getMasterKey();
            // Without a master key nothing can be decrypted. Every credential is cleared and the
            // key entry is deleted before returning null.
            if (masterKey == null) {
              LogBuilder warning = CredentialVault.logger.warning().
                  at("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "loadCredentials$<anonymous>", 89, "KeystoreCredentialVault.kt");
              warning.log("Master key missing while loading credentials. Clearing vault.");
              ((CredentialVault) vault).clearAll();
              keyStore.deleteMasterKey();
              return null;
            }
            FileInputStream input = new FileInputStream(credentialFile);
            FileInputStream stream = input;
            Throwable throwable2 = null;
            try {
              // The file starts with the 12-byte GCM IV, followed by the ciphertext.
              byte[] iv = new byte[12];
              // readFully reports how many bytes it read. A file of only 8 bytes fails with
              // "reached end of stream after reading 8 bytes; 12 bytes expected". The outer catch
              // turns that into deleting the file and returning null.
              int count = StreamUtils.readFully(stream, iv, 12);
              if (count != 12) {
                throw new EOFException("reached end of stream after reading " + count + " bytes; 12 bytes expected");
              }
              Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
              // 128 is the GCM authentication tag length in bits. The rest of the stream is the
              // ciphertext followed by that tag, and doFinal throws when the tag does not verify,
              // for example with a different key or an altered file.
              GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
              cipher.init(Cipher.DECRYPT_MODE, masterKey, gcmSpec);
              byte[] plain2 = cipher.doFinal(EnumUtil.readBytes(stream));
              Charset utf8 = Charsets.UTF_8;
              // The decrypted bytes are decoded as UTF-8 and returned as the coroutine's value.
              return new String(plain2, utf8);
            } catch (Throwable throwable) {
              // The throwable is kept so that it can be passed to closeFinally together with the
              // stream. It is then rethrown to the outer handler.
              throwable2 = throwable;
              throw throwable;
            } finally {
              // Runs on both the success and the failure path, so the stream always reaches
              // closeFinally before this body returns or throws.
              IoUtils.closeFinally(input, throwable2);
            }
          } catch (Exception e) {
            // Any exception other than cancellation (a short file, a bad tag, a key or cipher
            // error) means the data cannot be recovered. The file is removed, the master key is
            // also removed when the vault is then empty, and null is returned.
            if (e instanceof CancellationException) {
              throw e;
            }
            LogBuilder warning = CredentialVault.logger.warning().withCause(e).
                at("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "loadCredentials$<anonymous>", 108, "KeystoreCredentialVault.kt");
            warning.log("Failed to load/decrypt credentials. Deleting file as data is lost.");
            if (credentialFile.exists()) {
              credentialFile.delete();
            }
            if (((CredentialVault) this.secondary).isEmpty()) {
              ((CredentialVault) this.secondary).keyStore.deleteMasterKey();
            }
            return null;
          }
        }
        case 17: {
          CollectionUtils2.throwOnFailure(result);
          AppMatcherImpl matcher = (AppMatcherImpl) this.secondary;
          String apiKey = matcher.getApiKey();
          Object account = this.primary;
          ConnectionFuture connectionFuture = matcher.context.
              getToken((Account) account, apiKey);
          // A failed future throws TokenException carrying its error. A successful future with a
          // null result throws a TokenException with no message. The body therefore only ever
          // returns a non-null token string.
          if (!connectionFuture.isSuccessful()) {
            String message = "Could not get token. Not making HTTP call";
            throw new TokenException(message, connectionFuture.getError());
          }
          resultObj = (String) connectionFuture.getResult();
          if (resultObj == null) {
            throw new TokenException();
          }
          return resultObj;
        }
        case 18: {
          CollectionUtils2.throwOnFailure(result);
          // A null list skips the cleanup, but the summary is still reported. Each list item is
          // cast to MediaGroup before its temp files are cleaned.
          Object mediaGroups = this.secondary;
          resultObj = mediaGroups;
          if (resultObj != null) {
            Object importer = this.primary;
            for (Object mediaGroup : (List) resultObj) {
              ((MediaImporter) importer).cleanTempFiles((MediaGroup) mediaGroup);
            }
          }
          ((MediaImporter) this.primary).reportSummary();
          return Unit.INSTANCE;
        }
        case 19: {
          CollectionUtils2.throwOnFailure(result);
          ExportGatewayHandler handler = (ExportGatewayHandler) this.primary;
          AppContext allowlist = handler.allowlist;
          ProtoList packageNames = allowlist.allowedPackages;
          // An empty allowlist turns the caller check off, and the redirect proceeds after a log
          // line. A non-empty list requires the calling package to be listed and, when
          // checkSignature is set, also to pass signature verification.
          if (!packageNames.isEmpty()) {
            String getCallingPackage = CallingPackages.of(handler.activity);
            LogBuilder info;
            ClassNameLogger logger = ExportGatewayHandler.logger;
            info = logger.info().
                at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 50, "ExportGatewayHandler.kt");
            ContentGateway gateway = (ContentGateway) this.secondary;
            Intent intent4 = (Intent) gateway.store;
            info.log("Caller package=%s allowed=%s intent=%s",
                getCallingPackage, packageNames, intent4.toUri(0));
            // Either failure returns a failure result with a new empty Intent, so nothing from the
            // source intent is forwarded to that caller.
            if (!packageNames.contains(getCallingPackage) ||
                (handler.checkSignature && !handler.signatureVerifier.verify(getCallingPackage))) {
              info = logger.warning().
                  at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 63, "ExportGatewayHandler.kt");
              info.log("Caller package %s is not allowed or signature verification failed", getCallingPackage);
              Intent emptyIntent = new Intent();
              return RedirectResult.failureWithIntent("The call is not made from allowed caller package", emptyIntent);
            }
          } else {
            LogBuilder info = ExportGatewayHandler.logger.info().
                at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 75, "ExportGatewayHandler.kt");
            ContentGateway gateway = (ContentGateway) this.secondary;
            // In this branch, the package name that gets logged comes from gateway.delegate, not
            // from the calling activity.
            String packageName = (String) gateway.delegate;
            ContentGateway gateway2 = (ContentGateway) this.secondary;
            Intent gatewayStore = (Intent) gateway2.store;
            String uriString = gatewayStore.toUri(0);
            info.log("Caller package check disabled. Caller package=%s intent=%s", packageName, uriString);
          }
          Activity activity = handler.activity;
          Class extraClass = ExportActivity.class;
          // The export intent always gets FLAG_ACTIVITY_NEW_TASK and is_for_new_session set to
          // true. The xos extras below are added only when the source intent carries them.
          Intent exportIntent = new Intent(activity, extraClass).
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
              putExtra("is_for_new_session", true);
          ContentGateway gateway2 = (ContentGateway) this.secondary;
          Intent gatewayIntent = (Intent) gateway2.store;
          // The session id is read only when the xos-params extra is present. Without that extra,
          // neither value is forwarded and only a warning is logged.
          if (gatewayIntent.hasExtra("xos-params")) {
            XosLaunchParameters xosParams = (XosLaunchParameters) gatewayIntent.getParcelableExtra("xos-params");
            // hasExtra can be true while the parcelable reads back as null. That case is logged,
            // but it does not stop the session id from being forwarded.
            if (xosParams != null) {
              exportIntent.putExtra("xos-params", xosParams);
              LogBuilder info = ExportGatewayHandler.logger.info().
                  at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 93, "ExportGatewayHandler.kt");
              String className = ExportActivity.class.getSimpleName();
              info.log("Forwarding EXTRA_XOS_PARAMS to %s", className);
            } else {
              LogBuilder warning = ExportGatewayHandler.logger.warning().
                  at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 95, "ExportGatewayHandler.kt");
              warning.log("EXTRA_XOS_PARAMS extra found but was null in source intent");
            }
            // -1 stands for an absent id. A source value of 42 is copied through, while a missing
            // extra reads as -1 and is not copied.
            long sessionId = gatewayIntent.getLongExtra("xos-export-session-id", -1L);
            if (sessionId != -1L) {
              exportIntent.putExtra("xos-export-session-id", sessionId);
              LogBuilder info = ExportGatewayHandler.logger.info().
                  at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 102, "ExportGatewayHandler.kt");
              String className = ExportActivity.class.getSimpleName();
              info.log("Forwarding EXTRA_XOS_EXPORT_SESSION_ID to %s", className);
            } else {
              LogBuilder warning = ExportGatewayHandler.logger.warning().
                  at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 104, "ExportGatewayHandler.kt");
              warning.log("EXTRA_XOS_EXPORT_SESSION_ID extra was -1L in source intent");
            }
          } else {
            LogBuilder warning = ExportGatewayHandler.logger.warning().
                at("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent$<anonymous>", 107, "ExportGatewayHandler.kt");
            warning.log("EXTRA_XOS_PARAMS not found in source intent");
          }
          // Success is returned whether or not the xos extras were found in the source intent.
          return RedirectResult.success(exportIntent);
        }
        default: {
          CollectionUtils2.throwOnFailure(result);
          // Reached for caseId 20 and for any value above 19. Gets the export controller from the
          // peer, logs the selection and moves the controller to MIGRATING before any exporter
          // setting changes.
          ExportControllerImpl exportController = ((ExportServicePeer) this.primary).getSessionState();
          LogBuilder info = ExportControllerImpl.logger.info().
              at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl", "handleUserSelectedDataTypes", 205, "ExportControllerImpl.kt");
          ExportPlan plan = (ExportPlan) this.secondary;
          String description = RestoreSetupUtils.describeUserSelection(plan);
          info.log("handleUserSelectedDataTypes: %s", description);
          exportController.setState(MigratingState.MIGRATING);
          ResourceType type = ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS;
          Set selectedDataClasses = RestoreSetupUtils.getSelectedDataClasses(plan);
          ResourceType credentials = ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS;
          // Credentials are exported only when the plan's selected classes include the
          // passwords-and-passkeys type. The exporter flag is the inverse, so a plan without that
          // type sets exportOnlyGooglePasskeys to true.
          boolean shouldExportCredentials = selectedDataClasses.contains(credentials);
          boolean exportOnlyGooglePasskeys = !shouldExportCredentials;
          OsMigrationExporter exporter = exportController.exporter;
          LogBuilder exporterInfo = OsMigrationExporter.logger.info().
              at("com/google/android/apps/restore/osmigration/exporter/OsMigrationExporterImpl", "setCredentialsExportOnlyGooglePasskeys", 187, "OsMigrationExporterImpl.kt");
          exporterInfo.log("setCredentialsExportOnlyGooglePasskeys: %b", exportOnlyGooglePasskeys);
          ExportStep exportStep = exporter.exporterSelector.exporters.get(type);
          // The flag is applied only when the exporter registered for that type is a
          // CredentialsExporter, with updateExportMode called after the setter. Otherwise the
          // value is logged but applied nowhere.
          if (exportStep instanceof CredentialsExporter) {
            CredentialsExporter credExporter = (CredentialsExporter) exportStep;
            credExporter.setExportOnlyGooglePasskeys(exportOnlyGooglePasskeys);
            credExporter.updateExportMode();
          }
          UserSelectionContinuation selectionCtx = new UserSelectionContinuation(exportController, shouldExportCredentials, plan, null);
          // launch returns without waiting for the selection work, so changeSourceStatus(4) runs
          // however far that launched coroutine has progressed.
          BuildersKt.launch(exportController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, selectionCtx);
          exportController.changeSourceStatus(4);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Rethrows the same Throwable even though invokeSuspend declares no checked exceptions. This
      // includes checked ones, such as those from Drive requests or from decryption.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the per-run copy that invoke uses. Each branch reads both fields, casts them to the
   * types its body expects, and calls the overload that stores them back into the same fields with
   * the same caseId; the default branch always passes 20. The value argument is ignored. A new
   * case needs a body in invokeSuspend, a branch here, and a constructor whose field assignment
   * matches.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    Continuation newCoroutine;
    switch (this.caseId) {
      case 0: {
        Object first = this.primary;
        Object second = this.secondary;
        BackupStateReporter reporter = (BackupStateReporter) second;
        newCoroutine = new SwitchingSuspendLambda((GatewayRedirector) first, reporter, completion, 0);
        return newCoroutine;
      }
      case 1: {
        Object first = this.primary;
        Object second = this.secondary;
        AccountsRequest request = (AccountsRequest) second;
        newCoroutine = new SwitchingSuspendLambda(
            (AccountCapabilityChecker) first, request, completion, 1);
        return newCoroutine;
      }
      // The peer is read from secondary and the Bundle from primary, matching the swapped
      // assignment in that constructor. Reading them the other way round would try to cast the
      // Bundle to ProactiveAssistancePeer.
      case 2: {
        Object first = this.secondary;
        Object second = this.primary;
        ProactiveAssistancePeer peer = (ProactiveAssistancePeer) first;
        Bundle args = (Bundle) second;
        newCoroutine = new SwitchingSuspendLambda(peer, args, completion, 2);
        return newCoroutine;
      }
      case 3: {
        Object first = this.primary;
        Object second = this.secondary;
        ResourceType type = (ResourceType) second;
        newCoroutine = new SwitchingSuspendLambda(
            (ImportControllerImpl) first, type, completion, 3);
        return newCoroutine;
      }
      case 4: {
        Object first = this.primary;
        Object second = this.secondary;
        BandwidthInfo bandwidth = (BandwidthInfo) second;
        newCoroutine = new SwitchingSuspendLambda(
            (ImportControllerImpl) first, bandwidth, completion, 4);
        return newCoroutine;
      }
      case 5: {
        Object first = this.primary;
        Object second = this.secondary;
        SizedContent content = (SizedContent) second;
        newCoroutine = new SwitchingSuspendLambda(
            (ImportControllerImpl) first, content, completion, 5);
        return newCoroutine;
      }
      case 6: {
        Object first = this.primary;
        Object second = this.secondary;
        ResourceType type = (ResourceType) second;
        // null for the byte array only picks the five-argument overload; the stored fields are
        // laid out as in case 3.
        newCoroutine = new SwitchingSuspendLambda(
            (ImportControllerImpl) first, type, completion, 6, null);
        return newCoroutine;
      }
      case 7: {
        Object second = this.secondary;
        Object first = this.primary;
        ImportControllerImpl controller = (ImportControllerImpl) second;
        Account account = (Account) first;
        newCoroutine = new SwitchingSuspendLambda(controller, account, completion, 7);
        return newCoroutine;
      }
      case 8: {
        Object first = this.primary;
        Object second = this.secondary;
        Ref.ObjectRef state = (Ref.ObjectRef) second;
        newCoroutine = new SwitchingSuspendLambda(
            (ImportControllerImpl) first, state, completion, 8);
        return newCoroutine;
      }
      case 9: {
        Object first = this.primary;
        Object second = this.secondary;
        String id = (String) second;
        Drive client = (Drive) first;
        newCoroutine = new SwitchingSuspendLambda(client, id, completion, 9);
        return newCoroutine;
      }
      case 10: {
        Object first = this.primary;
        Object second = this.secondary;
        DriveFile file = (DriveFile) second;
        Drive client = (Drive) first;
        newCoroutine = new SwitchingSuspendLambda(client, file, completion, 10);
        return newCoroutine;
      }
      case 11: {
        Object first = this.primary;
        Object second = this.secondary;
        DriveFile file = (DriveFile) second;
        Drive client = (Drive) first;
        newCoroutine = new SwitchingSuspendLambda(client, file, completion, 11, null);
        return newCoroutine;
      }
      case 12: {
        Object first = this.primary;
        Object second = this.secondary;
        Ref.ObjectRef state = (Ref.ObjectRef) second;
        Drive client = (Drive) first;
        newCoroutine = new SwitchingSuspendLambda(client, state, completion, 12);
        return newCoroutine;
      }
      case 13: {
        Object first = this.primary;
        Object second = this.secondary;
        Ref.ObjectRef state = (Ref.ObjectRef) second;
        Drive client = (Drive) first;
        newCoroutine = new SwitchingSuspendLambda(client, state, completion, 13, null);
        return newCoroutine;
      }
      case 14: {
        Object second = this.secondary;
        Object first = this.primary;
        CredentialType type = (CredentialType) first;
        CredentialVault vault = (CredentialVault) second;
        newCoroutine = new SwitchingSuspendLambda(vault, type, completion, 14);
        return newCoroutine;
      }
      case 15: {
        Object second = this.secondary;
        Object first = this.primary;
        CredentialType type = (CredentialType) first;
        CredentialVault vault = (CredentialVault) second;
        newCoroutine = new SwitchingSuspendLambda(vault, type, completion, 15, (byte[]) null);
        return newCoroutine;
      }
      case 16: {
        Object second = this.secondary;
        Object first = this.primary;
        CredentialType type = (CredentialType) first;
        CredentialVault vault = (CredentialVault) second;
        newCoroutine = new SwitchingSuspendLambda(vault, type, completion, 16, (char[]) null);
        return newCoroutine;
      }
      case 17: {
        Object second = this.secondary;
        Object first = this.primary;
        AppMatcherImpl matcher = (AppMatcherImpl) second;
        Account account = (Account) first;
        newCoroutine = new SwitchingSuspendLambda(matcher, account, completion, 17);
        return newCoroutine;
      }
      case 18: {
        List groups = (List) this.secondary;
        MediaImporter importer = (MediaImporter) this.primary;
        newCoroutine = new SwitchingSuspendLambda(groups, importer, completion, 18);
        return newCoroutine;
      }
      case 19: {
        Object first = this.primary;
        Object second = this.secondary;
        ContentGateway gateway = (ContentGateway) second;
        newCoroutine = new SwitchingSuspendLambda(
            (ExportGatewayHandler) first, gateway, completion, 19);
        return newCoroutine;
      }
      // Always passes 20, so an instance built with any caseId above 19 is recreated as 20, which
      // still lands in the default branches.
      default: {
        Object first = this.primary;
        Object second = this.secondary;
        ExportPlan plan = (ExportPlan) second;
        newCoroutine = new SwitchingSuspendLambda(
            (ExportServicePeer) first, plan, completion, 20);
        return newCoroutine;
      }
    }
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw sneakyThrow(x), even though the method
    // never returns normally.
    throw (T) thrown;
  }
}
