/*
 * Completion metadata wrapping a DescriptiveMetadata, with a keep-in-progress-icon flag that is
 * always false. The constructor sets the flag to false, and resolveLabel, hashCode, the bundle and
 * toString all write the literal false instead of reading the field. Only equals reads the flag,
 * and since it is false in every instance, equality comes down to the wrapped metadata.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;

@DataClass(name = "IowaLoadingCompletionMetadata")
public final class IowaLoadingCompletionMetadata implements ContextualKeyed {
  private final DescriptiveMetadata metadata;
  private final boolean keepInProgressIconOnCompletion;

  public IowaLoadingCompletionMetadata(DescriptiveMetadata metadata) {
    // getClass() on the argument throws NullPointerException for null, so the field is never null
    // afterwards.
    metadata.getClass();
    this.metadata = metadata;
    this.keepInProgressIconOnCompletion = false;
  }

  @Override
  public String resolveLabel(Context context) {
    // Uses the label the wrapped metadata resolves for the context, not its toString.
    return "IowaLoadingCompletionMetadata{metadata="
        + this.metadata.resolveLabel(context)
        + ", keepInProgressIconOnCompletion="
        + "false";
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof IowaLoadingCompletionMetadata) {
        IowaLoadingCompletionMetadata metadata = (IowaLoadingCompletionMetadata) obj;
        if (!StringUtils2.areEqual(this.metadata, metadata.metadata)
            || this.keepInProgressIconOnCompletion != metadata.keepInProgressIconOnCompletion) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With the flag fixed, the hash varies only with metadata: hashBoolean(false) plus 31 times
    // the metadata hash.
    return HashUtils.hashBoolean(false)
        + this.metadata.hashCode() * 31;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    BundleCodecs.putConvertible(bundle, "descriptiveMetadata", this.metadata);
    bundle.putBoolean("keepInProgressIconOnCompletion", false);
    return bundle;
  }

  @Override
  public String toString() {
    return "IowaLoadingCompletionMetadata(metadata="
        + this.metadata
        + ", keepInProgressIconOnCompletion="
        + "false"
        + ")";
  }
}
