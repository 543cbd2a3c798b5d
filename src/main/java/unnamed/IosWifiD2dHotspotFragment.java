/*
 * Shows the selected hotspot's details as a QR code, either through a QrCodeView or by painting
 * its own bitmap. onCreate reads the reconnection and quick-start flags from the arguments written
 * by newInstance, and getScreenType and the header text depend on them. L inflates the layout,
 * looks up the QR views and only then calls showQrCode, so those fields are set before any render.
 * When the switcher config is on, two buttons let the user flip between two QR contents through
 * swapButtonStates, which re-renders the code. onStart logs a transfer status only in quick start.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.pixelmigrate.migrate.ui.wifi.QrCodeView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.FillContentLayout;

import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/** Fragment that shows the hotspot details as a QR code. */
public final class IosWifiD2dHotspotFragment extends InjectableFragmentWithSession {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dHotspotFragment");
  public final Supplier listenerSupplier = new FragmentHostSupplier(this, 18);
  /**
   * Set in onCreate from ARG_RECONNECTION; it picks the screen type and whether L shows the
   * reconnect area or the hotspot title.
   */
  private boolean reconnection;
  /**
   * Set in onCreate from ARG_IS_QUICKSTART; when true, onStart logs a transfer status.
   */
  public boolean quickStart;
  /**
   * Dereferenced without a null check in L, so it must be assigned before the view is created.
   */
  public AnimatedIconHelper headerHelper;
  /**
   * Dereferenced without a null check in onStart when quickStart is true.
   */
  public ActivityLauncher eventLogger;
  /**
   * These four QR views are looked up in L and read by showQrCode, so rendering depends on L
   * having assigned them first.
   */
  public QrCodeView qrCodeView;
  public LinearLayout qrFallbackLayout;
  public FillContentLayout qrContentLayout;
  public ImageView qrImageView;
  private Button nextButton;
  /**
   * The two switcher buttons are assigned only when the switcher config is on, and
   * swapButtonStates dereferences both, so it relies on that branch having run.
   */
  private Button leftButton;
  private Button rightButton;

  @Override
  public SetupScreen getScreenType() {
    // reconnection is only set in onCreate, so before that this reports the plain hotspot screen.
    return reconnection
        ? SetupScreen.IOS_WIFI_HOTSPOT_RECONNECTING
        : SetupScreen.IOS_WIFI_HOTSPOT;
  }

  /** Build a new IosWifiD2dHotspotFragment. */
  public static IosWifiD2dHotspotFragment newInstance(boolean reconnection, boolean quickStart) {
    IosWifiD2dHotspotFragment fragment = new IosWifiD2dHotspotFragment();
    // These keys must match the ones onCreate reads back.
    Bundle args = new Bundle();
    args.putBoolean("ARG_RECONNECTION", reconnection);
    args.putBoolean("ARG_IS_QUICKSTART", quickStart);
    fragment.am(args);
    return fragment;
  }

