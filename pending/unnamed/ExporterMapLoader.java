/*
 * Builds the ResourceType-to-exporter map for an ExporterMapOwner and always returns it as a new
 * ConcurrentHashMap. The owner's source is taken to be an ExportersFactory, and that factory's
 * fields supply every input. When its config source is disabled, a device check from
 * ExportServiceState decides between two paths: assembling exporters from resource entries plus
 * ExporterDependencies, or delegating to the default map source. When the config source is
 * enabled, the registry's OsMigrationConfig drives the build. With no config, the default map is
 * used and a fallback event is sent. Otherwise each configured resource is resolved to an exporter
 * and reported, and one summary event carries all reports.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class ExporterMapLoader implements SupplierFunction0 {
    /**
     * Only its source field is read, once per a() call.
     */
    public final ExporterMapOwner owner;

    public ExporterMapLoader(ExporterMapOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ExporterMapSource source = owner.source;
        int parallelism = ConcurrentHashMap.g;
        boolean isSamsung = ExportServiceState.isSamsung();
        // Cast without a check: a source of any other ExporterMapSource type, such as
        // ResourceExporterMap, throws ClassCastException here.
        ExportersFactory exportersFactory = (ExportersFactory) source;
        ConfigSource configSource = exportersFactory.oemConfigProvider;
        Map map;
        // On a disabled config source the map never depends on OsMigrationConfig, and no events
        // are recorded.
        if (!configSource.isEnabled()) {
            if (isSamsung) {
                // systemExporters is queried only on this branch, and its value must be an
                // ExporterDependencies, as the cast below requires.
                Object dependenciesObject = exportersFactory.systemExporters.a();
                // Eighteen entries: the static table in ExportersFactory minus recordings, which
                // is built separately below. The attachments flag comes from dependencies instead
                // of being fixed to true.
                ResourceEntry[] entries = new ResourceEntry[18];
                entries[0] = ResourceExporterFactories.primaryEntry();
                entries[1] = ResourceExporterFactories.accountsEntry();
                entries[2] = ResourceExporterFactories.appsEntry();
                entries[3] = ResourceExporterFactories.calendarsEntry();
                entries[4] = ResourceExporterFactories.calendarEventsEntry();
                entries[5] = ResourceExporterFactories.contactsEntry();
                entries[6] = ResourceExporterFactories.contactPhotosEntry();
                entries[7] = ResourceExporterFactories.homescreenEntry(null);
                entries[8] = ResourceExporterFactories.messagesEntry();
                ExporterDependencies dependencies = (ExporterDependencies) dependenciesObject;
                entries[9] = ResourceExporterFactories.messageAttachmentsEntry(dependencies.messageAttachmentsEnabled);
                entries[10] = ResourceExporterFactories.conversationsEntry();
                entries[11] = ResourceExporterFactories.participantsEntry();
                entries[12] = ResourceExporterFactories.musicPlaylistsEntry();
                entries[13] = ResourceExporterFactories.notesEntry();
                entries[14] = ResourceExporterFactories.notesAttachmentsEntry();
                entries[15] = ResourceExporterFactories.passwordsEntry();
                entries[16] = ResourceExporterFactories.wallpapersEntry();
                entries[17] = ResourceExporterFactories.wifiCredentialsEntry();
                Iterable iterable = KotlinCollections.s(entries);
                int capacity = spn.r(KotlinCollections.e(KotlinCollections.z(iterable, 10)), 16);
                // Keyed by resourceType in list order. A repeated type would keep its first
                // position and take the later entry.
                Map entriesByType = new LinkedHashMap<>(capacity);
                for (Object element : iterable) {
                    Object keyElement;
                    Object valueElement = keyElement = element;
                    entriesByType.put(((ResourceEntry) keyElement).resourceType(), valueElement);
                }
                int exporterCapacity = KotlinCollections.e(entriesByType.size());
                Map resourceExporterById = new LinkedHashMap<>(exporterCapacity);
                // DirectEntry values become direct exporters and SystemEntry values become
                // system-app exporters, both fed the dependencies' clientSupplier. Any other
                // ResourceEntry subtype throws skd and aborts the whole build.
                for (Map.Entry entry : (Set<Map.Entry>) entriesByType.entrySet()) {
                    Object key = entry.getKey();
                    ResourceEntry value = (ResourceEntry) entry.getValue();
                    Object realResource;
                    if (value instanceof DirectEntry) {
                        realResource = ExporterBuilder.createDirectExporter((DirectEntry) value, dependencies.clientSupplier);
                    } else {
                        if (!(value instanceof SystemEntry)) {
                            throw new skd();
                        }
                        realResource = ExporterBuilder.createSystemAppExporter(dependencies.exporterBuilder, (SystemEntry) value, dependencies.clientSupplier);
                    }
                    resourceExporterById.put(key, (ResourceExporter) realResource);
                }
                ExporterBuilder exporterBuilder = dependencies.exporterBuilder;
                Supplier clientSupplier = dependencies.clientSupplier;
                // The passwords exporter wraps a freshly built direct exporter for passwordsEntry.
                // Here it receives a DirectExporter where ResourceExporterMap passes null.
                DirectExporter passwordsDirectExporter = ExporterBuilder.createDirectExporter(ResourceExporterFactories.passwordsEntry(), clientSupplier);
                PasswordsConfig passwordsConfig = dependencies.passwordsConfig;
                PasswordsDependency passwordsDependency = dependencies.passwordsDependency;
                boolean passwordsEnabled = dependencies.passwordsEnabled;
                PasswordsExporter passwordsExporter = new PasswordsExporter(passwordsDirectExporter, passwordsConfig, passwordsDependency, passwordsEnabled);
                // Recordings have no entry in the list, so their system-app exporter is built here
                // and adapted by the recordings repository.
                SystemAppFileExporter recordingsFileExporter = ExporterBuilder.createSystemAppExporter(exporterBuilder, ResourceExporterFactories.recordingsEntry(), clientSupplier);
                AppListRepositoryToExporterAdapter recordingsExporter = dependencies.recordingsRepository.toExporter(recordingsFileExporter);
                skf[] specialPairs = new skf[2];
                specialPairs[0] = new skf(ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS, passwordsExporter);
                specialPairs[1] = new skf(ResourceType.RESOURCE_TYPE_RECORDINGS, recordingsExporter);
                Map specialExporters = KotlinCollections.h(specialPairs);
                // These eight exporters come ready-made from dependencies rather than from
                // entries. Accounts, apps, wallpapers and Wi-Fi credentials also appear in the
                // entry list. Call logs, files, music tracks and photos exist only here.
                skf[] fixedPairs = new skf[8];
                fixedPairs[0] = new skf(ResourceType.RESOURCE_TYPE_ACCOUNTS, dependencies.accountsExporter);
                fixedPairs[1] = new skf(ResourceType.RESOURCE_TYPE_APPS, dependencies.appsExporter);
                fixedPairs[2] = new skf(ResourceType.RESOURCE_TYPE_CALL_LOGS, dependencies.callLogsExporter);
                fixedPairs[3] = new skf(ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS, dependencies.filesExporter);
                fixedPairs[4] = new skf(ResourceType.RESOURCE_TYPE_MUSIC_TRACKS, dependencies.musicTracksExporter);
                fixedPairs[5] = new skf(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, dependencies.wifiCredentialsExporter);
                fixedPairs[6] = new skf(ResourceType.RESOURCE_TYPE_WALLPAPERS, dependencies.wallpapersExporter);
                AppListRepository photosRepository = dependencies.photosRepository;
                ResourceType photosType = ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS;
                // Photos get the clientSupplier directly, whereas ResourceExporterMap passes a
                // SwitchSupplier or null.
                MediaExporter mediaExporter = photosRepository.buildExporter(clientSupplier);
                fixedPairs[7] = new skf(photosType, mediaExporter);
                // Fixed exporters replace entry-built ones; passwords and recordings take precedence over both.
                map = KotlinCollections.i(KotlinCollections.i(resourceExporterById, KotlinCollections.h(fixedPairs)), specialExporters);
            } else {
                // Delegates entirely to the default source; its map is copied unchanged at the
                // end.
                map = ((ExporterMapSource) exportersFactory.defaultExporters.a()).buildExporters();
            }
        } else {
            // Config-driven path. The log records the device-check result, and the config-driven
            // flag is always true here.
            LevelLogger log = ExportersFactory.LOGGER;
            ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl", "create", 63, "ExportersFactoryImpl.kt")).M("ExportersFactoryImpl.create() called with isSamsung=%b, useConfigDriven=%b.", isSamsung, true);
            // The config source must be a ConfigRegistry. Its configProvider is read once per
            // call, so the loop below works on one consistent config.
            ConfigRegistry configRegistry = (ConfigRegistry) configSource;
            OsMigrationConfig config = configRegistry.configProvider.get();
            // A config equal to the default instance counts as absent. A settings event with an
            // empty config name, category 4 and outcome 4 is sent, and then the default map is
            // returned.
            if (spn.b(config, OsMigrationConfig.DEFAULT_INSTANCE)) {
                ((LogApi) log.d().k("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl", "create", 71, "ExportersFactoryImpl.kt")).u("No OEM config found from registry. Falling back to basic exporters.");
                EventRecorder eventRecorder = (EventRecorder) exportersFactory.fallbackReporter.a();
                RepeatedFieldMessageBuilder settings = SettingsInput.DEFAULT_INSTANCE.p();
                settings.getClass();
                UiState.setConfigName("", settings);
                UiState.setCategory(4, settings);
                UiState.setOutcome(4, settings);
                eventRecorder.sendIfEnabled(UiState.buildSettingsInput(settings));
                map = ((ExporterMapSource) exportersFactory.defaultExporters.a()).buildExporters();
            } else {
                ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl", "create", 88, "ExportersFactoryImpl.kt")).F("Using OEM config for %s with %d export configs.", config.oemName, config.exportConfigs.size());
                // Built before the loop even if no entry needs it. Only API-mode steps read from
                // it, so a type not named in the config never reaches the result through it.
                Map fallbackExporters = ((ExporterMapSource) exportersFactory.defaultExporters.a()).buildExporters();
                List exportReportsList = new ArrayList<>();
                smd resourcesList = new smd(8);
                // One pass per config entry, in config order. Each pass adds at most one exporter
                // and exactly one StatusReport.
                Iterator iterator = config.exportConfigs.iterator();
                while (iterator.hasNext()) {
                    // Numbers with no matching ResourceType become UNRECOGNIZED, so several
                    // unknown numbers share that one key.
                    ResourceType resourceType = ResourceType.fromNumber(((ConfigEntry) iterator.next()).resourceTypeValue);
                    if (resourceType == null) {
                        resourceType = ResourceType.UNRECOGNIZED;
                    }
                    // A missing step leaves the exporter null, and the report later carries detail
                    // 5.
                    MigrationStep migrationStep = configRegistry.stepFor(resourceType, true);
                    ResourceExporter exporter;
                    if (migrationStep != null) {
                        int stepCase = migrationStep.stepCase;
                        int apiMode;
                        // A step of case 2 whose ApiConfig mode maps to 3 takes the default map's
                        // exporter for the type. If that map lacks the type, the result is null
                        // and the type is dropped. Example: an API step in that mode for
                        // RESOURCE_TYPE_NOTES yields whatever fallbackExporters holds for notes.
                        if (ExportServiceState.stepCaseOf(stepCase) == 2 && (apiMode = ConfigEnums.apiModeOf((stepCase == 2 ? (ApiConfig) migrationStep.step : ApiConfig.DEFAULT_INSTANCE).mode)) != 0 && apiMode == 3) {
                            exporter = (ResourceExporter) fallbackExporters.get(resourceType);
                        } else {
                            int systemStepCase = migrationStep.stepCase;
                            // Case 1 is the system-app step. Every other case, including API steps
                            // in a different mode, yields no exporter.
                            if (ExportServiceState.stepCaseOf(systemStepCase) == 1) {
                                SystemAppConfig systemAppConfig;
                                if (systemStepCase == 1) {
                                    systemAppConfig = (SystemAppConfig) migrationStep.step;
                                } else {
                                    systemAppConfig = SystemAppConfig.DEFAULT_INSTANCE;
                                }
                                systemAppConfig.getClass();
                                // A type missing from the static table gets no exporter, though
                                // its system-app step is still reported.
                                ResourceEntry entry = (ResourceEntry) ExportersFactory.EXPORTERS_BY_RESOURCE.get(resourceType);
                                if (entry == null) {
                                    exporter = null;
                                } else {
                                    ConcurrentHashMap systemAppCache = exportersFactory.exporterCache;
                                    SwitchFunction function = new SwitchFunction(source, 4);
                                    // Suppliers are cached per SystemAppConfig on the factory, so
                                    // equal configs across entries or calls reuse one value.
                                    // computeIfAbsent applies the function at most once per absent
                                    // key.
                                    Object cachedExportersSet = ConcurrentMap$_EL.computeIfAbsent(systemAppCache, systemAppConfig, new LambdaHelper(function, 13));
                                    cachedExportersSet.getClass();
                                    // The cached value is adapted to a Supplier and passed to the
                                    // builder in the same role that clientSupplier plays on the
                                    // other branch.
                                    Supplier cachedExporters = a$$ExternalSyntheticApiModelOutline0.m_2(cachedExportersSet);
                                    // Only IllegalArgumentException is absorbed: it is logged and
                                    // the type is left out. skd and any other exception escape and
                                    // abort the build.
                                    try {
                                        Object created;
                                        if (entry instanceof DirectEntry) {
                                            created = ExporterBuilder.createDirectExporter((DirectEntry) entry, cachedExporters);
                                        } else {
                                            if (!(entry instanceof SystemEntry)) {
                                                throw new skd();
                                            }
                                            created = ExporterBuilder.createSystemAppExporter(((ExportersFactory) source).exporterBuilder, (SystemEntry) entry, cachedExporters);
                                        }
                                        exporter = (ResourceExporter) created;
                                    } catch (IllegalArgumentException illegalArgumentException) {
                                        ((LogApi) ((LogApi) ExportersFactory.LOGGER.d()).j(illegalArgumentException)
                                                .k("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl",
                                                "createSystemAppApiExporter", 192, "ExportersFactoryImpl.kt"))
                                                .x("Failed to create exporter for resource %s. Falling back to basic exporter.",
                                                resourceType.name());
                                        exporter = null;
                                    }
                                }
                            } else {
                                exporter = null;
                            }
                        }
                    } else {
                        exporter = null;
                    }
                    // Types without an exporter are left out of the result map, not filled from
                    // the default map.
                    if (exporter != null) {
                        resourcesList.put(resourceType, exporter);
                    }
                    // The report status comes from the step, or is 2 when there is no step.
                    int statStatus = migrationStep != null ? ProtoConverter.stepStatus(migrationStep) : 2;
                    int componentStepCase;
                    String systemAppComponentId;
                    // A component id is reported only for system-app steps, and only when it is
                    // non-empty.
                    if (migrationStep != null && ExportServiceState.stepCaseOf(componentStepCase = migrationStep.stepCase) == 1) {
                        systemAppComponentId = (componentStepCase == 1 ? (SystemAppConfig) migrationStep.step : SystemAppConfig.DEFAULT_INSTANCE).componentId;
                    } else {
                        systemAppComponentId = "";
                    }
                    systemAppComponentId.getClass();
                    // Traced detail codes: no step gives 5; a system-app step that produced no
                    // exporter gives 6; everything else gives 3, including an API step whose
                    // default map lacked the type.
                    int statDetail = migrationStep == null ? 5 : exporter == null && ExportServiceState.stepCaseOf(migrationStep.stepCase) == 1 ? 6 : 3;
                    RepeatedFieldMessageBuilder statusReportBuilder = StatusReport.DEFAULT_INSTANCE.p();
                    statusReportBuilder.getClass();
                    UiState.setResourceType(ProtoConverter.reportedType(resourceType), statusReportBuilder);
                    UiState.setStatus(statStatus, statusReportBuilder);
                    if (systemAppComponentId.length() > 0) {
                        UiState.setComponentId(systemAppComponentId, statusReportBuilder);
                    }
                    UiState.setDetail(statDetail, statusReportBuilder);
                    // A report is collected for every config entry, whether or not an exporter was
                    // added.
                    exportReportsList.add(UiState.buildStatusReport(statusReportBuilder));
                }
                map = resourcesList.e();
                // After the loop one settings event is sent with the OEM name, category 4, outcome
                // 3, the OEM-config mark and all reports. A null oemName throws before anything is
                // sent.
                EventRecorder eventRecorder = (EventRecorder) exportersFactory.fallbackReporter.a();
                RepeatedFieldMessageBuilder settingsInputBuilder = SettingsInput.DEFAULT_INSTANCE.p();
                settingsInputBuilder.getClass();
                String oemName = config.oemName;
                oemName.getClass();
                UiState.setConfigName(oemName, settingsInputBuilder);
                UiState.setCategory(4, settingsInputBuilder);
                UiState.setOutcome(3, settingsInputBuilder);
                UiState.markOemConfigUsed(settingsInputBuilder);
                UiState.addStatusReports(exportReportsList, settingsInputBuilder);
                eventRecorder.sendIfEnabled(UiState.buildSettingsInput(settingsInputBuilder));
            }
        }
        // ConcurrentHashMap forbids null keys and values, so the copy throws NullPointerException
        // if any branch produced one. The returned map is a separate object from the map it was
        // copied from.
        ConcurrentHashMap safeConcurrentMap = new ConcurrentHashMap<>(map);
        return safeConcurrentMap;
    }
}
