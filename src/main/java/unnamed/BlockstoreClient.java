package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Client for the "Blockstore.API" entry. It is always built with no API options and the default
 * settings.
 */
public final class BlockstoreClient extends GoogleApiBase implements BlockstoreApi {
  private static final ClientBuilder defaultFactory = new ClientBuilder(0);

  private static final ClientBuilder clientFactory = new ClientFactoryImpl();
  private static final ProfileSyncController api = new ProfileSyncController("Blockstore.API", clientFactory);

  public BlockstoreClient(Context context) {
    super(context, null, api, ApiOptions.NO_OPTIONS, GlobalSettings.DEFAULT_SETTINGS);
  }

  /**
   * Requests blocks for the given keys. The request declares the FETCH_BLOCKS feature before it is
   * built and submitted.
   */
  public final ConnectionFuture fetchBlocks(List keys, int maxBytes, BlockstoreCallback callback) {
    TaskRequestBuilder builder = new TaskRequestBuilder();
    builder.features = new Feature[] {BlockstoreFeatures.FETCH_BLOCKS};
    builder.operation = new FetchBlocksRequest(keys, maxBytes, callback);
    builder.validate();
    builder.featureId = 1642;
    return super.submitRequest(1, builder.build());
  }

  /**
   * Tells the service about an app restore. Only a connected Blockstore service runs the call; it
   * has no transaction of its own here, so the call's task fails.
   */
  public final Task notifyAppRestore(BlockstoreSubmitRequest request) {
    TaskApiCallBuilder builder = new TaskApiCallBuilder();
    builder.a = (client, completion) -> ((TaskCompletion) completion).setException(
        new UnsupportedOperationException("Blockstore restore notice for " + request.packageNames.size() + " apps"));
    return super.i(1, builder.a());
  }

  /** The Blockstore client of context's application (the cloud restore activity's start and stop calls). */
  public static BlockstoreClient getInstance(Context context) {
    Context app = context.getApplicationContext();
    return new BlockstoreClient(app != null ? app : context);
  }

  /**
   * Tells the service that a cloud restore session starts (CloudRestoreFlowActivity, under the
   * Blockstore flag). Like notifyAppRestore it has no transaction of its own here, so its task fails.
   */
  // guess: start and stop bracket the restore session on the service side
  public final Task start() {
    return sessionCall("start");
  }

  /** Tells the service that the cloud restore session ends; see {@link #start}. */
  public final Task stop() {
    return sessionCall("stop");
  }

  private Task sessionCall(String what) {
    TaskApiCallBuilder builder = new TaskApiCallBuilder();
    builder.a = (client, completion) -> ((TaskCompletion) completion).setException(
        new UnsupportedOperationException("Blockstore restore session " + what));
    return super.i(1, builder.a());
  }
}
