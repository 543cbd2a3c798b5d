/*
 * Binds one app row of the picker: the constructor fills the row's texts and starting checked
 * state from AppDetails, and c() sets the switch's content description and, when app icons are
 * enabled, loads the app icon into the thumbnail view. Before loading, an image URL gets size
 * options from the hierarchy's thumbnail settings spliced into its path, either as a fifth path
 * segment or as an "=" suffix on a single-segment path. The URL is then reassembled by hand. The
 * ItemListener passed in is used only as thumbnail size and suffix options.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import com.google.android.apps.restore.R;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import unnamed.AppDetails;
import unnamed.BackupFlags;
import unnamed.ConversionCounters;
import unnamed.DeviceUtil;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ItemListener;
import unnamed.ResourceConstants;
import unnamed.Splitter;
import unnamed.UriPathUtil;

/** Represents an item in {@link AppsItemHierarchyV2}. */
public abstract class AbstractAppItem extends CompoundButtonItem {
  /** An instance of {@link ImageLoader} used to load app icon thumbnails. */
  private final ImageLoader imageLoader;

  /** Holds the size of the thumbnail and the options appended to its URL. */
  private final ItemListener thumbnailOptions;

  /** The details of the app item. */
  protected final AppDetails app;

  protected AbstractAppItem(
      AppDetails app, boolean enableCheckbox, ImageLoader imageLoader, ItemListener listener) {
    this.imageLoader = imageLoader;
    this.thumbnailOptions = listener;
    // The group field is still null here, so this starting state is set without being reported to
    // any AppGroupItemHierarchy.
    setChecked(enableCheckbox);
    j = View.generateViewId();
    v(app.title);
    // With the accounts flag on, the second line shows the app's label name instead of its
    // summary.
    if ((Boolean) BackupFlags.enableAccountsOnAppPickerScreenInD2dMigrate.get()) {
      u(app.label.name);
    } else {
      u(app.summary);
    }
    this.app = app;
  }

  @Override
  public void c(View view) {
    super.c(view);
    View checkbox = view.findViewById(R.id.sud_items_custom_switch);
    checkbox.setContentDescription(app.title);
    if ((Boolean) BackupFlags.enableAppIconsInD2dMigrate.get()) {
      ImageView iconView = (ImageView) view.findViewById(R.id.app_icon_thumbnail);
      view.findViewById(R.id.app_thumbnail_space).setVisibility(View.VISIBLE);
      // Reads ResourceConstants before the device check below.
      int initMarker = ResourceConstants.initMarker;
      // On devices that need it, the thumbnail is held to at least the app_icon_minimum_size
      // dimension on both sides.
      if (DeviceUtil.needsMinimumIconSize(view.getContext())) {
        int iconSize =
            (int) view.getContext().getResources().getDimension(R.dimen.app_icon_minimum_size);
        iconView.setMinimumWidth(iconSize);
        iconView.setMinimumHeight(iconSize);
      }
      ItemListener options = this.thumbnailOptions;
      String iconUrl = app.iconUrl;
      // A null or non-image URL skips the rewrite and is handed to the loader unchanged.
      if (iconUrl != null && UriPathUtil.isImageUrl(iconUrl)) {
        Object width = options.dimensions;
        if (UriPathUtil.isImageUrl(iconUrl)) {
          StringBuilder sizeSpec = new StringBuilder();
          ConversionCounters dim = (ConversionCounters) width;
          // Square sizes give "s48", and differing sizes give "w48-h32". If either side is -1, no
          // size part is written and the spec starts at "-d-no". For 48 by 48 with the crop suffix
          // on, the spec is "s48-d-no-rw-cc".
          if (dim.width == dim.height) {
            if (dim.width != -1) {
              sizeSpec.append('s').append(dim.width);
            }
          } else if ((dim.width != -1) && (dim.height != -1)) {
            sizeSpec.append('w').append(dim.width).append("-h").append(dim.height);
          }
          sizeSpec.append("-d-no");
          // Both suffixes go after the size options.
          if (options.appendCropSuffix) {
            sizeSpec.append("-rw");
            sizeSpec.append("-cc");
          }
          String spec = sizeSpec.toString();
          Uri uri = Uri.parse(iconUrl);
          Splitter pathSplitter = UriPathUtil.PATH_SPLITTER;
          // Counts the path segments, not including a leading "image" segment.
          List segments = UriPathUtil.toList(pathSplitter.split(uri.getPath()));
          int segmentCount = segments.size();
          if (segments.size() > 1 && ((String) segments.get(0)).equals("image")) {
            segmentCount--;
          }
          if (segmentCount >= 4 && segmentCount <= 6) {
            // Puts the size spec into the fifth path segment.
            String path = uri.getPath();
            List parts = UriPathUtil.toList(pathSplitter.split(path));
            boolean hasImagePrefix;
            if (!parts.isEmpty() && ((String) parts.get(0)).equals("image")) {
              parts.remove(0);
              hasImagePrefix = true;
            } else {
              hasImagePrefix = false;
            }
            int partCount = parts.size();
            boolean endsWithSlash = path.endsWith("/");
            // With exactly five segments and no trailing slash, the fifth is copied to the end and
            // then overwritten with the spec, so /a/b/c/d/e becomes /a/b/c/d/SPEC/e. With four
            // segments the spec is appended, and otherwise the fifth is replaced.
            boolean duplicateLast = !endsWithSlash && partCount == 5;
            if (duplicateLast) {
              parts.add((String) parts.get(4));
            }
            if (partCount == 4) {
              parts.add(spec);
            } else {
              parts.set(4, spec);
            }
            // The "image" prefix and a trailing empty segment are put back, so the rejoined path
            // keeps its leading prefix and trailing slash.
            if (hasImagePrefix) {
              parts.add(0, "image");
            }
            if (endsWithSlash) {
              parts.add("");
            }
            uri =
                uri.buildUpon()
                    .path("/".concat(String.valueOf(TextUtils.join("/", parts))))
                    .build();
          } else if (segmentCount == 1) {
            // A single segment takes the size spec as its "=" option.
            String sizedPath =
                        UriPathUtil.toList(UriPathUtil.OPTIONS_SPLITTER.split(uri.getPath()))
                            .get(0)
                    + "="
                    + spec;
            uri = uri.buildUpon().path(sizedPath).build();
          }
          // Rebuilds the URL, leaving "/" and "=" in the path unencoded.
          StringBuilder url = new StringBuilder();
          String scheme = uri.getScheme();
          // Scheme and authority are added only when present, and query and fragment only when
          // non-empty, so a URL without them gets no stray ':', '//', '?' or '#'.
          if (scheme != null) {
            url.append(scheme).append(':');
          }
          String authority = uri.getEncodedAuthority();
          if (authority != null) {
            url.append("//").append(authority);
          }
          String encodedPath = Uri.encode(uri.getPath(), "/=");
          if (encodedPath != null) {
            url.append(encodedPath);
          }
          String query = uri.getEncodedQuery();
          if (!TextUtils.isEmpty(query)) {
            url.append('?').append(query);
          }
          String fragment = uri.getEncodedFragment();
          if (!TextUtils.isEmpty(fragment)) {
            url.append('#').append(fragment);
          }
          iconUrl = url.toString();
        }
      }
      iconView.setVisibility(View.VISIBLE);
      ImageRequestBuilder request =
          imageLoader.load(iconUrl).applyDefaultOptions();
      request = request.overrideSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
      request.into(iconView);
    }
  }
}
