/*
 * Builds a MusicImporter from eight injected suppliers. Each create call resolves every supplier
 * again rather than caching anything. The results are a Context, a long from the clock supplier,
 * an ApiClient, a BatchMediaScanner, three values from StatusResolver.evaluateStatus and the
 * MetadataRewriterRegistry.
 */
package unnamed;

import android.content.Context;

public final class ImportServiceProvider implements Provider<MusicImporter> {
  private final Provider2 contextSupplier;
  private final Provider2 clockSupplier;
  private final Provider2 helperSupplier;
  private final Provider2 mediaStoreSupplier;
  private final Provider2 autoTagFlag;
  private final Provider2 overwriteFlag;
  private final Provider2 trimFlag;
  private final Provider2 rewriterSupplier;

  public ImportServiceProvider(
      Provider2 contextSupplier,
      Provider2 clockSupplier,
      Provider2 helperSupplier,
      Provider2 mediaStoreSupplier,
      Provider2 autoTagFlag,
      Provider2 overwriteFlag,
      Provider2 trimFlag,
      Provider2 rewriterSupplier) {
    this.contextSupplier = contextSupplier;
    this.clockSupplier = clockSupplier;
    this.helperSupplier = helperSupplier;
    this.mediaStoreSupplier = mediaStoreSupplier;
    this.autoTagFlag = autoTagFlag;
    this.overwriteFlag = overwriteFlag;
    this.trimFlag = trimFlag;
    this.rewriterSupplier = rewriterSupplier;
  }

  /**
   * Creates the {@link MusicImporter}.
   * @return A new {@code MusicImporter} instance.
   */
  @Override
  public MusicImporter create() {
    // Each field is cast to the concrete resolver type it is read through, so a supplier of
    // another type fails here with ClassCastException. The argument order must match
    // MusicImporter's constructor, with the three statuses passed in autoTag, overwrite, trim
    // order.
    Context context = ((ContextProvider) this.contextSupplier).get();
    return new MusicImporter(
        context,
        ((RestoreLongResolver) this.clockSupplier).evaluateLong(),
        (ApiClient) this.helperSupplier.get(),
        (BatchMediaScanner) this.mediaStoreSupplier.get(),
        ((StatusResolver) this.autoTagFlag).evaluateStatus(),
        ((StatusResolver) this.overwriteFlag).evaluateStatus(),
        ((StatusResolver) this.trimFlag).evaluateStatus(),
        (MetadataRewriterRegistry) this.rewriterSupplier.get());
  }
}