  /**
   * Nothing happens when the Optional is empty. With useBetaKey true and a base URL that passes
   * the case-insensitive substring test, the content is that URL with the encoded Wi-Fi config as
   * its query string; in every other case it is an app store link around the same encoded config.
   */
  private void showQrCode(Optional<HotspotInfo> hotspotInfo, boolean useBetaKey) {
    if (hotspotInfo.isPresent()) {
      HotspotInfo info = hotspotInfo.get();
      String qrContent;
      if (useBetaKey) {
        String baseUrl = IosWifiD2dConfigs.instance.getConfig().getStaUrl();
        if (baseUrl.toLowerCase(Locale.US).contains("dogfoody")) {
          qrContent = String.format("%s?%s", baseUrl, QrCodeUtils.encodeWifiConfig(info));
        } else {
          qrContent = QrCodeUtils.buildAppStoreLink(QrCodeUtils.encodeWifiConfig(info));
        }
      } else {
        qrContent = QrCodeUtils.buildAppStoreLink(QrCodeUtils.encodeWifiConfig(info));
      }
      // In the expressive style the fallback container gets relative padding, and the check below
      // then sends rendering to the QrCodeView path.
      if (DeviceUtil.isGlifExpressiveEnabled(z())) {
        QrCodeView.applyRelativePadding(qrFallbackLayout, getResources());
      }
      // A bitmap is painted here only when neither the expressive style nor the QR library flag is
      // on; otherwise the QrCodeView renders the content and the image container is hidden.
      if (!DeviceUtil.isGlifExpressiveEnabled(z()) && !SetupFeatures.isUseQrcodesLibrary()) {
        // Encoder hints, read back the same way the encoder consumes them.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.L;
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        Context context = z();
        // Read back from the map, margin ends up 0 and the level stays L, so the padded size
        // equals the matrix size.
        int margin =
            hints.containsKey(EncodeHintType.MARGIN) ? Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString()) : 0;
        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
          errorCorrection = Enum.valueOf(ErrorCorrectionLevel.class, hints.get(EncodeHintType.ERROR_CORRECTION).toString());
        }
        Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);
        // Only the character set reaches the encoder; margin and level are applied by this method
        // itself.
        encodeHints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
        Bitmap bitmap = null;
        ModuleMatrix matrix;
        try {
          matrix = QrEncoder.encode(qrContent, errorCorrection, encodeHints).matrix;
        } catch (EncodeException e) {
          QrCodeUtils.logger.e().k(e)
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/QrCodeUtils",
                  "createQrCodeMatrix", 233, "QrCodeUtils.java")
              .y("Failed to generate QR code: %s", e);
          // A failed encode leaves matrix and bitmap null, so nothing is drawn and both layouts
          // keep their current visibility.
          matrix = null;
        }
        if (matrix != null) {
          int doubleMargin = margin << 1;
          int matrixWidth = matrix.width;
          int matrixHeight = matrix.height;
          int paddedHeight = matrixHeight + doubleMargin;
          int paddedWidth = doubleMargin + matrixWidth;
          // Worked example for a 29 by 29 matrix: output is 450 by 450, module size is min(450/29,
          // 450/29) = 15, the code spans 435 pixels, horizontal padding is 15, so drawing starts
          // at x = 7 and top = 7.
          int outputWidth = Math.max(450, paddedWidth);
          int outputHeight = Math.max(450, paddedHeight);
          int moduleSize = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
          int horizontalPadding = outputWidth - matrixWidth * moduleSize;
          int foregroundColor = HashUtil.getThemeColor(context, android.R.attr.colorAccent);
          int backgroundColor = HashUtil.getThemeColor(context, android.R.attr.colorBackground);
          bitmap = Bitmap.createBitmap(450, 450, Bitmap.Config.RGB_565);
          bitmap.eraseColor(backgroundColor);
          // The canvas is stored in a static QrCodeUtils field that every draw call below reads.
          QrCodeUtils.canvas = new Canvas(bitmap);
          Paint paint = new Paint();
          paint.setStyle(Paint.Style.FILL);
          paint.setAntiAlias(true);
          paint.setColor(foregroundColor);
          int top = (outputHeight - matrixHeight * moduleSize) / 2;
          int row = 0;
          int y = top;
          // x is back at the left offset once every row has been drawn.
          int x;
          while (true) {
            x = horizontalPadding / 2;
            if (row >= matrixHeight) {
              break;
            }
            int nextY = y + moduleSize;
            int nextRow = row + 1;
            int column = 0;
            while (column < matrixWidth) {
              int nextX = x + moduleSize;
              int nextColumn = column + 1;
              if (matrix.get(column, row) == 1) {
                // Dark modules are rounded squares joined to their dark neighbours.
                float left = x;
                float moduleTop = y;
                Canvas canvas = QrCodeUtils.canvas;
                RectF rect = new RectF(left, moduleTop, nextX, nextY);
                // A corner radius equal to the whole module size rounds each dark module as far as
                // its size allows.
                float radius = moduleSize;
                canvas.drawRoundRect(rect, radius, radius, paint);
                // If the right neighbour is also dark, a square placed half a module to the right
                // covers the rounded gap between the two.
                if (nextColumn < matrixWidth && matrix.get(nextColumn, row) == 1) {
                  int bridgeX = x + moduleSize / 2;
                  QrCodeUtils.drawSquare(QrCodeUtils.canvas, paint, bridgeX, moduleTop, moduleSize);
                }
                // The same joining is done toward a dark neighbour below, with the square half a
                // module down.
                if (nextRow < matrixHeight && matrix.get(column, nextRow) == 1) {
                  int bridgeY = y + moduleSize / 2;
                  QrCodeUtils.drawSquare(QrCodeUtils.canvas, paint, left, bridgeY, moduleSize);
                }
              }
              column = nextColumn;
              x = nextX;
            }
            row = nextRow;
            y = nextY;
          }
          // Icons are overlaid at the top-left, top-right and bottom-left corners, where a QR
          // code's three 7-module finder patterns sit; in the 29-module example the top-right one
          // starts at x + 22 * 15.
          Canvas canvas = QrCodeUtils.canvas;
          QrCodeUtils.drawRoundedIcon(
              canvas, paint, foregroundColor, backgroundColor, x, top, moduleSize);
          QrCodeUtils.drawRoundedIcon(
              canvas, paint, foregroundColor, backgroundColor,
              x + (matrixWidth - 7) * moduleSize, top, moduleSize);
          QrCodeUtils.drawRoundedIcon(
              canvas, paint, foregroundColor, backgroundColor,
              x, top + (matrixHeight - 7) * moduleSize, moduleSize);
          // The logo is sized from the shorter matrix side and offset by the larger of the two
          // outer offsets.
          if (IosWifiD2dConfigs.instance.getConfig().isStaQrCodeLogoSupported()) {
            QrCodeUtils.drawStaLogo(
                context, QrCodeUtils.canvas, paint, Math.min(matrixWidth, matrixHeight) * moduleSize,
                moduleSize, backgroundColor, Math.max(x, top));
          }
        }
        // The image container is shown and the fallback hidden only when a bitmap was produced.
        if (bitmap != null) {
          qrContentLayout.setVisibility(View.VISIBLE);
          qrFallbackLayout.setVisibility(View.GONE);
          qrImageView.setImageBitmap(bitmap);
        }
      } else {
        qrContentLayout.setVisibility(View.GONE);
        qrFallbackLayout.setVisibility(View.VISIBLE);
        qrCodeView.setContent(qrContent);
      }
    }
  }

  /**
   * Builds the hotspot screen; without a migration state it returns the bare layout right after
   * the header icon is set.
   */
  @Override
  public View L(
      LayoutInflater layoutInflater, ViewGroup containerView, Bundle bundle) {
    GlifLayout layoutRoot =
        (GlifLayout) layoutInflater.inflate(2131624034, containerView, false);
    // The icon depends on the expressive style and, within it, on the alternate-icon config.
    int iconRes =
        !DeviceUtil.isGlifExpressiveEnabled(z())
            ? 2131231170
            : HeaderIconConfigs.instance.getHeaderIconConfig()
                .isAltIconEnabled()
                ? 2131231018
                : 2131231107;
    headerHelper.setAnimatedIcon(layoutRoot, 2131951673, iconRes);

    if (ProxyHolder.isFeatureEnabled()) {
      layoutRoot.g(EventLogger2.forElementId(203319));
    }

    Optional<D2dMigrateState> stateOptional = D2dMigrateState.findInstance();
    if (stateOptional.isEmpty()) {
      LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dHotspotFragment", "onCreateView", 131, "IosWifiD2dHotspotFragment.java").v("No state, cannot init view");
      // Returning here skips every view lookup, so the QR fields stay unset and showQrCode is
      // never reached.
      return layoutRoot;
    }
    D2dMigrateState migrateState = stateOptional.get();

    Optional<HotspotInfo> hotspotInfo = migrateState.getSelectedSource();

    ViewStub reconnectStub = layoutRoot.findViewById(R.id.reconnect_area_stub);
    // The stub is always inflated; calling setVisibility on it afterwards applies to the inflated
    // view, and INVISIBLE keeps its space reserved.
    reconnectStub.inflate();
    if (reconnection) {
      layoutRoot.E(2132017597);
      layoutRoot.C(2132017596);
      reconnectStub.setVisibility(View.VISIBLE);
    } else {
      // Without a selected source the title is formatted with an empty hotspot name.
      String hotspotName = hotspotInfo.map(info -> info.ssid).orElse("");
      int titleRes =
          IosWifiD2dConfigs.instance.getConfig().isHotspotDescriptionV3Enabled()
              ? 2132017581
              : 2132017580;
      String headerTitle =
          z().getString(titleRes, z().getString(2132017567), hotspotName);
      layoutRoot.D(headerTitle);
      reconnectStub.setVisibility(View.INVISIBLE);
    }

    qrCodeView = (QrCodeView) layoutRoot.findViewById(R.id.qrcode);
    if (SetupFeatures.isAlignQrCodesWithOsmigration()) {
      qrCodeView.setXosStyle();
    }
    qrImageView = (ImageView) layoutRoot.findViewById(R.id.qrcode_image);
    qrContentLayout = (FillContentLayout) layoutRoot.findViewById(R.id.qrcode_content);
    qrFallbackLayout = (LinearLayout) layoutRoot.findViewById(R.id.qrcode_fallback_link_container);

    IosWifiD2dConfigs configs = IosWifiD2dConfigs.instance;
    LinearLayout contentFrame = (LinearLayout) layoutRoot.findViewById(R.id.content);
    // With the squished-QR config on, the content frame wraps its content instead of keeping its
    // layout height; a missing frame is skipped.
    if (configs.getConfig().isHotspotFixSquishedQrCodeEnabled() && contentFrame != null) {
      ViewGroup.LayoutParams params = contentFrame.getLayoutParams();
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      contentFrame.setLayoutParams(params);
    }

    // The switcher starts on the first content (useBetaKey true) with the right button
    // non-clickable, the same state that swapButtonStates with true produces.
    if (configs.getConfig().isQrCodeSwitcherInDogfoodEnabled()) {
      showQrCode(hotspotInfo, true);
      leftButton = layoutRoot.findViewById(R.id.qrcode_fallback_dismiss);
      rightButton = layoutRoot.findViewById(R.id.qrcode_app_link);
      leftButton.setVisibility(View.VISIBLE);
      rightButton.setVisibility(View.VISIBLE);
      leftButton.setOnClickListener(new ActionClickListener(this, hotspotInfo, 1));
      rightButton.setOnClickListener(new ActionClickListener(this, hotspotInfo, 0));
      rightButton.setClickable(false);
    } else {
      showQrCode(hotspotInfo, false);
    }

    LinearLayout footerFrame = layoutRoot.findViewById(R.id.sud_layout_footer);
    // The next button is inflated into the footer and, separately, a dimming footer button is
    // added to the button bar; each has its own click listener.
    layoutInflater.inflate(2131624065, footerFrame);
    nextButton = footerFrame.findViewById(R.id.ios_wifi_action_next_button);
    nextButton.setOnClickListener(new FragmentClickListener(this, 16));

    nbn buttonBar = layoutRoot.k(nbn.class);
    DimmingFooterButtonBuilder nextBtnBuilder = new DimmingFooterButtonBuilder(z());
    nextBtnBuilder.b(MigrationDataUtil.getThemeResource(migrateState.getRestoreStep()));
    nextBtnBuilder.b = new FragmentClickListener(this, 17);
    nextBtnBuilder.c = 7;
    nextBtnBuilder.d = 2132083628;
    buttonBar.v(nextBtnBuilder.a(), false);

    initScreenLogging(RestoreSetupUtils.toActivityName(32));
    return layoutRoot;
  }

  /**
   * Exchanges the text colors and background tints of the two switcher buttons, so their styles
   * trade places on each call, then re-renders the QR code. With useBetaKey true only the left
   * button is clickable, with false only the right.
   */
  public void swapButtonStates(Optional<HotspotInfo> hotspotInfo, boolean useBetaKey) {
    // The left button's values are saved first because they are overwritten before being handed to
    // the right button.
    ColorStateList backgroundTintList = leftButton.getBackgroundTintList();
    ColorStateList textColors = leftButton.getTextColors();
    leftButton.setTextColor(rightButton.getTextColors());
    leftButton.setBackgroundTintList(rightButton.getBackgroundTintList());
    rightButton.setTextColor(textColors);
    rightButton.setBackgroundTintList(backgroundTintList);
    rightButton.setClickable(!useBetaKey);
    leftButton.setClickable(useBetaKey);
    showQrCode(hotspotInfo, useBetaKey);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // A key absent from the arguments reads as false.
    reconnection = arguments.getBoolean("ARG_RECONNECTION");
    quickStart = arguments.getBoolean("ARG_IS_QUICKSTART");
  }

  @Override
  public void onStart() {
    super.onStart();
    if (quickStart) {
      eventLogger.logTransferStatus(13, 3, RestoreTransport.RESTORE_TRANSPORT_WIFI);
    }
  }
}
