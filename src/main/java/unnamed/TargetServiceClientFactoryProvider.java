/*
 * Builds a new TargetServiceClientFactory on each get() from a context and a channel factory.
 */
package unnamed;

import android.content.Context;

public final class TargetServiceClientFactoryProvider implements Factory {
  private final Provider contextProvider;

  private final Provider channelFactoryProvider;

  public TargetServiceClientFactoryProvider(Provider contextProvider, Provider channelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.channelFactoryProvider = channelFactoryProvider;
  }

  @Override
  public final TargetServiceClientFactory get() {
    // The context provider must be a ContextProvider, because it is cast before get() is called;
    // any other type throws ClassCastException.
    Context context = ((ContextProvider)this.contextProvider).get();
    ChannelFactory channelFactory = (ChannelFactory)this.channelFactoryProvider.get();
    return new TargetServiceClientFactory(context, channelFactory);
  }
}
