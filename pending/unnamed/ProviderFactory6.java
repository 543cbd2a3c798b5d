/*
 * One factory class serves many bindings: the int given at construction selects, on each a() call,
 * which object is built from the single delegate provider. Depending on the case, the delegate is
 * read through get(), through ContextProvider.get(), or as the stored value of a
 * SingletonProviders. The delegate passed in must therefore be of the kind its case casts to, or a
 * ClassCastException follows. Cases 0 to 19 are tested explicitly, and any other number, negative
 * ones included, builds a StorageRoot.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import j$.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProviderFactory6 implements DaggerFactory {
    private final /* synthetic */ int ProviderFactory6$switching_field;
    private final Provider2 delegate;

    /**
     * i is the case number read by a(), and provider2 is the only input that every case draws
     * from.
     */
    public ProviderFactory6(Provider2 provider2, int i) {
        this.ProviderFactory6$switching_field = i;
        this.delegate = provider2;
    }

    @Override
    public final Object a() {
        int i = this.ProviderFactory6$switching_field;
        if (i == 0) {
            Map map = (Map) this.delegate.get();
            // getClass() serves only as a null check, so a null map throws NullPointerException
            // before it is wrapped; cases 2, 5 and 6 and the set result use it the same way.
            map.getClass();
            return new ValueHolder((Object) map, (byte[]) null);
        }
        if (i == 1) {
            // Case 1 reads the value already held instead of calling get(), so the delegate must
            // be a SingletonProviders.
            Optional2 optional2 = (Optional2) ((SingletonProviders) this.delegate).value;
            return new ElementTypeKey(optional2);
        }
        if (i == 2) {
            ElementTypeKey elementTypeKey = (ElementTypeKey) this.delegate.get();
            elementTypeKey.getClass();
            return new ValueHolder((Object) elementTypeKey, (byte[]) null);
        }
        if (i == 3) {
            Context context = ((ContextProvider) this.delegate).get();
            try {
                // Looks up a fixed package's application info with no flags; if that package is
                // not installed the case returns null rather than throwing, so callers must accept
                // null.
                return context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        if (i == 4) {
            Context context = ((ContextProvider) this.delegate).get();
            // Builds a two-entry module list, with the resource-backed provider first and the
            // default module second.
            ProviderModule[] modules = new ProviderModule[2];
            ResourceWrapper resourceWrapper = new ResourceWrapper(context);
            modules[0] = new ResourceProvider(resourceWrapper);
            modules[1] = new DefaultModule();
            List list = CollectionUtils2.asList(modules);
            return new ListProvider(list);
        }
        if (i == 5) {
            ConfigSnapshot snapshot = (ConfigSnapshot) this.delegate.get();
            snapshot.getClass();
            return new ConfigRefresher(snapshot, 2);
        }
        if (i == 6) {
            Optional optional = (Optional) ((SingletonProviders) this.delegate).value;
            optional.getClass();
            OptionalHelper optionalHelper = OptionalHelper.DEFAULT_INSTANCE;
            return (OptionalHelper) FutureAwaitKt.fromOptional(optional, optionalHelper);
        }
        if (i == 7) {
            Provider2 provider2 = this.delegate;
            return new ContentGateway(provider2);
        }
        // Cases 8 and 17 are handled out of order: 8 at the very bottom, 17 just before it; any
        // number matching none of the tests below builds a StorageRoot.
        if (i != 8) {
            if (i == 9) {
                Activity activity = (Activity) ((SingletonProviders) this.delegate).value;
                ag fragmentActivity;
                // The cast is wrapped so that a non-matching activity fails with an
                // IllegalStateException naming the activity, with the cast error as its cause.
                try {
                    fragmentActivity = (ag) activity;
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: "
                            .concat(String.valueOf(String.valueOf(activity))), e);
                }
                return Optional2.of(fragmentActivity);
            }
            if (i == 10) {
                AccountInfo accountInfo = (AccountInfo) ((SingletonProviders) this.delegate).value;
                // The same account info is passed as both arguments.
                return ComponentBinder.bind(accountInfo, accountInfo);
            }
            if (i == 11) {
                // Case 11 does not read the delegate; it wraps it with DoubleCheck.b and hands
                // that to LazyWrapper.
                LazyProvider lazy = DoubleCheck.b(this.delegate);
                return new LazyWrapper(lazy);
            }
            if (i == 12) {
                Context context2 = ((ContextProvider) this.delegate).get();
                return new ContextHolder(context2);
            }
            if (i == 13) {
                WifiAndLocationSettingsClient scope = (WifiAndLocationSettingsClient) this.delegate.get();
                return new ScopeHolder(scope);
            }
            if (i == 14) {
                return ContextHelper.create(((ContextProvider) this.delegate).get());
            }
            if (i == 15) {
                Context context3 = ((ContextProvider) this.delegate).get();
                // The process start time and one AtomicBoolean, starting true, are shared by the
                // listener and the timer, so both see the same flag; the context must be the
                // Application, or the cast throws.
                long startElapsedRealtime = android.os.Process.getStartElapsedRealtime();
                AtomicBoolean active = new AtomicBoolean(true);
                Application application = (Application) context3;
                StartupListener startupListener = new StartupListener(active, application);
                return new StartupTimer(application, startupListener, active, startElapsedRealtime);
            }
            if (i == 16) {
                Context context4 = ((ContextProvider) this.delegate).get();
                return new ActivityLauncher(context4);
            }
            if (i != 17) {
                if (i == 18) {
                    Context context5 = ((ContextProvider) this.delegate).get();
                    return new ContextReceiver(context5, 0);
                }
                if (i == 19) {
                    Context context6 = ((ContextProvider) this.delegate).get();
                    // Apart from calling ProcessGuard.init() first and building an immutable list,
                    // case 19 builds the same two modules, in the same order, as case 4.
                    ProcessGuard.init();
                    ResourceWrapper resourceWrapper = new ResourceWrapper(context6);
                    ResourceProvider resourceProvider = new ResourceProvider(resourceWrapper);
                    return new ListProvider(GuavaImmutableList.r(resourceProvider, new DefaultModule()));
                }
                Context context7 = ((ContextProvider) this.delegate).get();
                return new StorageRoot(context7);
            }
            Context context8 = ((ContextProvider) this.delegate).get();
            return new ContextTask(context8, 0);
        }
        FlagKey flagKey = (FlagKey) ((SingletonProviders) this.delegate).value;
        Set set;
        // A null FlagKey yields the empty set, and otherwise the set holds one FlagSet built from
        // that key, so the result always has zero or one element.
        if (flagKey == null) {
            set = Collections.EMPTY_SET;
        } else {
            SetBuilder builder = FlagSet.builder();
            FlagSetHelper.add(builder, flagKey);
            set = Collections.singleton(((FlagSet) builder).build());
        }
        set.getClass();
        return set;
    }
}
