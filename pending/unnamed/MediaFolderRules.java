/*
 * Builds a list of ExtractionHelper objects once, at class load, wrapping every FolderRule from
 * the primary list followed by the secondary list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Rules to extract folder names from file names. */
public final class MediaFolderRules {
  public static final List rules;

  static {
    List folderRules = FolderRule.primaryRules;
    List folderRules2 = FolderRule.secondaryRules;
    Iterable folderRulesIterable = KotlinCollections.X(folderRules, folderRules2);
    // The int from KotlinCollections.z only sets the list's initial capacity; the loop still adds one helper per
    // rule, and a null rule throws NullPointerException.
    ArrayList extractionHelperList = new ArrayList<>(KotlinCollections.z(folderRulesIterable, 10));
    for (FolderRule folderRuleObj : (Iterable<FolderRule>) folderRulesIterable) {
      ExtractionHelper extractionHelper = new ExtractionHelper(Objects.requireNonNull(folderRuleObj));
      extractionHelperList.add(extractionHelper);
    }
    rules = extractionHelperList;
  }
}
