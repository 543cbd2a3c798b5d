// Stand-in for gRPC binder's channel settings (the source context, the server's security policy and the
// executor that calls run on), as ViewTreeHelper.createChannel makes them for TipsClientModule. Called members only.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ChannelSetup {
  public final Context sourceContext;
  public final PackageMatcher securityPolicy;
  public final Executor executor;

  public ChannelSetup(Context sourceContext, PackageMatcher securityPolicy, Executor executor) {
    this.sourceContext = sourceContext;
    this.securityPolicy = securityPolicy;
    this.executor = executor;
  }
}
