/*
 * Holds the dependencies and flags needed to build exporters, a static table of descriptors keyed
 * by resource type, and a per-instance cache of connection suppliers. create() does no building
 * itself. It wraps this factory, a provider of an empty map and the config lookup in an
 * ExporterSelector, then returns what ExportersFactoryProvider.invoke produces. invoke reads these
 * public fields from the ExportersFactoryImpl it gets back through its selector, so they are fixed
 * at construction.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExportersFactoryImpl implements ExportersFactory {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl");
    /**
     * Filled once in the static block. The config-driven path falls back to this table when no
     * special-case exporter applies to a resource.
     */
    public static final Map descriptorsByType;
    public final AppScope basicFactoryProvider;
    public final AppScope configFactoryProvider;
    public final ConfigLookup configLookup;
    /**
     * Keyed by SystemAppConfig and filled lazily through computeIfAbsent, so repeated configs
     * reuse one supplier within this instance.
     */
    public final ConcurrentHashMap exporterCache;
    public final boolean systemAppApiEnabled;
    public final ContactsIdMapper contactsIdMapper;
    public final AppScope eventLoggerProvider;
    public final GoogleAccountPasskeysExporter googlePasskeysExporter;
    public final SourceServiceConnectionFactory connectionFactory;
    public final OsMigrationConfig osMigrationConfig;
    public final CredManCredentialsExporter credManExporter;
    public final boolean recordingsEnabled;
    public final boolean notifyUnselected;
    public final ExportTaskFactory taskFactory;

    static {
        // Nineteen descriptors in a fixed order. Recordings is built with false and message
        // attachments with true.
        Iterable iterable = CollectionUtils.listOf(new ExportResourceSource[]{MigrationDataUtil.systemSettingsDescriptor(), MigrationDataUtil.alarmsDescriptor(),
                MigrationDataUtil.calendarsDescriptor(), MigrationDataUtil.calendarAttachmentsDescriptor(), MigrationDataUtil.calendarEventsDescriptor(),
                MigrationDataUtil.contactsDescriptor(), MigrationDataUtil.contactPhotosDescriptor(), MigrationDataUtil.homescreenLayoutDescriptor(null),
                MigrationDataUtil.messagesDescriptor(), MigrationDataUtil.messageAttachmentsDescriptor(true), MigrationDataUtil.conversationsDescriptor(),
                MigrationDataUtil.participantsDescriptor(), MigrationDataUtil.musicPlaylistsDescriptor(), MigrationDataUtil.notesDescriptor(),
                MigrationDataUtil.noteAttachmentsDescriptor(), MigrationDataUtil.passwordsDescriptor(), MigrationDataUtil.walletCardsDescriptor(),
                MigrationDataUtil.wallpapersDescriptor(), MigrationDataUtil.recordingsDescriptor(false)});
        int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Pre-sized from the descriptor count, with a floor of 16. LinkedHashMap keeps insertion
        // order. If two descriptors report the same resource type, the later value replaces the
        // earlier one but keeps its position.
        Map map = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
        for (Object item : iterable) {
            Object descriptorItem;
            Object value = descriptorItem = item;
            map.put(((ExportResourceSource) descriptorItem).getResourceType(), value);
        }
        descriptorsByType = map;
    }

    public ExportersFactoryImpl(AppScope basicFactoryProvider, AppScope configFactoryProvider, ConfigLookup configLookup, SourceServiceConnectionFactory connectionFactory, ExportTaskFactory exportTaskFactory, AppScope eventLoggerProvider, CredManCredentialsExporter credManCredentialsExporter, GoogleAccountPasskeysExporter googleAccountPasskeysExporter, OsMigrationConfig osMigrationConfig, ContactsIdMapper contactsIdMapper, boolean systemAppApiEnabled, boolean notifyUnselected, boolean recordingsEnabled) {
        // These five arguments are dereferenced so that a null one fails at once with
        // NullPointerException; the other arguments are stored unchecked.
        basicFactoryProvider.getClass();
        configFactoryProvider.getClass();
        eventLoggerProvider.getClass();
        osMigrationConfig.getClass();
        contactsIdMapper.getClass();
        this.basicFactoryProvider = basicFactoryProvider;
        this.configFactoryProvider = configFactoryProvider;
        this.configLookup = configLookup;
        this.connectionFactory = connectionFactory;
        this.taskFactory = exportTaskFactory;
        this.eventLoggerProvider = eventLoggerProvider;
        this.credManExporter = credManCredentialsExporter;
        this.googlePasskeysExporter = googleAccountPasskeysExporter;
        this.osMigrationConfig = osMigrationConfig;
        this.contactsIdMapper = contactsIdMapper;
        this.systemAppApiEnabled = systemAppApiEnabled;
        this.notifyUnselected = notifyUnselected;
        this.recordingsEnabled = recordingsEnabled;
        // Starts empty for each factory, so cached suppliers are never shared between instances.
        this.exporterCache = new ConcurrentHashMap();
    }

    /** The exporter map, as ExportersFactoryProvider (the body of this method) builds it from this factory. */
    @Override
    public final Map create() {
        // A new selector and provider are made on each call, so each call builds the whole map
        // again.
        return (Map) new ExportersFactoryProvider(new ExporterSelector(this, SingleInstanceFactory.b(java.util.Collections.emptyMap()), configLookup)).invoke();
    }
}
