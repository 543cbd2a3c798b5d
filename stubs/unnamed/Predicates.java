// Stand-in for com.google.common.base.Predicates' constant predicates (Predicates.alwaysTrue()
// and its kin), under the name the code gives them.
package unnamed;

public enum Predicates implements Predicate<Object> {
  ALWAYS_TRUE {
    @Override
    public boolean apply(Object input) {
      return true;
    }
  };
}
