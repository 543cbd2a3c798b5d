// Stand-in for Glide's RequestBuilder, under the name the code gives it: the options of one image request
// (a target size, a listener) and into(ImageView), which loads the image and shows it in the view.
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageRequestBuilder {
  /** Glide's SIZE_ORIGINAL: keep the image's own size. */
  public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;
  /** Where an image came from, as listeners are told (Glide's DataSource, counted from 1). */
  static final int SOURCE_LOCAL = 1;
  static final int SOURCE_REMOTE = 2;

  final ImageLoader loader;
  final Object model;
  int width = SIZE_ORIGINAL;
  int height = SIZE_ORIGINAL;
  ImageRequestListener listener;
  boolean circleCrop;
  Drawable placeholder;

  ImageRequestBuilder(ImageLoader loader, Object model) {
    this.loader = loader;
    this.model = model;
  }

  /** The request with the default options, ready for into(). */
  public ImageRequestBuilder get() {
    return applyDefaultOptions();
  }

  /** The default options: the image as it is, at its own size. */
  public ImageRequestBuilder applyDefaultOptions() {
    width = SIZE_ORIGINAL;
    height = SIZE_ORIGINAL;
    return this;
  }

  /** The request's default options, under the other name the code gives them. */
  public ImageRequestBuilder applyDefaults() {
    return applyDefaultOptions();
  }

  public ImageRequestBuilder configured() {
    return applyDefaultOptions();
  }

  /** Shows the image as an avatar: cropped to the circle inside its square centre. */
  public ImageRequestBuilder applyAvatarTransform() {
    circleCrop = true;
    return this;
  }

  public ImageRequestBuilder transformed() {
    return applyAvatarTransform();
  }

  /** Scales the image to width x height pixels; SIZE_ORIGINAL keeps its own size. */
  public ImageRequestBuilder overrideSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  /** Told when the image is ready or the load fails. */
  public ImageRequestBuilder listener(ImageRequestListener listener) {
    this.listener = listener;
    return this;
  }

  /** Shown in the view while the image loads, and kept there if the load fails. */
  public ImageRequestBuilder placeholder(Drawable drawable) {
    this.placeholder = drawable;
    return this;
  }

  /** Loads the image and shows it in the view; a failure leaves the view as it is and tells the listener. */
  public ImageTarget into(ImageView view) {
    ViewTarget target = new ViewTarget(view);
    if (placeholder != null) {
      view.setImageDrawable(placeholder);
    }
    loader.track(view, this);
    loader.background.execute(() -> {
      Drawable drawable = null;
      ImageLoadException failure = null;
      try {
        drawable = decode();
      } catch (IOException | RuntimeException e) {
        failure = new ImageLoadException("Failed to load " + model, e);
      }
      Drawable image = drawable;
      ImageLoadException error = failure;
      loader.mainHandler.post(() -> deliver(target, image, error));
    });
    return target;
  }

  private void deliver(ViewTarget target, Drawable image, ImageLoadException error) {
    if (!loader.isCurrent(target.view, this)) {
      return;
    }
    if (image == null) {
      if (listener != null) {
        listener.onLoadFailed(error != null ? error : new ImageLoadException("No image for " + model, null), target);
      }
      return;
    }
    target.view.setImageDrawable(image);
    if (listener != null) {
      listener.onResourceReady(image, model, isRemote() ? SOURCE_REMOTE : SOURCE_LOCAL);
    }
  }

  private boolean isRemote() {
    Uri uri = uri();
    return uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
  }

  private Uri uri() {
    if (model instanceof Uri) {
      return (Uri) model;
    }
    if (model instanceof CharSequence && ((CharSequence) model).length() > 0) {
      return Uri.parse(model.toString());
    }
    return null;
  }

  private Drawable decode() throws IOException {
    if (model instanceof Drawable) {
      return (Drawable) model;
    }
    if (model instanceof Integer) {
      return loader.context.getDrawable((Integer) model);
    }
    Bitmap bitmap;
    if (model instanceof Bitmap) {
      bitmap = (Bitmap) model;
    } else if (model instanceof byte[]) {
      byte[] bytes = (byte[]) model;
      bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    } else {
      Uri uri = uri();
      if (uri == null) {
        throw new IOException("Unsupported image model: " + model);
      }
      byte[] bytes = read(uri);
      bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    if (bitmap == null) {
      throw new IOException("Not an image: " + model);
    }
    if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
      bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
    if (circleCrop) {
      bitmap = cropToCircle(bitmap);
    }
    return new BitmapDrawable(loader.context.getResources(), bitmap);
  }

  private static Bitmap cropToCircle(Bitmap source) {
    int size = Math.min(source.getWidth(), source.getHeight());
    Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    android.graphics.Canvas canvas = new android.graphics.Canvas(out);
    android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
    paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
    return out;
  }

  private byte[] read(Uri uri) throws IOException {
    String scheme = uri.getScheme();
    InputStream in;
    HttpURLConnection connection = null;
    if ("http".equals(scheme) || "https".equals(scheme)) {
      connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
      connection.setConnectTimeout(15_000);
      connection.setReadTimeout(15_000);
      if (connection.getResponseCode() / 100 != 2) {
        int code = connection.getResponseCode();
        connection.disconnect();
        throw new IOException("HTTP " + code + " for " + uri);
      }
      in = connection.getInputStream();
    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)
        || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
      in = loader.context.getContentResolver().openInputStream(uri);
    } else {
      throw new IOException("Unsupported image uri: " + uri);
    }
    try (InputStream stream = in) {
      if (stream == null) {
        throw new IOException("No stream for " + uri);
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /** The view an image goes into. */
  static final class ViewTarget implements ImageTarget {
    final ImageView view;

    ViewTarget(ImageView view) {
      this.view = view;
    }
  }
}
