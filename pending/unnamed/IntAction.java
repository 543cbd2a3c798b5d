package unnamed;

import kotlin.Unit;

/**
 * Fills the event that EventRecorder sends with one value-carrying entry; kind selects which, the
 * same as the twin recorder's ActionDispatcher (EventLogger3) fills its event log with (both go out
 * as event 273047 in the same envelope): 2 the connection medium (TwoIntMessageF), 3 the step
 * (GridRecord), 4 the status (Range), 5 the other status (GridPosition2). Kind 6 (sendValueSix) has
 * no entry in any file.
 */
public final class IntAction implements ResultCallback {
  private final int value;
  private final int kind;

  public IntAction(int value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public Object apply(Object input) {
    ActionContext context = (ActionContext) input;
    Object payload;
    int actionCase;
    switch (kind) {
      case 2: {
        qpn builder = TwoIntMessageF.defaultInstance.p();
        builder.s();
        TwoIntMessageF message = (TwoIntMessageF) builder.b;
        message.value2 = EnumConverter.connectionMediumOf(value).a();
        message.bitField |= 1;
        payload = builder.p();
        actionCase = 5;
        break;
      }
      case 3: {
        qpn builder = GridRecord.defaultInstance.p();
        builder.s();
        GridRecord message = (GridRecord) builder.b;
        // Steps 0 to 16 are sent as 1 to 17; any other step as 18.
        message.value = value >= 0 && value <= 16 ? value + 1 : 18;
        message.bitField |= 1;
        payload = builder.p();
        actionCase = 8;
        break;
      }
      case 4: {
        qpn builder = Range.defaultInstance.p();
        builder.s();
        Range message = (Range) builder.b;
        message.flags = MigrationDataUtil.mapStatusValue(EnumConverter.toStatusCode(value));
        message.bitField |= 1;
        payload = builder.p();
        actionCase = 9;
        break;
      }
      case 5: {
        qpn builder = GridPosition2.defaultInstance.p();
        builder.s();
        GridPosition2 message = (GridPosition2) builder.b;
        message.flags = MigrationDataUtil.mapStatusValue(EnumConverter.toStatusCode(value));
        message.bitField |= 1;
        payload = builder.p();
        actionCase = 10;
        break;
      }
      default:
        throw new IllegalArgumentException("No event entry for kind " + kind);
    }
    MessageBuilder envelopeBuilder = (MessageBuilder) context.messageBuilder;
    envelopeBuilder.copyOnWrite();
    ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
    envelope.action = payload;
    envelope.actionCase = actionCase;
    return Unit.INSTANCE;
  }
}
