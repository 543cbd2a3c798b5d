package unnamed;

/**
 * Phases that the migration should be considered to be in
 */
public enum D2dMigrateStage {
    /** We are not initialised. */
    NOT_INITIALIZED,
    /** The initial D2D migrate flow. */
    D2D_INITIAL,
    /** D2D flow after account set up. */
    D2D_AFTER_ADD_ACCOUNT,
    /** D2D flow after final hold. */
    D2D_FINAL_HOLD,
    /** Cloud flow. */
    CLOUD;

    /**
     * Declaration order sets ordinal().
     */
    private D2dMigrateStage() { }
}
