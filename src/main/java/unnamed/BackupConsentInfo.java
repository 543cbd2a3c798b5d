package unnamed;

/**
 * What a service's backup consent controller is built from (ServiceComponent2.getComponent): the
 * consent's name and the two package configurations of its consent manager.
 */
public final class BackupConsentInfo {
    private final String name;
    private final AppContext primaryContext;
    private final AppContext secondaryContext;

    public BackupConsentInfo(String name, AppContext primaryContext, AppContext secondaryContext) {
        this.name = name;
        this.primaryContext = primaryContext;
        this.secondaryContext = secondaryContext;
    }

    public final String getName() {
        return name;
    }

    public final AppContext getPrimaryContext() {
        return primaryContext;
    }

    public final AppContext getSecondaryContext() {
        return secondaryContext;
    }
}
