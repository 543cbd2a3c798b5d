/*
 * Remapping function for Map.compute that adds one file to its group's item builder. A null
 * builder starts a new item that carries the key. Then count rises by one and totalBytes by
 * sizeDelta. Example: an item with count 2 and 300 bytes, given sizeDelta 50, becomes count 3 and
 * 350 bytes.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class SizeAccumulator implements Function2 {
  public final long sizeDelta;

  public SizeAccumulator(long sizeDelta) {
    this.sizeDelta = sizeDelta;
  }

  @Override
  public final Object invoke(Object keyArg, Object builderArg) {
    String key = (String) keyArg;

    MessageBuilder iBuilder = (MessageBuilder) builderArg;

    if (iBuilder == null) {
      iBuilder = Item3.DEFAULT_INSTANCE.createBuilder();
      iBuilder.copyOnWrite();
      Item3 item = (Item3) iBuilder.message;
      item.bitField0_ |= 1;
      item.key = key;
    }
    long sizeDelta = this.sizeDelta;
    long totalBytes = ((Item3) iBuilder.message).totalBytes;
    int count = ((Item3) iBuilder.message).count;

    iBuilder.copyOnWrite();
    Item3 item = (Item3) iBuilder.message;
    item.bitField0_ |= 2;
    item.count = ++count;

    totalBytes += sizeDelta;
    iBuilder.copyOnWrite();
    item = (Item3) iBuilder.message;
    item.bitField0_ |= 4;
    item.totalBytes = totalBytes;

    return iBuilder;
  }
}
