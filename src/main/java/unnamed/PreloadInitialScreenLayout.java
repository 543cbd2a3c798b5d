/*
 * Warms the consent flow by fetching the first consent screen ahead of time and storing it in the
 * preload cache. It is a coroutine state machine keyed by label, like GetInitialConsentResult.
 * Devices without dynamic consent delegate to the legacy source. Otherwise auth details are
 * fetched and the preload RPC is sent. A response carrying a screen is cached and reported as
 * success, and a response without one is reported as not ready or as success according to device
 * support, eligibility and the understander setting.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class PreloadInitialScreenLayout extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 is a fresh start, 1 waits on the legacy source, 2 on the auth lookup and 3,
     * handled by the default branch, on the RPC; no auth details are kept because nothing after
     * the RPC uses them.
     */
    int label;
    final /* synthetic */ ConsentRepositoryImpl this$0;

    public PreloadInitialScreenLayout(ConsentRepositoryImpl repository, Continuation $completion) {
        super(2, $completion);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object $this$coroutine, Continuation completion) {
        // Each call gets a new instance with label at 0; the receiver argument is not used.
        return new PreloadInitialScreenLayout(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PreloadInitialScreenLayout) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        requested:
        {
            switch (this.label) {
                case 0:
                    CollectionUtils2.throwOnFailure($result);
                    // The legacy source's preload result is returned unchanged, with no caching
                    // here.
                    if (true != ((DeviceCapabilities) this.this$0.deviceCapabilities).usesDynamicConsent()) {
                        try {
                            LegacyConsentRemoteDataSourceImpl legacyRemote = (LegacyConsentRemoteDataSourceImpl) this.this$0.legacyRemote;
                            this.label = 1;
                            Object obj = legacyRemote.preloadInitialScreenLayout((Continuation) this);
                            if (obj == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            return (PreloadScreenResult) obj;
                        } catch (CancellationException e) {
                            // Rethrown before the generic catch so that cancellation propagates
                            // instead of becoming PreloadFailedResult.
                            throw e;
                        } catch (Exception error) {
                            ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 143, "ConsentRepositoryImpl.kt").log("Failed to preload dynamic consent UI via CPOP RPC");
                            return PreloadFailedResult.INSTANCE;
                        }
                    }
                    // Unlike the initial-screen path, the cache is not read first; a preload
                    // always asks the server.
                    ConsentRepositoryImpl consentRepositoryImpl = this.this$0;
                    this.label = 2;
                    // guess: fetchToken is ConsentTokenFetcher.loadAll, which runs SuspendTask kind 5 (resolveTargetAccountAuthDetails).
                    result = ((ConsentTokenFetcher) consentRepositoryImpl.tokenFetcher).loadAll((Continuation) this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                case 1:
                    try {
                        CollectionUtils2.throwOnFailure($result);
                        // Resumed from the legacy call; a failure in $result is logged and
                        // reported as PreloadFailedResult.
                        return (PreloadScreenResult) $result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception error) {
                        ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 143, "ConsentRepositoryImpl.kt").log("Failed to preload dynamic consent UI via CPOP RPC");
                        return PreloadFailedResult.INSTANCE;
                    }
                case 2:
                    CollectionUtils2.throwOnFailure($result);
                    // Resumed from the auth lookup; the value joins the path a non-suspending
                    // lookup takes.
                    result = $result;
                    break;
                default:
                    // The default branch is state 3, the resumption from the preload RPC.
                    try {
                        CollectionUtils2.throwOnFailure($result);
                        result = $result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception error) {
                        ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 173, "ConsentRepositoryImpl.kt").log("Failed to preload dynamic consent UI via CPOP RPC");
                        return PreloadFailedResult.INSTANCE;
                    }
                    // Skips building the request again and goes straight to reading the response.
                    break requested;
            }
            AccountAuthDetails authData = (AccountAuthDetails) result;
            // No auth details means no RPC can be made, so the preload is reported as failed.
            if (authData == null) {
                return PreloadFailedResult.INSTANCE;
            }
            ConsentRepositoryImpl consentRepositoryImpl2 = this.this$0;
            Locale userLocale = ComparatorUtils.getLocale((Context) consentRepositoryImpl2.context);
            ConsentSession consentSession = (ConsentSession) consentRepositoryImpl2.consentSession;
            ClientInfoShort request = MigrationDataUtil.buildShortClientInfo(consentSession.sessionId, userLocale, consentSession.stage, consentSession.productSurface);
            ((Logger) consentRepositoryImpl2.logger).atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 161, "ConsentRepositoryImpl.kt").log("CPOP request: preloadInitialScreenLayout(): %s", request);
            try {
                ConsentRemoteDataSourceImpl consentRemoteDataSource = (ConsentRemoteDataSourceImpl) consentRepositoryImpl2.consentRemoteDataSource;
                // Set before the call so that a suspended RPC resumes in the default branch.
                this.label = 3;
                Object result2 = consentRemoteDataSource.callRpc(request, authData.credentialStrategy, authData.authContext, ConsentRpcMethod.PRELOAD_INITIAL_SCREEN_LAYOUT, (Continuation) this);
                if (result2 == coroutine_suspended) {
                    return coroutine_suspended;
                }
                result = result2;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception error) {
                ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 173, "ConsentRepositoryImpl.kt").log("Failed to preload dynamic consent UI via CPOP RPC");
                return PreloadFailedResult.INSTANCE;
            }
        }
        ConsentInitialResponse response;
        try {
            // A response of the wrong type throws ClassCastException, which is logged and mapped
            // to PreloadFailedResult.
            response = (ConsentInitialResponse) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception error) {
            ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 173, "ConsentRepositoryImpl.kt").log("Failed to preload dynamic consent UI via CPOP RPC");
            return PreloadFailedResult.INSTANCE;
        }
        ConsentRepositoryImpl this_$iv = this.this$0;
        Logger logger = (Logger) this_$iv.logger;
        LoggerApi $this$i = logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 179, "ConsentRepositoryImpl.kt");
        ConsentScreenResponse screenResponse$iv = response.response;
        if (screenResponse$iv == null) {
            // Replacing a missing response with the default instance keeps the bit checks below
            // free of null dereferences.
            screenResponse$iv = ConsentScreenResponse.defaultInstance;
        }
        // These values feed only the log line; the outcome below tests the bits again.
        Boolean hasConsentScreen = (screenResponse$iv.presenceBits & 4) != 0;
        Boolean hasConsentEligibility = (screenResponse$iv.presenceBits & 2) != 0;
        ConsentState2 eligibilityStatus = ConsentState2.fromNumber((screenResponse$iv.eligibility == null ? ScoreMessage.defaultInstance : screenResponse$iv.eligibility).score);
        if (eligibilityStatus == null) {
            eligibilityStatus = ConsentState2.ELIGIBILITY_UNKNOWN;
        }
        Boolean hasVerificationToken = (screenResponse$iv.presenceBits & 16) != 0;
        // the opaque token is flagged by the first presence bit of the returned layout
        boolean hasOpaqueToken = true;
        ConsentScreenResponse layoutResponse = screenResponse$iv;
        if ((layoutResponse.presenceBits & 4) == 0) {
            layoutResponse = null;
        }
        if (layoutResponse != null) {
            RootMessage layout = layoutResponse.screenLayout;
            if (layout == null) {
                layout = RootMessage.defaultInstance;
            }
            if (1 != (layout.presenceBits & 1)) {
                hasOpaqueToken = false;
            }
        } else {
            hasOpaqueToken = false;
        }
        $this$i.log("CPOP response: preloadInitialScreenLayout(): hasConsentScreen=%b, hasConsentEligibility=%b, eligibilityStatus=%s, hasVerificationToken=%b, hasOpaqueToken=%b", hasConsentScreen, hasConsentEligibility, eligibilityStatus, hasVerificationToken, hasOpaqueToken);
        // With bit 4 set the whole response is cached, and a later initial-screen request in the
        // same session can return its layout without an RPC.
        if ((screenResponse$iv.presenceBits & 4) != 0) {
            ((ConsentPreloadCache) this_$iv.preloadCache).storePreloadedScreen(screenResponse$iv);
            return PreloadSuccessResult.INSTANCE;
        } else if (!((DeviceCapabilities) this_$iv.deviceCapabilities).supportsPreloadConsent() || ConsentState2.fromNumber((screenResponse$iv.eligibility == null ? ScoreMessage.defaultInstance : screenResponse$iv.eligibility).score) != ConsentState2.ELIGIBILITY_ALREADY_CONSENTED || ((UnderstanderController) this_$iv.understanderController).isUnderstanderEnabledForAssistant()) {
            return PreloadNotReadyResult.INSTANCE;
        } else {
            // Reports success even though nothing was cached, so a later initial-screen request
            // will go to the server.
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "preloadInitialScreenLayout$<anonymous>", 204, "ConsentRepositoryImpl.kt").log("User is already consented in Footprints, but understander is not enabled locally; returning PreloadResult.Success");
            return PreloadSuccessResult.INSTANCE;
        }
    }
}
