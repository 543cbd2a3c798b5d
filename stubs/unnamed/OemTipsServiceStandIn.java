// Stand-in for the tips app on the phone (another app) and its OemTipsCompanionService, which the setup companion's
// landing calls over a binder channel (TipsClientModule, ChannelFactory, OemTipsCompanionStub). An app installs it at
// a service component with the suggested actions that it offers; a channel to that component then answers
// GetCompanionTips with those actions, and IsInteractiveGuidanceAvailable with whether guidance was set on.
package unnamed;

import android.content.ComponentName;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OemTipsServiceStandIn {
  private static final Map<String, OemTipsServiceStandIn> installed = new ConcurrentHashMap<>();

  /** The suggested actions (hero cards) that the service offers, in order. */
  public final List<SuggestedActionsProto> actions = new CopyOnWriteArrayList<>();
  public volatile boolean interactiveGuidance;

  /** Installs the service at component (replacing one there before) and gives it. */
  public static OemTipsServiceStandIn install(ComponentName component) {
    OemTipsServiceStandIn service = new OemTipsServiceStandIn();
    installed.put(component.flattenToString(), service);
    return service;
  }

  public static void uninstall(ComponentName component) {
    installed.remove(component.flattenToString());
  }

  /** A channel to the service installed at address (a flattened component), or null where none is. */
  static RpcChannel channelTo(String address) {
    OemTipsServiceStandIn service = installed.get(address);
    return service == null ? null : new RpcChannel(address) {
      @Override
      public GrpcChannel.Call b(MethodDescriptor method, GrpcCallOptions callOptions) {
        return request -> {
          ResultFuture<Object> result = new ResultFuture<>();
          result.set(service.answer(method.fullMethodName));
          return result;
        };
      }
    };
  }

  private Object answer(String fullMethodName) {
    if (fullMethodName.endsWith("/IsInteractiveGuidanceAvailable")) {
      MessageBuilder flags = FlagsProto.DEFAULT_INSTANCE.newBuilder();
      flags.copyOnWrite();
      ((FlagsProto) flags.instance).enabled = interactiveGuidance;
      return flags.build();
    }
    MessageBuilder tips = SetupRequestProto.DEFAULT_INSTANCE.newBuilder();
    tips.copyOnWrite();
    SetupRequestProto response = (SetupRequestProto) tips.instance;
    response.primaryList = ProtoMessage.mutableCopy(response.primaryList);
    response.primaryList.addAll(actions);
    return tips.build();
  }
}
