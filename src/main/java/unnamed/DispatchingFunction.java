/*
 * A single function class whose behaviour is picked by the case id given at construction. Each
 * branch casts the delegate and the input to its own types, so a mismatch fails with
 * ClassCastException when apply runs. Cases 0–5 and 12–13 forward to a Kotlin Function1, and 10–11
 * ignore the input and return the delegate. Case 6 edits a log event and returns null. The other
 * cases build messages, record metrics or start a process, and any id outside 0–19 falls to the
 * default case.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;

public final class DispatchingFunction implements ObjectFunction {
  private final int caseId;
  public final Object delegate;

  public DispatchingFunction(Object obj, int i) {
    caseId = i;
    delegate = obj;
  }

  @Override
  public final Object apply(Object value) {
    Object valueReturned = null;
    switch (caseId) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
        return ((Function1) delegate).invoke(value);
      case 6:
        {
          // A null entry leaves the event unchanged. Case 6 returns null either way.
          final ItemEntry entry = (ItemEntry) value;
          if (entry != null) {
            final MessageBuilder eventBuilder = ((LogEventBuilder) delegate).builder;
            final ChildProto child = ((ParentProto) eventBuilder.message).child;
            // The child and the consent request start from their current values, or from the
            // default instances when absent. Missing parts are therefore created rather than
            // failing.
            final MessageBuilder childBuilder =
                (MessageBuilder) (child == null ? ChildProto.DEFAULT_INSTANCE : child).toBuilder();
            final ChildProto currentChild = ((ParentProto) eventBuilder.message).child;
            final ConsentRequest request =
                (currentChild == null ? ChildProto.DEFAULT_INSTANCE : currentChild).consentRequest;
            final MessageBuilder reqBuilder =
                (request == null ? ConsentRequest.DEFAULT_INSTANCE : request).toBuilder();
            final String name = entry.getName();
            reqBuilder.ensureMutable();
            final ConsentRequest requestMessage = (ConsentRequest) reqBuilder.message;
            name.getClass();
            requestMessage.label = name;
            final ProtoEmpty details = entry.getRequest();
            reqBuilder.ensureMutable();
            final ConsentRequest requestMessage2 = (ConsentRequest) reqBuilder.message;
            details.getClass();
            requestMessage2.d = details;
            // After the request is stored in the child, bit 4 is ORed into the child's bitField.
            // After the child is stored in the event, 0x10000000 is ORed into the event's
            // bitField, which marks each as set.
            requestMessage2.bitField |= 1;
            childBuilder.ensureMutable();
            final ChildProto childMessage = (ChildProto) childBuilder.message;
            final ConsentRequest builtRequest = (ConsentRequest) reqBuilder.build();
            builtRequest.getClass();
            childMessage.consentRequest = builtRequest;
            childMessage.bitField |= 4;
            final ChildProto builtChild = (ChildProto) childBuilder.build();
            eventBuilder.ensureMutable();
            final ParentProto proto = (ParentProto) eventBuilder.message;
            builtChild.getClass();
            proto.child = builtChild;
            proto.bitField |= 0x10000000;
          }
        }
        break;
      case 7:
        {
          final LogEventBuilder builder2 = (LogEventBuilder) value;
          final EventConverter opts = EventConverter.DEFAULT;
          return ((EventBuilder) delegate).build(builder2, opts);
        }
      case 8:
        // The Boolean input is converted together with the holder's config value.
        return EventConverter.convert((Boolean) value, ((ConverterHolder) delegate).config.value);
      case 9:
        {
          // Replaces the first item whose key equals the delegate's key, or appends the delegate
          // when no key matches. With keys [a, b, a] and a delegate keyed a, only index 0 is
          // replaced. An empty list gets the delegate appended.
          final MessageBuilder builder = ((ItemList) value).toBuilder();
          int j = 0;
          while (j < ((ItemList) builder.message).items.size()) {
            if (((Item) ((ItemList) builder.message).items.get(j)).key.equals(((Item) delegate).key)) {
              builder.ensureMutable();
              final ItemList updated = (ItemList) builder.message;
              delegate.getClass();
              updated.ensureMutable();
              updated.items.set(j, delegate);
              return (ItemList) builder.build();
            }
            j++;
          }
          builder.ensureMutable();
          final ItemList appended = (ItemList) builder.message;
          delegate.getClass();
          appended.ensureMutable();
          appended.items.add(delegate);
          return (ItemList) builder.build();
        }
      case 10:
      case 11:
        return delegate;
      case 12:
      case 13:
        return ((Function1) delegate).invoke(value);
      case 14:
        {
          final RequestInfo reqInfo = (RequestInfo) value;
          // An eligible request yields its payload, or the default payload when that is null.
          // Otherwise the RestoreFlow's fallback is returned.
          if (RestoreFlow.isEligible(reqInfo)) {
            final PayloadMessage p = reqInfo.payload;
            return Optional.of(p == null ? PayloadMessage.DEFAULT_INSTANCE : p);
          }
          return ((RestoreFlow) delegate).getFallback();
        }
      case 15:
        {
          // Cases 15 and 16 record whether the Optional holds a value, under metric ids 1007 and
          // 1006, and pass the Optional through unchanged.
          final Optional opt = (Optional) value;
          final boolean present = opt.isPresent();
          ((RestoreFlow) delegate).metrics.recordBoolean(1007, present);
          return opt;
        }
      case 16:
        {
          final Optional opt2 = (Optional) value;
          final boolean present = opt2.isPresent();
          ((RestoreFlow) delegate).metrics.recordBoolean(1006, present);
          return opt2;
        }
      case 17:
        {
          final MetricsRecorder metrics3 = ((RestoreFlow) delegate).metrics;
          final PayloadMessage payload3 = (PayloadMessage) value;
          // Cases 17 and 18 record a true flag under ids 1001 and 1002 and return their input
          // unchanged.
          metrics3.recordFlag(1001, true);
          return payload3;
        }
      case 18:
        {
          final MetricsRecorder metrics4 = ((RestoreFlow) delegate).metrics;
          final InputStream stream = (InputStream) value;
          metrics4.recordFlag(1002, true);
          return stream;
        }
      case 19:
        {
          final String cmd = (String) value;
          try {
            // Starts /system/bin/trigger_perfetto with the string as its only argument and returns
            // the started Process. If starting fails with IOException, the launcher is marked
            // failed and null is returned.
            ProcessBuilder b = new ProcessBuilder("/system/bin/trigger_perfetto", cmd);
            return b.start();
          } catch (IOException e) {
            ((ProcessLauncher) delegate).failed = true;
            return null;
          }
        }
      default:
        {
          final LocationSettingsEvent event = (LocationSettingsEvent) value;
          final int status = event.getStatusCode();
          final StateHolder holder = (StateHolder) delegate;
          // Status 1 or 3 gives true and any other status gives false; for example, 2 gives false.
          // The result is stored in the holder's flag and also returned.
          valueReturned = Boolean.valueOf(status == 1 || status == 3);
          holder.flag.set(valueReturned);
        }
        break;
    }
    return valueReturned;
  }
}
