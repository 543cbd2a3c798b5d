// Stand-in for Play services' Blockstore fetch callback, under the name the code gives it: what
// BlockstoreClient.fetchBlocks hands the service to answer; the code calls none of its members.
package unnamed;

public interface BlockstoreCallback {
}
