// Stand-in for the Play services remote store client's constants holder: ServiceRequest's store
// kinds read CODE (and drop it) before each call to the service, so only the field is needed.
package unnamed;

public final class RemoteStoreConstants {
    /** The store API's version code; read, never used. */
    public static final int CODE = 1;

    private RemoteStoreConstants() {
    }
}
