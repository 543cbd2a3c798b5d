/*
 * Keeps one preloaded consent screen response, tagged with the account and product surface of the
 * shared ConsentSession at the moment it was stored. It is handed out only while the session still
 * matches those values. storePreloadedScreen tags a response, dataForCurrentSession checks the tag
 * and discards a stale entry, and takeConsentScreen consumes the entry at most once. preloadedData
 * is volatile: the read paths lock on this, while store and clear write without the lock.
 */
package unnamed;

public final class ConsentPreloadCache {
    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/onboarding/ace/session/ConsentPreloadCache");
    private final ConsentSession session;
    public volatile ConsentPreloadedInitialScreen preloadedData;

    public ConsentPreloadCache(ConsentSession session) {
        session.getClass();
        this.session = session;
    }

    /**
     * Returns the entry only when its account matches the session's through
     * StringUtils2.equalsIgnoreCase and its surface is equal. Otherwise it clears the entry and
     * returns null, so data loaded for an earlier account or surface is not served later.
     */
    public final ConsentPreloadedInitialScreen dataForCurrentSession() {
        synchronized (this) {
            ConsentPreloadedInitialScreen data = this.preloadedData;
            if (data != null) {
                ConsentPreloadedInitialScreen consentPreloadedInitialScreen = data;
                ConsentSession cs = this.session;
                if (StringUtils2.equalsIgnoreCase(consentPreloadedInitialScreen.accountName, cs.accountName, true) && consentPreloadedInitialScreen.productSurface == cs.productSurface) {
                    return data;
                }
                ((LogBuilder) LOGGER.atInfo().withSource("com/google/android/apps/restore/onboarding/ace/session/ConsentPreloadCache", "dataForCurrentSession", 85, "ConsentPreloadCache.kt")).log("Dropping consent data preloaded for a different account or surface");
                this.preloadedData = null;
            }
            return null;
        }
    }

    public final ConsentEligibilityDetails takeConsentScreen() {
        synchronized (this) {
            ConsentPreloadedInitialScreen ps = dataForCurrentSession();
            if (ps == null) {
                return null;
            }
            this.preloadedData = null;
            ConsentScreenResponse consentScreenResponse = ps.consentScreenInfo;
            // Eligibility details are returned only when bit 16 of presenceBits is set, with the
            // default instance standing in for a missing one. The entry has already been cleared
            // in either case.
            if ((consentScreenResponse.presenceBits & 16) != 0) {
                ConsentEligibilityDetails eligibility = consentScreenResponse.eligibilityDetails;
                if (eligibility == null) {
                    eligibility = ConsentEligibilityDetails.defaultInstance;
                }
                return eligibility;
            }
            return null;
        }
    }

    public final void storePreloadedScreen(ConsentScreenResponse screen) {
        ConsentSession cs = this.session;
        // Tags the response with the session's current values, and the
        // ConsentPreloadedInitialScreen constructor throws if that surface is 0.
        this.preloadedData = new ConsentPreloadedInitialScreen(screen, cs.accountName, cs.productSurface);
    }

    public final void clear() {
        this.preloadedData = null;
    }
}
