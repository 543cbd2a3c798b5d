// Stand-in for setupcompat's footer button partner style (the app's renamed copy): a footer
// button's theme and the partner configuration keys of each part of its look.
package unnamed;

public final class FooterButtonStyle {
  public final int theme;
  public final FooterConfigKey backgroundColorKey;
  public final FooterConfigKey disabledAlphaKey;
  public final FooterConfigKey disabledBackgroundColorKey;
  public final FooterConfigKey disabledTextColorKey;
  /** The key of the button type's icon; null when the type has none. */
  public final FooterConfigKey iconKey;
  public final FooterConfigKey textColorKey;
  public final FooterConfigKey marginStartKey;
  public final FooterConfigKey textSizeKey;
  public final FooterConfigKey minHeightKey;
  public final FooterConfigKey fontFamilyKey;
  public final FooterConfigKey fontWeightKey;
  public final FooterConfigKey textStyleKey;
  public final FooterConfigKey radiusKey;
  public final FooterConfigKey rippleAlphaKey;

  public FooterButtonStyle(int theme, FooterConfigKey backgroundColorKey, FooterConfigKey disabledAlphaKey,
      FooterConfigKey disabledBackgroundColorKey, FooterConfigKey disabledTextColorKey, FooterConfigKey iconKey,
      FooterConfigKey textColorKey, FooterConfigKey marginStartKey, FooterConfigKey textSizeKey,
      FooterConfigKey minHeightKey, FooterConfigKey fontFamilyKey, FooterConfigKey fontWeightKey,
      FooterConfigKey textStyleKey, FooterConfigKey radiusKey, FooterConfigKey rippleAlphaKey) {
    this.theme = theme;
    this.backgroundColorKey = backgroundColorKey;
    this.disabledAlphaKey = disabledAlphaKey;
    this.disabledBackgroundColorKey = disabledBackgroundColorKey;
    this.disabledTextColorKey = disabledTextColorKey;
    this.iconKey = iconKey;
    this.textColorKey = textColorKey;
    this.marginStartKey = marginStartKey;
    this.textSizeKey = textSizeKey;
    this.minHeightKey = minHeightKey;
    this.fontFamilyKey = fontFamilyKey;
    this.fontWeightKey = fontWeightKey;
    this.textStyleKey = textStyleKey;
    this.radiusKey = radiusKey;
    this.rippleAlphaKey = rippleAlphaKey;
  }
}
