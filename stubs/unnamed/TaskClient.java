// Stand-in for Play services' flag (Phenotype) client, as the flag library's registration reaches
// it: its service registers packages' configurations with the Play services flag service. That
// service is not part of this host, so a registration fails its future ("flag service missing").
package unnamed;

public class TaskClient {
    public final Service service = new Service();

    /** The flag service's calls. */
    public static class Service {
        /** Registers the packages' configurations. */
        public PendingResult3 applyConfigs(ConfigUpdate[] updates) {
            return ByteSearch.immediateFailedFuture(new IllegalStateException("flag service missing"));
        }
    }

    /** The call's answer as a listenable future. */
    public static ListenableFuture toFuture(PendingResult3 task) {
        if (task instanceof ListenableFuture) {
            return (ListenableFuture) task;
        }
        throw new IllegalArgumentException("Not a future: " + task);
    }
}
