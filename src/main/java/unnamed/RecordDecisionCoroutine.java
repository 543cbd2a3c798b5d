/*
 * Records the user's consent decision as a resumable coroutine, choosing between a legacy remote
 * call and the CPOP path according to DeviceCapabilities. On the CPOP path it loads the account
 * and checks the active screen's token. It then builds a RecordDecisionRequest from the session
 * and decisions, sends it, passes the account to handleRecordResponse, and turns the response into
 * NextScreen or FlowComplete. Before each suspension it stores label and, where needed,
 * savedValue, so invokeSuspend re-enters at the matching step. Remote call failures become
 * ErrorWithMessage, while cancellation is always rethrown.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class RecordDecisionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Value kept across a suspension: the account details while the CPOP call runs, then the CPOP response.
    Object savedValue;
    /**
     * The step to resume at, written just before each suspending call.
     */
    int label;
    final ConsentRepositoryImpl repository;
    final RootMessage screen;
    final StatusMessage request;
    /**
     * Maps each decision key to whether it was granted, and is read only on the CPOP path when the
     * request's status maps to 2.
     */
    final Map decisions;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public RecordDecisionCoroutine(ConsentRepositoryImpl repository, RootMessage screen, StatusMessage request, Map decisions, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.screen = screen;
        this.request = request;
        this.decisions = decisions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy made by create, so every invocation starts at step 0 with the captured
        // arguments.
        return ((RecordDecisionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A callee that returns this sentinel has suspended, and returning it upward lets the
        // caller wait for the resume.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ConsentRpcResponse response;
        handleResponse: {
            Exception rpcError;
            rpcFailed: {
                AccountAuthDetails accountAuthDetails;
                Object rpcResult;
                rpcReturned: {
                    Object fetchedAccount;
                    accountFetched: {
                        Exception legacyError;
                        legacyFailed: {
                            Object legacyResult;
                            // Label 1: legacy call, 2: account fetch, 3: CPOP call, 4: response handling.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        Object saved = this.savedValue;
                                        if (label != 3) {
                                            // Resuming at step 4 restores the response saved
                                            // before handleRecordResponse. A failure there is
                                            // rethrown by throwOnFailure rather than turned into
                                            // an error result.
                                            response = (ConsentRpcResponse) saved;
                                            CollectionUtils2.throwOnFailure(obj);
                                            break handleResponse;
                                        }
                                        // Resuming at step 3 restores the account saved before the
                                        // CPOP call. A failed call result reaches rpcFailed just
                                        // like a synchronous throw.
                                        accountAuthDetails = (AccountAuthDetails) saved;
                                        try {
                                            CollectionUtils2.throwOnFailure(obj);
                                            rpcResult = obj;
                                            break rpcReturned;
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            rpcError = e;
                                            break rpcFailed;
                                        }
                                    }
                                    // Resuming at step 2 rethrows a failed account load, because
                                    // this path has no catch.
                                    CollectionUtils2.throwOnFailure(obj);
                                    fetchedAccount = obj;
                                    break accountFetched;
                                }
                                // Resuming at step 1 sends the legacy result or its failure
                                // through the same handling as an immediate return.
                                try {
                                    CollectionUtils2.throwOnFailure(obj);
                                    legacyResult = obj;
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    legacyError = e;
                                    break legacyFailed;
                                }
                            } else {
                                // On a fresh start, this rethrows if the coroutine was started
                                // with a failure.
                                CollectionUtils2.throwOnFailure(obj);
                                // Capable devices take the CPOP path, and all others use the
                                // legacy data source.
                                if (((DeviceCapabilities) this.repository.deviceCapabilities).supportsCpopConsent()) {
                                    Object tokenFetcher = this.repository.tokenFetcher;
                                    this.label = 2;
                                    fetchedAccount = ((ConsentTokenFetcher) tokenFetcher).loadAll(this);
                                    // A result returned without suspending continues at once.
                                    if (fetchedAccount != coroutineSingletons) {
                                        break accountFetched;
                                    }
                                    return coroutineSingletons;
                                }
                                try {
                                    Object legacyDataSource = this.repository.legacyDataSource;
                                    RootMessage rootMessage = this.screen;
                                    StatusMessage statusMessage = this.request;
                                    Map map = this.decisions;
                                    // Label and arguments are set first, so a suspension here
                                    // resumes at step 1.
                                    this.label = 1;
                                    legacyResult = ((LegacyConsentRemoteDataSourceImpl) legacyDataSource).recordDecision(rootMessage, statusMessage, map, this);
                                    if (legacyResult == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    legacyError = e;
                                    break legacyFailed;
                                }
                            }
                            try {
                                // The legacy result is returned as is. A value of the wrong type
                                // raises ClassCastException, which the catch turns into the same
                                // error result.
                                return (ConsentRepositoryResult) legacyResult;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                legacyError = e;
                            }
                        }
                        ((LogBuilder) ((LogBuilder) ((Logger2) this.repository.logger).atSevere()).withCause(legacyError).withSource("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "recordDecision$<anonymous>", 258, "ConsentRepositoryImpl.kt")).log("Failed to record decision via CPOP RPC");
                        // Only the log keeps the cause, and callers see a fixed message.
                        return new ErrorWithMessage("Failed to record decision");
                    }
                    accountAuthDetails = (AccountAuthDetails) fetchedAccount;
                    // A null account from loadAll ends the step with an error before any request
                    // is built.
                    if (accountAuthDetails == null) {
                        return new ErrorWithMessage("No account found");
                    }
                    // A missing meta falls back to the default instance, so the token check below
                    // still runs.
                    MetaMessage meta = this.screen.meta;
                    if (meta == null) {
                        meta = MetaMessage.defaultInstance;
                    }
                    CharSequence token = meta.token;
                    // A null token throws NullPointerException here instead of counting as empty.
                    token.getClass();
                    // An empty token rejects the screen, which returns the "No valid consent
                    // token" error.
                    MetaMessage validMeta = token.length() <= 0 ? null : meta;
                    if (validMeta == null) {
                        return new ErrorWithMessage("No valid consent token available on active screen");
                    }
                    StatusMessage statusMessage2 = this.request;
                    // statusOf maps the request's code, and only the value 2 together with a
                    // non-empty decision map expands the decisions.
                    int status = ProductSurfaces.statusOf(statusMessage2.code);
                    Map decisionMap;
                    List request;
                    // For example, with status 2 and decisions {k1=true, k2=false}, two
                    // StatusMessages are built, k1 with decision 2 and k2 with decision 3. Any
                    // other status, or an empty map, sends the original request alone.
                    if (status != 0 && status == 2 && !(decisionMap = this.decisions).isEmpty()) {
                        // The order follows the map's entry iteration order.
                        request = new ArrayList<>(decisionMap.size());
                        for (Map.Entry entry : (Set<Map.Entry>) decisionMap.entrySet()) {
                            InnerMessage key = (InnerMessage) entry.getKey();
                            // A null value in the map fails on unboxing.
                            boolean granted = (Boolean) entry.getValue();
                            MessageBuilder builder = StatusMessage.defaultInstance.newBuilder();
                            builder.getClass();
                            ProductSurfaces.setKey(key, builder);
                            ProductSurfaces.setDecision(granted ? 2 : 3, builder);
                            request.add(ProductSurfaces.build(builder));
                        }
                    } else {
                        request = CollectionUtils2.listOf(statusMessage2);
                    }
                    ConsentRepositoryImpl consentRepositoryImpl = this.repository;
                    ConsentSession consentSession = (ConsentSession) consentRepositoryImpl.session;
                    // Session id, locale, stage and surface are read when the request is built,
                    // after the account load, not when the coroutine starts.
                    RecordDecisionRequest recordDecisionRequest = MigrationDataUtil.buildClientInfoWithList(consentSession.sessionId, ComparatorUtils.getLocale((Context) consentRepositoryImpl.context), validMeta, request, consentSession.stage, consentSession.productSurface);
                    ((LogBuilder) ((Logger2) consentRepositoryImpl.logger).atInfo().withSource("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "recordDecision$<anonymous>", 296, "ConsentRepositoryImpl.kt")).logFormatted("CPOP request: recordDecision(): %s", recordDecisionRequest);
                    try {
                        Object remoteDataSource = consentRepositoryImpl.remoteDataSource;
                        VerificationToken verificationToken = accountAuthDetails.credentialStrategy;
                        OpaqueToken opaqueToken = accountAuthDetails.authContext;
                        // The account goes into a field because this method returns on suspension,
                        // and step 3 reads it back from savedValue.
                        this.savedValue = accountAuthDetails;
                        this.label = 3;
                        rpcResult = ((ConsentRemoteDataSourceImpl) remoteDataSource).recordDecision(recordDecisionRequest, verificationToken, opaqueToken, this);
                        if (rpcResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        rpcError = e;
                        break rpcFailed;
                    }
                }
                try {
                    // A response of an unexpected type fails the cast and is reported as an RPC
                    // failure.
                    response = (ConsentRpcResponse) rpcResult;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    rpcError = e;
                    break rpcFailed;
                }
                ConsentRepositoryImpl consentRepositoryImpl2 = this.repository;
                ((LogBuilder) ((Logger2) consentRepositoryImpl2.logger).atInfo().withSource("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "recordDecision$<anonymous>", 310, "ConsentRepositoryImpl.kt")).logFormatted("CPOP response: recordDecision(): %s", response);
                // Saved so that step 4 can restore it after handleRecordResponse resumes.
                this.savedValue = response;
                this.label = 4;
                // Only suspension matters here, and the value handleRecordResponse returns is
                // otherwise unused.
                if (consentRepositoryImpl2.handleRecordResponse(accountAuthDetails, this) != coroutineSingletons) {
                    break handleResponse;
                }
                return coroutineSingletons;
            }
            ((LogBuilder) ((LogBuilder) ((Logger2) this.repository.logger).atSevere()).withCause(rpcError).withSource("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "recordDecision$<anonymous>", 307, "ConsentRepositoryImpl.kt")).log("Failed to record decision via CPOP RPC");
            // The cause is logged, and the caller gets a fixed message.
            return new ErrorWithMessage("Failed to record decision");
        }
        // A next screen is returned only when bit 1 of the response flags and bit 4 of the payload
        // flags are both set. A missing payload is read as the default instance.
        if ((response.flags & 1) != 0) {
            DecisionPayload decisionPayload = response.decisionPayload;
            if (((decisionPayload == null ? DecisionPayload.defaultInstance : decisionPayload).flags & 4) != 0) {
                DecisionPayload decisionPayload2 = response.decisionPayload;
                // A missing screen becomes RootMessage.defaultInstance, so NextScreen never holds
                // null here.
                RootMessage rootMessage3 = (decisionPayload2 == null ? DecisionPayload.defaultInstance : decisionPayload2).screen;
                if (rootMessage3 == null) {
                    rootMessage3 = RootMessage.defaultInstance;
                }
                rootMessage3.getClass();
                LogBuilder logBuilder = (LogBuilder) ((Logger2) this.repository.logger).atInfo().withSource("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "recordDecision$<anonymous>", 319, "ConsentRepositoryImpl.kt");
                // The logged id comes from the Record payload when payloadCase is 16 and from the
                // default Record otherwise, with SCREEN_UNKNOWN shown when fromCode finds no
                // match.
                ScreenId screenIdFromCode = ScreenId.fromCode((rootMessage3.payloadCase == 16 ? (Record) rootMessage3.payload : Record.defaultInstance).flags);
                logBuilder.logFormatted("Returning next screen: %s", screenIdFromCode == null ? ScreenId.SCREEN_UNKNOWN : screenIdFromCode);
                return new NextScreen(rootMessage3);
            }
        }
        ((LogBuilder) ((Logger2) this.repository.logger).atInfo().withSource("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "recordDecision$<anonymous>", 322, "ConsentRepositoryImpl.kt")).log("Returning flow complete");
        // Reached whenever either flag bit is clear.
        return FlowComplete.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the captured arguments, so label and savedValue start fresh.
        return new RecordDecisionCoroutine(this.repository, this.screen, this.request, this.decisions, continuation);
    }
}
