/*
 * Goes through the observer entries of the v passed in and removes each one whose owner-side u
 * reports a match for the activity, so that activity stops receiving that data's updates.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.Iterator;
import java.util.function.Consumer;

public final class RemoveObserversConsumer implements Consumer {
  public final CloudRestoreFlowActivity activity;

  public RemoveObserversConsumer(CloudRestoreFlowActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    v liveData = (v) obj;
    v.b("removeObservers");
    Iterator iterator = liveData.c.iterator();
    while (iterator.hasNext()) {
      SafeIterableMapEntry entry = ((SafeIterableMapIterator) iterator).next();
      if (((u) entry.b).c(activity)) {
        liveData.h((z) entry.a);
      }
    }
  }
}
