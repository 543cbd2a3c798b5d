// Stand-in for androidx.lifecycle.Observer: told of each new value of a LiveData it observes.
package androidx.lifecycle;

import unnamed.z;

public interface Observer<T> extends z {
  void onChanged(T value);
}
