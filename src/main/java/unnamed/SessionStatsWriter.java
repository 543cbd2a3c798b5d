/*
 * Builds an Envelope describing one resource category and a table of failure counts, then stores
 * it as the payload of the ProtoEventLog inside the holder's builder. The envelope carries the
 * mapped category, the source's count and the timestamp. Its payload list gets one Color2 per
 * entry of counts, added in the map's iteration order. The log's flags are overwritten with 58 and
 * Unit is returned.
 */
package unnamed;

import kotlin.Unit;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.List;
import java.util.Objects;

public final class SessionStatsWriter implements ObjectFunction {
    public final ResourceType category;
    public final SessionSource source;
    public final long timestamp;
    /**
     * Keys are FileExportFailureReason values and values are numbers; each pair becomes one
     * payload record.
     */
    public final Map counts;

    public SessionStatsWriter(ResourceType category, SessionSource source, long timestamp, Map counts) {
        this.category = category;
        this.source = source;
        this.timestamp = timestamp;
        this.counts = counts;
    }

    @Override
    public final Object apply(Object o) {
        BuilderHolder holder = (BuilderHolder) o;
        holder.getClass();
        MessageBuilder envelopeBuilder = Envelope.DEFAULT_INSTANCE.createBuilder();
        envelopeBuilder.getClass();
        int protoValue = EnumConverter.toProtoValue(this.category);
        envelopeBuilder.ensureMutable();
        Envelope envelope = (Envelope) envelopeBuilder.message;
        // The category is converted in two steps, toProtoValue then mapEnumValue; bits 1, 2 and 4
        // of version accompany flags, count and timestampMillis.
        envelope.flags = MigrationDataUtil.mapEnumValue(protoValue);
        envelope.version |= 1;
        envelopeBuilder.ensureMutable();
        envelope = (Envelope) envelopeBuilder.message;
        envelope.count = this.source.getCount();
        envelope.version |= 2;
        envelopeBuilder.ensureMutable();
        envelope = (Envelope) envelopeBuilder.message;
        envelope.version |= 4;
        envelope.timestampMillis = this.timestamp;
        List payloadView = DesugarCollections.unmodifiableList(envelope.payload);
        new ProtoList2(Objects.requireNonNull(payloadView));
        Map countMap = this.counts;
        // The map's size only sets the initial capacity of the record list.
        Collection entryRecords = new ArrayList(countMap.size());
        for (Object item : countMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            FileExportFailureReason k = (FileExportFailureReason) entry.getKey();
            // Values are read as Number and narrowed with intValue, so a long count outside the
            // int range loses its high bits.
            int count = ((Number) entry.getValue()).intValue();
            MessageBuilder entryBuilder = Color2.DEFAULT_INSTANCE.createBuilder();
            entryBuilder.getClass();
            // A null key throws NullPointerException here, before its record is written.
            k.getClass();
            entryBuilder.ensureMutable();
            Color2 entryRecord = (Color2) entryBuilder.message;
            // green holds the reason's number and blue the count, with bits 1 and 2 of red.
            entryRecord.green = k.getNumber();
            entryRecord.red |= 1;
            entryBuilder.ensureMutable();
            entryRecord = (Color2) entryBuilder.message;
            entryRecord.red |= 2;
            entryRecord.blue = count;
            ProtoMessage2 build = (ProtoMessage2) entryBuilder.build();
            build.getClass();
            Color2 color = (Color2) build;
            entryRecords.add(color);
        }
        envelopeBuilder.ensureMutable();
        envelope = (Envelope) envelopeBuilder.message;
        ProtoList payloadList = envelope.payload;
        // The payload list may not be mutable, so it is replaced by a mutable copy before the
        // records are appended.
        if (!payloadList.isMutable()) {
            envelope.payload = ProtoMessage2.makeMutableCopy(payloadList);
        }
        ListAppender.addAll(entryRecords, envelope.payload);
        ProtoMessage2 builtEnvelope = (ProtoMessage2) envelopeBuilder.build();
        builtEnvelope.getClass();
        Object eventBuilder = holder.builder;
        Envelope payload = (Envelope) builtEnvelope;
        MessageBuilder logBuilder = (MessageBuilder) eventBuilder;
        logBuilder.ensureMutable();
        ProtoEventLog protoEventLog = (ProtoEventLog) logBuilder.message;
        ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
        protoEventLog.payload = payload;
        protoEventLog.flags = 58;
        return Unit.INSTANCE;
    }
}
