// Stand-in for a Play services Nearby Connections builder (the code's name for it): makes the nearby device that is
// known by its endpoint id alone (PeerInfo, the second kind) from that id.
package unnamed;

public final class ConnectionPayloadBuilder {
  private String id;

  public ConnectionPayloadBuilder setId(String id) {
    this.id = id;
    return this;
  }

  public PeerInfo build() {
    return new PeerInfo(id);
  }
}
