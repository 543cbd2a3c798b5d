package unnamed;

/** Holds a client (a settings or API client) that a session hands out. */
public class ClientHolder implements FactoryInputProvider<Object> {
    public final Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }

    public Object a() {
        return client;
    }

    public Object client() {
        return client;
    }
}
