/*
 * Works as a remapping function keyed by package name. A null current value starts a new
 * PackageTransferStats builder with only packageName set. The existing or new builder is handed to
 * consumer for updating and then returned as the new value.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public final class NamedProtoBiFunction implements BiFunction {
  public final Consumer consumer;

  public NamedProtoBiFunction(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public final Object apply(Object args0, Object args1) {
    String t = (String) args0;
    qpn u = (qpn) args1;
    if (u == null) {
      u = PackageTransferStats.DEFAULT_INSTANCE.p();
      u.s();
      PackageTransferStats stats = (PackageTransferStats) u.b;
      stats.bitField0 |= 1;
      stats.packageName = t;
    }
    this.consumer.accept(u);
    return u;
  }

  public final BiFunction andThen(Function after) {
    return BiFunction$_CC.$default$andThen(this, after);
  }
}
