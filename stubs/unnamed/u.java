// Stand-in for androidx.lifecycle.LiveData.ObserverWrapper under the name R8 gave it (u): an observer's
// entry in a LiveData's observer list; c(owner) (isAttachedTo) says whether it is bound to that owner.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class u {
  public boolean c(LifecycleOwner owner) {
    return false;
  }
}
