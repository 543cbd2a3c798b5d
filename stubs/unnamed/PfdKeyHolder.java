// Stand-in for the binder RPC library's parcelable metadata key (the app's renamed copy): a named key for a Parcelable (an Intent, a file descriptor) that travels beside a call; the service code puts the value into the call's slot, kept per call context (c) or per request (d).
package unnamed;

import android.os.Parcelable;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PfdKeyHolder {
  public final String name;
  public final Parcelable.Creator<?> creator;
  /** The slots of the calls, by call context. */
  public final Slots c = new Slots();
  /** The slots of the calls, by request key. */
  public final Slots d = new Slots();

  /** The key that a call's metadata carries the value under (its name). */
  public final String key;

  public PfdKeyHolder(String name, Parcelable.Creator<?> creator) {
    this.name = name;
    this.creator = creator;
    this.key = name;
  }

  /** One value slot (an AtomicReference) per call, made on first use and dropped with the call. */
  public static final class Slots {
    private final Map<Object, AtomicReference<Object>> slots = Collections.synchronizedMap(new WeakHashMap<>());

    public Object b(Object call) {
      return slots.computeIfAbsent(call, unused -> new AtomicReference<>());
    }
  }
}
