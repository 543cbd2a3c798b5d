/*
 * Produces the first consent screen for the current session as a coroutine state machine whose
 * resume point is kept in label. Devices without dynamic consent hand the whole request to the
 * legacy remote source. Otherwise a layout already stored in the preload cache is returned at
 * once; if none is cached, the account auth details are fetched, a short client-info request is
 * sent over the consent RPC and the response is inspected. A response carrying a screen becomes a
 * ScreenStatus, and its layout is first passed through mintTokenForLayout when the verification
 * bit is set. A response without a screen becomes AlreadyConsentedStatus or
 * IneligibleOrErrorStatus.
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

public final class GetInitialConsentResult extends SuspendLambda implements Function2<Object, Object, Object> {
    // auth details kept across the RPC suspension
    /* synthetic */ Object A$0;
    /**
     * Resume point: 0 is a fresh start, 1 waits on the legacy source, 2 on the auth lookup, 3 on
     * the consent RPC and 4 on token minting, which the default branch handles.
     */
    int label;
    final /* synthetic */ ConsentRepositoryImpl this$0;

    public GetInitialConsentResult(ConsentRepositoryImpl repo, Continuation $completion) {
        super(2, $completion);
        this.this$0 = repo;
    }

    @Override
    public final Continuation create(Object $this$coroutine, Continuation completion) {
        // Builds a new instance for each call, so label and A$0 start clean; the receiver argument
        // is not used.
        return new GetInitialConsentResult(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is passed as the starting result, so the throwOnFailure check in state 0 finds no
        // failure.
        return ((GetInitialConsentResult) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AccountAuthDetails authData;
        Object rootMessage;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        requested:
        {
            Object obj;
            switch (this.label) {
                case 0:
                    CollectionUtils2.throwOnFailure($result);
                    // When dynamic consent is not in use, the legacy source's answer is returned
                    // unchanged and the cache and RPC steps below are skipped.
                    if (true != ((DeviceCapabilities) this.this$0.deviceCapabilities).usesDynamicConsent()) {
                        try {
                            LegacyConsentRemoteDataSourceImpl legacyRemote = (LegacyConsentRemoteDataSourceImpl) this.this$0.legacyRemote;
                            // Set before the call so that, if the call suspends, resumption enters
                            // case 1 and returns the legacy result from there.
                            this.label = 1;
                            obj = legacyRemote.getInitialConsentResult((Continuation) this);
                            if (obj == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            return (ConsentScreenSuccess) obj;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception error) {
                            ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 63, "ConsentRepositoryImpl.kt").log("Failed to retrieve dynamic consent UI via CPOP RPC");
                            return IneligibleOrErrorStatus.INSTANCE;
                        }
                    }
                    // The preload cache is checked before any network work, so a layout stored
                    // earlier by the preload path saves the auth lookup and the RPC.
                    ConsentPreloadCache consentPreloadCache = (ConsentPreloadCache) this.this$0.preloadCache;
                    ConsentPreloadedInitialScreen consentPreloadedInitialScreen = consentPreloadCache.dataForCurrentSession();
                    RootMessage screenLayout;
                    if (consentPreloadedInitialScreen != null) {
                        ConsentScreenResponse consentScreenResponse = consentPreloadedInitialScreen.consentScreenInfo;
                        // Bit 4 of presenceBits marks a screen layout as present; for example bits
                        // 6 (4|2) keep the cached response, while bits 2 discard it.
                        if ((consentScreenResponse.presenceBits & 4) == 0) {
                            consentScreenResponse = null;
                        }
                        if (consentScreenResponse != null) {
                            screenLayout = consentScreenResponse.screenLayout;
                            if (screenLayout == null) {
                                // A flagged response whose layout field is null falls back to the
                                // default instance, so a flagged entry always gives a non-null
                                // layout.
                                screenLayout = RootMessage.defaultInstance;
                            }
                        } else {
                            screenLayout = null;
                        }
                    } else {
                        screenLayout = null;
                    }
                    if (screenLayout != null) {
                        ((Logger) this.this$0.logger).atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 70, "ConsentRepositoryImpl.kt").log("Returning preloaded initial consent screen layout without token.");
                        // A cached layout is returned as is, without fetching auth details or
                        // minting a token.
                        return new ScreenStatus(screenLayout);
                    }
                    ConsentRepositoryImpl consentRepositoryImpl = this.this$0;
                    // State 2 receives the auth details when the fetch suspends; if it completes
                    // at once, the same value flows to the break below.
                    this.label = 2;
                    // guess: fetchToken is ConsentTokenFetcher.loadAll, which runs SuspendTask kind 5 (resolveTargetAccountAuthDetails).
                    obj = ((ConsentTokenFetcher) consentRepositoryImpl.tokenFetcher).loadAll((Continuation) this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                case 1:
                    try {
                        CollectionUtils2.throwOnFailure($result);
                        // Resumed from the legacy call; a failure carried in $result is rethrown
                        // by throwOnFailure and then logged and mapped to the error status.
                        return (ConsentScreenSuccess) $result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception error) {
                        ((Logger) this.this$0.logger).atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 63, "ConsentRepositoryImpl.kt").log("Failed to retrieve dynamic consent UI via CPOP RPC");
                        return IneligibleOrErrorStatus.INSTANCE;
                    }
                case 2:
                    // Resumed from the auth lookup; the value joins the same path a non-suspending
                    // lookup takes.
                    CollectionUtils2.throwOnFailure($result);
                    obj = $result;
                    break;
                case 3:
                    // Locals do not survive a suspension, so the auth details saved before the RPC
                    // are reloaded here for a possible token mint.
                    authData = (AccountAuthDetails) this.A$0;
                    try {
                        CollectionUtils2.throwOnFailure($result);
                        rootMessage = $result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception error$iv) {
                        ((Logger) this.this$0.logger).atSevere().withCause(error$iv).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 99, "ConsentRepositoryImpl.kt").log("Failed to retrieve dynamic consent UI via CPOP RPC");
                        return IneligibleOrErrorStatus.INSTANCE;
                    }
                    // Skips building the request a second time and goes straight to reading the
                    // response.
                    break requested;
                default:
                    // State 4 is the resumption from mintTokenForLayout; its layout is wrapped
                    // exactly as the non-suspending path does.
                    CollectionUtils2.throwOnFailure($result);
                    return new ScreenStatus((RootMessage) $result);
            }
            authData = (AccountAuthDetails) obj;
            // With no auth details there is nothing to authenticate the RPC, so the request is not
            // sent.
            if (authData == null) {
                return IneligibleOrErrorStatus.INSTANCE;
            }
            ConsentRepositoryImpl consentRepositoryImpl2 = this.this$0;
            Locale userLocale = ComparatorUtils.getLocale((Context) consentRepositoryImpl2.context);
            ConsentSession consentSession = (ConsentSession) consentRepositoryImpl2.consentSession;
            // The request is built from the session's id, stage and product surface together with
            // the locale read from the context.
            ClientInfoShort request = MigrationDataUtil.buildShortClientInfo(consentSession.sessionId, userLocale, consentSession.stage, consentSession.productSurface);
            ((Logger) consentRepositoryImpl2.logger).atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 87, "ConsentRepositoryImpl.kt").log("CPOP request: getInitialConsentResult(): %s", request);
            try {
                ConsentRemoteDataSourceImpl consentRemoteDataSource = (ConsentRemoteDataSourceImpl) consentRepositoryImpl2.consentRemoteDataSource;
                // Saved before the suspension point so that case 3 can restore it.
                this.A$0 = authData;
                this.label = 3;
                Object result = consentRemoteDataSource.callRpc(request, authData.credentialStrategy, authData.authContext, ConsentRpcMethod.GET_INITIAL_CONSENT_SCREEN, (Continuation) this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                rootMessage = result;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception error$iv) {
                ((Logger) this.this$0.logger).atSevere().withCause(error$iv).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 99, "ConsentRepositoryImpl.kt").log("Failed to retrieve dynamic consent UI via CPOP RPC");
                return IneligibleOrErrorStatus.INSTANCE;
            }
        }
        ConsentInitialResponse response;
        try {
            // A response of another type raises a ClassCastException, which the generic catch logs
            // and maps to the error status.
            response = (ConsentInitialResponse) rootMessage;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception error$iv) {
            ((Logger) this.this$0.logger).atSevere().withCause(error$iv).withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 99, "ConsentRepositoryImpl.kt").log("Failed to retrieve dynamic consent UI via CPOP RPC");
            return IneligibleOrErrorStatus.INSTANCE;
        }
        ConsentRepositoryImpl this_$iv = this.this$0;
        LoggerApi $this$i = ((Logger) this_$iv.logger).atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "getInitialConsentResult$<anonymous>", 105, "ConsentRepositoryImpl.kt");
        ConsentScreenResponse screenResponse$iv = response.response;
        if (screenResponse$iv == null) {
            // A missing response is replaced by the default instance, so the bit checks below
            // never dereference null.
            screenResponse$iv = ConsentScreenResponse.defaultInstance;
        }
        // These flags and the eligibility status are used only for the log line; the decision
        // below reads the bits again.
        Boolean hasConsentScreen = (screenResponse$iv.presenceBits & 4) != 0;
        Boolean hasConsentEligibility = (screenResponse$iv.presenceBits & 2) != 0;
        // The eligibility score is mapped to a state, and a number with no matching state (null)
        // is logged as ELIGIBILITY_UNKNOWN.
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
        $this$i.log("CPOP response: getInitialConsentResult(): hasConsentScreen=%b, hasConsentEligibility=%b, eligibilityStatus=%s, hasVerificationToken=%b, hasOpaqueToken=%b", hasConsentScreen, hasConsentEligibility, eligibilityStatus, hasVerificationToken, hasOpaqueToken);
        ConsentScreenSuccess screenStatus;
        // Bit 4 decides between a screen result and an eligibility result; for example bits 20
        // (16|4) lead to token minting, bits 4 give the plain layout and bits 2 fall through to
        // the eligibility check.
        if ((screenResponse$iv.presenceBits & 4) != 0) {
            RootMessage result2 = screenResponse$iv.screenLayout;
            if (result2 == null) {
                result2 = RootMessage.defaultInstance;
            }
            // Bit 16 sends the layout and eligibility details, with the auth details, through
            // mintTokenForLayout before it is returned.
            if ((screenResponse$iv.presenceBits & 16) != 0) {
                ConsentEligibilityDetails eligibilityDetails = screenResponse$iv.eligibilityDetails;
                if (eligibilityDetails == null) {
                    eligibilityDetails = ConsentEligibilityDetails.defaultInstance;
                }
                // The saved auth details are no longer needed past this point, and label 4 routes
                // resumption to the default branch.
                this.A$0 = null;
                this.label = 4;
                Object tokenResult = this_$iv.mintTokenForLayout(result2, eligibilityDetails, authData, this);
                if (tokenResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return new ScreenStatus((RootMessage) tokenResult);
            }
            screenStatus = new ScreenStatus(result2);
        } else {
            ConsentState2 consentState = ConsentState2.fromNumber((screenResponse$iv.eligibility == null ? ScoreMessage.defaultInstance : screenResponse$iv.eligibility).score);
            // Without a screen, only ELIGIBILITY_ALREADY_CONSENTED gives AlreadyConsentedStatus;
            // every other state, including an unknown score, gives the error status.
            if ((consentState == null ? ConsentState2.ELIGIBILITY_UNKNOWN : consentState) == ConsentState2.ELIGIBILITY_ALREADY_CONSENTED) {
                screenStatus = AlreadyConsentedStatus.INSTANCE;
            } else {
                screenStatus = IneligibleOrErrorStatus.INSTANCE;
            }
        }
        return screenStatus;
    }
}
