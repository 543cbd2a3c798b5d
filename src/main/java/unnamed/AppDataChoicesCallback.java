package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * guess: written from its one caller (D2dMigrateFlowActivity.startDataRestore, case 0): once the
 * app-data store is ready, it stores the names of the chosen restore categories.
 */
public final class AppDataChoicesCallback implements Consumer<AppDataChoiceStore> {
    private final int caseId;
    private final Object owner;
    private final List choices;

    public AppDataChoicesCallback(Object owner, List choices, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.choices = choices;
    }

    @Override
    public void accept(AppDataChoiceStore store) {
        switch (caseId) {
            default:
                store.save(choices);
                D2dMigrateFlowActivity.LOGGER.atInfo().withInjectedLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                        "startRestore", 0, "D2dMigrateFlowActivity.java")
                    .log("Stored app data choices: %s", choices);
        }
    }
}
