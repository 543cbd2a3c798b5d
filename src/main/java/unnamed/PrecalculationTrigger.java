package unnamed;

/** The setup events that start a precalculation node. */
public enum PrecalculationTrigger {
    FIRST_ACCOUNT_ADDED,
    PLAY_EARLY_UPDATE_COMPLETE,
    CONSENT_READY,
    PERSONALIZATION_FLOW_STARTED
}
