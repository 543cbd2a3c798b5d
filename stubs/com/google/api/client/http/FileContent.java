// Stand-in for com.google.api.client.http.FileContent: a local file sent as a request's media content,
// with its MIME type.
package com.google.api.client.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileContent {
  private final String type;
  private final File file;

  public FileContent(String type, File file) {
    this.type = type;
    this.file = file;
  }

  public String getType() {
    return type;
  }

  public File getFile() {
    return file;
  }

  public long getLength() {
    return file.length();
  }

  public InputStream getInputStream() throws IOException {
    return new FileInputStream(file);
  }
}
