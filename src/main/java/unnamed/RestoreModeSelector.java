/*
 * Sets the restore mode in the shared migrate state from a list of restore summaries: the first
 * one accepted by SwitchPredicate (kind 6) is taken, and its errorCount number is mapped to a
 * RestoreMode2, logged and stored.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

public final class RestoreModeSelector implements ObjectFunction {
    public final D2dMigrateState restoreState;

    public RestoreModeSelector(D2dMigrateState state) {
        this.restoreState = state;
    }

    @Override
    public final Object apply(Object input) {
        Stream list = Collection$_EL.stream(((RestoreSummaryList) input).items);
        D2dMigrateState state = this.restoreState;

        Optional first = list.filter(new SwitchPredicate(state, 6)).findFirst();

        // An empty list or no match falls back to defaultInstance, whose errorCount then decides
        // the mode.
        RestoreSummary orElse = (RestoreSummary) first.orElse(RestoreSummary.defaultInstance);

        LogBuilder logBuilderL = BaseD2dMigrateService.logger.atInfo().withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService",
                "updateD2dState",
                245,
                "D2dMigrateService.java");


        // Numbers that forNumber does not know become UNRECOGNIZED, both here and in the stored
        // value below.
        RestoreMode2 mode = RestoreMode2.forNumber(orElse.errorCount);
        if (mode == null) {
            mode = RestoreMode2.UNRECOGNIZED;
        }

        logBuilderL.log("Setting restore mode with %s", mode.name());

        RestoreMode2 restoreMode = RestoreMode2.forNumber(orElse.errorCount);
        state.setRestoreModeValue(restoreMode == null ? RestoreMode2.UNRECOGNIZED : restoreMode);
        return null;
    }
}
