package unnamed;

import android.app.Service;
import android.content.Intent;

/**
 * Traces a service's lifecycle callbacks, as {@link ActivityTracer} does an activity's: each call
 * opens a span named after the service and the callback, which the service closes when the
 * callback returns.
 */
public final class ServiceTraceHelper {
  private final Service service;

  public ServiceTraceHelper(Service service) {
    this.service = service;
  }

  private TraceScope traceCallback(String callback, Intent intent) {
    String name = service.getClass().getSimpleName() + "." + callback;
    if (intent != null && intent.getAction() != null) {
      name = name + " " + intent.getAction();
    }
    return new TraceScope(name);
  }

  public TraceScope traceOnCreate() {
    return traceCallback("onCreate", null);
  }

  public TraceScope traceOnBind(Intent intent) {
    return traceCallback("onBind", intent);
  }

  public TraceScope traceOnDestroy() {
    return traceCallback("onDestroy", null);
  }
}
