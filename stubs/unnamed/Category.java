// Stand-in for IntentSanitizer's category filter (shrunk; named by its caller): allows one intent category.
package unnamed;

import java.util.function.Predicate;

public final class Category implements Predicate<String> {
  private final String category;

  public Category(String category) {
    this.category = category;
  }

  @Override
  public boolean test(String candidate) {
    return category.equals(candidate);
  }
}
