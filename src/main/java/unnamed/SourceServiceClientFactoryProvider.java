/*
 * Builds a new SourceServiceClientFactory on each get() from a context and a channel factory.
 */
package unnamed;

import android.content.Context;

public final class SourceServiceClientFactoryProvider implements Factory {
  private final Provider contextProvider;

  private final Provider channelFactoryProvider;

  public SourceServiceClientFactoryProvider(Provider contextProvider, Provider channelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.channelFactoryProvider = channelFactoryProvider;
  }

  @Override
  public final SourceServiceClientFactory get() {
    // The context provider must be a ContextProvider, because it is cast before get() is called;
    // any other type throws ClassCastException.
    Context context = ((ContextProvider)this.contextProvider).get();
    ChannelFactory channelFactory = (ChannelFactory)this.channelFactoryProvider.get();
    return new SourceServiceClientFactory(context, channelFactory);
  }
}
