// Stand-in for com.google.api.services.drive.model.FileList: one page of a Drive file search.
package com.google.api.services.drive.model;

import java.util.List;

public final class FileList {
  private final List<File> files;

  public FileList(List<File> files) {
    this.files = files;
  }

  public List<File> getFiles() {
    return files;
  }
}
