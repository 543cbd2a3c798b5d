// Stand-in for com.bumptech.glide.load.engine.GlideException, under the name the code gives it:
// why an image load failed.
package unnamed;

public class ImageLoadException extends Exception {
    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
