package unnamed;

/**
 * Applies the one-tap check's result (a Boolean: whether the flow is one-tap) to the service's
 * migration state, as RestoreModeSelector applies the restore mode.
 */
// guess: written from its one caller (BaseD2dMigrateService, "Failed to set one tap mode")
public final class OneTapModeResultHandler implements ObjectFunction {
    private final BaseD2dMigrateService service;
    private final D2dMigrateState state;

    public OneTapModeResultHandler(BaseD2dMigrateService service, D2dMigrateState state) {
        this.service = service;
        this.state = state;
    }

    @Override
    public final Object apply(Object input) {
        boolean oneTap = Boolean.TRUE.equals(input);
        BaseD2dMigrateService.logger.atInfo().withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService",
                "updateD2dState", 0, "D2dMigrateService.java").log("Setting one tap mode with %s", oneTap);
        state.setOneTapMode(oneTap);
        return null;
    }
}
