// Stand-in for com.google.api.services.drive.model.File: a Drive file's metadata (id, name, MIME type,
// parent folders).
package com.google.api.services.drive.model;

import java.util.ArrayList;
import java.util.List;

public final class File {
  private String id;
  private String name;
  private String mimeType;
  private List<String> parents;

  public String getId() {
    return id;
  }

  public File setId(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public File setName(String name) {
    this.name = name;
    return this;
  }

  public String getMimeType() {
    return mimeType;
  }

  public File setMimeType(String mimeType) {
    this.mimeType = mimeType;
    return this;
  }

  public List<String> getParents() {
    return parents;
  }

  public File setParents(List<String> parents) {
    this.parents = parents == null ? null : new ArrayList<>(parents);
    return this;
  }
}
