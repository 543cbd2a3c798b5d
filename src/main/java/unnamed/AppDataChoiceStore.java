package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * guess: no file shows the store that D2dMigrateFlowActivity.startDataRestore hands the chosen
 * app-data categories to (through ContentGateway.getAppDataStore()); written from that caller: it
 * runs the given callback once the store is ready and keeps the latest list of category names.
 */
public final class AppDataChoiceStore {
    private List<String> choices = Collections.emptyList();

    public void whenReady(Consumer<AppDataChoiceStore> callback) {
        callback.accept(this);
    }

    public synchronized void save(List<String> categoryNames) {
        choices = Collections.unmodifiableList(new java.util.ArrayList<>(categoryNames));
    }

    public synchronized List<String> getChoices() {
        return choices;
    }
}
