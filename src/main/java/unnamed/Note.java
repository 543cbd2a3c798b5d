/*
 * Model of a note with an ItemId2 noteId, a title, a TextNote or ListNote body, labels, media,
 * content associations and state flags. Only created, isTrashed, label, lastContentModified,
 * noteId, textNote and title are public. Note is sent and returned by the create, list and update
 * requests and responses.
 */
package unnamed;

import java.math.BigInteger;
import java.util.List;

public final class Note extends GenericModel {
  static {
    // These three are registered on load as the element types of label, mediaItem and metadata.
    ClassRegistry.register(Label2.class);
    ClassRegistry.register(MediaItem.class);
    ClassRegistry.register(ContentAssociation.class);
  }

  @Key private String color;
  @JsonString @Key public BigInteger created;
  @Key private ClientNamespace createdByClient;
  @Key private Boolean isArchived;
  @Key private Boolean isPinned;
  @Key public Boolean isTrashed;
  @Key public List<Label2> label;
  @JsonString @Key public BigInteger lastContentModified;
  @JsonString @Key private BigInteger lastUpdated;
  @Key private ListNote listNote;
  @Key private List<MediaItem> mediaItem;
  @Key private List<ContentAssociation> metadata;
  @Key public ItemId2 noteId;
  @JsonString @Key private Long sortValue;
  @Key public TextNote textNote;
  @Key public String title;
  @Key private List user;
  @Key private String version;

  public Note() {}

  @Override
  public Note clone() {
    return (Note) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public Note(int i) {
    super(0);
  }
}
