// Stand-in for androidx.datastore's Preferences.Key, under the name the code gives it: the name of one
// stored preference; keys with the same name are equal.
package unnamed;

public final class PrefKey {
  public final String name;

  public PrefKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PrefKey && name.equals(((PrefKey) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
