/*
 * Hands the manager's blocking createGroup to a Callable, so that group creation and its wait can
 * run on an executor thread.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Callable;

final class CreateGroupCallable implements Callable<Optional<HotspotInfo>> {

    final IosDirectHotspotManager manager;

    public CreateGroupCallable(IosDirectHotspotManager manager) {
        this.manager = manager;
    }

    @Override
    public final Optional<HotspotInfo> call() {
        return manager.createGroup();
    }
}
