package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Events that a screen sends to its fragments. Each fragment registers a handler per event class;
 * an event sent from a fragment goes to that fragment's handler for it, else up through its parent
 * fragments; one that a dialog's fragment doesn't handle goes first to the screen that showed it. A
 * handler consumes the event or turns it into another event, which is sent on from the same
 * fragment.
 */
public final class FragmentEvents {
    /** A fragment's event handlers and the root view its events come from. */
    public static final class EventHost {
        public View rootView;
        final Map<Class<?>, EventHandler> handlers = new LinkedHashMap<>();
    }

    private static final Map<Fragment, EventHost> hosts = new WeakHashMap<>();
    private static final Map<Dialog, Fragment> dialogFragments = new WeakHashMap<>();

    private FragmentEvents() {
    }

    public static synchronized EventHost eventHost(Fragment fragment) {
        EventHost host = hosts.get(fragment);
        if (host == null) {
            host = new EventHost();
            hosts.put(fragment, host);
        }
        return host;
    }

    /** Has handler take the events of type (and of its subclasses) that reach fragment. */
    public static void addListener(Fragment fragment, Class<?> type, EventHandler handler) {
        eventHost(fragment).handlers.put(type, handler);
    }

    private static synchronized EventHandler handlerFor(Fragment fragment, Class<?> eventType) {
        EventHost host = hosts.get(fragment);
        if (host == null) {
            return null;
        }
        EventHandler handler = host.handlers.get(eventType);
        if (handler == null) {
            for (Map.Entry<Class<?>, EventHandler> entry : host.handlers.entrySet()) {
                if (entry.getKey().isAssignableFrom(eventType)) {
                    return entry.getValue();
                }
            }
        }
        return handler;
    }

    /**
     * Sends event from fragment: the nearest fragment up the parent chain with a handler for it
     * handles it. Returns whether some handler took it.
     */
    public static boolean sendEvent(Object event, Fragment from) {
        Object current = event;
        Fragment level = from;
        boolean handled = false;
        while (current != null && level != null) {
            EventHandler handler = handlerFor(level, current.getClass());
            if (handler == null) {
                Fragment screen = showsDialog(level) ? screenBeside(level, current.getClass()) : null;
                level = screen != null ? screen : level.getParentFragment();
                continue;
            }
            handled = true;
            current = handler.handle((Event) current).nextEvent;
        }
        return handled;
    }

    /**
     * The screen that showed dialog (a screen shows its dialogs in the fragment manager that it is in): the fragment beside
     * it there with a handler for eventType, if any.
     */
    private static Fragment screenBeside(Fragment dialog, Class<?> eventType) {
        if (dialog.getFragmentManager() == null) {
            return null;
        }
        for (Fragment fragment : dialog.getFragmentManager().getFragments()) {
            if (!showsDialog(fragment) && handlerFor(fragment, eventType) != null) {
                return fragment;
            }
        }
        return null;
    }

    private static synchronized boolean showsDialog(Fragment fragment) {
        return dialogFragments.containsValue(fragment);
    }

    /** Has the events of dialog's buttons sent from fragment, the dialog fragment that shows it. */
    public static synchronized void bindDialog(Dialog dialog, Fragment fragment) {
        dialogFragments.put(dialog, fragment);
    }

    /** Sends event from the fragment that dialog is bound to; nothing when it is bound to none. */
    public static boolean sendFromDialog(Dialog dialog, Object event) {
        Fragment fragment;
        synchronized (FragmentEvents.class) {
            fragment = dialogFragments.get(dialog);
        }
        return fragment != null && sendEvent(event, fragment);
    }

    public static boolean postEvent(Fragment from, Object event) {
        return sendEvent(event, from);
    }

    /** postEvent from a screen that its peer holds as an EventLogger (the fragment itself). */
    public static boolean postEvent(EventLogger from, Object event) {
        return sendEvent(event, (Fragment) from);
    }

    /** Starts the activity of intent from fragment. */
    public static void startActivity(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    /** Opens a trace section named name (as "CreatePeer"). */
    public static TraceSection beginSection(String name) {
        return new TraceSection(name);
    }
}
