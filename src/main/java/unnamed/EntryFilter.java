package unnamed;

import java.io.File;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Several file tests sharing one class; kind selects the test. Kind 1 keeps the files of an app's
 * data directory other than the files list written beside them ("filesList.json"; a guess from
 * AppDataHelperImpl, which writes that file into the same directory). Kinds 12 to 15 pick the
 * iPhone wallpaper files that the wallpaper flavor copies (WallpaperRestore.isDatabaseFile), by
 * the entry's path on the device: 12 the poster store's SQLite database, 13 the poster
 * providers' providerInfo files, 14 the selected configuration, 15 the switcher's ordering.
 */
public final class EntryFilter implements Predicate<Object>, Function1<Object, Boolean> {
  private final int kind;

  public EntryFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public Boolean invoke(Object value) {
    return test(value);
  }

  @Override
  public boolean test(Object value) {
    if (kind == 1) {
      return !((File) value).getName().equals("filesList.json");
    }
    String path = value instanceof PathEntry ? ((PathEntry) value).originalPath : (String) value;
    switch (kind) {
      case 12:
        return path.endsWith("PBFPosterExtensionDataStoreSQLiteDatabase.sqlite3");
      case 13:
        return Ios16AboveWallpaperHelper.isPhotosProviderInfoPath(path)
            || Ios16AboveWallpaperHelper.isLegacyProviderInfoPath(path);
      case 14:
        return path.endsWith("SelectedConfigurationIdentifier.plist");
      case 15:
        return path.endsWith("SwitcherConfigurationOrdering.plist");
      default:
        throw new IllegalArgumentException("Unknown entry filter " + kind);
    }
  }
}
