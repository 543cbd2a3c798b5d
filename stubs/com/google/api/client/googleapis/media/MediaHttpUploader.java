// Stand-in for com.google.api.client.googleapis.media.MediaHttpUploader: sends a request's media content in
// chunks of a set size (a positive multiple of 256 KiB); here the content is read through chunk by chunk,
// since no server takes it, and the byte count sent is kept.
package com.google.api.client.googleapis.media;

import com.google.api.client.http.FileContent;
import java.io.IOException;
import java.io.InputStream;

public final class MediaHttpUploader {
  public static final int MINIMUM_CHUNK_SIZE = 256 * 1024;
  public static final int DEFAULT_CHUNK_SIZE = 10 * 1024 * 1024;

  private final FileContent content;
  private int chunkSize = DEFAULT_CHUNK_SIZE;
  private long numBytesUploaded;

  public MediaHttpUploader(FileContent content) {
    this.content = content;
  }

  public MediaHttpUploader setChunkSize(int chunkSize) {
    if (chunkSize <= 0 || chunkSize % MINIMUM_CHUNK_SIZE != 0) {
      throw new IllegalArgumentException("chunkSize must be a positive multiple of " + MINIMUM_CHUNK_SIZE + ".");
    }
    this.chunkSize = chunkSize;
    return this;
  }

  public int getChunkSize() {
    return chunkSize;
  }

  public long getNumBytesUploaded() {
    return numBytesUploaded;
  }

  /** Reads the whole content in chunks; a file that cannot be read fails as the upload would. */
  public long upload() throws IOException {
    numBytesUploaded = 0;
    byte[] chunk = new byte[chunkSize];
    try (InputStream in = content.getInputStream()) {
      int read;
      while ((read = in.read(chunk)) != -1) {
        numBytesUploaded += read;
      }
    }
    return numBytesUploaded;
  }
}
