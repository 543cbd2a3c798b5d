// Stand-in for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler: the value that replaces unreadable data.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReplaceFileCorruptionHandler<T> {
  private final Function1<? super CorruptionException, ? extends T> produceNewData;

  public ReplaceFileCorruptionHandler(Function1<? super CorruptionException, ? extends T> produceNewData) {
    this.produceNewData = produceNewData;
  }

  public T handleCorruption(CorruptionException exception) {
    return produceNewData.invoke(exception);
  }
}
