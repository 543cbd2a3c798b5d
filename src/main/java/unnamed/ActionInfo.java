/*
 * Immutable value describing one action: its name, its current ActionState, its metadata store and
 * a set of results. Equality, hash and toString cover all four fields, and toPersistableBundle
 * writes them under the keys name, state, metadata and results.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Set;

public final class ActionInfo implements PersistableConvertible {
  private final OnboardingMetadataStore metadata;
  public final String name;
  /**
   * Raw Set, hashed with the Set contract as the sum of its element hashes, so element order never
   * changes the hash.
   */
  private final Set results;
  private final ActionState state;
  /**
   * Codec descriptor built with code 6; ActionResult uses 9, WizardGraphMetadata uses 8 and
   * ActionState uses the shared default instance.
   */
  public static final ConfigBundleCodec TYPE_INFO = new ConfigBundleCodec(6);

  public ActionInfo(
      String name,
      ActionState state,
      OnboardingMetadataStore metadata,
      Set results) {
    this.name = name;
    this.state = state;
    this.metadata = metadata;
    this.results = results;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ActionInfo) {
        ActionInfo action = (ActionInfo) obj;
        if (StringUtils2.areEqual(this.name, action.name)
            && StringUtils2.areEqual(this.state, action.state)
            && StringUtils2.areEqual(this.metadata, action.metadata)
            && StringUtils2.areEqual(this.results, action.results)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The 31-multiplier fold follows the same field order that equals compares, and every field is
    // dereferenced here, so all four must be non-null.
    return ((this.name.hashCode() * 31 + this.state.hashCode()) * 31 + this.metadata.hashCode())
        * 31 + this.results.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("name", this.name);
    BundleCodecs.putConvertible(bundle, "state", this.state);
    BundleCodecs.putConvertible(bundle, "metadata", this.metadata);
    // Only name is a plain string entry; state and metadata are nested through BundleCodecs, and
    // the results set is turned into a list before writing.
    BundleCodecs.putConvertibleList(bundle, "results", CollectionUtils2.toList(this.results));
    return bundle;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("Action(name=")
        .append(this.name)
        .append(", state=")
        .append(this.state)
        .append(", metadata=")
        .append(this.metadata)
        .append(", results=")
        .append(this.results)
        .append(")")
        .toString();
  }
}
