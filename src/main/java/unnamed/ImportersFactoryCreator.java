/*
 * Builds the map from ResourceType to ImportListener from which importers are later chosen. When
 * the OEM config registry is not ready, Samsung devices get tasks built from a fixed descriptor
 * list plus the Wi-Fi importer, and other devices get the basic importers. When the registry is
 * ready, its session config decides: an empty config falls back to the basic importers; otherwise
 * each listed resource type gets a basic importer, a system-app importer, or none. The config path
 * logs one named-item event with a result record for each listed type.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class ImportersFactoryCreator implements Provider {
    /**
     * Only its importerFactory provider is read, and it must yield an ImportersFactoryImpl.
     */
    public final ResourceImporterManager deps;

    public ImportersFactoryCreator(ResourceImporterManager deps) {
        this.deps = deps;
    }

    @Override
    public final Object get() {
        Object importerProvider = this.deps.importerFactory.get();
        ImportersFactoryImpl self = (ImportersFactoryImpl) importerProvider;
        ConfigLookup sessionStore = self.oemConfigRegistry;
        // Read from BuildInfo on each call; it matters only when the registry is not ready and is
        // otherwise just logged.
        boolean isSamsung = BuildInfo.isSamsungDevice();
        if (!sessionStore.isReady()) {
            if (isSamsung) {
                OemConfig oemConfig = (OemConfig) self.configProvider.get();
                BackupConsentManager calendarRepository = oemConfig.repository;
                String str = oemConfig.accountId;
                // One target client, built from the OEM account id and the build signers, backs
                // every task in this map through a single SwitchSupplier.
                TargetClientImpl targetClient = oemConfig.clientFactory.createClient(str, calendarRepository.getBuildSigners());
                SwitchSupplier switchSupplier = new SwitchSupplier(targetClient, 17);
                // The message attachments descriptor receives true only when the config lists
                // the messages type.
                boolean supportsMessages = oemConfig.config.allowedPackages.contains("DATA_CLASS_MESSAGES");
                // The files and photos descriptors take oemConfig.flag, while recordings gets
                // false and the homescreen layout gets null.
                Iterable iterable = CoroutineUtils.asList(new ExportResourceSource[]{MigrationDataUtil.systemSettingsDescriptor(), MigrationDataUtil.accountsDescriptor(), MigrationDataUtil.alarmsDescriptor(), MigrationDataUtil.appsDescriptor(), MigrationDataUtil.calendarsDescriptor(), MigrationDataUtil.calendarAttachmentsDescriptor(), MigrationDataUtil.calendarEventsDescriptor(), MigrationDataUtil.callLogsDescriptor(), MigrationDataUtil.contactsDescriptor(), MigrationDataUtil.contactPhotosDescriptor(), MigrationDataUtil.filesDescriptor(oemConfig.flag), MigrationDataUtil.homescreenLayoutDescriptor(null), MigrationDataUtil.messagesDescriptor(), MigrationDataUtil.messageAttachmentsDescriptor(supportsMessages), MigrationDataUtil.conversationsDescriptor(), MigrationDataUtil.participantsDescriptor(), MigrationDataUtil.musicPlaylistsDescriptor(), MigrationDataUtil.musicTracksDescriptor(), MigrationDataUtil.notesDescriptor(), MigrationDataUtil.noteAttachmentsDescriptor(), MigrationDataUtil.passwordsDescriptor(), MigrationDataUtil.photosDescriptor(oemConfig.flag), MigrationDataUtil.recordingsDescriptor(false), MigrationDataUtil.walletCardsDescriptor(), MigrationDataUtil.wallpapersDescriptor()});
                int mapCapacity = CoroutineUtils.mapCapacity(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                // Initial capacity comes from the list size and is never below 16.
                Map sources = new LinkedHashMap(StringUtils.coerceAtLeast(mapCapacity, 16));
                for (Object element : iterable) {
                    // Keyed by each descriptor's own resource type; if two descriptors report the
                    // same type, only the later one is kept.
                    sources.put(((ExportResourceSource) element).getResourceType(), element);
                }
                Map builders = new LinkedHashMap(CoroutineUtils.mapCapacity(sources.size()));
                for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
                    Object key = entry.getKey();
                    ExportResourceSource source = (ExportResourceSource) entry.getValue();
                    // 0 must mean a proto config and 1 a file config, or the casts below throw.
                    // Any other value throws NoWhenBranchMatchedException and aborts the whole map.
                    int factoryKey = ProtoEnums.descriptorKind(source);
                    Object value;
                    // Example: a descriptor whose kind is 1 is cast to SystemAppApiFileDataConfig
                    // and becomes a transfer task; kind 0 becomes a proto task.
                    if (factoryKey != 0) {
                        if (factoryKey != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        value = oemConfig.factory.createTransferTask((SystemAppApiFileDataConfig) source, switchSupplier);
                    } else {
                        value = oemConfig.factory.createProtoTask((SystemAppApiProtoDataConfig) source, switchSupplier);
                    }
                    // Each task is cast to ImportListener and stored in descriptor order.
                    builders.put(key, (ImportListener) value);
                }
                WifiImporter wifiImporter = oemConfig.wifiImporter;
                // The Wi-Fi importer is added under RESOURCE_TYPE_WIFI_CREDENTIALS on top of the
                // task map.
                return CoroutineUtils.plus(builders, CoroutineUtils.mapOf(new Pair2(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifiImporter)));
            }
            // Non-Samsung devices without a ready registry use the basic importers unchanged.
            return ((ImportersSource) self.basicImporters.get()).getImporters();
        }
        Logger6 logger = ImportersFactoryImpl.logger;
        ((LogRecord) logger.check().selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "create", 103, "ImportersFactoryImpl.kt")).log("ImportersFactoryImpl.create() called with isSamsung=%b, useConfigDriven=%b.", isSamsung, true);
        // This cast requires the ConfigLookup to be a DefaultDestinationSelector.
        SessionMessage config = ((DefaultDestinationSelector) sessionStore).configProvider.getConfig();
        // A config equal to the default instance counts as absent: an event with an empty label,
        // offset 3 and limit 4 is logged, and the basic importers are returned.
        if (StringUtils.areEqual(config, SessionMessage.DEFAULT_INSTANCE)) {
            ((LogRecord) logger.debug().selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "create", 111, "ImportersFactoryImpl.kt")).log("No OEM config found from registry. Falling back to basic importers.");
            EventLogger3 event = (EventLogger3) self.fallbackConfigurer.get();
            ProtoBuilder status = ProtoNamedItem.DEFAULT_INSTANCE.createBuilder();
            // getClass() here and on the later builders is a null check that throws
            // NullPointerException if createBuilder returned null.
            status.getClass();
            CustomD2DProtos.setNamedItemLabel("", status);
            CustomD2DProtos.setNamedItemOffset(3, status);
            CustomD2DProtos.setNamedItemLimit(4, status);
            event.logNamedItem(CustomD2DProtos.buildNamedItem(status));
            return ((ImportersSource) self.basicImporters.get()).getImporters();
        }
        ((LogRecord) logger.check().selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "create", 128, "ImportersFactoryImpl.kt")).log("Using OEM config for %s with %d import configs.", config.title, config.secondaryItems.size());
        // Fetched up front because any item whose export method kind is 3 takes its importer from
        // this map.
        Map basicImporters = ((ImportersSource) self.basicImporters.get()).getImporters();
        List entries = new ArrayList<>();
        // Holds only the resource types that end up with a non-null importer.
        MapBuilder importer = new MapBuilder(8);
        Iterator iterator = config.secondaryItems.iterator();
        while (iterator.hasNext()) {
            // An unknown type number becomes UNRECOGNIZED, so record is never null below.
            ResourceType record = ResourceType.forNumber(((CounterProtoMessage) iterator.next()).bitField0);
            if (record == null) {
                record = ResourceType.UNRECOGNIZED;
            }
            // item is null when the registry has no config for this type; every later branch
            // handles that case.
            ItemContainerMessage item = sessionStore.findConfig(record);
            LogRecord tag = (LogRecord) logger.check().selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "create$<anonymous>", 143, "ImportersFactoryImpl.kt");
            int selectedCase;
            String str2;
            // The destination case is only logged here; a case of 0 or a missing item is shown as
            // "null".
            if (item != null && (selectedCase = ExportServiceState.stepCaseOf(item.payloadCase_)) != 0) {
                str2 = BuildInfo.destinationTypeToString(selectedCase);
            } else {
                str2 = "null";
            }
            tag.log("Config selected destination case %s for resource %s", str2, record.name());
            ImportListener output;
            if (item != null) {
                int payloadCase = item.payloadCase_;
                int destinationKind;
                // Basic importer path: the step case must be 2 and the export method kind 3. For
                // example, a case-2 item whose type has no entry in the basic map gets a null
                // importer, logs the error below and is recorded with destination 3, not 6.
                if (ExportServiceState.stepCaseOf(payloadCase) == 2 && (destinationKind = ProtoEnums.exportMethodFromNumber((payloadCase == 2 ? (ExportMethodConfig) item.payload : ExportMethodConfig.DEFAULT_INSTANCE).method)) != 0 && destinationKind == 3) {
                    output = (ImportListener) basicImporters.get(record);
                } else {
                    int groupCase = item.payloadCase_;
                    // System-app path: step case 1 takes the item's group and looks up the type's
                    // source in the lazily built resourceConfigs map; a missing source gives null.
                    if (ExportServiceState.stepCaseOf(groupCase) == 1) {
                        ItemGroupMessage group;
                        if (groupCase == 1) {
                            group = (ItemGroupMessage) item.payload;
                        } else {
                            group = ItemGroupMessage.DEFAULT_INSTANCE;
                        }
                        group.getClass();
                        ExportResourceSource source = (ExportResourceSource) ((Map) self.resourceConfigs.getValue()).get(record);
                        if (source != null) {
                            ConcurrentHashMap systemApiImporters = self.systemApiImporters;
                            SwitchFunction sourceFactory = new SwitchFunction(self, 8);
                            // One data supplier per system app config, shared across resource types.
                            Object cached = ConcurrentMap$_EL.computeIfAbsent(systemApiImporters, group, new FunctionAdapter(sourceFactory, 16));
                            cached.getClass();
                            Supplier supplier = (Supplier) cached;
                            try {
                                Objects.checkIndex(0, 3);
                                Object created;
                                // Any source type other than these two throws
                                // NoWhenBranchMatchedException. That exception is not caught here and
                                // aborts the whole map.
                                if (source instanceof SystemAppApiProtoDataConfig) {
                                    created = self.importerFactory.createProtoTask((SystemAppApiProtoDataConfig) source, supplier);
                                } else {
                                    if (!(source instanceof SystemAppApiFileDataConfig)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    created = self.importerFactory.createTransferTask((SystemAppApiFileDataConfig) source, supplier);
                                }
                                output = (ImportListener) created;
                            } catch (IllegalArgumentException e) {
                                ((LogRecord) ((LogRecord) ImportersFactoryImpl.logger.debug()).withCause(e)
                                        .selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "createSystemAppApiImporter", 248, "ImportersFactoryImpl.kt"))
                                        .log("Failed to create importer for resource %s. Falling back to basic importer.", record.name());
                                output = null;
                            }
                        } else {
                            output = null;
                        }
                    } else {
                        // Step cases other than 1 and 2, and case 2 with a different method kind,
                        // end here with no importer.
                        output = null;
                    }
                }
            } else {
                output = null;
            }
            // Only non-null importers enter the result map; failures are logged at error level
            // with the destination case but stay out of the map.
            if (output != null) {
                ((LogRecord) ImportersFactoryImpl.logger.check().selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "create$<anonymous>", 155, "ImportersFactoryImpl.kt")).log("Successfully created importer for resource %s", record.name());
                importer.put(record, output);
            } else {
                LogRecord storageLabel = (LogRecord) ImportersFactoryImpl.logger.error().selectBackoffDelay("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl", "create$<anonymous>", 160, "ImportersFactoryImpl.kt");
                String contact = record.name();
                int failedCase;
                String str3;
                if (item != null && (failedCase = ExportServiceState.stepCaseOf(item.payloadCase_)) != 0) {
                    str3 = BuildInfo.destinationTypeToString(failedCase);
                } else {
                    str3 = "null";
                }
                storageLabel.log("Failed or null importer created for resource %s with destination case %s", contact, str3);
            }
            // The status code comes from the item's destination type, or is 2 when there is no
            // item.
            int status2 = item != null ? EnumConverter.toDestinationType(item) : 2;
            int payloadCase;
            String delay;
            if (item != null && ExportServiceState.stepCaseOf(payloadCase = item.payloadCase_) == 1) {
                // For a case-1 item the group id becomes the record's message; otherwise the empty
                // string means no message is set.
                delay = (payloadCase == 1 ? (ItemGroupMessage) item.payload : ItemGroupMessage.DEFAULT_INSTANCE).id;
            } else {
                delay = "";
            }
            delay.getClass();
            // 5: no config for the resource, 6: system app importer could not be created, 3: handled.
            int destination13 = item == null ? 5 : output == null && ExportServiceState.stepCaseOf(item.payloadCase_) == 1 ? 6 : 3;
            ProtoBuilder builder2 = ResultRecord.DEFAULT_INSTANCE.createBuilder();
            builder2.getClass();
            // Each record carries the resource type code, the status, the optional message and the
            // destination code, with one ResultRecord per listed item, repeats included.
            CustomD2DProtos.setResultRetryCount(EnumConverter.toResourceTypeCode(record), builder2);
            CustomD2DProtos.setResultErrorCode(status2, builder2);
            if (delay.length() > 0) {
                CustomD2DProtos.setResultMessage(delay, builder2);
            }
            CustomD2DProtos.setResultDuration(destination13, builder2);
            entries.add(CustomD2DProtos.buildResultRecord(builder2));
        }
        Map importers = importer.build();
        // One summary event follows, with the config title as label, offset 3, limit 3, and all
        // records in config order.
        EventLogger3 providers = (EventLogger3) self.fallbackConfigurer.get();
        ProtoBuilder plan = ProtoNamedItem.DEFAULT_INSTANCE.createBuilder();
        plan.getClass();
        String link = config.title;
        link.getClass();
        CustomD2DProtos.setNamedItemLabel(link, plan);
        CustomD2DProtos.setNamedItemOffset(3, plan);
        CustomD2DProtos.setNamedItemLimit(3, plan);
        CustomD2DProtos.wrapNamedItemEntries(plan);
        CustomD2DProtos.addAllNamedItemEntries(entries, plan);
        providers.logNamedItem(CustomD2DProtos.buildNamedItem(plan));
        // The returned map can be smaller than the config list, and it is empty if no importer was
        // created.
        return importers;
    }
}
