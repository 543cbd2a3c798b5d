// Written for the build: builder state of an AppSearch ContactPoint; its lists start empty.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContactPointBuilder extends ThingBuilder {
  public List addresses = new ArrayList();
  public List emails = new ArrayList();
  public List telephones = new ArrayList();
}
