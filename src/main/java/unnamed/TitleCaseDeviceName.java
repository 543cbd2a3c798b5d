package unnamed;

import android.content.Context;
import android.icu.lang.UCharacter;
import android.icu.text.BreakIterator;

/**
 * The device's name in title case, as the restore choice footers show it (RestoreChoiceFragment
 * writes the same text inline).
 */
public final class TitleCaseDeviceName {
  private TitleCaseDeviceName() {
  }

  public static CharSequence a(Context context) {
    return UCharacter.toTitleCase(AppNameProvider.getDeviceName(context), BreakIterator.getWordInstance());
  }
}
