// Stand-in for the message object that Play services' GoogleApiManager posts to its handler with an
// API handle's key (what = 14): the key of the API whose connection is to be released.
package unnamed;

public final class KeyMessage {
    public final Object key;

    public KeyMessage(Object key) {
        this.key = key;
    }
}
