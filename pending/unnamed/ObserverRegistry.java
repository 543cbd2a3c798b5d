/*
 * Keeps a per-package table of platform ObserverCallback adapters so that a ChangeObserver can be
 * added to an AppSearch GlobalSearchSession and later removed from it. registerObserver builds or
 * reuses an adapter, hands it to the session through DocumentConverter, and records it only after
 * that call returns. unregisterObserver looks the adapter up, removes it from the session, then
 * prunes the table. Both need API level 33 or higher and hold the table's lock for their whole
 * run.
 */
package unnamed;

import android.app.appsearch.GlobalSearchSession;
import android.app.appsearch.exceptions.AppSearchException;
import android.app.appsearch.observer.ObserverCallback;
import android.app.appsearch.observer.ObserverSpec;
import android.content.Context;
import android.os.Build;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ObserverRegistry implements Closeable {
    public final ProxyHolder tracker;
    /**
     * Maps each package name to a map from ChangeObserver to its adapter; it is also the lock
     * shared by register and unregister.
     */
    private final Map observerCallbacks = new MapContainer();
    public final GlobalSearchSession session;
    public final Executor executor;
    public final Context context;
    public final SessionDelegate delegate;

    public ObserverRegistry(GlobalSearchSession session, Executor executor, Context context, SessionDelegate delegate) {
        Await.check(session);
        this.session = session;
        this.executor = executor;
        this.context = context;
        this.tracker = new ProxyHolder<>(context);
        this.delegate = delegate;
    }

    public final void registerObserver(String packageName, ObserverFilter observerSpec, Executor userExecutor, ChangeObserver observer) throws SearchSessionException {
        if (Build.VERSION.SDK_INT < 33) {
            throw new UnsupportedOperationException("GLOBAL_SEARCH_SESSION_REGISTER_OBSERVER_CALLBACK is not supported on this AppSearch implementation");
        }

        synchronized (observerCallbacks) {
            Map map = (Map) this.observerCallbacks.get(packageName);
            // Reusing a stored adapter means registering the same observer twice under one package
            // passes the platform the identical callback object.
            ObserverCallback observerCallback = map != null ? an$$ExternalSyntheticApiModelOutline0.m(map.get(observer)) : null;
            if (observerCallback == null) {
                observerCallback = new ObserverCallbackAdapter(observer);
            }
            try {
                GlobalSearchSession globalSearchSession = this.session;
                ObserverSpec.Builder builder = new ObserverSpec.Builder();
                // The schema set is built once from the schema list and cached on the filter
                // object itself, so later calls with the same filter skip the copy.
                if (observerSpec.filterSchemas == null) {
                    List schemas = observerSpec.schemas;
                    observerSpec.filterSchemas = DesugarCollections.unmodifiableSet(new TaskList(schemas));
                }
                DocumentConverter.addObserver(globalSearchSession, packageName, builder.addFilterSchemas(observerSpec.filterSchemas).build(), userExecutor, observerCallback);
            } catch (AppSearchException e) {
                // The platform exception is turned into a SearchSessionException built from values
                // read off it.
                throw new SearchSessionException(lo$$ExternalSyntheticApiModelOutline0.m(e), lo$$ExternalSyntheticApiModelOutline0.m_2(e), lo$$ExternalSyntheticApiModelOutline0.m_3(e));
            }
            // Recording happens only after addObserver returned, so a failed registration leaves
            // the table unchanged.
            if (map == null) {
                map = new MapContainer();
                this.observerCallbacks.put(packageName, map);
            }
            map.put(observer, observerCallback);
        }
    }

    public final void unregisterObserver(String packageName, ChangeObserver observer) {
        try {
            if (Build.VERSION.SDK_INT < 33) {
                throw new UnsupportedOperationException("GLOBAL_SEARCH_SESSION_REGISTER_OBSERVER_CALLBACK is not supported on this AppSearch implementation");
            }

            synchronized (observerCallbacks) {
                Map map = (Map) this.observerCallbacks.get(packageName);
                // An unknown package or observer is a silent no-op.
                if (map == null) {
                    return;
                }
                ObserverCallback observerCallback = an$$ExternalSyntheticApiModelOutline0.m(map.get(observer));
                if (observerCallback == null) {
                    return;
                }

                try {
                    DocumentConverter.removeObserver(session, packageName, observerCallback);
                } catch (AppSearchException e) {
                    throw new SearchSessionException(lo$$ExternalSyntheticApiModelOutline0.m(e), lo$$ExternalSyntheticApiModelOutline0.m_2(e), lo$$ExternalSyntheticApiModelOutline0.m_3(e));
                }

                // The entry is dropped only after the platform removal succeeded, and an emptied
                // package map is removed too.
                map.remove(observer);
                if (map.isEmpty()) {
                    this.observerCallbacks.remove(packageName);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including the SearchSessionException from
            // above, although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        // Closes only the session; the adapter table keeps its entries.
        session.close();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
