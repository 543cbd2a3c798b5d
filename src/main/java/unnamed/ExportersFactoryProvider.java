/*
 * Builds the map from resource type to exporter for a migration. invoke obtains an
 * ExportersFactoryImpl through the selector and branches on whether its ConfigLookup is ready.
 * When it is not ready, the map is either assembled locally from descriptors and the config
 * object, when the device check is true, or taken from the basic factory. When it is ready, each
 * resource listed in the config message gets an exporter chosen from its export config. A result
 * record for each resource is collected and logged as one event, and resources that end with no
 * exporter are left out of the returned map.
 */
package unnamed;

import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class ExportersFactoryProvider implements Supplier3 {
    /**
     * invoke reads only fallbackFactory from this selector.
     */
    public final ExporterSelector selector;

    public ExportersFactoryProvider(ExporterSelector exporterSelector) {
        this.selector = exporterSelector;
    }

    @Override
    public final Object invoke() {
        ExportersFactory exportersFactory = selector.fallbackFactory.get();
        boolean isSamsungDevice = RestoreSetupUtils.isSamsungDevice();
        // The fallback factory must be an ExportersFactoryImpl, or this cast throws
        // ClassCastException. Its fields supply the dependencies used below.
        ExportersFactoryImpl exportersFactoryImpl = (ExportersFactoryImpl) exportersFactory;
        ConfigLookup configLookup = exportersFactoryImpl.configLookup;
        // When the lookup is not ready, no per-resource config is consulted, and the map comes
        // from fixed descriptors or from the basic factory.
        if (!configLookup.isReady()) {
            if (isSamsungDevice) {
                // This object supplies the exporters and flags for the whole branch; it is cast to
                // OsMigrationConfig2 a few lines below.
                Object config = exportersFactoryImpl.configFactoryProvider.get();
                // Eighteen entries: the static table's list without recordings, which is added
                // through the overrides below. Message attachments here follow the config's
                // messagesEnabled flag instead of a fixed true.
                ExportResourceSource[] descriptors = new ExportResourceSource[18];
                descriptors[0] = MigrationDataUtil.systemSettingsDescriptor();
                descriptors[1] = MigrationDataUtil.alarmsDescriptor();
                descriptors[2] = MigrationDataUtil.calendarsDescriptor();
                descriptors[3] = MigrationDataUtil.calendarAttachmentsDescriptor();
                descriptors[4] = MigrationDataUtil.calendarEventsDescriptor();
                descriptors[5] = MigrationDataUtil.contactsDescriptor();
                descriptors[6] = MigrationDataUtil.contactPhotosDescriptor();
                descriptors[7] = MigrationDataUtil.homescreenLayoutDescriptor(null);
                descriptors[8] = MigrationDataUtil.messagesDescriptor();
                OsMigrationConfig2 osMigrationConfig = (OsMigrationConfig2) config;
                descriptors[9] = MigrationDataUtil.messageAttachmentsDescriptor(osMigrationConfig.messagesEnabled);
                descriptors[10] = MigrationDataUtil.conversationsDescriptor();
                descriptors[11] = MigrationDataUtil.participantsDescriptor();
                descriptors[12] = MigrationDataUtil.musicPlaylistsDescriptor();
                descriptors[13] = MigrationDataUtil.notesDescriptor();
                descriptors[14] = MigrationDataUtil.noteAttachmentsDescriptor();
                descriptors[15] = MigrationDataUtil.passwordsDescriptor();
                descriptors[16] = MigrationDataUtil.walletCardsDescriptor();
                descriptors[17] = MigrationDataUtil.wallpapersDescriptor();
                Iterable iterable = CollectionUtils.listOf(descriptors);
                int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // The same keyed, insertion-ordered map as the static table, but built on each
                // call from the list above.
                Map descriptorsByType = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
                for (Object item : iterable) {
                    Object descriptorItem;
                    Object value = descriptorItem = item;
                    descriptorsByType.put(((ExportResourceSource) descriptorItem).getResourceType(), value);
                }
                // Turns each descriptor into an ExportStep and keeps the key order of the
                // descriptor map.
                Map basicExporters = new LinkedHashMap<>(CollectionUtils.mapCapacity(descriptorsByType.size()));
                for (Map.Entry entry : (Set<Map.Entry>) descriptorsByType.entrySet()) {
                    Object key = entry.getKey();
                    ExportResourceSource descriptor = (ExportResourceSource) entry.getValue();
                    // Kind 0 builds a direct exporter and kind 1 a task exporter. Any other kind
                    // throws NoWhenBranchMatchedException, so a new descriptor kind must be handled
                    // here.
                    int kind = ProtoEnums.descriptorKind(descriptor);
                    Object created;
                    if (kind != 0) {
                        if (kind != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Kind 1 descriptors are cast to SystemAppApiFileDataConfig and get a task
                        // built with the config's task factory and lazy connection provider.
                        created = ExportTaskFactory.createDefaultExportTask(osMigrationConfig.exportTaskFactory, (SystemAppApiFileDataConfig) descriptor, osMigrationConfig.lazyProvider);
                    } else {
                        // Kind 0 descriptors are cast to SystemAppApiProtoDataConfig and need only
                        // the lazy provider.
                        created = ExportTaskFactory.createMetadataTask((SystemAppApiProtoDataConfig) descriptor, osMigrationConfig.lazyProvider);
                    }
                    basicExporters.put(key, (ExportStep) created);
                }
                ExportTaskFactory taskFactory = osMigrationConfig.exportTaskFactory;
                Supplier connectionSupplier = osMigrationConfig.lazyProvider;
                // A second passwords exporter, separate from the one in basicExporters, is wrapped
                // together with credManExporter and passkeysExporter into one CredentialsExporter.
                SystemAppProtoExporter passwordsExporter = ExportTaskFactory.createMetadataTask(MigrationDataUtil.passwordsDescriptor(), connectionSupplier);
                CredManCredentialsExporter credManExporter = osMigrationConfig.credManCredentialsExporter;
                GoogleAccountPasskeysExporter passkeysExporter = osMigrationConfig.googleAccountPasskeysExporter;
                // The config's enabled flag becomes the notifyUnselected argument.
                boolean notifyUnselected = osMigrationConfig.enabled;
                CredentialsExporter credentialsExporter = new CredentialsExporter(passwordsExporter, credManExporter, passkeysExporter, notifyUnselected);
                SystemAppFileExporter recordingsTaskExporter = ExportTaskFactory.createDefaultExportTask(taskFactory, MigrationDataUtil.recordingsDescriptor(osMigrationConfig.recordingsEnabled), connectionSupplier);
                // Recordings get a task from a descriptor built with the config's
                // recordingsEnabled flag. fileTypeInfo then wraps that task into a
                // VoiceRecordingsExporter.
                VoiceRecordingsExporter recordingsExporter = osMigrationConfig.fileTypeInfo.newImportJob(recordingsTaskExporter);
                Pair2[] overrides = new Pair2[2];
                ResourceType passwordsType = ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS;
                overrides[0] = new Pair2(passwordsType, credentialsExporter);
                ResourceType recordingsType = ResourceType.RESOURCE_TYPE_RECORDINGS;
                overrides[1] = new Pair2(recordingsType, recordingsExporter);
                // Two overrides, for passwords and recordings, merged last below.
                Map overrideExporters = CollectionUtils.mapOf(overrides);
                // Eight exporters come straight from config fields; only photos is built here, by
                // createCoordinator on the shared connection supplier.
                Pair2[] appExporters = new Pair2[8];
                AccountsExporter accountsExporter = osMigrationConfig.accountsExporter;
                ResourceType accountsType = ResourceType.RESOURCE_TYPE_ACCOUNTS;
                appExporters[0] = new Pair2(accountsType, accountsExporter);
                InstalledAppsExporter appsExporter = osMigrationConfig.installedAppsExporter;
                ResourceType appsType = ResourceType.RESOURCE_TYPE_APPS;
                appExporters[1] = new Pair2(appsType, appsExporter);
                CallLogsExporter callLogsExporter = osMigrationConfig.callLogsExporter;
                ResourceType callLogsType = ResourceType.RESOURCE_TYPE_CALL_LOGS;
                appExporters[2] = new Pair2(callLogsType, callLogsExporter);
                FoldersExporter filesExporter = osMigrationConfig.foldersExporter;
                ResourceType filesType = ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS;
                appExporters[3] = new Pair2(filesType, filesExporter);
                MusicExporter musicExporter = osMigrationConfig.musicExporter;
                ResourceType musicType = ResourceType.RESOURCE_TYPE_MUSIC_TRACKS;
                appExporters[4] = new Pair2(musicType, musicExporter);
                WifiExporter wifiExporter = osMigrationConfig.wifiExporter;
                ResourceType wifiType = ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS;
                appExporters[5] = new Pair2(wifiType, wifiExporter);
                WallpapersExporter wallpapersExporter = osMigrationConfig.wallpapersExporter;
                ResourceType wallpapersType = ResourceType.RESOURCE_TYPE_WALLPAPERS;
                appExporters[6] = new Pair2(wallpapersType, wallpapersExporter);
                ContactsIdMapper contactsIdMapper = osMigrationConfig.fileStatus;
                ResourceType photosType = ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS;
                MediaExporter photosExporter = contactsIdMapper.createCoordinator(connectionSupplier);
                appExporters[7] = new Pair2(photosType, photosExporter);
                // The maps are combined in the order basic, app, overrides. Wallpapers appears in
                // both the basic and app maps, and passwords in both the basic and override maps,
                // so for those keys the result depends on how plus treats a repeated key.
                return CollectionUtils.plus(CollectionUtils.plus(basicExporters, CollectionUtils.mapOf(appExporters)), overrideExporters);
            }
            // When the device check is false, the basic factory's own create() supplies the whole
            // map.
            return ((ExportersFactory) exportersFactoryImpl.basicFactoryProvider.get()).create();
        }
        // Config-driven path: exporters are chosen per resource from the OEM export config.
        Logger2 logger2 = ExportersFactoryImpl.logger;
        ((LogBuilder) logger2.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl", "create", 86,
                "ExportersFactoryImpl.kt"))
                .logFlags("ExportersFactoryImpl.create() called with isSamsung=%b, useConfigDriven=%b.", isSamsungDevice, true);
        // The ConfigLookup must be a DefaultDestinationSelector. Its config provider yields the
        // session message, and its selectDestination is consulted for each resource below.
        DefaultDestinationSelector destinationSelector = (DefaultDestinationSelector) configLookup;
        SessionMessage sessionMessage = destinationSelector.configProvider.getConfig();
        // A message equal to the default instance means no config was found. The code then logs a
        // warning and an event with an empty label, offset 4 and limit 4, and returns the basic
        // map.
        if (StringUtils2.areEqual(sessionMessage, SessionMessage.DEFAULT_INSTANCE)) {
            ((LogBuilder) logger2.atWarning()
                    .withLogSite("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl", "create", 94,
                    "ExportersFactoryImpl.kt")).log("No OEM config found from registry. Falling back to basic exporters.");
            EventLogger3 eventLogger = (EventLogger3) exportersFactoryImpl.eventLoggerProvider.get();
            ProtoBuilder eventBuilder = ProtoNamedItem.DEFAULT_INSTANCE.createBuilder();
            eventBuilder.getClass();
            CustomD2DProtos.setNamedItemLabel("", eventBuilder);
            CustomD2DProtos.setNamedItemOffset(4, eventBuilder);
            CustomD2DProtos.setNamedItemLimit(4, eventBuilder);
            eventLogger.logNamedItem(CustomD2DProtos.buildNamedItem(eventBuilder));
            return ((ExportersFactory) exportersFactoryImpl.basicFactoryProvider.get()).create();
        }
        ((LogBuilder) logger2.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl", "create", 111,
                "ExportersFactoryImpl.kt")).logArgs("Using OEM config for %s with %d export configs.", sessionMessage.title, sessionMessage.primaryItems.size());
        // Built up front so that configs choosing method 3 can reuse the basic exporter for their
        // resource type. The basic factory's create() therefore runs even when no config needs it.
        Map basicExporters = ((ExportersFactory) exportersFactoryImpl.basicFactoryProvider.get()).create();
        List resourceResults = new ArrayList<>();
        // Receives only the resources whose exporter ends up non-null; the initial size is 8.
        MapBuilder builder = new MapBuilder(8);
        Iterator iterator = sessionMessage.primaryItems.iterator();
        while (iterator.hasNext()) {
            // The type comes from the item's bitField0 number. A number that ResourceType does not
            // know maps to UNRECOGNIZED, which still gets a config lookup and a result record.
            ResourceType resourceType = ResourceType.forNumber(((CounterProtoMessage) iterator.next()).bitField0);
            if (resourceType == null) {
                resourceType = ResourceType.UNRECOGNIZED;
            }
            // A null config means none was found for this resource; that yields no exporter and
            // result status 5.
            ItemContainerMessage exportConfig = destinationSelector.selectDestination(resourceType, true);
            ExportStep exporter;
            // Every path through this block assigns exporter once, either by reaching the end of
            // the block or by break resolve from a switch case.
            resolve: {
                if (exportConfig != null) {
                    int configCase = exportConfig.payloadCase_;
                    int method;
                    // Step case 2 with method 3 reuses the basic exporter, which may itself be
                    // absent. Other step-case-2 methods fall to the next check, fail its
                    // step-case-1 test and get no exporter. The payload is read as
                    // ExportMethodConfig only when payloadCase_ is 2.
                    if (ExportServiceState.stepCaseOf(configCase) == 2 && (method = ProtoEnums.exportMethodFromNumber((configCase == 2 ? (ExportMethodConfig) exportConfig.payload : ExportMethodConfig.DEFAULT_INSTANCE).method)) != 0 && method == 3) {
                        exporter = (ExportStep) basicExporters.get(resourceType);
                    } else {
                        int systemAppCase = exportConfig.payloadCase_;
                        if (ExportServiceState.stepCaseOf(systemAppCase) == 1) {
                            SystemAppConfig systemAppConfig;
                            if (systemAppCase == 1) {
                                systemAppConfig = (SystemAppConfig) exportConfig.payload;
                            } else {
                                systemAppConfig = SystemAppConfig.DEFAULT_INSTANCE;
                            }
                            systemAppConfig.getClass();
                            ConcurrentHashMap exporterCache = exportersFactoryImpl.exporterCache;
                            MultiActionCallback cacheLoader = new MultiActionCallback(exportersFactory, 6);
                            // The loader builds one supplier per distinct SystemAppConfig the
                            // first time that config is seen, and the supplier is reused
                            // afterwards. If the loader returns null, no entry is stored and the
                            // getClass call below throws.
                            Object cached = ConcurrentMap$_EL.computeIfAbsent(exporterCache, systemAppConfig, new FunctionAdapter(cacheLoader, 13));
                            cached.getClass();
                            Supplier supplier = (Supplier) cached;
                            // Only IllegalArgumentException is caught; it drops the exporter for
                            // this resource, giving status 6. A NoWhenBranchMatchedException from
                            // an unknown descriptor type propagates out of invoke.
                            try {
                                // With the system-app API disabled, the three special cases are
                                // skipped and the resource goes straight to the descriptor table.
                                if (exportersFactoryImpl.systemAppApiEnabled) {
                                    // Ordinals 22 to 24 get special exporters; any other ordinal
                                    // breaks out to the descriptor-table lookup.
                                    switch (resourceType.ordinal()) {
                                        case 22:
                                            {
                                                SystemAppProtoExporter passwordsExporter;
                                                // A failure here is logged and yields a
                                                // CredentialsExporter with a null passwords
                                                // exporter, rather than dropping the resource.
                                                try {
                                                    passwordsExporter = ExportTaskFactory.createMetadataTask(MigrationDataUtil.passwordsDescriptor(), supplier);
                                                } catch (IllegalArgumentException e) {
                                                    ((LogBuilder) ((LogBuilder) ExportersFactoryImpl.logger.atWarning()).withCause(e)
                                                            .withLogSite("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl",
                                                            "createCredentialsExporter", 248, "ExportersFactoryImpl.kt"))
                                                            .log("Failed to create system app credentials exporter for SAA. Falling back to CredMan.");
                                                    passwordsExporter = null;
                                                }
                                                exporter = new CredentialsExporter(passwordsExporter, exportersFactoryImpl.credManExporter, exportersFactoryImpl.googlePasskeysExporter, exportersFactoryImpl.notifyUnselected);
                                                break resolve;
                                            }
                                        case 23:
                                            // The cached supplier feeds
                                            // contactsIdMapper.createCoordinator for this ordinal.
                                            exporter = exportersFactoryImpl.contactsIdMapper.createCoordinator(supplier);
                                            break resolve;
                                        case 24:
                                            {
                                                SystemAppFileExporter recordingsTaskExporter;
                                                // As with credentials, a failure leaves
                                                // recordingsTaskExporter null, and newImportJob is
                                                // still called with it.
                                                try {
                                                    recordingsTaskExporter = ExportTaskFactory.createDefaultExportTask(exportersFactoryImpl.taskFactory, MigrationDataUtil.recordingsDescriptor(exportersFactoryImpl.recordingsEnabled), supplier);
                                                } catch (IllegalArgumentException e) {
                                                    ((LogBuilder) ((LogBuilder) ExportersFactoryImpl.logger.atWarning()).withCause(e)
                                                            .withLogSite("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl",
                                                            "createVoiceRecordingsExporter", 273,
                                                            "ExportersFactoryImpl.kt"))
                                                            .log("Failed to create system app recordings exporter for SAA. Falling back to MediaStore recordings.");
                                                    recordingsTaskExporter = null;
                                                }
                                                exporter = exportersFactoryImpl.osMigrationConfig.newImportJob(recordingsTaskExporter);
                                                break resolve;
                                            }
                                        default:
                                            break;
                                    }
                                }
                                // A type with no descriptor in the static table gets no exporter,
                                // and so status 6.
                                ExportResourceSource descriptor = (ExportResourceSource) ExportersFactoryImpl.descriptorsByType.get(resourceType);
                                if (descriptor != null) {
                                    Objects.checkIndex(0, 3);
                                    Object created;
                                    // Proto-data descriptors get a metadata task; file-data
                                    // descriptors get a task from the impl's task factory.
                                    if (descriptor instanceof SystemAppApiProtoDataConfig) {
                                        created = ExportTaskFactory.createMetadataTask((SystemAppApiProtoDataConfig) descriptor, supplier);
                                    } else {
                                        if (!(descriptor instanceof SystemAppApiFileDataConfig)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        created = ExportTaskFactory.createDefaultExportTask(exportersFactoryImpl.taskFactory, (SystemAppApiFileDataConfig) descriptor, supplier);
                                    }
                                    exporter = (ExportStep) created;
                                } else {
                                    exporter = null;
                                }
                            } catch (IllegalArgumentException e) {
                                ((LogBuilder) ((LogBuilder) ExportersFactoryImpl.logger.atWarning()).withCause(e)
                                        .withLogSite("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl",
                                        "createSystemAppApiExporter", 227, "ExportersFactoryImpl.kt"))
                                        .logArg("Failed to create exporter for resource %s. Falling back to basic exporter.",
                                        resourceType.name());
                                exporter = null;
                            }
                        } else {
                            exporter = null;
                        }
                    }
                } else {
                    exporter = null;
                }
            }
            if (exporter != null) {
                builder.put(resourceType, exporter);
            }
            // The destination kind for the record, or 2 when there is no config.
            int exportKind = exportConfig != null ? EnumConverter.toDestinationType(exportConfig) : 2;
            int configCase;
            String str;
            // Only system-app configs contribute an identifier; otherwise str stays empty and the
            // message is not set.
            if (exportConfig != null && ExportServiceState.stepCaseOf(configCase = exportConfig.payloadCase_) == 1) {
                str = (configCase == 1 ? (SystemAppConfig) exportConfig.payload : SystemAppConfig.DEFAULT_INSTANCE).identifier;
            } else {
                str = "";
            }
            str.getClass();
            // Worked cases: no config gives 5; a system-app config that produced no exporter gives
            // 6; every other case gives 3, including a method-3 config whose basic exporter is
            // missing.
            int exportStatus = exportConfig == null ? 5 : exporter == null && ExportServiceState.stepCaseOf(exportConfig.payloadCase_) == 1 ? 6 : 3;
            ProtoBuilder p = ResultRecord.DEFAULT_INSTANCE.createBuilder();
            p.getClass();
            // The record carries the resource-type code, the destination kind, the optional
            // identifier and the status through these setters.
            CustomD2DProtos.setResultRetryCount(EnumConverter.toResourceTypeCode(resourceType), p);
            CustomD2DProtos.setResultErrorCode(exportKind, p);
            if (str.length() > 0) {
                CustomD2DProtos.setResultMessage(str, p);
            }
            CustomD2DProtos.setResultDuration(exportStatus, p);
            resourceResults.add(CustomD2DProtos.buildResultRecord(p));
        }
        // Holds only the resources that received a non-null exporter.
        Map build = builder.build();
        EventLogger3 eventLogger = (EventLogger3) exportersFactoryImpl.eventLoggerProvider.get();
        ProtoBuilder eventBuilder = ProtoNamedItem.DEFAULT_INSTANCE.createBuilder();
        eventBuilder.getClass();
        String oemName = sessionMessage.title;
        oemName.getClass();
        // One summary event per call: the label is the session title, with offset 4, limit 3 and
        // one entry per config item, including items that got no exporter.
        CustomD2DProtos.setNamedItemLabel(oemName, eventBuilder);
        CustomD2DProtos.setNamedItemOffset(4, eventBuilder);
        CustomD2DProtos.setNamedItemLimit(3, eventBuilder);
        CustomD2DProtos.wrapNamedItemEntries(eventBuilder);
        CustomD2DProtos.addAllNamedItemEntries(resourceResults, eventBuilder);
        eventLogger.logNamedItem(CustomD2DProtos.buildNamedItem(eventBuilder));
        return build;
    }
}
