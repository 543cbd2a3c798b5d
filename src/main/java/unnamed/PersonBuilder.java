// Written for the build: builder state of an AppSearch Person; its lists start empty, and labels
// are paired by position with indices (Long).
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class PersonBuilder extends ThingBuilder {
  public Uri imageUri;
  public Uri externalUri;
  public List names = new ArrayList();
  public List indices = new ArrayList();
  public List labels = new ArrayList();
  public List emails = new ArrayList();
  public List addresses = new ArrayList();
  public List relations = new ArrayList();
}
