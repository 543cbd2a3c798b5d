/*
 * Converts an ExportPlan into the payload of the reporter's event. Each TagList in dataClasses
 * becomes a TagGroupRecord holding its class type code, its converted sizes in firstList and one
 * DetailEntryRecord per extra tag in secondList. The groups go into ClassListRecord.classes, which
 * is nested in a NestedRecord and stored on the reporter's event with flags 15. Each inner message
 * is built before it is added to its parent.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ProfileListConverter implements Function1 {
    public final ExportPlan plan;

    public ProfileListConverter(ExportPlan plan) {
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object reporterObject) {
        BackupStateReporter reporter = (BackupStateReporter) reporterObject;

        qpn nestedBuilder = NestedRecord.DEFAULT_INSTANCE.p();
        qpn builder2 = ClassListRecord.DEFAULT_INSTANCE.p();
        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ClassListRecord) builder2.b).classes)));
        Iterable tagLists = this.plan.dataClasses;
        // collectionSizeOrDefault gives the collection's size as the initial capacity, or 10 when
        // the iterable is not a Collection.
        Collection records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagLists, 10));
        for (TagList tagList : (Iterable<TagList>) tagLists) {
            qpn tagger = TagGroupRecord.DEFAULT_INSTANCE.p();
            DataClassType classType = DataClassType.forNumber(tagList.count_);
            // forNumber returns null for a number it doesn't know, so unknown values are recorded
            // as UNRECOGNIZED instead of failing in toCode.
            if (classType == null) {
                classType = DataClassType.UNRECOGNIZED;
            }
            int code = EnumConverter.toCode(classType);
            tagger.s();
            TagGroupRecord group = (TagGroupRecord) tagger.b;
            group.secondValue = MigrationHelpers.toEnumIndex(code);
            // The class type goes in secondValue, and bit 1 of firstValue marks it present.
            group.firstValue |= 1;
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((TagGroupRecord) tagger.b).firstList)));

            Iterable values = tagList.tags_;
            Collection sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (DataSize size : (Iterable<DataSize>) values) {
                sizes.add(EnumConverter.convertSize(size));
            }
            tagger.s();
            TagGroupRecord sizeGroup = (TagGroupRecord) tagger.b;
            ShortNameProtobufList firstList = sizeGroup.firstList;
            // A list whose c() is false is replaced through qpt.H before AbstractMessageLite.f
            // appends to it; secondList and classes below go through the same step.
            if (!firstList.c()) {
                sizeGroup.firstList = qpt.H(firstList);
            }
            AbstractMessageLite.f(sizes, sizeGroup.firstList);
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((TagGroupRecord) tagger.b).secondList)));

            Iterable extras = tagList.extraTags_;
            Collection entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extras, 10));
            for (TimedRecord item : (Iterable<TimedRecord>) extras) {
                qpn builder = DetailEntryRecord.DEFAULT_INSTANCE.p();
                TextPair pair = item.window;
                // A missing window is replaced with TextPair's default, so toPasswordMessage is
                // never passed null.
                if (pair == null) {
                    pair = TextPair.DEFAULT_INSTANCE;
                }
                PasswordMessage detail = EnumConverter.toPasswordMessage(pair);
                builder.s();
                DetailEntryRecord withDetail = (DetailEntryRecord) builder.b;
                withDetail.detail = detail;
                // detail, name and timestamp set bits 8, 4 and 2, so each entry ends with bitField
                // 14 unless it was already set.
                withDetail.bitField |= 8;
                String name = item.name_;
                builder.s();
                DetailEntryRecord withName = (DetailEntryRecord) builder.b;
                withName.bitField |= 4;
                withName.name = name;
                long timestamp = item.timestampMillis;
                builder.s();
                DetailEntryRecord withTimestamp = (DetailEntryRecord) builder.b;
                withTimestamp.bitField |= 2;
                withTimestamp.timestampMillis = timestamp;
                // The entry is built at once; later edits to builder can't change the added
                // record.
                entries.add((DetailEntryRecord) builder.p());
            }
            tagger.s();
            TagGroupRecord entryGroup = (TagGroupRecord) tagger.b;
            ShortNameProtobufList secondList = entryGroup.secondList;
            if (!secondList.c()) {
                entryGroup.secondList = qpt.H(secondList);
            }
            AbstractMessageLite.f(entries, entryGroup.secondList);
            records.add((TagGroupRecord) tagger.p());
        }
        builder2.s();
        ClassListRecord classListRecord = (ClassListRecord) builder2.b;
        ShortNameProtobufList classes = classListRecord.classes;
        if (!classes.c()) {
            classListRecord.classes = qpt.H(classes);
        }
        AbstractMessageLite.f(records, classListRecord.classes);
        // All groups are added before classes is built, so the nested list is complete.
        ClassListRecord nested = (ClassListRecord) builder2.p();

        nestedBuilder.s();
        NestedRecord var25 = (NestedRecord) nestedBuilder.b;
        var25.nested = nested;
        // Bit 1 of count marks nested as present.
        var25.count |= 1;

        NestedRecord nested2 = (NestedRecord) nestedBuilder.p();

        qpn builderParam = (qpn) reporter.builder;
        builderParam.s();
        ProtoEventLog eventLog = (ProtoEventLog) builderParam.b;
        ProtoEventLog defaultLog = ProtoEventLog.DEFAULT_INSTANCE;
        eventLog.payload = nested2;
        // Flags 15 go with this payload, overwriting any payload or flags set earlier on the
        // reporter's builder.
        eventLog.flags = 15;

        return Unit.INSTANCE;
    }
}
