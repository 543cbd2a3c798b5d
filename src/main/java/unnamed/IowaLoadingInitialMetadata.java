/*
 * Initial loading metadata naming the IowaLoadingGroup that starts. Equality and hash follow the
 * group, and therefore only its key.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;

@DataClass(name = "IowaLoadingInitialMetadata")
public final class IowaLoadingInitialMetadata implements ContextualKeyed {
  private final IowaLoadingGroup group;

  public IowaLoadingInitialMetadata(IowaLoadingGroup group) {
    this.group = group;
  }

  @Override
  public String resolveLabel(Context context) {
    // Ignores the context; the label is the toString text, which prints the group's name.
    return toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof IowaLoadingInitialMetadata) {
        IowaLoadingInitialMetadata metadata = (IowaLoadingInitialMetadata) obj;
        if (StringUtils2.areEqual(this.group, metadata.group)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.group.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    IowaLoadingGroup group = this.group;
    // The key is written twice: as a plain groupKey string and inside the nested group bundle.
    bundle.putString("groupKey", group.key);
    BundleCodecs.putConvertible(bundle, "group", group);
    return bundle;
  }

  @Override
  public String toString() {
    return "IowaLoadingInitialMetadata(group=" + this.group + ")";
  }
}
