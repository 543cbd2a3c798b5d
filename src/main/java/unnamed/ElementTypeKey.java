package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * One class under several callers' names (the shrinker merged them): a survey request (the
 * activity, trigger id, callback and API key), a reader of package information (context, package
 * manager and executor), and a flag committer that commits for an identifier. Each caller reads
 * back the parts it handed in.
 */
public class ElementTypeKey {
    public final Object context;
    public final String triggerId;
    public final Object callback;
    public final String apiKey;
    public final PackageManager packageManager;
    public final Object executor;
    /** A single dependency (e.g. an optional value). */
    public final Object value;
    /** The identifier the next commit is for. */
    public Object identifier;

    /** A survey request from context for triggerId, answered through callback. */
    public ElementTypeKey(Object context, String triggerId, Object callback, String apiKey) {
        this.context = context;
        this.triggerId = triggerId;
        this.callback = callback;
        this.apiKey = apiKey;
        this.packageManager = null;
        this.executor = null;
        this.value = null;
    }

    /** Reads package information through packageManager on executor. */
    public ElementTypeKey(Context context, PackageManager packageManager, Object executor) {
        this.context = context;
        this.triggerId = null;
        this.callback = null;
        this.apiKey = null;
        this.packageManager = packageManager;
        this.executor = executor;
        this.value = null;
    }

    public ElementTypeKey(Object value) {
        this.context = null;
        this.triggerId = null;
        this.callback = null;
        this.apiKey = null;
        this.packageManager = null;
        this.executor = null;
        this.value = value;
    }

    public final void setIdentifier(Object identifier) {
        this.identifier = identifier;
    }

    /** The configurations committed so far, by the identifier each was committed for. */
    public final java.util.Map<Object, ConfigProto> committedConfigs = new java.util.HashMap<>();

    /** Commits config as the flag configuration for the current identifier. */
    public final synchronized PendingResult3 commit(ConfigProto config) {
        committedConfigs.put(identifier, config);
        return ByteSearch.immediateFuture(Boolean.TRUE);
    }

    /** The settings client of account, one per account, so its cache is kept between reads. */
    public final synchronized FacsClient clientFor(android.accounts.Account account) {
        FacsClient client = clients.get(account);
        if (client == null) {
            client = new FacsClient(account);
            clients.put(account, client);
        }
        return client;
    }

    private final java.util.Map<android.accounts.Account, FacsClient> clients = new java.util.HashMap<>();
}
