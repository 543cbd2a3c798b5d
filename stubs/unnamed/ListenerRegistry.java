// Stand-in for a Play services API's listener registrations (ListenerHolders with
// GoogleApi.doRegisterEventListener): makes the holder for an API handle's listener, tagged with the
// registry's label, and registers it through the API's manager. Play services is not part of this
// host, so a registration's task fails (ListenerRegistrationManager).
package unnamed;

public final class ListenerRegistry {
    /** The tag the registered listeners' holders carry. */
    public final String label;

    public ListenerRegistry(String label) {
        this.label = label;
    }

    /** The holder for api's listener (guess: the API handle itself listens), tagged with label. */
    public LooperListenerHolder createListenerHolder(GoogleApi api) {
        return api.g(api, label);
    }

    /** Registers through api's manager; the registration's task is given. */
    public Task registerListener(GoogleApi api, ListenerRegistrar register, ListenerUnregistrar unregister) {
        return api.manager.register(api, register, unregister, new RegistrationCallback(0));
    }
}
