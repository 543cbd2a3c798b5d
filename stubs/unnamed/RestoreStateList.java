// Stand-in for protobuf's Internal.ListAdapter under the readable name that part of the code gives it:
// the same read-only view of a repeated enum field as EnumListAdapter, which does the work.
package unnamed;

import java.util.List;

public class RestoreStateList<T> extends EnumListAdapter<T> {
  public RestoreStateList(List<?> numbers, EnumMapper converter) {
    super(numbers, converter);
  }
}
