// Written for the build: the state an AppSearch Thing (androidx.appsearch.builtintypes) is built
// from; the Thing constructors read these fields. Aliases and actions may stay null (read as empty).
package unnamed;

import java.util.List;

public class ThingBuilder {
  public String name;
  public String description;
  public List aliases;
  public List actions;
}
