/*
 * Wraps a RestoreBc25ConfigImpl in a public shared instance and exposes only the cloud restore
 * item adapter flag as a static shortcut; the other six flags go through getConfig().
 */
package unnamed;

public final class RestoreBc25Holder implements ConfigHolder3 {

    public static final RestoreBc25Holder instance;

    static {
        instance = new RestoreBc25Holder();
    }

    private final ConfigHolder3 config;

    public RestoreBc25Holder() {
        super();
        this.config = new ConfigWrapper(new RestoreBc25ConfigImpl());
    }

    @Override
    public final RestoreBc25Config getConfig() {
        return (RestoreBc25Config) ((ConfigWrapper) this.config).delegate;
    }

    public static final boolean isCloudRestoreItemAdapterEnabled() {
        return RestoreBc25Holder.instance.getConfig().isCloudRestoreItemAdapterEnabled();
    }
}
