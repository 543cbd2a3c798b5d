// Stand-in for com.google.api.services.drive.Drive: the Drive files API (create, delete, list with a
// query), kept in memory for the life of this object, since Google's servers are not at hand.
package com.google.api.services.drive;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Drive {
  private final Map<String, File> store = Collections.synchronizedMap(new LinkedHashMap<>());
  private final Files files = new Files();

  public Drive() {
  }

  public Drive(Builder builder) {
    this();
  }

  /** What a Drive client is built from: its transport, JSON factory, credential and app name. */
  public static class Builder {
    private final com.google.api.client.http.HttpTransport transport;
    private final unnamed.ClientJsonFactory jsonFactory;
    private final com.google.api.client.http.HttpRequestInitializer initializer;
    private String applicationName;

    public Builder(com.google.api.client.http.HttpTransport transport, unnamed.ClientJsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer initializer) {
      this.transport = transport;
      this.jsonFactory = jsonFactory;
      this.initializer = initializer;
    }

    public String getApplicationName() {
      return applicationName;
    }

    public void setApplicationName(String applicationName) {
      this.applicationName = applicationName;
    }
  }

  public Files files() {
    return files;
  }

  /** The files collection. */
  public final class Files {
    public Create create(File content) {
      return new Create(content);
    }

    public Delete delete(String fileId) {
      return new Delete(fileId);
    }

    public List list() {
      return new List();
    }

    /** Replaces a file's content (and, when given, its metadata) with an upload of mediaContent. */
    public Update update(String fileId, File content, com.google.api.client.http.FileContent mediaContent) {
      return new Update(fileId, content, mediaContent);
    }

    /** Stores a copy of the metadata under a new id and returns it. */
    public final class Create {
      private final File content;

      Create(File content) {
        this.content = content;
      }

      public File execute() {
        File created = new File().setId(UUID.randomUUID().toString()).setName(content.getName()).setMimeType(content.getMimeType()).setParents(content.getParents());
        store.put(created.getId(), created);
        return new File().setId(created.getId()).setName(created.getName()).setMimeType(created.getMimeType()).setParents(created.getParents());
      }
    }

    /**
     * Uploads new content to an existing file through its MediaHttpUploader and returns the file's
     * metadata; an unknown id fails with 404 as the service does.
     */
    public final class Update {
      private final String fileId;
      private final File content;
      private final com.google.api.client.googleapis.media.MediaHttpUploader uploader;

      Update(String fileId, File content, com.google.api.client.http.FileContent mediaContent) {
        this.fileId = fileId;
        this.content = content;
        this.uploader = mediaContent == null ? null : new com.google.api.client.googleapis.media.MediaHttpUploader(mediaContent);
      }

      public com.google.api.client.googleapis.media.MediaHttpUploader getMediaHttpUploader() {
        return uploader;
      }

      public File execute() throws IOException {
        File stored = store.get(fileId);
        if (stored == null) {
          GoogleJsonError error = new GoogleJsonError().setCode(404).setMessage("File not found: " + fileId);
          error.setErrors(Collections.singletonList(new GoogleJsonError.ErrorInfo().setReason("notFound")));
          throw new GoogleJsonResponseException(404, "File not found: " + fileId, error);
        }
        if (uploader != null) {
          uploader.upload();
        }
        if (content != null) {
          if (content.getName() != null) {
            stored.setName(content.getName());
          }
          if (content.getMimeType() != null) {
            stored.setMimeType(content.getMimeType());
          }
        }
        return new File().setId(stored.getId()).setName(stored.getName()).setMimeType(stored.getMimeType()).setParents(stored.getParents());
      }
    }

    /** Removes one file; an unknown id fails with 404 as the service does. */
    public final class Delete {
      private final String fileId;

      Delete(String fileId) {
        this.fileId = fileId;
      }

      public Void execute() throws IOException {
        if (store.remove(fileId) == null) {
          GoogleJsonError error = new GoogleJsonError().setCode(404).setMessage("File not found: " + fileId);
          error.setErrors(Collections.singletonList(new GoogleJsonError.ErrorInfo().setReason("notFound")));
          throw new GoogleJsonResponseException(404, "File not found: " + fileId, error);
        }
        return null;
      }
    }

    /**
     * Finds files by a query of clauses joined by "and": name='x', mimeType='x', trashed=false and
     * 'id' in parents; quotes and backslashes in values are escaped with a backslash.
     */
    public final class List {
      private String q;

      public List setQ(String q) {
        this.q = q;
        return this;
      }

      public FileList execute() throws IOException {
        java.util.List<String[]> clauses = parse(q == null ? "" : q);
        java.util.List<File> found = new ArrayList<>();
        synchronized (store) {
          for (File file : store.values()) {
            if (matches(file, clauses)) {
              found.add(new File().setId(file.getId()).setName(file.getName()).setMimeType(file.getMimeType()).setParents(file.getParents()));
            }
          }
        }
        return new FileList(found);
      }
    }
  }

  private static boolean matches(File file, java.util.List<String[]> clauses) {
    for (String[] clause : clauses) {
      String field = clause[0];
      String value = clause[1];
      boolean ok;
      if (field.equals("parents")) {
        ok = file.getParents() != null && file.getParents().contains(value);
      } else if (field.equals("name")) {
        ok = value.equals(file.getName());
      } else if (field.equals("mimeType")) {
        ok = value.equals(file.getMimeType());
      } else {
        // Files here are never trashed.
        ok = field.equals("trashed") && value.equals("false");
      }
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  /** Each clause as {field, value}; "'v' in parents" becomes {"parents", v}. */
  private static java.util.List<String[]> parse(String q) throws IOException {
    java.util.List<String[]> clauses = new ArrayList<>();
    int[] pos = {0};
    while (true) {
      skipSpaces(q, pos);
      if (pos[0] >= q.length()) {
        return clauses;
      }
      if (!clauses.isEmpty()) {
        expectWord(q, pos, "and");
        skipSpaces(q, pos);
      }
      if (pos[0] < q.length() && q.charAt(pos[0]) == '\'') {
        String value = quoted(q, pos);
        skipSpaces(q, pos);
        expectWord(q, pos, "in");
        skipSpaces(q, pos);
        expectWord(q, pos, "parents");
        clauses.add(new String[] {"parents", value});
      } else {
        int start = pos[0];
        while (pos[0] < q.length() && q.charAt(pos[0]) != '=' && q.charAt(pos[0]) != ' ') {
          pos[0]++;
        }
        String field = q.substring(start, pos[0]);
        skipSpaces(q, pos);
        if (pos[0] >= q.length() || q.charAt(pos[0]) != '=') {
          throw badQuery(q);
        }
        pos[0]++;
        skipSpaces(q, pos);
        String value;
        if (pos[0] < q.length() && q.charAt(pos[0]) == '\'') {
          value = quoted(q, pos);
        } else {
          int valueStart = pos[0];
          while (pos[0] < q.length() && q.charAt(pos[0]) != ' ') {
            pos[0]++;
          }
          value = q.substring(valueStart, pos[0]);
        }
        clauses.add(new String[] {field, value});
      }
    }
  }

  private static void skipSpaces(String q, int[] pos) {
    while (pos[0] < q.length() && q.charAt(pos[0]) == ' ') {
      pos[0]++;
    }
  }

  private static void expectWord(String q, int[] pos, String word) throws IOException {
    if (!q.startsWith(word, pos[0])) {
      throw badQuery(q);
    }
    pos[0] += word.length();
  }

  private static String quoted(String q, int[] pos) throws IOException {
    StringBuilder value = new StringBuilder();
    pos[0]++;
    while (pos[0] < q.length()) {
      char c = q.charAt(pos[0]++);
      if (c == '\\' && pos[0] < q.length()) {
        value.append(q.charAt(pos[0]++));
      } else if (c == '\'') {
        return value.toString();
      } else {
        value.append(c);
      }
    }
    throw badQuery(q);
  }

  private static IOException badQuery(String q) {
    GoogleJsonError error = new GoogleJsonError().setCode(400).setMessage("Invalid Value: " + q);
    error.setErrors(Collections.singletonList(new GoogleJsonError.ErrorInfo().setReason("invalid")));
    return new GoogleJsonResponseException(400, "Invalid query", error);
  }
}
