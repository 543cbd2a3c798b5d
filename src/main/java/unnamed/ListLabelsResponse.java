/*
 * One page of labels from LabelsListCall: the public label list and a nextPageToken.
 */
package unnamed;

import java.util.List;

public final class ListLabelsResponse extends GenericModel {
  static {
    // Label2 is registered on load as the element type of label.
    ClassRegistry.register(Label2.class);
  }

  @Key public List<Label2> label;
  @Key public String nextPageToken;

  @Override
  public ListLabelsResponse clone() {
    return (ListLabelsResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
