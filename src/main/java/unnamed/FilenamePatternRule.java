package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A rule that reads a media file's subtype from its display name: the name must fully match
 * {@link #namePattern} (on a device whose manufacturer fully matches {@link #manufacturer}, when
 * given), and the subtype is the match's group {@link #groupIndex}. Only rules of {@link #type} 1
 * are tried for media subtypes (CredentialsImportFunctions case 5).
 *
 * <p>The rule lists are in no file of the first commit: the base list below is a guess from the
 * camera's public file naming ("PXL_20240101_123456789.PORTRAIT.jpg" gives "PORTRAIT").
 */
public final class FilenamePatternRule {
  public static final List<FilenamePatternRule> basePatterns = Collections.unmodifiableList(
      Arrays.asList(
          new FilenamePatternRule(1, "PXL_\\d{8}_\\d{9}(?:~\\d+)?\\.([A-Z_]+)(?:~\\d+)?\\.\\w+",
              null, 1),
          new FilenamePatternRule(1, "PXL_\\d{8}_\\d{9}(?:~\\d+)?_([A-Z]+)(?:~\\d+)?\\.\\w+",
              null, 1)));
  public static final List<FilenamePatternRule> extraPatterns = Collections.emptyList();

  /** The kind of rule; 1 for a media subtype rule. */
  public final int type;
  public final String namePattern;
  /** The manufacturer the rule is for; null for every device. */
  public final String manufacturer;
  public final Integer groupIndex;

  public FilenamePatternRule(int type, String namePattern, String manufacturer,
      Integer groupIndex) {
    this.type = type;
    this.namePattern = namePattern;
    this.manufacturer = manufacturer;
    this.groupIndex = groupIndex;
  }
}
