// Stand-in for com.bumptech.glide.request.target.Target, under the name the code gives it: where
// a loaded image goes.
package unnamed;

public interface ImageTarget {
}
