// Written for the build: builder state of an AppSearch ImageObject; tags start empty.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageObjectBuilder extends ThingBuilder {
  public List tags = new ArrayList();
  public String url;
  public String caption;
  public byte[] thumbnail;
}
