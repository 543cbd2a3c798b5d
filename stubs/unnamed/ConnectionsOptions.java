// Stand-in for Play services Nearby's ConnectionsOptions (the Connections API's options), under the name the code
// gives it: the connections client factory casts the API options to it; nothing reads a member.
package unnamed;

public final class ConnectionsOptions {
}
