package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One class under several callers' names (the shrinker merged them): a tagged logger (logMessage,
 * logException, log), a builder that collects renderer parts in order (add) and the renderer built
 * from one, and a holder of the value (a context, a state, a future) that its creator hands it.
 */
public class ConsentFlowState {
    /** The log tag, for the logger. */
    public final String tag;
    /** What the creator handed in; callers read it back as the type they gave. */
    public final Object value;
    public final Object context;
    /** The renderer parts collected by add, in order. */
    public final List<Object> parts;

    /** A logger that writes under tag. */
    public ConsentFlowState(String tag) {
        this.tag = tag;
        this.value = null;
        this.context = null;
        this.parts = new ArrayList<>();
    }

    /** An empty builder of renderer parts. */
    public ConsentFlowState(byte[] unused) {
        this("ConsentFlowState");
    }

    /** Holds value (a state, an activity or a context). */
    public ConsentFlowState(Object value) {
        this.tag = "ConsentFlowState";
        this.value = value;
        this.context = value instanceof Context ? value : null;
        this.parts = new ArrayList<>();
    }

    /** The renderer built from builder's parts. */
    public ConsentFlowState(ConsentFlowState builder, Object unused1, Object unused2) {
        this.tag = builder.tag;
        this.value = builder.value;
        this.context = builder.context;
        this.parts = Collections.unmodifiableList(new ArrayList<>(builder.parts));
    }

    /** findNavController under the name the landing screen calls it by: the nav controller hosting fragment. */
    public static NavController getNavigator(EventLogger fragment) {
        return arn.b((androidx.fragment.app.Fragment) fragment);
    }

    /** findNavController under its own name (the nav-root screen's peer). */
    public static NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return arn.b(fragment);
    }

    /** findNavController under the name the app list's accept button calls it by. */
    public static NavController from(androidx.fragment.app.Fragment fragment) {
        return arn.b(fragment);
    }

    /** A data-summary screen's handle on its flow: finish() ends the screen's activity, dismiss() closes the screen. */
    public static ConsentFlowState forFragment(Object fragment) {
        return new ConsentFlowState(fragment);
    }

    /** Ends the held fragment's activity. */
    public final void finish() {
        ((androidx.fragment.app.Fragment) value).requireActivity().finish();
    }

    /** Closes the held fragment: a dialog is dismissed, any other screen is popped off its back stack. */
    public final void dismiss() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) value;
        if (fragment instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) fragment).dismiss();
        } else {
            fragment.getParentFragmentManager().popBackStack();
        }
    }

    /** A holder of future. */
    public static ConsentFlowState fromFuture(Object future) {
        return new ConsentFlowState(future);
    }

    public final ConsentFlowState add(Object part) {
        parts.add(part);
        return this;
    }

    /** The setup companion's entry point status from the secure settings of the held context. */
    public final EntryPointStatus getEntryPointStatus() {
        return EntryPointStatus.forValue(android.provider.Settings.Secure.getInt(
                ((Context) context).getContentResolver(), "setup_companion_entry_point_status", 0));
    }

    /** The setup companion's progress from the secure settings of the held context. */
    public final CompanionProgress getCompanionProgress() {
        return CompanionProgress.forValue(android.provider.Settings.Secure.getInt(
                ((Context) context).getContentResolver(), "setup_companion_progress", 0));
    }

    /** Stores the setup companion's progress (needs WRITE_SECURE_SETTINGS, as the status does). */
    public final void setCompanionProgress(CompanionProgress progress) {
        android.provider.Settings.Secure.putInt(
                ((Context) context).getContentResolver(), "setup_companion_progress", progress.value);
    }

    public final void log(String message) {
        Log.i(tag, message);
    }

    public final void logMessage(String message) {
        Log.w(tag, message);
    }

    public final void logException(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** The flow state of a screen: a handle on host whose setFlowState replaces the state a screen holds. */
    public static ConsentFlowState of(androidx.fragment.app.Fragment host) {
        return new ConsentFlowState(host);
    }

    /**
     * navigate(id, proto) under the name the start-restore screen calls it by: to the held fragment's
     * nav controller's action or destination id, handing it state (tiktok's form, as NavRootFragmentPeer's
     * findNavController(fragment).navigate(2131428128, state)).
     */
    public final void setFlowState(int id, NavRootStateMessage state) {
        arn.b((androidx.fragment.app.Fragment) value).navigate(id, state);
    }
}
