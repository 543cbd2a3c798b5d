/*
 * Converts an EntityList into a SyncRequest and installs it as the payload of the ActionEnvelope
 * held by the ActionContext passed to apply. Each EntityItem becomes one GeometryResult: its type
 * number selects a geometry kind, its values become point summaries and its fields become
 * FieldMessage labels. The geometries are collected in source order, appended to an
 * EntityListMessage, and that message is wrapped in the SyncRequest. EventRecorder.sendEntityList
 * creates this callback, and its dispatch method runs it, then builds and logs the envelope.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class EntityListAction implements ResultCallback {
    /**
     * Read once per apply call; items, and the values and fields of each item, must be non-null or
     * the null checks below throw NullPointerException.
     */
    public final EntityList source;

    public EntityListAction(EntityList entityList) {
        this.source = entityList;
    }

    /**
     * Builds the messages bottom-up: labels and points first, then each geometry, then the list,
     * then the SyncRequest. Only then does it touch the envelope builder, so the envelope receives
     * a fully built payload. Returns Unit.INSTANCE; the result lives in the mutated context.
     */
    @Override
    public final Object apply(final Object receiver) {
        final ActionContext builder = (ActionContext) receiver;
        // getClass() here and below acts as a null check: a null argument throws
        // NullPointerException before any builder is created.
        builder.getClass();

        final MessageBuilder syncBuilder = SyncRequest.DEFAULT_INSTANCE.createBuilder();
        syncBuilder.getClass();
        final MessageBuilder payloadBuilder = EntityListMessage.DEFAULT_INSTANCE.createBuilder();
        payloadBuilder.getClass();
        new DslList(Objects.requireNonNull(DesugarCollections.unmodifiableList(((EntityListMessage) payloadBuilder.instance).geometries)));
        final Iterable entities = this.source.items;
        entities.getClass();
        Collection geometryList = new ArrayList<>(CollectionUtilsKt.capacityOf(entities, 10));

        for (EntityItem entity : (Iterable<EntityItem>) entities) {
            entity.getClass();
            final MessageBuilder geometryBuilder = GeometryResult.DEFAULT_INSTANCE.createBuilder();
            geometryBuilder.getClass();
            // forNumber returns null for numbers it does not know; these fall back to
            // UNRECOGNIZED, so entityTypeCode always receives a constant.
            EntityType entityType = EntityType.forNumber(entity.type);
            if (entityType == null) {
                entityType = EntityType.UNRECOGNIZED;
            }

            int code = ProtoConverter.entityTypeCode(entityType);
            geometryBuilder.ensureMutable();

            GeometryResult geometryMessage = (GeometryResult) geometryBuilder.instance;
            // The geometry kind is derived in two steps, from type constant to code and from code
            // to kind; bit 1 of x is then set to record that y was written.
            geometryMessage.y = ExportErrorUtils.geometryKindOf(code);
            geometryMessage.x |= 1;
            new DslList(Objects.requireNonNull(DesugarCollections.unmodifiableList(((GeometryResult) geometryBuilder.instance).points)));
            final Iterable pointValues = entity.values;
            pointValues.getClass();
            Collection pointList = new ArrayList<>(CollectionUtilsKt.capacityOf(pointValues, 10));

            // Produces one ItemSummary per value, in the same order as entity.values; an empty
            // values list leaves points unchanged.
            for (ItemValue pointValue : (Iterable<ItemValue>) pointValues) {
                pointValue.getClass();
                pointList.add(ProtoConverter.toItemSummary(pointValue));
            }

            geometryBuilder.ensureMutable();
            GeometryResult pointsTarget = (GeometryResult) geometryBuilder.instance;

            // The list is replaced by its mutable copy only when isMutable reports false, so
            // appendAll always writes to a list that reports itself mutable.
            ProtoList pointKey = pointsTarget.points;
            if (!pointKey.isMutable()) {
                pointsTarget.points = GeneratedMessageLite.mutableCopy(pointKey);
            }

            ProtoListAppender.appendAll(pointList, pointsTarget.points);
            new DslList(Objects.requireNonNull(DesugarCollections.unmodifiableList(((GeometryResult) geometryBuilder.instance).labels)));

            final Iterable labelFields = entity.fields;
            labelFields.getClass();

            Collection labelList = new ArrayList<>(CollectionUtilsKt.capacityOf(labelFields, 10));

            for (ItemField labelField : (Iterable<ItemField>) labelFields) {
                labelField.getClass();

                final MessageBuilder labelBuilder = FieldMessage.DEFAULT_INSTANCE.createBuilder();
                labelBuilder.getClass();

                FieldSpec labelSpec = labelField.spec;
                // A field without a spec is given FieldSpec.DEFAULT_INSTANCE, so toChannelInfo
                // never receives null.
                if (labelSpec == null) {
                    labelSpec = FieldSpec.DEFAULT_INSTANCE;
                }

                labelSpec.getClass();
                ChannelInfo channelInfo = ProtoConverter.toChannelInfo(labelSpec);

                labelBuilder.ensureMutable();
                FieldMessage label = (FieldMessage) labelBuilder.instance;

                // Each write ORs in one presence bit: channelInfo 8, name 4, value 2. After all
                // three, bits holds 14 (8|4|2) plus any bits already present; the order of the
                // writes does not change the result.
                label.channelInfo = channelInfo;
                label.bits |= 8;
                String itemKey = labelField.name;
                itemKey.getClass();
                // instance is read again after every ensureMutable call instead of reusing the
                // earlier reference, so each write lands on whatever object the builder holds at
                // that moment.
                labelBuilder.ensureMutable();
                label = (FieldMessage) labelBuilder.instance;

                label.bits |= 4;
                label.name = itemKey;
                long value = labelField.value;
                labelBuilder.ensureMutable();
                label = (FieldMessage) labelBuilder.instance;

                label.bits |= 2;
                label.value = value;
                GeneratedMessageLite builtLabel = labelBuilder.build();
                builtLabel.getClass();

                labelList.add((FieldMessage) builtLabel);
            }

            geometryBuilder.ensureMutable();
            GeometryResult labelsTarget = (GeometryResult) geometryBuilder.instance;

            ProtoList labelsList = labelsTarget.labels;
            if (!labelsList.isMutable()) {
                labelsTarget.labels = GeneratedMessageLite.mutableCopy(labelsList);
            }

            ProtoListAppender.appendAll(labelList, labelsTarget.labels);

            // Builds one GeometryResult per entity. An empty items list still produces a
            // SyncRequest, with an empty geometry list.
            final GeneratedMessageLite geometry = geometryBuilder.build();

            geometry.getClass();
            geometryList.add((GeometryResult) geometry);
        }

        payloadBuilder.ensureMutable();
        final EntityListMessage payload = (EntityListMessage) payloadBuilder.instance;

        ProtoList geometries = payload.geometries;
        if (!geometries.isMutable()) {
            payload.geometries = GeneratedMessageLite.mutableCopy(geometries);
        }

        ProtoListAppender.appendAll(geometryList, payload.geometries);
        final GeneratedMessageLite listMessage = payloadBuilder.build();
        listMessage.getClass();
        EntityListMessage entityListMessage = (EntityListMessage) listMessage;
        syncBuilder.ensureMutable();
        final SyncRequest syncRequest = (SyncRequest) syncBuilder.instance;

        // Bit 1 marks entityList as set.
        syncRequest.entityList = entityListMessage;
        syncRequest.bits |= 1;
        final GeneratedMessageLite syncMessage = syncBuilder.build();
        syncMessage.getClass();
        Object contextBuilder = builder.builder;
        SyncRequest request = (SyncRequest) syncMessage;
        MessageBuilder envelopeBuilder = (MessageBuilder) contextBuilder;
        envelopeBuilder.ensureMutable();
        ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.instance;
        // The payload and its case tag are set together; case 15 tags the envelope payload as a
        // SyncRequest.
        envelope.payload = request;
        envelope.payloadCase = 15;

        return Unit.INSTANCE;
    }
}
