/*
 * Lists the sources an app match can come from, plus an unspecified default.
 */
package unnamed;

public enum AppMatchSource {
    APP_MATCH_SOURCE_UNSPECIFIED,
    APP_MATCH_SOURCE_PLAY_SERVER,
    APP_MATCH_SOURCE_LOCAL_CACHE,
    APP_MATCH_SOURCE_FIRST_PARTY_MAP;

    static {
        EnumUtil.ensureInitialized(values());
    }
}
