package unnamed;

import java.util.List;

/** A contact restoring strategy. */
public interface ContactRestorer {
  /**
   * Restores contacts under accountName, taking photos from photoFetcher, and returns a result
   * builder.
   */
  ProtoBuilder restore(
      List contacts,
      MapConverter photoFetcher,
      String accountName);

}
