// Stand-in for protobuf's Internal.ListAdapter under another readable name that part of the code gives
// it: the same read-only view of a repeated enum field as EnumListAdapter, which does the work.
package unnamed;

import java.util.List;

public class ProtoListAdapter<T> extends EnumListAdapter<T> {
  public ProtoListAdapter(List<?> numbers, EnumMapper converter) {
    super(numbers, converter);
  }
}
