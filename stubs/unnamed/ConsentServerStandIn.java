// Stand-in for Google's consent server (CPOP, the host of ConsentPrimitiveService), which the consent screens'
// client (CpopStub over CachedPipelineFactory's pipeline) reaches through HostChannel. A test starts it at the
// host; without it every call is UNAVAILABLE, as with no network. It answers for the account that a call's
// opaque token names: the first consent screen of the asked product surface (a heading with the account, the
// surface and locale that the request carries, accept and decline buttons and a consent token of its own),
// or, once the account accepted that surface, no screen and "already consented". RecordDecision takes the
// decisions of a screen that it issued (by its token), keeps them and ends the flow (no next screen).
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ConsentServerStandIn {
  private static final Map<String, ConsentServerStandIn> running = new ConcurrentHashMap<>();

  /** A recorded decision: the account and product surface of the screen, and each decision's number. */
  public static final class Decision {
    public final String account;
    public final int surface;
    public final List<Integer> codes;

    Decision(String account, int surface, List<Integer> codes) {
      this.account = account;
      this.surface = surface;
      this.codes = codes;
    }
  }

  /** The decisions recorded, in order. */
  public final List<Decision> decisions = new CopyOnWriteArrayList<>();
  /** The screens issued, by their consent token: the account and surface each was issued for. */
  private final Map<String, Decision> issued = new ConcurrentHashMap<>();

  /** Starts a server at host (replacing one there before) and gives it. */
  public static ConsentServerStandIn start(String host) {
    ConsentServerStandIn server = new ConsentServerStandIn();
    running.put(host, server);
    return server;
  }

  public static void stop(String host) {
    running.remove(host);
  }

  /** The server running at host, or null. */
  static ConsentServerStandIn at(String host) {
    return running.get(host);
  }

  /** The answer to one call of method with the call's options, or a StatusRuntimeException. */
  Object answer(MethodDescriptor method, GrpcCallOptions callOptions, Object request) {
    Object token = callOptions.getOption(OpaqueToken.KEY);
    if (!(token instanceof OpaqueToken) || ((OpaqueToken) token).accountName == null) {
      throw new StatusRuntimeException(Status.Code.UNAUTHENTICATED.toStatus().withDescription("no account"));
    }
    String account = ((OpaqueToken) token).accountName;
    String name = method.c();
    if (name.equals("ResolveConsent")) {
      return initialScreen(account, ((ClientInfoShort) request).info);
    }
    if (name.equals("RecordDecision")) {
      return record(account, (RecordDecisionRequest) request);
    }
    throw new StatusRuntimeException(Status.Code.UNIMPLEMENTED.toStatus().withDescription(method.fullMethodName));
  }

  private ConsentInitialResponse initialScreen(String account, GenericInfo info) {
    int surface = surfaceOf(info);
    boolean consented = false;
    for (Decision decision : decisions) {
      consented |= decision.account.equals(account) && decision.surface == surface && decision.codes.contains(1);
    }
    ConsentScreenResponse response;
    if (consented) {
      ScoreMessage eligibility = message(ScoreMessage.DEFAULT_INSTANCE, score -> score.score = ConsentState2.ELIGIBILITY_ALREADY_CONSENTED.getNumber());
      response = message(ConsentScreenResponse.DEFAULT_INSTANCE, screen -> {
        screen.eligibility = eligibility;
        screen.presenceBits = 2;
      });
    } else {
      String consentToken = UUID.randomUUID().toString();
      issued.put(consentToken, new Decision(account, surface, List.of()));
      String locale = info == null || info.localeInfo == null ? "" : info.localeInfo.languageTag;
      Record record = message(Record.DEFAULT_INSTANCE, screen -> {
        screen.nested = message(LabelMessage.DEFAULT_INSTANCE, label -> label.detail = text("Consent for surface " + surface));
        screen.count |= 1;
        screen.value = list(
            message(ClassRefMessage.DEFAULT_INSTANCE, item -> {
              item.kind = 2;
              item.payload = message(PairMessage.DEFAULT_INSTANCE, heading -> heading.target = text(account));
            }),
            message(ClassRefMessage.DEFAULT_INSTANCE, item -> {
              item.kind = 1;
              item.payload = message(ItemMessage.DEFAULT_INSTANCE, paragraph -> paragraph.item = text("Locale " + locale));
            }));
        // The accept button (decision 1) is the primary one (type 1); decline is decision 2.
        screen.extra = list(button("Accept", 1, 1), button("Decline", 0, 2));
      });
      MetaMessage meta = message(MetaMessage.DEFAULT_INSTANCE, m -> m.token = consentToken);
      RootMessage layout = message(RootMessage.DEFAULT_INSTANCE, root -> {
        root.kind = 16;
        root.payloadCase = 16;
        root.payload = record;
        root.meta = meta;
        root.presenceBits |= 1;
      });
      ScoreMessage eligibility = message(ScoreMessage.DEFAULT_INSTANCE, score -> score.score = ConsentState2.ELIGIBILITY_CAN_CONSENT.getNumber());
      response = message(ConsentScreenResponse.DEFAULT_INSTANCE, screen -> {
        screen.screenLayout = layout;
        screen.eligibility = eligibility;
        screen.presenceBits = 4 | 2;
      });
    }
    return message(ConsentInitialResponse.DEFAULT_INSTANCE, initial -> {
      initial.response = response;
      initial.bitField |= 1;
    });
  }

  private ConsentRpcResponse record(String account, RecordDecisionRequest request) {
    ClientList list = request.list == null ? ClientList.DEFAULT_INSTANCE : request.list;
    Decision screen = list.meta == null ? null : issued.get(list.meta.token);
    if (screen == null || !screen.account.equals(account)) {
      throw new StatusRuntimeException(Status.Code.PERMISSION_DENIED.toStatus().withDescription("unknown consent token"));
    }
    List<Integer> codes = new CopyOnWriteArrayList<>();
    for (Object item : list.items) {
      codes.add(((StatusMessage) item).code);
    }
    decisions.add(new Decision(account, screen.surface, codes));
    return ConsentRpcResponse.DEFAULT_INSTANCE;
  }

  /** The product surface's number that the request's app info carries. */
  private static int surfaceOf(GenericInfo info) {
    return info == null || info.appInfo == null ? 0 : info.appInfo.buildType;
  }

  private static TextRecord button(String label, int type, int decision) {
    StatusMessage action = message(StatusMessage.DEFAULT_INSTANCE, status -> status.code = decision);
    return message(TextRecord.DEFAULT_INSTANCE, button -> {
      button.text = label;
      button.status = type;
      button.nested = action;
    });
  }

  private static ProtoValue text(String value) {
    return message(ProtoValue.DEFAULT_INSTANCE, text -> text.text = value);
  }

  private static ProtoList list(Object... items) {
    ProtoList list = GeneratedMessageLite.mutableCopy(EmptyProtoList.EMPTY_LIST);
    for (Object item : items) {
      list.add(item);
    }
    return list;
  }

  private static <M extends GeneratedMessageLite> M message(M defaultInstance, Consumer<M> fill) {
    ProtoBuilder<M> builder = new ProtoBuilder<>(defaultInstance);
    builder.copyOnWrite();
    fill.accept(builder.instance);
    return builder.build();
  }
}
