/*
 * Translates between integer screen codes and named constants in both directions: each constant
 * keeps the code given in its parentheses, getNumber hands that code out, and fromCode turns a
 * code back into its constant through a switch, or into null when no constant has it. Declaration
 * order does not follow code order, so ordinal(), values() and compareTo disagree with the numbers
 * from the eleventh constant on. toString reports the code, not the constant name.
 */
package unnamed;

/**
 * ProtoEnum is satisfied through getNumber, which exposes the stored code; callers comparing
 * screens by number should use it, because ordinals shift whenever a constant is inserted or moved
 * in this list.
 */
public enum ScreenId implements ProtoEnum {
    /**
     * For the first ten constants the ordinal equals the code, 0 through 9.
     */
    SCREEN_UNKNOWN(0),
    SCREEN_EXIT_FLOW(1),
    SCREEN_EXAMPLE_1(2),
    SCREEN_EXAMPLE_2(3),
    SCREEN_ASSISTANT_SINGLE_CONSENT(4),
    SCREEN_FOOTPRINTS_SINGLE_CONSENT(5),
    SCREEN_LOHIBOSHE_LOCATION_HISTORY(6),
    SCREEN_LOHIBOSHE_LOCATION_GATES_PERSONALIZATION(7),
    SCREEN_LOHIBOSHE_LOCATION_GATES_ADS(8),
    SCREEN_LOHIBOSHE_CONFIRMATION(9),
    /**
     * Ordinal 10 but code 30: from here the declaration position says nothing about the code, so
     * iterating values() or an EnumMap gives a different sequence than sorting by getNumber.
     */
    SCREEN_LOHIBOSHE_UPGRADE(30),
    SCREEN_LOCATION_HISTORY_GOR(56),
    SCREEN_LEGACY_LOHIBOSHE(18),
    /**
     * Deprecated constants still have cases in fromCode, so fromCode(10) returns this constant
     * rather than null; the annotation only warns at compile time where the constant is
     * referenced.
     */
    @Deprecated
    SCREEN_DMA_PRECONSENT(10),
    @Deprecated
    SCREEN_DMA_PRECONSENT_CUSTOMIZE(14),
    SCREEN_DMA_CENTRAL_CONTROLS(11),
    SCREEN_DMA_CENTRAL_CONTROLS_CONFIRMATION(12),
    SCREEN_DMA_CENTRAL_CONTROLS_SUCCESS(13),
    @Deprecated
    SCREEN_DMA_PRECONSENT_LE2_ACCEPT_REJECT(15),
    @Deprecated
    SCREEN_DMA_PRECONSENT_LE2_CUSTOMIZE(16),
    @Deprecated
    SCREEN_DMA_PRECONSENT_LE3_5_ACCEPT_REJECT(20),
    @Deprecated
    SCREEN_DMA_PRECONSENT_LE3_5_CUSTOMIZE(21),
    @Deprecated
    SCREEN_DMA_PRECONSENT_SCALED_ACCEPT_REJECT(22),
    @Deprecated
    SCREEN_DMA_PRECONSENT_SCALED_CUSTOMIZE(23),
    /**
     * Codes 24 and 25 follow deprecated constants with codes 20 to 23 but are not deprecated
     * themselves; deprecation is per constant, not per name prefix.
     */
    SCREEN_DMA_POSTENFORCEMENT_ACCEPT_REJECT(24),
    SCREEN_DMA_POSTENFORCEMENT_CUSTOMIZE(25),
    /**
     * Code 17 is declared after code 25, another spot where list position and number part.
     */
    SCREEN_ACTIVITY_CONTROLS(17),
    SCREEN_ACTIVITY_CONTROLS_REVOKE(19),
    SCREEN_DMA_UNICORN_ACCOUNT_CREATION(26),
    SCREEN_DMA_CITNS_CONTROLS(27),
    SCREEN_DMA_CITNS_CONFIRMATION(28),
    SCREEN_DMA_CITNS_SUCCESS(29),
    SCREEN_WAA_SEARCH_LE1(31),
    SCREEN_MME_GAP_GRADUATION_NOTICE(32),
    SCREEN_MME_GAP_GRADUATION_CUSTOMIZE(33),
    SCREEN_VOICE_MATCH(34),
    SCREEN_SEARCH_AI_MODE_WAA(35),
    SCREEN_SEARCH_AI_MODE_VSH(36),
    @Deprecated
    SCREEN_SEARCH_VSH_DEMO(37),
    /**
     * The constant with code 37 above is the last deprecated one; codes from 38 on carry no
     * annotation.
     */
    SCREEN_LEGACY_FOOTFOOTER(38),
    SCREEN_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY(39),
    SCREEN_WAA_POST_DECLINE(40),
    SCREEN_SIGNEDOUT_EOM_MAIN(41),
    SCREEN_SIGNEDOUT_EOM_CUSTOMIZE(42),
    SCREEN_WAA_CASA(43),
    SCREEN_GAP_OPTIN(44),
    /**
     * Code 46 is declared before code 45, so in values() order 46 comes first even though fromCode
     * lists 45 first.
     */
    SCREEN_GAP_OPTIN_CUSTOMIZE(46),
    SCREEN_WAA_FEATURE_ENABLEMENT(45),
    SCREEN_PERSONAL_CONTEXT(47),
    SCREEN_PERSONAL_CONTEXT_CUSTOMIZE(48),
    SCREEN_PERSONAL_CONTEXT_SUCCESS(49),
    /**
     * Code 53 sits between 49 and 50 in declaration order, and codes 83 and 84 follow below
     * between 52 and 51.
     */
    SCREEN_PERSONAL_CONTEXT_SUCCESS_WITH_PHOTOS_ONBOARDING(53),
    SCREEN_PERSONAL_CONTEXT_GEMINI_CONTROLS(50),
    SCREEN_PERSONAL_CONTEXT_PHOTOS_ONBOARDING(52),
    SCREEN_PERSONAL_CONTEXT_WALLET_PLAID_ENTRYPOINT(83),
    SCREEN_PERSONAL_CONTEXT_WALLET_PLAID_CONNECTION_FLOW(84),
    /**
     * Codes 51 and 82 are declared next to each other; any code-ordered display has to sort by
     * getNumber rather than rely on this list.
     */
    SCREEN_PAYMENT_WALLET_HISTORY(51),
    SCREEN_PAYMENT_WALLET_HISTORY_GAP_OFF(82),
    SCREEN_PAYMENT_MORE_OPTIONS(54),
    SCREEN_PAYMENT_WALLET_ADS_PERSONALIZATION(55),
    SCREEN_PAYMENT_WALLET_ADS_PERSONALIZATION_FINAL_DECISION(66),
    SCREEN_PAYMENT_WALLET_ADS_PERSONALIZATION_REPROMPT(67),
    /**
     * Codes 93 to 96 are grouped here by name, far from their numeric neighbors 92 and 97 near the
     * end of the list.
     */
    SCREEN_PAYMENT_SINGLE_SCREEN_WALLET_HISTORY_GAP_ON(93),
    SCREEN_PAYMENT_SINGLE_SCREEN_WALLET_HISTORY_GAP_OFF(94),
    SCREEN_PAYMENT_SINGLE_SCREEN_MORE_OPTIONS_GAP_ON(95),
    SCREEN_PAYMENT_SINGLE_SCREEN_MORE_OPTIONS_GAP_OFF(96),
    SCREEN_SAVE_MEDIA_NOTICE(57),
    SCREEN_SEARCH_SERVICES_HISTORY(58),
    SCREEN_SEARCH_SERVICES_P13N(68),
    SCREEN_LOTUS_PERSONAL_CONTEXT(59),
    SCREEN_LOTUS_SUCCESS(62),
    SCREEN_LOTUS_SUCCESS_WITH_PHOTOS_ONBOARDING(73),
    SCREEN_LOTUS_PHOTOS_ONBOARDING(74),
    SCREEN_LOTUS_PERSONAL_INTELLIGENCE_INTRO(75),
    SCREEN_ACE_PERSONAL_INTELLIGENCE(60),
    SCREEN_ACE_PERSONAL_INTELLIGENCE_CUSTOMIZE(71),
    SCREEN_ACE_ON_DEVICE_ACTIVITY(61),
    SCREEN_AGE_ASSURANCE_NOTICE(63),
    SCREEN_PLAY_APP_USAGE_HISTORY(64),
    SCREEN_PLAY_DATA_RETENTION(65),
    SCREEN_PLAY_DATA_RETENTION_CUSTOMIZE(72),
    SCREEN_PAYMENT_WALLET_GMAIL_IMPORT(69),
    SCREEN_PAYMENT_WALLET_GMAIL_IMPORT_REMOVE_PASSES(70),
    SCREEN_PAYMENT_WALLET_GMAIL_IMPORT_RECEIPT(87),
    /**
     * Code 98 is the largest code any constant uses; it is declared mid-list, so the last constant
     * is not the maximum.
     */
    SCREEN_PAYMENT_WALLET_GMAIL_IMPORT_NEW_USER(98),
    SCREEN_DRIVE_AIM(76),
    SCREEN_SEARCH_SERVICES_HISTORY_AND_P13N(77),
    SCREEN_SEARCH_SERVICES_HISTORY_AND_P13N_CUSTOMIZE(78),
    SCREEN_CORP_PERSONAL_CONTEXT_CENTRALIZED_CONSENT_PRODUCT(79),
    SCREEN_CORP_PERSONAL_CONTEXT_CENTRALIZED_CONSENT_DATA_SOURCES(80),
    SCREEN_SEARCH_SERVICES_MEDIA_DONATION(81),
    SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTINGS(85),
    SCREEN_TIMELINE_PERSONALIZATION(86),
    SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTING_CITNS(88),
    SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTING_WORKSPACE(89),
    SCREEN_XR_AICAMERA_AI_POWERED_EDITING_CONSENT(90),
    SCREEN_GEMINI_MEMORY_AND_GAA_ENABLEMENT(91),
    SCREEN_GEMINI_MEMORY_ENABLEMENT(92),
    /**
     * Ends the constants. A new constant needs a code no other constant uses and a matching case
     * in fromCode; the constructor checks neither, and without the case fromCode returns null for
     * it.
     */
    SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTING_COMPLETE(97);

