// Stand-in for androidx.exifinterface.media.ExifInterface: reads a photo file's EXIF tags,
// here through the platform's android.media.ExifInterface.
package unnamed;

import android.media.ExifInterface;
import java.io.File;
import java.io.IOException;

public final class ExifInterfaceCompat {
  private final ExifInterface exif;

  /** Reads the EXIF data of file. */
  public ExifInterfaceCompat(File file) throws IOException {
    this.exif = new ExifInterface(file.getAbsolutePath());
  }

  /** getAttribute(tag): the tag's value as a string, or null when the file lacks it. */
  public String c(String tag) {
    return exif.getAttribute(tag);
  }

  /**
   * convertRationalLatLonToDouble: a "degrees/1,minutes/1,seconds/100" value and its ref (N, S, E, W) as
   * signed decimal degrees; S and W give negative values. A value or ref that does not parse throws
   * IllegalArgumentException.
   */
  public static double a(String rationalString, String ref) {
    try {
      String[] parts = rationalString.split(",", -1);
      double degrees = rational(parts[0]);
      double minutes = rational(parts[1]);
      double seconds = rational(parts[2]);
      double result = degrees + minutes / 60.0 + seconds / 3600.0;
      if (ref.equals("S") || ref.equals("W")) {
        return -result;
      }
      if (ref.equals("N") || ref.equals("E")) {
        return result;
      }
      throw new IllegalArgumentException();
    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
      throw new IllegalArgumentException();
    }
  }

  private static double rational(String value) {
    String[] pair = value.split("/", -1);
    return Double.parseDouble(pair[0].trim()) / Double.parseDouble(pair[1].trim());
  }
}
