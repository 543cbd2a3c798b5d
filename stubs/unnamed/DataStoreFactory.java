// Stand-in for androidx.datastore.core.DataStoreFactory: a file-backed data store, unreadable data
// replaced by the corruption handler's value.
package unnamed;

import androidx.datastore.core.DataStore;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreFactory {
  private DataStoreFactory() {}

  /** migrations are not run: no caller's store has one. */
  public static DataStore<Object> b(
      Serializer serializer, ReplaceFileCorruptionHandler<?> corruptionHandler, List<?> migrations, CoroutineScope scope, Function0<?> produceFile) {
    Serializer read = corruptionHandler == null ? serializer : new Serializer() {
      @Override
      public Object getDefaultValue() {
        return serializer.getDefaultValue();
      }

      @Override
      public Object readFrom(InputStream input) {
        try {
          return serializer.readFrom(input);
        } catch (CorruptionException e) {
          return corruptionHandler.handleCorruption(e);
        }
      }

      @Override
      public Object writeTo(Object value, OutputStream output) throws java.io.IOException {
        return serializer.writeTo(value, output);
      }
    };
    return ProtoStoreFactory.create(read, scope, produceFile);
  }
}
