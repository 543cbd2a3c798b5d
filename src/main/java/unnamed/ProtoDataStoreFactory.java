package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the app's proto data stores: each keeps its value in files/datastore/NAME.pb and belongs
 * to the given scope.
 */
public final class ProtoDataStoreFactory {
    private final Context context;
    private final CoroutineScope scope;

    public ProtoDataStoreFactory(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public DataStore create(DataStoreOptions options) {
        String fileName = options.name.endsWith(".pb") ? options.name : options.name + ".pb";
        return ProtoStoreFactory.create(options.serializer, scope,
                () -> new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName));
    }
}
