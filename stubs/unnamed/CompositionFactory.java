// Stand-in for Lottie's LottieCompositionFactory.fromJsonInputStream (the app's renamed copy): loads an animation from
// a stream under a cache key. No renderer parses it: the stream is closed and the composition names no source.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class CompositionFactory {
  private CompositionFactory() {}

  public static CompositionTask<LottieComposition> load(InputStream stream, String cacheKey) {
    try {
      stream.close();
    } catch (IOException e) {
      // Nothing was read from it.
    }
    return CompositionTask.completed(new LottieComposition(0, 0, 60));
  }
}
