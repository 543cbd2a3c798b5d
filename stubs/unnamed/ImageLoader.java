// Stand-in for Glide's RequestManager (and Glide.get), under the name the code gives it: load(model) starts a
// request for an image that into(ImageView) shows. Models: a URL or URI string, a Uri, bytes, a Bitmap, a
// Drawable or a drawable resource id. Fetching and decoding run on a background thread, the image is set on
// the main thread, and a view shows only the last request made for it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageLoader {
  private static volatile ImageLoader instance;

  final Context context;
  final Executor background = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "image-loader");
    thread.setDaemon(true);
    return thread;
  });
  final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** The request each view shows last; an older request that finishes later is dropped. */
  private final Map<ImageView, ImageRequestBuilder> current = new WeakHashMap<>();

  public ImageLoader(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The application's loader, made on first use. */
  public static ImageLoader get(Context context) {
    if (instance == null) {
      synchronized (ImageLoader.class) {
        if (instance == null) {
          instance = new ImageLoader(context);
        }
      }
    }
    return instance;
  }

  /** The retriever that hands out request managers (Glide.get(context).getRequestManagerRetriever()). */
  public static RequestRetriever getRetriever(Context context) {
    return new RequestRetriever();
  }

  /** A request for the model's image, with the default options. */
  public ImageRequestBuilder load(Object model) {
    return new ImageRequestBuilder(this, model);
  }

  /** The request manager of this loader: the loader itself. */
  public ImageLoader getRequestManager() {
    return this;
  }

  public ImageRequestBuilder loadUri(android.net.Uri uri) {
    return load(uri);
  }

  public ImageRequestBuilder loadBytes(byte[] bytes) {
    return load(bytes);
  }

  /** Drops the view's pending request, so a late result is not shown, and leaves the view empty. */
  public void clear(ImageView view) {
    synchronized (this) {
      current.remove(view);
    }
    view.setImageDrawable(null);
  }

  synchronized void track(ImageView view, ImageRequestBuilder request) {
    current.put(view, request);
  }

  synchronized boolean isCurrent(ImageView view, ImageRequestBuilder request) {
    return current.get(view) == request;
  }
}
