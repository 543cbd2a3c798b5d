package unnamed;

import kotlin.Unit;

/**
 * Fills the event that EventRecorder sends with one two-value entry, as its twin recorder
 * EventLogger3 fills its event log through IntPairWriter (both go out as event 273047 in the same
 * envelope, and the envelope's action case is the event log's payload case): kind 0 (updateCounter,
 * the twin of updateSlotPair) an IntMessageV of the level's value kind and the delta (case 34);
 * kind 1 (sendPair) a CounterRecord of the two values (case 55, as logPairChange; which of the
 * twin's pair writers sendPair is, no file says).
 */
public final class PairAction implements ResultCallback {
  private final int first;
  private final int second;
  private final int kind;

  public PairAction(int first, int second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public Object apply(Object input) {
    ActionContext context = (ActionContext) input;
    Object payload;
    int actionCase;
    if (kind == 0) {
      qpn builder = IntMessageV.DEFAULT_INSTANCE.p();
      builder.s();
      IntMessageV message = (IntMessageV) builder.b;
      message.secondValue = CollectionUtils2.toEnumValue(EnumConverter.toValueKind(first));
      message.firstValue |= 1;
      builder.s();
      message = (IntMessageV) builder.b;
      message.firstValue |= 2;
      message.thirdValue = second;
      payload = builder.p();
      actionCase = 34;
    } else {
      qpn builder = CounterRecord.DEFAULT_INSTANCE.p();
      builder.s();
      CounterRecord record = (CounterRecord) builder.b;
      record.total = CollectionUtils2.toEnumValue(first);
      record.count |= 1;
      builder.s();
      record = (CounterRecord) builder.b;
      record.peak = CollectionUtils2.toEnumValue(second);
      record.count |= 2;
      payload = builder.p();
      actionCase = 55;
    }
    MessageBuilder envelopeBuilder = (MessageBuilder) context.messageBuilder;
    envelopeBuilder.copyOnWrite();
    ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
    envelope.action = payload;
    envelope.actionCase = actionCase;
    return Unit.INSTANCE;
  }
}
