/*
 * Each call builds a new TargetClientImpl over a new channel aimed at TARGET_URI. The two methods
 * differ only in how the underlying channel is chosen.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/** Service client factory that creates clients to connect to the target service. */
public final class TargetServiceClientFactory implements TargetClientFactory {
  /**
   * Fixed service address that both methods pass to ExportServiceState.buildChannel.
   */
  private static final Uri TARGET_URI =
      Uri.parse("grpc:///com.google.osmigration.systemappapi.TargetService");
  private final ChannelFactory channelFactory;
  private final Context context;

  public TargetServiceClientFactory(Context context, ChannelFactory channelFactory) {
    channelFactory.getClass();
    this.context = context;
    this.channelFactory = channelFactory;
  }

  @Override
  public TargetClientImpl openTarget(String mdmType) {
    // This path creates the channel through MathUtil.createChannel, using a SourceKey built from
    // mdmType and the injected channelFactory.
    return new TargetClientImpl(
        new TargetServiceStub(
            ExportServiceState.buildChannel(
                context,
                mdmType,
                MathUtil.createChannel(context, new SourceKey(mdmType), channelFactory),
                TARGET_URI)),
        mdmType);
  }

  @Override
  public TargetClientImpl openTargetForPackages(String mdmType, List<String> packages) {
    // This path skips channelFactory and builds the channel from a package selection over the
    // given packages, using the package manager.
    return new TargetClientImpl(
        new TargetServiceStub(
            ExportServiceState.buildChannel(
                context,
                mdmType,
                PackageChannelHelper.createSelection(context.getPackageManager(), mdmType, packages),
                TARGET_URI)),
        mdmType);
  }
}
