// Stand-in for a tiktok entry builder: a store, a key, a policy and a listener.
package unnamed;

public final class EntryBuilder {
  public final EntryStore store;
  public EntryPolicy policy;
  public EntryListener listener;
  private String key;

  public EntryBuilder(EntryStore store) {
    this.store = store;
  }

  public EntryBuilder setKey(String key) {
    this.key = key;
    return this;
  }

  public String getKey() {
    return key;
  }
}
