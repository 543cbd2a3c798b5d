package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Client for the "Blockstore.API" entry. It is always built with no API options and the default
 * settings.
 */
public final class BlockstoreClient extends GoogleApiBase implements BlockstoreApi {
  private static final isq defaultFactory = new isq(0);

  private static final isq clientFactory = new ClientFactoryImpl();
  private static final lea api = new lea("Blockstore.API", clientFactory);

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
}
