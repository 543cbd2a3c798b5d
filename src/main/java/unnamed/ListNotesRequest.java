/*
 * Body sent by NotesListCall. keepRequestParam and pageToken are public and can be set directly,
 * while noteState and pageSize are private key fields. set writes through setInternal.
 */
package unnamed;

import java.util.List;

public final class ListNotesRequest extends GenericModel {

  @Key public KeepRequestParam keepRequestParam;
  @Key private List<String> noteState;
  @Key private Long pageSize;
  @Key public String pageToken;

  public ListNotesRequest() {}

  @Override
  public ListNotesRequest clone() {
    return (ListNotesRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public ListNotesRequest(int i) {
    super(0);
  }
}
