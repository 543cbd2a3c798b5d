/*
 * Turns the entries of a TransferSummaryInfo into nested report messages and stores the result as
 * the payload of the ProtoEventLog inside the argument's builder. Each entry becomes a
 * DataClassReport holding per-hint reports, per-note SessionSettings, app reports for the apps
 * data class and an optional count. Lookups in fieldsByName, keyTypes, sensitiveKeys and counts
 * enrich those parts. Child messages are built before being appended to their parent's list; the
 * entry reports then go into a CallbackListHolder, which is wrapped in an ObjectRecord.
 */
package unnamed;

import j$.util.DesugarCollections;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ScanReportWriter implements ObjectFunction {
    /**
     * Source of the entries iterated in apply, read through its entries field.
     */
    public final TransferSummaryInfo response;
    /**
     * Maps a ResourceType to the ImportResultAndStatus whose counts and reasons fill a note's
     * settings; a missing type leaves those fields unset.
     */
    public final Map keyTypes;
    /**
     * Maps a hint sender's value_ string to its ImportResultAndStatus; a hit overrides the hint's
     * status and adds match level, failure types and ignore types.
     */
    public final Map fieldsByName;
    /**
     * InstalledAppResult items reported under every entry whose data class is DATA_CLASS_APPS.
     */
    public final List appData;
    /**
     * Maps a DataClassType to a Long count; a class that is absent counts as 1.
     */
    public final Map counts;
    /**
     * enabled gates copying export failure messages into a note, and timestamp, cast to int, is
     * passed as the limit on how many are taken.
     */
    public final EventLogger3 options;
    /**
     * Checked with a FileKey of a hint sender and a FileContentsKey of a note's resource type; a
     * match marks the hint flagged or the note enabled.
     */
    public final Set sensitiveKeys;

    public ScanReportWriter(TransferSummaryInfo response, Map keyTypes, Map fieldsByName, List appData, Map counts, EventLogger3 options, Set sensitiveKeys) {
        this.response = response;
        this.keyTypes = keyTypes;
        this.fieldsByName = fieldsByName;
        this.appData = appData;
        this.counts = counts;
        this.options = options;
        this.sensitiveKeys = sensitiveKeys;
    }

    @Override
    public final Object apply(Object o) {
        // A null argument fails here with NullPointerException, before any builder is created.
        BuilderHolder holder = (BuilderHolder) o;
        holder.getClass();
        MessageBuilder recordBuilder = ObjectRecord.DEFAULT_INSTANCE.createBuilder();
        recordBuilder.getClass();
        MessageBuilder listHolderBuilder = CallbackListHolder.DEFAULT_INSTANCE.createBuilder();
        listHolderBuilder.getClass();
        List listenersView = DesugarCollections.unmodifiableList(((CallbackListHolder) listHolderBuilder.message).listeners);
        new ProtoList2(Objects.requireNonNull(listenersView));
        Iterable items = this.response.entries;
        items.getClass();
        // The size only sets the ArrayList's initial capacity, so it does not change which reports
        // are produced.
        int size = CollectionUtils2.sizeOrDefault(items, 10);
        Collection reports = new ArrayList(size);
        Iterator entryIterator = items.iterator();
        while (entryIterator.hasNext()) {
            ExtraAttributes extraAttributes = (ExtraAttributes) entryIterator.next();
            extraAttributes.getClass();
            MessageBuilder reportBuilder = DataClassReport.DEFAULT_INSTANCE.createBuilder();
            reportBuilder.getClass();
            // Numbers with no DataClassType constant fall back to UNRECOGNIZED, so the converter
            // never receives null; the same fallback is repeated wherever a number is turned into
            // an enum below.
            DataClassType dataClass = DataClassType.forNumber(extraAttributes.dataClassValue);
            if (dataClass == null) {
                dataClass = DataClassType.UNRECOGNIZED;
            }
            int protoClassValue = EnumConverter.toProtoClassValue(dataClass);
            reportBuilder.ensureMutable();
            DataClassReport report = (DataClassReport) reportBuilder.message;
            // The class value passes through toProtoClassValue and toEnumIndex before landing in
            // secondValue, with bit 1 of firstValue.
            report.secondValue = MigrationHelpers.toEnumIndex(protoClassValue);
            report.firstValue |= 1;
            List hintsView = DesugarCollections.unmodifiableList(((DataClassReport) reportBuilder.message).firstList);
            new ProtoList2(Objects.requireNonNull(hintsView));
            Iterable hints = extraAttributes.hints_;
            hints.getClass();
            int hintCount = CollectionUtils2.sizeOrDefault(hints, 10);
            Collection hintReports = new ArrayList(hintCount);
            Iterator hintIterator = hints.iterator();
            while (hintIterator.hasNext()) {
                // Each hint is a ComponentRecord that becomes one HintReport; a null hint throws
                // NullPointerException at getClass.
                ComponentRecord info = (ComponentRecord) hintIterator.next();
                info.getClass();
                MessageBuilder hintBuilder = HintReport.DEFAULT_INSTANCE.createBuilder();
                hintBuilder.getClass();
                TextPair sender = info.sender;
                // A missing sender is read as TextPair.DEFAULT_INSTANCE; info.sender is re-read
                // with this fallback each time it is used below.
                if (sender == null) {
                    sender = TextPair.DEFAULT_INSTANCE;
                }
                sender.getClass();
                HintCategory hintCategory = EnumConverter.toHintCategory(sender);
                hintBuilder.ensureMutable();
                HintReport hintReport = (HintReport) hintBuilder.message;
                hintReport.category = hintCategory;
                hintReport.bitField0 |= 4;
                TextPair textPair = info.sender;
                if (textPair == null) {
                    textPair = TextPair.DEFAULT_INSTANCE;
                }
                // The lookup uses the sender's value_ string; a miss leaves loggingResult null,
                // and then the hint's own result alone decides status.
                ImportResultAndStatus importResultAndStatus = (ImportResultAndStatus) this.fieldsByName.get(textPair.value_);
                Result loggingResult = importResultAndStatus != null ? importResultAndStatus.loggingResult : null;
                // info.count is read as a Result number; this is the hint's own result.
                Result hintResult = Result.forNumber(info.count);
                if (hintResult == null) {
                    hintResult = Result.UNRECOGNIZED;
                }
                // The logged result wins over the hint's own one. Example: own result
                // RESULT_SUCCESS, logged RESULT_PARTIAL: status holds the converted partial value
                // and, below, finalStatus holds the converted success value.
                int protoResult = EnumConverter.toProtoResult(loggingResult != null ? loggingResult : hintResult);
                hintBuilder.ensureMutable();
                hintReport = (HintReport) hintBuilder.message;
                hintReport.status = CollectionUtils2.toValue(protoResult);
                hintReport.bitField0 |= 2;
                // finalStatus and bit 32 are written only when a logged result took over status,
                // so the replaced own result stays visible.
                if (loggingResult != null) {
                    int originalResult = EnumConverter.toProtoResult(hintResult);
                    hintBuilder.ensureMutable();
                    hintReport = (HintReport) hintBuilder.message;
                    hintReport.finalStatus = CollectionUtils2.toValue(originalResult);
                    hintReport.bitField0 |= 32;
                }
                if (importResultAndStatus != null) {
                    // Match level and the failure and ignore lists come only from a fieldsByName
                    // hit; without one these fields stay unset.
                    int matchLevel = EnumConverter.toMatchLevel(importResultAndStatus.completionStatus);
                    hintBuilder.ensureMutable();
                    hintReport = (HintReport) hintBuilder.message;
                    // The converted level is stored minus 2, so a converter result of 2 is stored
                    // as 0; bit 8 marks it.
                    hintReport.matchLevel = matchLevel - 2;
                    hintReport.bitField0 |= 8;
                    List failureTypesView = DesugarCollections.unmodifiableList(hintReport.failureTypes);
                    new ProtoList2(Objects.requireNonNull(failureTypesView));
                    ImportResult2 importResult = importResultAndStatus.importResult;
                    List failureTypes = EnumConverter.toFailureTypes(importResult.failureReasonToCount);
                    hintBuilder.ensureMutable();
                    hintReport = (HintReport) hintBuilder.message;
                    ProtoList failureList = hintReport.failureTypes;
                    // The list held by the message may be immutable, so it is swapped for a
                    // mutable copy before appending; the same step guards every list and map
                    // appended to below.
                    if (!failureList.isMutable()) {
                        hintReport.failureTypes = ProtoMessage2.makeMutableCopy(failureList);
                    }
                    ListAppender.addAll(failureTypes, hintReport.failureTypes);
                    List ignoreTypesView = DesugarCollections.unmodifiableList(((HintReport) hintBuilder.message).ignoreTypes);
                    new ProtoList2(Objects.requireNonNull(ignoreTypesView));
                    List ignoreTypes = EnumConverter.toIgnoreTypes(importResult.ignoreReasonToCount);
                    hintBuilder.ensureMutable();
                    hintReport = (HintReport) hintBuilder.message;
                    ProtoList ignoreList = hintReport.ignoreTypes;
                    if (!ignoreList.isMutable()) {
                        hintReport.ignoreTypes = ProtoMessage2.makeMutableCopy(ignoreList);
                    }
                    ListAppender.addAll(ignoreTypes, hintReport.ignoreTypes);
                }
                TextPair textPair2 = info.sender;
                if (textPair2 == null) {
                    textPair2 = TextPair.DEFAULT_INSTANCE;
                }
                textPair2.getClass();
                // Hints whose sender value_, wrapped in FileKey, is in sensitiveKeys get flagged
                // set with bit 16; others leave both unset.
                if (this.sensitiveKeys.contains(new FileKey(textPair2.value_))) {
                    hintBuilder.ensureMutable();
                    hintReport = (HintReport) hintBuilder.message;
                    hintReport.bitField0 |= 16;
                    hintReport.flagged = true;
                }
                ProtoMessage2 builtHint = (ProtoMessage2) hintBuilder.build();
                builtHint.getClass();
                hintReports.add((HintReport) builtHint);
            }
            // Hint reports are appended only after all of them are built, in the order of
            // extraAttributes.hints_.
            reportBuilder.ensureMutable();
            report = (DataClassReport) reportBuilder.message;
            ProtoList firstList = report.firstList;
            if (!firstList.isMutable()) {
                report.firstList = ProtoMessage2.makeMutableCopy(firstList);
            }
            ListAppender.addAll(hintReports, report.firstList);
            // The entry's own result, read from resultValue, decides whether the partial scan
            // below runs.
            Result entryResult = Result.forNumber(extraAttributes.resultValue);
            if (entryResult == null) {
                entryResult = Result.UNRECOGNIZED;
            }
            // A successful entry is reported as partial when any of its hints was logged as partial.
            boolean hasPartialHint = false;
            // Only successful entries are scanned, and the scan stops at the first hint whose
            // logged result is RESULT_PARTIAL; senders absent from fieldsByName count as not
            // partial.
            if (entryResult == Result.RESULT_SUCCESS) {
                ProtoList entryHints = extraAttributes.hints_;
                entryHints.getClass();
                if (!entryHints.isEmpty()) {
                    Iterator partialIterator = entryHints.iterator();
                    while (partialIterator.hasNext()) {
                        TextPair hintSender = ((ComponentRecord) partialIterator.next()).sender;
                        if (hintSender == null) {
                            hintSender = TextPair.DEFAULT_INSTANCE;
                        }
                        ImportResultAndStatus hintStatus = (ImportResultAndStatus) this.fieldsByName.get(hintSender.value_);
                        if ((hintStatus != null ? hintStatus.loggingResult : null) == Result.RESULT_PARTIAL) {
                            hasPartialHint = true;
                            break;
                        }
                    }
                }
            }
            int resultValue;
            if (hasPartialHint) {
                // 4 is written directly instead of a converted Result, for the partial case
                // described above.
                resultValue = 4;
            } else {
                Result result = Result.forNumber(extraAttributes.resultValue);
                if (result == null) {
                    result = Result.UNRECOGNIZED;
                }
                // Without a partial hint the entry's own result is converted, with UNRECOGNIZED
                // standing for unknown numbers.
                resultValue = EnumConverter.toProtoResult(result);
            }
            reportBuilder.ensureMutable();
            report = (DataClassReport) reportBuilder.message;
            // The result lands in thirdValue with bit 2 of firstValue.
            report.thirdValue = CollectionUtils2.toValue(resultValue);
            report.firstValue |= 2;
            List notesView = DesugarCollections.unmodifiableList(((DataClassReport) reportBuilder.message).secondList);
            new ProtoList2(Objects.requireNonNull(notesView));
            Iterable notes = extraAttributes.notes_;
            notes.getClass();
            int noteCount = CollectionUtils2.sizeOrDefault(notes, 10);
            Collection noteReports = new ArrayList(noteCount);
            Iterator noteIterator = notes.iterator();
            while (noteIterator.hasNext()) {
                // Each note is a UsageStats2 that becomes one SessionSettings.
                UsageStats2 usageStats = (UsageStats2) noteIterator.next();
                usageStats.getClass();
                MessageBuilder settingsBuilder = SessionSettings.DEFAULT_INSTANCE.createBuilder();
                settingsBuilder.getClass();
                ResourceType resourceType = ResourceType.forNumber(usageStats.kind);
                if (resourceType == null) {
                    resourceType = ResourceType.UNRECOGNIZED;
                }
                int protoValue = EnumConverter.toProtoValue(resourceType);
                settingsBuilder.ensureMutable();
                SessionSettings settings = (SessionSettings) settingsBuilder.message;
                // The resource type passes through toProtoValue and mapEnumValue into
                // timeoutSeconds, with bit 1 of maxRetries.
                settings.timeoutSeconds = MigrationDataUtil.mapEnumValue(protoValue);
                settings.maxRetries |= 1;
                // Each usage value is copied to the field written right after it, each with its
                // own maxRetries bit: startMillis to endTimeMillis (32), endMillis to
                // startTimeMillis (8), lastUpdate to expiresMillis (512), offset to createdMillis
                // (256), duration to lastUsedMillis (128) and count to accessedMillis (1024).
                long startMillis = usageStats.startMillis;
                settingsBuilder.ensureMutable();
                settings = (SessionSettings) settingsBuilder.message;
                settings.maxRetries |= 32;
                settings.endTimeMillis = startMillis;
                long endMillis = usageStats.endMillis;
                settingsBuilder.ensureMutable();
                settings = (SessionSettings) settingsBuilder.message;
                settings.maxRetries |= 8;
                settings.startTimeMillis = endMillis;
                long lastUpdate = usageStats.lastUpdate;
                settingsBuilder.ensureMutable();
                settings = (SessionSettings) settingsBuilder.message;
                settings.maxRetries |= 512;
                settings.expiresMillis = lastUpdate;
                long offset = usageStats.offset;
                settingsBuilder.ensureMutable();
                settings = (SessionSettings) settingsBuilder.message;
                settings.maxRetries |= 256;
                settings.createdMillis = offset;
                long duration = usageStats.duration;
                settingsBuilder.ensureMutable();
                settings = (SessionSettings) settingsBuilder.message;
                settings.maxRetries |= 128;
                settings.lastUsedMillis = duration;
                long count = usageStats.count;
                settingsBuilder.ensureMutable();
                settings = (SessionSettings) settingsBuilder.message;
                settings.maxRetries |= 1024;
                settings.accessedMillis = count;
                ResourceType statsType = ResourceType.forNumber(usageStats.kind);
                if (statsType == null) {
                    statsType = ResourceType.UNRECOGNIZED;
                }
                // Import figures for the note's resource type come from keyTypes; without an entry
                // the note keeps only the usage values and the sensitivity flag.
                ImportResultAndStatus typeStatus = (ImportResultAndStatus) this.keyTypes.get(statsType);
                if (typeStatus != null) {
                    settingsBuilder.ensureMutable();
                    settings = (SessionSettings) settingsBuilder.message;
                    settings.maxRetries |= 2048;
                    ImportResult2 typeResult = typeStatus.importResult;
                    // priority gets the success count (bit 2048), level the ignore count (bit
                    // 4096) and mode the match level minus 2 (bit 8192).
                    settings.priority = typeResult.successCount;
                    int ignoreCount = typeResult.getIgnoreCount();
                    settingsBuilder.ensureMutable();
                    settings = (SessionSettings) settingsBuilder.message;
                    settings.maxRetries |= 4096;
                    settings.level = ignoreCount;
                    int matchLevel = EnumConverter.toMatchLevel(typeStatus.completionStatus);
                    settingsBuilder.ensureMutable();
                    settings = (SessionSettings) settingsBuilder.message;
                    settings.mode = matchLevel - 2;
                    settings.maxRetries |= 8192;
                    List defaultValuesView = DesugarCollections.unmodifiableList(settings.defaultValues);
                    new ProtoList2(Objects.requireNonNull(defaultValuesView));
                    // Failure types are appended to defaultValues and ignore types to values, each
                    // after its list is made mutable.
                    List failureReasons = EnumConverter.toFailureTypes(typeResult.failureReasonToCount);
                    settingsBuilder.ensureMutable();
                    settings = (SessionSettings) settingsBuilder.message;
                    ProtoList defaultValues = settings.defaultValues;
                    if (!defaultValues.isMutable()) {
                        settings.defaultValues = ProtoMessage2.makeMutableCopy(defaultValues);
                    }
                    ListAppender.addAll(failureReasons, settings.defaultValues);
                    List valuesView = DesugarCollections.unmodifiableList(((SessionSettings) settingsBuilder.message).values);
                    new ProtoList2(Objects.requireNonNull(valuesView));
                    List ignoreReasons = EnumConverter.toIgnoreTypes(typeResult.ignoreReasonToCount);
                    settingsBuilder.ensureMutable();
                    settings = (SessionSettings) settingsBuilder.message;
                    ProtoList values = settings.values;
                    if (!values.isMutable()) {
                        settings.values = ProtoMessage2.makeMutableCopy(values);
                    }
                    ListAppender.addAll(ignoreReasons, settings.values);
                    if (this.options.enabled) {
                        // The failure message entries and the int-cast options.timestamp are
                        // passed to takeFirst, whose result is the only source of messages copied;
                        // casting a long to int keeps its low 32 bits.
                        Iterable limitedEntries = CollectionUtils2.takeFirst(typeResult.exportFailureMessages.entrySet(), (int) this.options.timestamp);
                        int capacity = StringUtils2.capacityFor(CollectionUtils2.mapSize(CollectionUtils2.sizeOrDefault(limitedEntries, 10)), 16);
                        // A LinkedHashMap keeps the entries in the order the iterable returns them
                        // before they are put into kind; the capacity only sizes the map.
                        Map messages = new LinkedHashMap(capacity);
                        Iterator messageIterator = limitedEntries.iterator();
                        while (messageIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) messageIterator.next();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Pair2 pair = new Pair2(key, value);
                            messages.put(pair.first, pair.second);
                        }
                        Map kindView = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SessionSettings) settingsBuilder.message).kind));
                        kindView.getClass();
                        settingsBuilder.ensureMutable();
                        settings = (SessionSettings) settingsBuilder.message;
                        ProtoMap protoMap = settings.kind;
                        if (!protoMap.mutable) {
                            settings.kind = protoMap.mutableCopy();
                        }
                        settings.kind.putAll(messages);
                    }
                }
                ResourceType keyType = ResourceType.forNumber(usageStats.kind);
                if (keyType == null) {
                    keyType = ResourceType.UNRECOGNIZED;
                }
                // Notes whose resource type, wrapped in FileContentsKey, is in sensitiveKeys get
                // enabled set with bit 16384.
                if (this.sensitiveKeys.contains(new FileContentsKey(keyType))) {
                    settingsBuilder.ensureMutable();
                    settings = (SessionSettings) settingsBuilder.message;
                    settings.maxRetries |= 16384;
                    settings.enabled = true;
                }
                ProtoMessage2 builtSettings = (ProtoMessage2) settingsBuilder.build();
                builtSettings.getClass();
                noteReports.add((SessionSettings) builtSettings);
            }
            reportBuilder.ensureMutable();
            report = (DataClassReport) reportBuilder.message;
            ProtoList secondList = report.secondList;
            if (!secondList.isMutable()) {
                report.secondList = ProtoMessage2.makeMutableCopy(secondList);
            }
            // Notes are appended in the order of extraAttributes.notes_, after all of them are
            // built.
            ListAppender.addAll(noteReports, report.secondList);
            DataClassType entryClass = DataClassType.forNumber(extraAttributes.dataClassValue);
            if (entryClass == null) {
                entryClass = DataClassType.UNRECOGNIZED;
            }
            // App reports are added only to entries of the apps class; each such entry receives a
            // report for every item of appData.
            if (entryClass == DataClassType.DATA_CLASS_APPS) {
                Iterable apps = this.appData;
                List appsView = DesugarCollections.unmodifiableList(((DataClassReport) reportBuilder.message).thirdList);
                new ProtoList2(Objects.requireNonNull(appsView));
                int appCount = CollectionUtils2.sizeOrDefault(apps, 10);
                Collection appReports = new ArrayList(appCount);
                Iterator appIterator = apps.iterator();
                while (appIterator.hasNext()) {
                    InstalledAppResult installedAppResult = (InstalledAppResult) appIterator.next();
                    installedAppResult.getClass();
                    MessageBuilder appBuilder = AppReport.DEFAULT_INSTANCE.createBuilder();
                    appBuilder.ensureMutable();
                    AppReport appReport = (AppReport) appBuilder.message;
                    // bundleId, displayName, success, required and preinstalled are always
                    // written, with bits 1, 4, 8, 64 and 128; packageName, developer and iconUrl
                    // are written, with bits 2, 16 and 32, only when non-null.
                    appReport.bitField0 |= 1;
                    appReport.bundleId = installedAppResult.bundleId;
                    String packageName = installedAppResult.packageName;
                    if (packageName != null) {
                        appBuilder.ensureMutable();
                        appReport = (AppReport) appBuilder.message;
                        appReport.bitField0 |= 2;
                        appReport.packageName = packageName;
                    }
                    String displayName = installedAppResult.displayName;
                    appBuilder.ensureMutable();
                    appReport = (AppReport) appBuilder.message;
                    appReport.bitField0 |= 4;
                    appReport.displayName = displayName;
                    boolean success = installedAppResult.success;
                    appBuilder.ensureMutable();
                    appReport = (AppReport) appBuilder.message;
                    appReport.bitField0 |= 8;
                    appReport.success = success;
                    String developer = installedAppResult.developer;
                    if (developer != null) {
                        appBuilder.ensureMutable();
                        appReport = (AppReport) appBuilder.message;
                        appReport.bitField0 |= 16;
                        appReport.developer = developer;
                    }
                    String iconUrl = installedAppResult.iconUrl;
                    if (iconUrl != null) {
                        appBuilder.ensureMutable();
                        appReport = (AppReport) appBuilder.message;
                        appReport.bitField0 |= 32;
                        appReport.iconUrl = iconUrl;
                    }
                    boolean required = installedAppResult.isRequired;
                    appBuilder.ensureMutable();
                    appReport = (AppReport) appBuilder.message;
                    appReport.bitField0 |= 64;
                    appReport.required = required;
                    boolean preinstalled = installedAppResult.isPreinstalled;
                    appBuilder.ensureMutable();
                    appReport = (AppReport) appBuilder.message;
                    appReport.bitField0 |= 128;
                    appReport.preinstalled = preinstalled;
                    AppMatchSource appMatchSource = installedAppResult.matchSource;
                    CredentialType credentialType = CredentialType.PASSWORDS;
                    // The match source ordinal maps to ordinal plus 2: 0 gives 2, 1 gives 3, 2
                    // gives 4 and 3 gives 5; any other ordinal throws UnexpectedBranchException
                    // out of apply before the event log is written.
                    int ordinal = appMatchSource.ordinal();
                    int matchValue;
                    if (ordinal != 0) {
                        matchValue = 3;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new UnexpectedBranchException();
                                }
                                matchValue = 5;
                            } else {
                                matchValue = 4;
                            }
                        }
                    } else {
                        matchValue = 2;
                    }
                    appBuilder.ensureMutable();
                    appReport = (AppReport) appBuilder.message;
                    appReport.matchSource = CollectionUtils2.toValue(matchValue);
                    appReport.bitField0 |= 256;
                    ProtoMessage2 builtApp = (ProtoMessage2) appBuilder.build();
                    builtApp.getClass();
                    appReports.add((AppReport) builtApp);
                }
                reportBuilder.ensureMutable();
                report = (DataClassReport) reportBuilder.message;
                ProtoList thirdList = report.thirdList;
                if (!thirdList.isMutable()) {
                    report.thirdList = ProtoMessage2.makeMutableCopy(thirdList);
                }
                ListAppender.addAll(appReports, report.thirdList);
            }
            DataClassType countClass = DataClassType.forNumber(extraAttributes.dataClassValue);
            if (countClass == null) {
                countClass = DataClassType.UNRECOGNIZED;
            }
            Long l = (Long) this.counts.get(countClass);
            // A class missing from counts defaults to 1, and a count of 1 is not written, so
            // missing and 1 give the same report; a count of 3 sets timestamp to 3 with bit 4 of
            // firstValue.
            long classCount = l != null ? l.longValue() : 1;
            if (classCount != 1) {
                reportBuilder.ensureMutable();
                report = (DataClassReport) reportBuilder.message;
                report.firstValue |= 4;
                report.timestamp = classCount;
            }
            ProtoMessage2 builtReport = (ProtoMessage2) reportBuilder.build();
            builtReport.getClass();
            reports.add((DataClassReport) builtReport);
        }
        // The holder list is filled only after every entry report is built, so a throw inside the
        // loop leaves the event log untouched.
        listHolderBuilder.ensureMutable();
        CallbackListHolder listHolder = (CallbackListHolder) listHolderBuilder.message;
        ProtoList listeners = listHolder.listeners;
        if (!listeners.isMutable()) {
            listHolder.listeners = ProtoMessage2.makeMutableCopy(listeners);
        }
        // Entry reports go into listeners in the order of response.entries.
        ListAppender.addAll(reports, listHolder.listeners);
        ProtoMessage2 build = (ProtoMessage2) listHolderBuilder.build();
        build.getClass();
        CallbackListHolder callbackListHolder = (CallbackListHolder) build;
        recordBuilder.ensureMutable();
        ObjectRecord objectRecord = (ObjectRecord) recordBuilder.message;
        objectRecord.payload = callbackListHolder;
        // The holder is stored as the record's payload with bit 1 of flags.
        objectRecord.flags |= 1;
        ProtoMessage2 builtRecord = (ProtoMessage2) recordBuilder.build();
        builtRecord.getClass();
        Object eventBuilder = holder.builder;
        ObjectRecord payload = (ObjectRecord) builtRecord;
        MessageBuilder logBuilder = (MessageBuilder) eventBuilder;
        logBuilder.ensureMutable();
        ProtoEventLog protoEventLog = (ProtoEventLog) logBuilder.message;
        ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
        protoEventLog.payload = payload;
        // The log's flags are overwritten with 14, not combined with earlier bits.
        protoEventLog.flags = 14;
        return Unit.INSTANCE;
    }
}
