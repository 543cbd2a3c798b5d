/*
 * Base for content entries tied to a layout resource id, each exposing its display content.
 */
package unnamed;

public abstract class ContentItem {
    public final int layoutResId;

    public ContentItem(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract Object getContent();
}
