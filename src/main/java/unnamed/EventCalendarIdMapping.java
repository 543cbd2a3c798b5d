package unnamed;

/**
 * The stored event ID map of the calendar import ("EventCalendarIdMapping" store): source event id
 * to the Google event and calendar ids (EventIdMapping), which updateRecurringEventInstances reads
 * back to find a recurring event's master.
 */
public final class EventCalendarIdMapping extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final EventCalendarIdMapping DEFAULT_INSTANCE;
    public ProtoMap<String, EventIdMapping> eventIds;

    static {
        EventCalendarIdMapping defaultInstance = new EventCalendarIdMapping();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(EventCalendarIdMapping.class, defaultInstance);
    }

    private EventCalendarIdMapping() {
        eventIds = ProtoMap.EMPTY;
    }

    /** The map, read-only. */
    public java.util.Map<String, EventIdMapping> getEventIdsMap() {
        return java.util.Collections.unmodifiableMap(eventIds);
    }

    /** The map, copied first when it is the shared immutable one (for a builder's instance). */
    public ProtoMap<String, EventIdMapping> getEventIdsOrInit() {
        if (!eventIds.isMutable()) {
            eventIds = eventIds.mutableCopy();
        }
        return eventIds;
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        switch (operation - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", new MapEntryHolder(FieldType.STRING, "", FieldType.MESSAGE, EventIdMapping.DEFAULT_INSTANCE)});
            case 3:
                return new EventCalendarIdMapping();
            case 4:
                return new MessageBuilder<EventCalendarIdMapping>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.getParser(EventCalendarIdMapping.class);
            default:
                return null;
        }
    }
}
