/*
 * Metadata holding a raw set of results. It serves both as a label source, where resolveLabel
 * returns toString, and as a persistable value with codec code 8.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;

import java.util.Set;

@DataClass(name = "WizardGraphMetadata")
public final class WizardGraphMetadata implements ContextualKeyed, PersistableConvertible {
  public final Set results;
  public static final ConfigBundleCodec TYPE_INFO = new ConfigBundleCodec(8);

  public WizardGraphMetadata(Set results) {
    this.results = results;
  }

  @Override
  public String resolveLabel(Context context) {
    // Ignores the context and returns toString.
    return toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof WizardGraphMetadata) {
        WizardGraphMetadata metadata = (WizardGraphMetadata) obj;
        if (StringUtils2.areEqual(this.results, metadata.results)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A set's hash is the sum of its element hashes, so element order does not affect it.
    return this.results.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // The set is turned into a list and written under results, the same key ActionInfo uses.
    BundleCodecs.putConvertibleList(bundle, "results", CollectionUtils2.toList(this.results));
    return bundle;
  }

  @Override
  public String toString() {
    return "WizardGraphMetadata(results=" + this.results + ")";
  }
}
