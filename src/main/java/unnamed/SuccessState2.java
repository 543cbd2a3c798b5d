/*
 * Success state of the consent screen, comparing all six fields as a value. equals and hashCode
 * use the same fields, so equal states hash alike. headerTitle and headerIconResName may be null.
 * screenId, items, buttons and consentScreen are dereferenced by hashCode, so they must be
 * non-null for it to work.
 */
package unnamed;

import java.util.List;

/**
 * Success state of the consent screen.
 */
public final class SuccessState2 implements ConsentScreenState {
  public final ScreenId screenId;
  public final String headerTitle;
  public final String headerIconResName;
  public final List items;
  public final List buttons;
  public final RootMessage consentScreen;

  public SuccessState2(
      ScreenId screenId,
      String headerTitle,
      String headerIconResName,
      List items,
      List buttons,
      RootMessage consentScreen) {
    this.screenId = screenId;
    this.headerTitle = headerTitle;
    this.headerIconResName = headerIconResName;
    this.items = items;
    this.buttons = buttons;
    this.consentScreen = consentScreen;
  }

  @Override
  public final boolean equals(Object that) {
    boolean result = true;
    if (this != that) {
      if (that instanceof SuccessState2) {
        SuccessState2 other = (SuccessState2) that;
        if (this.screenId == other.screenId
            && StringUtils.equal(this.headerTitle, other.headerTitle)
            && StringUtils.equal(this.headerIconResName, other.headerIconResName)
            && StringUtils.equal(this.items, other.items)
            && StringUtils.equal(this.buttons, other.buttons)
            && StringUtils.equal(this.consentScreen, other.consentScreen)) {
        } else {
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // The hash is a base-31 combination in field order. The null strings count as 0, so with both
    // strings null it is ((((screenId·31)·31)·31 + items)·31 + buttons)·31 + consentScreen, using
    // each field's hash.
    int result = this.screenId.hashCode() * 31;
    String str = this.headerTitle;
    int result1 = (result + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.headerIconResName;
    return ((((result1 + (str2 != null ? str2.hashCode() : 0)) * 31 + this.items.hashCode()) * 31)
        + this.buttons.hashCode()) * 31
        + this.consentScreen.hashCode();
  }

  @Override
  public final String toString() {
    // The list contents and the screen message appear through their own toString.
    return "Success(screenId=" + this.screenId + ", headerTitle="
        + this.headerTitle + ", headerIconResName=" + this.headerIconResName + ", items="
        + this.items + ", buttons=" + this.buttons + ", consentScreen=" + this.consentScreen
        + ")";
  }
}
