/*
 * One page of DriveFile records: the public files list plus incompleteSearch, kind and
 * nextPageToken.
 */
package unnamed;

import java.util.List;

public final class FileList extends GenericModel {
  static {
    // DriveFile is registered on load as the element type of files.
    ClassRegistry.register(DriveFile.class);
  }

  @Key public List<DriveFile> files;
  @Key private Boolean incompleteSearch;
  @Key private String kind;
  @Key private String nextPageToken;

  @Override
  public FileList clone() {
    return (FileList) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
