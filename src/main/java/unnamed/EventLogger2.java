package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs the restore flow's screen and step events: an event type, the flow it happened in and, where
 * known, the transport. Each event is written to the log and kept in the logger's event list. The
 * static factories name a screen's visual element by its id, for the layouts that log it.
 */
public class EventLogger2 {
    public static final Logger3 logger = Logger3.forName("com/google/android/apps/pixelmigrate/logging/RestoreEventLogger");

    /** One logged event: its type, flow (or value) and transport; unset parts are -1 / null. */
    public static final class Event {
        public final String name;
        public final int type;
        public final int value;
        public final RestoreTransport transport;

        Event(String name, int type, int value, RestoreTransport transport) {
            this.name = name;
            this.type = type;
            this.value = value;
            this.transport = transport;
        }

        @Override
        public String toString() {
            return (name == null ? "" : name + " ") + type + "/" + value + (transport == null ? "" : " " + transport);
        }
    }

    /** A screen's visual element, named by its id. */
    public static final class Element {
        public final int id;

        Element(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "VisualElement(" + id + ")";
        }
    }

    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    public EventLogger2() {
    }

    /** The events logged so far, oldest first. */
    public final List<Object> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    protected final void record(Object event) {
        events.add(event);
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/RestoreEventLogger", "log", 0, "RestoreEventLogger.java")).log("event: %s", event);
    }

    /** Logs one event message. */
    public final void log(Object event) {
        record(event);
    }

    public void logEvent(int eventType, int flowType, RestoreTransport transport) {
        record(new Event(null, eventType, flowType, transport));
    }

    public final void logEventWithTransport(int eventType, int flowType, RestoreTransport transport) {
        logEvent(eventType, flowType, transport);
    }

    public void logEvent(int eventType, int flowType) {
        record(new Event(null, eventType, flowType, null));
    }

    public final void logStep(int step, int flowType) {
        logEvent(step, flowType);
    }

    public final void logStep(int step) {
        logEvent(step, -1);
    }

    /** The flow fell back to another transport (the D2D flow's mid-transfer fallback), with its reason. */
    public final void logFallback(int reason) {
        record(new Event("fallback", reason, -1, null));
    }

    public final void logAccountCount(int accounts) {
        record(new Event("accounts", accounts, -1, null));
    }

    /** A named item's event with a count, e.g. an app's media export outcome. */
    public final void logNamed(String name, int eventType, int count) {
        record(new Event(name, eventType, count, null));
    }

    /** A built metrics registry entry. */
    public final void L(Registry registry) {
        record(registry);
    }

    // Visual elements by id, under the names the screens use.

    public static Element forScreen(int id) {
        return new Element(id);
    }

    public static Element l(int id) {
        return new Element(id);
    }

    public static Element visualElementFor(int id) {
        return new Element(id);
    }

    public static Element forElementId(int id) {
        return new Element(id);
    }

    public static Element create(int id) {
        return new Element(id);
    }

    public static Element fromId(int id) {
        return new Element(id);
    }

    public static Element forId(int id) {
        return new Element(id);
    }

    public static Element createEvent(int id) {
        return new Element(id);
    }
}