    /**
     * Set once per constant at class initialization and never changed; both getNumber and toString
     * read it.
     */
    private final int code;

    /**
     * Runs only for the constants listed above; the code is stored as given with no range or
     * uniqueness check.
     */
    ScreenId(int code) {
        this.code = code;
    }

    // Returns null for codes without a matching screen.
    public static ScreenId fromCode(int code) {
        // Each case returns the constant whose stored code equals the case label, covering 0
        // through 98 without gaps. Example: fromCode(30) returns SCREEN_LOHIBOSHE_UPGRADE even
        // though that constant is eleventh in the list, and fromCode(46) returns
        // SCREEN_GAP_OPTIN_CUSTOMIZE.
        switch (code) {
            case 0:
                return SCREEN_UNKNOWN;
            case 1:
                return SCREEN_EXIT_FLOW;
            case 2:
                return SCREEN_EXAMPLE_1;
            case 3:
                return SCREEN_EXAMPLE_2;
            case 4:
                return SCREEN_ASSISTANT_SINGLE_CONSENT;
            case 5:
                return SCREEN_FOOTPRINTS_SINGLE_CONSENT;
            case 6:
                return SCREEN_LOHIBOSHE_LOCATION_HISTORY;
            case 7:
                return SCREEN_LOHIBOSHE_LOCATION_GATES_PERSONALIZATION;
            case 8:
                return SCREEN_LOHIBOSHE_LOCATION_GATES_ADS;
            case 9:
                return SCREEN_LOHIBOSHE_CONFIRMATION;
            // Code 10 maps to a deprecated constant; the deprecated codes 14, 15, 16, 20 to 23 and
            // 37 are handled the same way below.
            case 10:
                return SCREEN_DMA_PRECONSENT;
            case 11:
                return SCREEN_DMA_CENTRAL_CONTROLS;
            case 12:
                return SCREEN_DMA_CENTRAL_CONTROLS_CONFIRMATION;
            case 13:
                return SCREEN_DMA_CENTRAL_CONTROLS_SUCCESS;
            case 14:
                return SCREEN_DMA_PRECONSENT_CUSTOMIZE;
            case 15:
                return SCREEN_DMA_PRECONSENT_LE2_ACCEPT_REJECT;
            case 16:
                return SCREEN_DMA_PRECONSENT_LE2_CUSTOMIZE;
            case 17:
                return SCREEN_ACTIVITY_CONTROLS;
            case 18:
                return SCREEN_LEGACY_LOHIBOSHE;
            case 19:
                return SCREEN_ACTIVITY_CONTROLS_REVOKE;
            case 20:
                return SCREEN_DMA_PRECONSENT_LE3_5_ACCEPT_REJECT;
            case 21:
                return SCREEN_DMA_PRECONSENT_LE3_5_CUSTOMIZE;
            case 22:
                return SCREEN_DMA_PRECONSENT_SCALED_ACCEPT_REJECT;
            case 23:
                return SCREEN_DMA_PRECONSENT_SCALED_CUSTOMIZE;
            case 24:
                return SCREEN_DMA_POSTENFORCEMENT_ACCEPT_REJECT;
            case 25:
                return SCREEN_DMA_POSTENFORCEMENT_CUSTOMIZE;
            case 26:
                return SCREEN_DMA_UNICORN_ACCOUNT_CREATION;
            case 27:
                return SCREEN_DMA_CITNS_CONTROLS;
            case 28:
                return SCREEN_DMA_CITNS_CONFIRMATION;
            case 29:
                return SCREEN_DMA_CITNS_SUCCESS;
            // Cases run in numeric order, so code 30 appears here although its constant is
            // declared right after code 9.
            case 30:
                return SCREEN_LOHIBOSHE_UPGRADE;
            case 31:
                return SCREEN_WAA_SEARCH_LE1;
            case 32:
                return SCREEN_MME_GAP_GRADUATION_NOTICE;
            case 33:
                return SCREEN_MME_GAP_GRADUATION_CUSTOMIZE;
            case 34:
                return SCREEN_VOICE_MATCH;
            case 35:
                return SCREEN_SEARCH_AI_MODE_WAA;
            case 36:
                return SCREEN_SEARCH_AI_MODE_VSH;
            case 37:
                return SCREEN_SEARCH_VSH_DEMO;
            case 38:
                return SCREEN_LEGACY_FOOTFOOTER;
            case 39:
                return SCREEN_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY;
            case 40:
                return SCREEN_WAA_POST_DECLINE;
            case 41:
                return SCREEN_SIGNEDOUT_EOM_MAIN;
            case 42:
                return SCREEN_SIGNEDOUT_EOM_CUSTOMIZE;
            case 43:
                return SCREEN_WAA_CASA;
            case 44:
                return SCREEN_GAP_OPTIN;
            case 45:
                return SCREEN_WAA_FEATURE_ENABLEMENT;
            case 46:
                return SCREEN_GAP_OPTIN_CUSTOMIZE;
            case 47:
                return SCREEN_PERSONAL_CONTEXT;
            case 48:
                return SCREEN_PERSONAL_CONTEXT_CUSTOMIZE;
            case 49:
                return SCREEN_PERSONAL_CONTEXT_SUCCESS;
            case 50:
                return SCREEN_PERSONAL_CONTEXT_GEMINI_CONTROLS;
            case 51:
                return SCREEN_PAYMENT_WALLET_HISTORY;
            case 52:
                return SCREEN_PERSONAL_CONTEXT_PHOTOS_ONBOARDING;
            case 53:
                return SCREEN_PERSONAL_CONTEXT_SUCCESS_WITH_PHOTOS_ONBOARDING;
            case 54:
                return SCREEN_PAYMENT_MORE_OPTIONS;
            case 55:
                return SCREEN_PAYMENT_WALLET_ADS_PERSONALIZATION;
            // Code 56 resolves to a constant declared near the top of the list, between codes 30
            // and 18.
            case 56:
                return SCREEN_LOCATION_HISTORY_GOR;
            case 57:
                return SCREEN_SAVE_MEDIA_NOTICE;
            case 58:
                return SCREEN_SEARCH_SERVICES_HISTORY;
            case 59:
                return SCREEN_LOTUS_PERSONAL_CONTEXT;
            case 60:
                return SCREEN_ACE_PERSONAL_INTELLIGENCE;
            case 61:
                return SCREEN_ACE_ON_DEVICE_ACTIVITY;
            case 62:
                return SCREEN_LOTUS_SUCCESS;
            case 63:
                return SCREEN_AGE_ASSURANCE_NOTICE;
            case 64:
                return SCREEN_PLAY_APP_USAGE_HISTORY;
            case 65:
                return SCREEN_PLAY_DATA_RETENTION;
            case 66:
                return SCREEN_PAYMENT_WALLET_ADS_PERSONALIZATION_FINAL_DECISION;
            case 67:
                return SCREEN_PAYMENT_WALLET_ADS_PERSONALIZATION_REPROMPT;
            case 68:
                return SCREEN_SEARCH_SERVICES_P13N;
            case 69:
                return SCREEN_PAYMENT_WALLET_GMAIL_IMPORT;
            case 70:
                return SCREEN_PAYMENT_WALLET_GMAIL_IMPORT_REMOVE_PASSES;
            case 71:
                return SCREEN_ACE_PERSONAL_INTELLIGENCE_CUSTOMIZE;
            case 72:
                return SCREEN_PLAY_DATA_RETENTION_CUSTOMIZE;
            case 73:
                return SCREEN_LOTUS_SUCCESS_WITH_PHOTOS_ONBOARDING;
            case 74:
                return SCREEN_LOTUS_PHOTOS_ONBOARDING;
            case 75:
                return SCREEN_LOTUS_PERSONAL_INTELLIGENCE_INTRO;
            case 76:
                return SCREEN_DRIVE_AIM;
            case 77:
                return SCREEN_SEARCH_SERVICES_HISTORY_AND_P13N;
            case 78:
                return SCREEN_SEARCH_SERVICES_HISTORY_AND_P13N_CUSTOMIZE;
            case 79:
                return SCREEN_CORP_PERSONAL_CONTEXT_CENTRALIZED_CONSENT_PRODUCT;
            case 80:
                return SCREEN_CORP_PERSONAL_CONTEXT_CENTRALIZED_CONSENT_DATA_SOURCES;
            case 81:
                return SCREEN_SEARCH_SERVICES_MEDIA_DONATION;
            case 82:
                return SCREEN_PAYMENT_WALLET_HISTORY_GAP_OFF;
            case 83:
                return SCREEN_PERSONAL_CONTEXT_WALLET_PLAID_ENTRYPOINT;
            case 84:
                return SCREEN_PERSONAL_CONTEXT_WALLET_PLAID_CONNECTION_FLOW;
            case 85:
                return SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTINGS;
            case 86:
                return SCREEN_TIMELINE_PERSONALIZATION;
            case 87:
                return SCREEN_PAYMENT_WALLET_GMAIL_IMPORT_RECEIPT;
            case 88:
                return SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTING_CITNS;
            case 89:
                return SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTING_WORKSPACE;
            case 90:
                return SCREEN_XR_AICAMERA_AI_POWERED_EDITING_CONSENT;
            case 91:
                return SCREEN_GEMINI_MEMORY_AND_GAA_ENABLEMENT;
            case 92:
                return SCREEN_GEMINI_MEMORY_ENABLEMENT;
            case 93:
                return SCREEN_PAYMENT_SINGLE_SCREEN_WALLET_HISTORY_GAP_ON;
            case 94:
                return SCREEN_PAYMENT_SINGLE_SCREEN_WALLET_HISTORY_GAP_OFF;
            case 95:
                return SCREEN_PAYMENT_SINGLE_SCREEN_MORE_OPTIONS_GAP_ON;
            case 96:
                return SCREEN_PAYMENT_SINGLE_SCREEN_MORE_OPTIONS_GAP_OFF;
            case 97:
                return SCREEN_PERSONAL_CONTEXT_DEPENDENT_SETTING_COMPLETE;
            // 98 is the highest case; together with case 0 it bounds the accepted range.
            case 98:
                return SCREEN_PAYMENT_WALLET_GMAIL_IMPORT_NEW_USER;
            // Reached for negatives and for anything above 98. Callers must test for null: calling
            // getNumber on fromCode(99) throws NullPointerException.
            default:
                return null;
        }
    }

    /**
     * This is the same value fromCode accepts, so fromCode(s.getNumber()) returns s for every
     * constant.
     */
    @Override
    public final int getNumber() {
        // For SCREEN_LOHIBOSHE_UPGRADE this returns 30 while ordinal() returns 10; only this
        // value, never the ordinal, is what fromCode expects.
        return this.code;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so concatenation and logging show 30 for
        // SCREEN_LOHIBOSHE_UPGRADE. name() still returns the identifier, and Enum.valueOf matches
        // names, so valueOf(s.toString()) throws IllegalArgumentException;
        // fromCode(Integer.parseInt(text)) goes back from this text instead.
        return Integer.toString(this.code);
    }
}
