// Stand-in for com.google.common.collect.RegularImmutableList, under the name the code gives it: an
// ImmutableList backed by an array, whose length field is its size.
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public class ArrayImmutableList<E> extends ImmutableList<E> {
  public static final ArrayImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0]);

  public final int length;

  public ArrayImmutableList(E[] elements) {
    super(elements.length == 0 ? Collections.<E>emptyList() : Arrays.asList(elements));
    this.length = elements.length;
  }
}
