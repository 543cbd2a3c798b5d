package unnamed;

import java.util.List;

/** What AppFetcher found for one account: the apps to restore and the apps whose data is restored. */
public final class FetchedApps {
    public final List appPackages;
    public final List dataPackages;

    public FetchedApps(List appPackages, List dataPackages) {
        this.appPackages = appPackages;
        this.dataPackages = dataPackages;
    }

    @Override
    public String toString() {
        return "FetchedApps(appPackages=" + appPackages + ", dataPackages=" + dataPackages + ")";
    }
}
