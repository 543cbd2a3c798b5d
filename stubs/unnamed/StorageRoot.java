// Stand-in for tiktok's storage roots: the app's directories under which per-account and data-store files are kept.
package unnamed;

import android.content.Context;
import android.os.Build;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StorageRoot {
  private final Context context;

  public StorageRoot(Context context) {
    this.context = context;
  }

  /** The credential-protected files directory, then (from API 24) the device-protected one. */
  public Roots roots() {
    List<File> directories = new ArrayList<>();
    directories.add(context.getFilesDir());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      directories.add(context.createDeviceProtectedStorageContext().getFilesDir());
    }
    return new Roots(directories);
  }

  /** directory under root kind: 1 the files directory, 2 the device-protected one, else the cache directory. */
  public File getDirectory(int kind, String directory) {
    File base;
    if (kind == 1) {
      base = context.getFilesDir();
    } else if (kind == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      base = context.createDeviceProtectedStorageContext().getFilesDir();
    } else {
      base = context.getCacheDir();
    }
    return new File(base, directory);
  }

  /** The root directories, in order. */
  public static final class Roots {
    private final List<File> directories;

    public Roots(List<File> directories) {
      this.directories = new ArrayList<>(directories);
    }

    public Iterator<File> fileIterator() {
      return directories.iterator();
    }
  }
}
