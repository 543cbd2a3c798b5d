/*
 * Runs a suspending routine that makes sure a consent request carries an opaque consent token, as
 * a resumable state machine driven by label. When the repository's device capabilities report
 * support, a request that already has a token is returned as is. Otherwise auth details are
 * fetched, a verification token is taken from the repository's preload cache, and the repository
 * mints the token. Without that support, the legacy data source validates its own preload cache
 * and mints from a preloaded screen's eligibility details. Every branch that cannot mint returns
 * the original request unchanged.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class EnsureConsentTokenContinuation extends SuspendLambda2 implements Function22 {
    /**
     * Resume point: 0 before the first step, 1 after the legacy mint call, 2 after
     * fetchAuthDetails, and 3 after the repository mint. Any other value lands in default.
     */
    int label;
    final ConsentRepositoryImpl repository;
    final RootMessage request;

    public EnsureConsentTokenContinuation(ConsentRepositoryImpl repository, RootMessage request, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Builds a fresh copy bound to the given completion and starts it with Unit, since the
        // first step only checks its input for failure.
        Continuation continuation = create((CoroutineScope)arg1, (Continuation)arg2);
        Unit unit = Unit.INSTANCE;
        return ((EnsureConsentTokenContinuation)continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                // Rethrows at once if the routine was started with a failed result.
                CollectionUtils2.throwOnFailure(result);
                ConsentRepositoryImpl repo = this.repository;
                if (((DeviceCapabilities)repo.deviceCapabilities).isSupported()) {
                    RootMessage req = this.request;
                    ConsentScreenMeta meta = req.meta;
                    // A missing meta falls back to the default instance, so the token is never
                    // read from null. Example: a token "abc" has length 3, so the request is
                    // returned and no auth fetch or minting happens.
                    String existingToken = (meta == null ? ConsentScreenMeta.defaultInstance : meta).opaqueConsentToken;
                    if (existingToken.length() > 0) {
                        LogBuilder logBuilder = (LogBuilder)((Logger2)repo.logger).atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "ensureConsentToken$<anonymous>", 226, "ConsentRepositoryImpl.kt");
                        logBuilder.log("ConsentScreen already has opaqueConsentToken; skipping token minting.");
                        return req;
                    }
                    // Set before the call so that, if fetchAuthDetails suspends, the resume
                    // re-enters at case 2 with the auth details as result.
                    this.label = 2;
                    result = ((ConsentTokenFetcher)repo.tokenFetcher).fetchAuthDetails(this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    // Not suspended: the auth details are already in result, so control drops to
                    // the minting steps after the switch.
                    break;
                }
                // Only this legacy branch is wrapped. Any exception other than cancellation is
                // logged and the original request is returned, while failures in the supported
                // branch above propagate to the caller.
                try {
                    Object dataSourceObject = repo.legacyDataSource;
                    RootMessage req = this.request;
                    // Set before the possible suspension in mintConsentToken2, so a resumed result
                    // is handled by case 1 under the same catch rules.
                    this.label = 1;
                    LegacyConsentRemoteDataSourceImpl dataSource = (LegacyConsentRemoteDataSourceImpl)dataSourceObject;
                    dataSource.validatePreloadCache();
                    ConsentScreenMeta meta = req.meta;
                    String existingToken = (meta == null ? ConsentScreenMeta.defaultInstance : meta).opaqueConsentToken;
                    if (existingToken.length() > 0) {
                        LogBuilder logBuilder = (LogBuilder)LegacyConsentRemoteDataSourceImpl.logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/grpc/LegacyConsentRemoteDataSourceImpl", "ensureConsentToken", 322, "LegacyConsentRemoteDataSourceImpl.kt");
                        logBuilder.log("ConsentScreen already has opaqueConsentToken; skipping token minting.");
                        result = req;
                    } else {
                        ConsentEligibilityDetails parameters;
                        ConsentPreloadCache cache = dataSource.preloadCache;
                        ConsentPreloadedInitialScreen initialScreen = cache.preloadedData;
                        if (initialScreen != null) {
                            // The preloaded screen is cleared as soon as it is found, so it is
                            // consumed once even if the later minting fails.
                            cache.clear();
                            ConsentScreenResponse consentScreen = initialScreen.consentScreenInfo;
                            // Bit 0x10 of bitField0 decides whether the screen's eligibility
                            // details are used. Example: 0x13 & 0x10 = 0x10, so the details are
                            // used, or the default instance if they are null. With 0x0F & 0x10 =
                            // 0, parameters stays null and the request is returned after a severe
                            // log.
                            ConsentScreenResponse cse = (consentScreen.bitField0 & 0x10) != 0 ? consentScreen : null;
                            if (cse != null) {
                                parameters = cse.eligibilityDetails;
                                if (parameters == null) {
                                    parameters = ConsentEligibilityDetails.defaultInstance;
                                }
                            } else {
                                parameters = null;
                            }
                        } else {
                            parameters = null;
                        }

                        if (parameters != null) {
                            LogBuilder logBuilder = (LogBuilder)LegacyConsentRemoteDataSourceImpl.logger.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/grpc/LegacyConsentRemoteDataSourceImpl", "ensureConsentToken", 336, "LegacyConsentRemoteDataSourceImpl.kt");
                            logBuilder.log("Consuming verification token from preload cache to mint consent token.");
                            result = dataSource.mintConsentToken2(req, parameters, this);
                        } else {
                            LogBuilder logBuilder = (LogBuilder)LegacyConsentRemoteDataSourceImpl.logger.atSevere()
                                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/grpc/LegacyConsentRemoteDataSourceImpl", "ensureConsentToken", 333, "LegacyConsentRemoteDataSourceImpl.kt");
                            logBuilder.log("No verification token found in preload cache; cannot mint opaque consent token.");
                            result = req;
                        }
                    }
                    // Only mintConsentToken2 can suspend here. Otherwise result already holds the
                    // request to return.
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return (RootMessage) result;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    LogBuilder logBuilder = (LogBuilder)((LogBuilder)((Logger2)this.repository.logger).atSevere()).withCause(e)
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "ensureConsentToken$<anonymous>", 220, "ConsentRepositoryImpl.kt");
                    logBuilder.log("Failed to ensure consent token via CPOP RPC");
                    return this.request;
                }
            }
            case 1: {
                try {
                    // Resumed from mintConsentToken2. A failure carried in result is rethrown here
                    // so the catch below turns it into the logged fallback.
                    CollectionUtils2.throwOnFailure(result);
                    return (RootMessage) result;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    LogBuilder logBuilder = (LogBuilder)((LogBuilder)((Logger2)this.repository.logger).atSevere()).withCause(e)
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "ensureConsentToken$<anonymous>", 220, "ConsentRepositoryImpl.kt");
                    logBuilder.log("Failed to ensure consent token via CPOP RPC");
                    return this.request;
                }
            }
            case 2: {
                // Resumed from fetchAuthDetails. After the failure check, the auth details
                // continue to the minting steps below the switch.
                CollectionUtils2.throwOnFailure(result);
                break;
            }
            default: {
                // Resumed from mintConsentToken under label 3, whose result is the final value.
                CollectionUtils2.throwOnFailure(result);
                return result;
            }
        }

        // Auth details are available: mint the consent token with the cached verification token.
        AccountAuthDetails authDetails = (AccountAuthDetails)result;
        // Null auth details end the routine with the unchanged request before the preload cache is
        // touched.
        if (authDetails == null) {
            return this.request;
        }
        ConsentRepositoryImpl repo = this.repository;
        // The cache is read only after non-null auth details arrive, so a failed or empty auth
        // fetch leaves the cached entry where it was.
        ConsentEligibilityDetails verificationToken = ((ConsentPreloadCache)repo.preloadCache).takeConsentScreen();
        if (verificationToken == null) {
            LogBuilder logBuilder = (LogBuilder)((Logger2)repo.logger).atSevere()
                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "ensureConsentToken$<anonymous>", 239, "ConsentRepositoryImpl.kt");
            logBuilder.log("No verification token found in preload cache; cannot mint opaque consent token.");
            return this.request;
        }
        LogBuilder logBuilder = (LogBuilder)((Logger2)repo.logger).atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl", "ensureConsentToken$<anonymous>", 242, "ConsentRepositoryImpl.kt");
        logBuilder.log("Consuming verification token from preload cache to mint consent token.");
        RootMessage req2 = this.request;
        // Set before the call so that a suspended mint resumes into default, which returns the
        // minted result.
        this.label = 3;
        Object mintResult = repo.mintConsentToken(req2, verificationToken, authDetails, this);
        if (mintResult == coroutineSuspended) {
            return coroutineSuspended;
        }
        return mintResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured repository and request into a new instance, so each start keeps its
        // own label.
        return new EnsureConsentTokenContinuation(this.repository, this.request, continuation);
    }
}
