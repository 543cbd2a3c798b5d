// Stand-in for androidx.collection's MutableObjectList (the name the code gives it): a growable list of
// objects whose size is a public field. Only what ObjectCollectionView calls is here.
package unnamed;

import java.util.Arrays;

public class ObjectList {
  public Object[] content;
  public int size;

  public ObjectList() {
    this.content = new Object[16];
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public Object get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }
    return content[index];
  }

  /** The index of the first element equal to the object, or -1. */
  public int indexOf(Object element) {
    for (int i = 0; i < size; i++) {
      Object item = content[i];
      if (element == null ? item == null : element.equals(item)) {
        return i;
      }
    }
    return -1;
  }

  /** Removes the element at the index and returns it; later elements move down by one. */
  public Object removeAt(int index) {
    Object removed = get(index);
    System.arraycopy(content, index + 1, content, index, size - index - 1);
    content[--size] = null;
    return removed;
  }

  public void clear() {
    Arrays.fill(content, 0, size, null);
    size = 0;
  }
}
