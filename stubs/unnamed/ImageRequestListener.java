// Stand-in for com.bumptech.glide.request.RequestListener, under the name the code gives it: told
// when an image load fails or its image is ready.
package unnamed;

public interface ImageRequestListener {
    void onLoadFailed(ImageLoadException exception, ImageTarget target);

    /** The image is ready; dataSource says where it came from (0 is not a source). */
    void onResourceReady(Object resource, Object model, int dataSource);
}
