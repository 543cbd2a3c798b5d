// Stand-in for the remote-endpoints channel maker that TipsClientModule finds in its ContentGateway's store: the
// channel factory and the two optional settings (pre-authorization, inbound parcelable policy) it hands on.
// guess: written from that caller, which reads these three fields only.
package unnamed;

public final class ChannelDeps {
  public final Object channelFactory;
  public final Object firstOption;
  public final Object secondOption;

  public ChannelDeps(Object channelFactory, Object firstOption, Object secondOption) {
    this.channelFactory = channelFactory;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }
}
