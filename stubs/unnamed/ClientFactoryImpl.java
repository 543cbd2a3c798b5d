// Stand-in for Play services' Blockstore client builder (Api.AbstractClientBuilder), under the name the
// code gives it. Play services is not part of this host: GoogleApi.i fails every call as "service missing"
// before a client is built, so b is left to ClientBuilder, which refuses.
package unnamed;

final class ClientFactoryImpl extends TasksClientBuilder {
  ClientFactoryImpl() {
    super(null, null);
  }
}
