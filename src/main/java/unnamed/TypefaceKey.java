/*
 * Value key that combines a Typeface, a name and a style int, suited to map lookups.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

final class TypefaceKey {
  private final String name;
  private final int style;
  private final Typeface typeface;

  public TypefaceKey(Typeface typeface, String str, int i) {
    this.typeface = typeface;
    this.name = str;
    this.style = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TypefaceKey)) {
      return false;
    }
    TypefaceKey typefaceKey = (TypefaceKey) obj;
    // Objects.equals lets either object field be null; hashCode hashes the same three fields, so
    // equal keys always share a hash.
    return this.style == typefaceKey.style
        && Objects.equals(this.typeface, typefaceKey.typeface)
        && Objects.equals(this.name, typefaceKey.name);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(new Object[]{this.typeface, this.name, Integer.valueOf(this.style)});
  }
}
