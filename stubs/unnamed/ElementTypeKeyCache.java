// Stand-in for the settings cache library's record of where a read came from: the cache in memory,
// or a load from the server.
package unnamed;

public enum ElementTypeKeyCache {
    IN_MEMORY_CACHE,
    SERVER;
}
