// Stand-in for androidx.appsearch.app.SearchSpec: which documents an AppSearch query may return (schema types from
// document classes, and the packages that wrote them).
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SearchSpec {
  private final List<String> filterSchemas;
  private final List<String> filterPackageNames;

  SearchSpec(List<String> filterSchemas, List<String> filterPackageNames) {
    this.filterSchemas = Collections.unmodifiableList(filterSchemas);
    this.filterPackageNames = Collections.unmodifiableList(filterPackageNames);
  }

  /** Schema types the results are limited to; empty means any. */
  public List<String> getFilterSchemas() {
    return filterSchemas;
  }

  /** Packages whose documents the results are limited to; empty means any. */
  public List<String> getFilterPackageNames() {
    return filterPackageNames;
  }

  public static final class Builder {
    private final List<String> schemas = new ArrayList<>();
    private final List<String> packageNames = new ArrayList<>();

    /** A document class's schema type is its simple name. */
    public Builder addFilterDocumentClasses(Class<?>... documentClasses) {
      for (Class<?> c : documentClasses) {
        schemas.add(c.getSimpleName());
      }
      return this;
    }

    public Builder addFilterPackageNames(Collection<String> names) {
      packageNames.addAll(names);
      return this;
    }

    public SearchSpec build() {
      return new SearchSpec(new ArrayList<>(schemas), new ArrayList<>(packageNames));
    }
  }
}
