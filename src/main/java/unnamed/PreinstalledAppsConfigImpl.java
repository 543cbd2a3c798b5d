/*
 * Registers one proto-valued flag through protoFlag, with a ProtoParser and a string default in
 * place of a boolean, and returns it cast to AppContext.
 */
package unnamed;

public final class PreinstalledAppsConfigImpl implements PreinstalledAppsConfig {

    private static final FlagValue preinstalledAppsToKeepSelected;

    static {
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        preinstalledAppsToKeepSelected = factory.protoFlag("PlayApps__preinstalled_apps_to_keep_selected", new ProtoParser(16), "Ch9jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy50YWNoeW9u");
    }

    @Override
    public final AppContext getApps() {
        // The cast runs on every call, so a value of another type fails here with
        // ClassCastException.
        return (AppContext) preinstalledAppsToKeepSelected.get();
    }
}
