/*
 * Each call builds a new SourceClientImpl over a new channel aimed at SOURCE_URI. The two methods
 * differ only in how the underlying channel is chosen.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/** Service client factory that creates clients to connect to the source service. */
public final class SourceServiceClientFactory implements SourceClientFactory {
  /**
   * Fixed service address that both methods pass to ExportServiceState.buildChannel.
   */
  private static final Uri SOURCE_URI =
      Uri.parse("grpc:///com.google.osmigration.systemappapi.SourceService");
  private final ChannelFactory channelFactory;
  private final Context context;

  public SourceServiceClientFactory(Context context, ChannelFactory channelFactory) {
    channelFactory.getClass();
    this.context = context;
    this.channelFactory = channelFactory;
  }

  @Override
  public SourceClientImpl openSource(String mdmType) {
    // This path creates the channel through MathUtil.createChannel, using a SourceKey built from
    // mdmType and the injected channelFactory.
    return new SourceClientImpl(
        new SourceService(
            ExportServiceState.buildChannel(
                context,
                mdmType,
                MathUtil.createChannel(context, new SourceKey(mdmType), channelFactory),
                SOURCE_URI)),
        mdmType);
  }

  @Override
  public SourceClientImpl openSourceForPackages(String mdmType, List<String> packages) {
    // This path skips channelFactory and builds the channel from a package selection over the
    // given packages, using the package manager.
    return new SourceClientImpl(
        new SourceService(
            ExportServiceState.buildChannel(
                context,
                mdmType,
                PackageChannelHelper.createSelection(context.getPackageManager(), mdmType, packages),
                SOURCE_URI)),
        mdmType);
  }
}
