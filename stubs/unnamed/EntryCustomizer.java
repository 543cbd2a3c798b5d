// Stand-in for a tiktok entry customizer: changes a builder before its key is set.
package unnamed;

public interface EntryCustomizer {
  void customize(EntryBuilder builder);
}
