/*
 * Acts as a function object whose apply method picks its behaviour by the kind fixed at
 * construction and reads its input differently in each case. Cases 0 to 3 ignore the input and
 * return a one-element list of a resource id. HowYourDataCopiedDialogPeer's table uses these, and
 * onCreateDialog applies them to the account when building description text. Other kinds parse a
 * string, return an enum constant's name, create fresh empty containers or counters, or put a
 * default action payload into a message envelope. Any kind outside 0 to 19 logs an info message
 * and returns the unit value.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.LongAdder;

// Cases 0 to 3 supply description resources for the how-your-data-copied dialog.
public final class DataCopyDisplayFunction implements ResultCallback {
    /**
     * Fixed for the instance's lifetime; every apply call on the same object takes the same
     * branch.
     */
    private final int kind;

    public DataCopyDisplayFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Each case casts the input to the type it expects, so a mismatched input fails with
        // ClassCastException, while cases 0 to 3, 6 to 11 and the default case never read the
        // input.
        switch(this.kind) {
            case 0:
            {
                Map infoByDataClass = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                // A single-element list means the joined description for this data class has
                // exactly one part and no space separators.
                return CollectionUtilsKt.listOf(2132018240);
            }

            case 1:
            {
                Map infoByDataClass = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                return CollectionUtilsKt.listOf(2132017780);
            }

            case 2:
            {
                Map infoByDataClass = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                return CollectionUtilsKt.listOf(2132018231);
            }

            case 3:
            {
                Map infoByDataClass = HowYourDataCopiedDialogPeer.dataClassDisplayInfos;
                return CollectionUtilsKt.listOf(2132017773);
            }

            case 4:
                // The input must be a String; the parsed value is returned as it is.
                return ApiClientHolder.parse((String) input);

            case 5:
                // The input must be a ResourceType constant, and its declared constant name is
                // returned.
                return ((ResourceType) input).name();

            case 6:
                // Every call returns a new, unshared list.
                return new ArrayList();

            case 7:
                // Kinds 7 through 10 each return a new LongAdder starting at zero, so callers
                // never share a counter.
                return new LongAdder();

            case 8:
                return new LongAdder();

            case 9:
                return new LongAdder();

            case 10:
                return new LongAdder();

            case 11:
                // A new AtomicInteger starting at zero.
                return new AtomicInteger();

            case 12:
            {
                ActionContext context = (ActionContext) input;
                // The input must be an ActionContext whose messageBuilder is a MessageBuilder for
                // an ActionEnvelope; an empty ActionPayload44 is built from its default instance.
                MessageBuilder payloadBuilder = ActionPayload44.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload44 payload = (ActionPayload44) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                // copyOnWrite has to run before instance is read and mutated, so the changes go
                // into the builder's own copy of the envelope.
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                // actionCase must name the same payload as action; cases 13 to 19 repeat this step
                // with their own payload type and matching number, so the two values must always
                // be changed together.
                envelope.actionCase = 44;
                return Unit.INSTANCE;
            }

            case 13:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload3.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload3 payload = (ActionPayload3) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 3;
                return Unit.INSTANCE;
            }

            case 14:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload22.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload22 payload = (ActionPayload22) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 22;
                return Unit.INSTANCE;
            }

            case 15:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload2.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload2 payload = (ActionPayload2) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 2;
                return Unit.INSTANCE;
            }

            case 16:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload6.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload6 payload = (ActionPayload6) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 6;
                return Unit.INSTANCE;
            }

            case 17:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload45.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload45 payload = (ActionPayload45) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 45;
                return Unit.INSTANCE;
            }

            case 18:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload47.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload47 payload = (ActionPayload47) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 47;
                return Unit.INSTANCE;
            }

            case 19:
            {
                ActionContext context = (ActionContext) input;
                MessageBuilder payloadBuilder = ActionPayload7.DEFAULT_INSTANCE.newBuilder();
                ProtoMessage payloadMessage = (ProtoMessage) payloadBuilder.build();
                Object target = context.messageBuilder;
                ActionPayload7 payload = (ActionPayload7) payloadMessage;
                MessageBuilder envelopeBuilder = (MessageBuilder) target;
                envelopeBuilder.copyOnWrite();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
                ActionEnvelope defaultEnvelope = ActionEnvelope.DEFAULT_INSTANCE;
                envelope.action = payload;
                envelope.actionCase = 7;
                return Unit.INSTANCE;
            }

            default:
                ((LogApi) ImportNearbyHandler.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "updateAdvertisingOptionsWithForceNcm$<anonymous>", 783, "ImportNearbyHandlerImpl.kt")).log("Successfully invoked update advertising options.");
                return Unit.INSTANCE;
        }
    }
}
