/*
 * Deferred call that opens a target client for the stored config's id, either for that package
 * alone or together with the extras list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ImporterSourceResult implements Function0 {
    public final boolean singleSource;
    public final ImportersFactoryImpl importersImpl;
    public final ItemGroupMessage config;
    public final List extras;

    public ImporterSourceResult(boolean singleSource, ImportersFactoryImpl importersImpl, ItemGroupMessage config, List extras) {
        this.singleSource = singleSource;
        this.importersImpl = importersImpl;
        this.config = config;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        ImportersFactoryImpl self = this.importersImpl;
        ItemGroupMessage storedTask = this.config;
        // When singleSource is true, extras is ignored.
        if (this.singleSource) {
            TargetClientFactory repository = self.nodeRepository;
            String packageName = storedTask.id;
            // getClass() acts as a null check: a null id throws NullPointerException before the
            // repository is called.
            packageName.getClass();
            return repository.openTarget(packageName);
        }
        List vaultEntries = this.extras;
        TargetClientFactory repository2 = self.nodeRepository;
        String packageName2 = storedTask.id;
        packageName2.getClass();
        return repository2.openTargetForPackages(packageName2, vaultEntries);
    }
}
