/*
 * Holds a named, scored group of content built from a ContentSource. The constructor keeps the raw
 * item list as given and wraps the entry lists as unmodifiable. It substitutes an empty list or
 * Bundle.EMPTY when the optional extra entries or extras are null. getHelper creates one
 * ContentHelper for the source on first use. getItems attaches that same helper to every raw item
 * and caches an unmodifiable list of them.
 */
package unnamed;

import android.os.Bundle;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentGroup extends ContentGroupBase {
    final ContentSource source;
    final List rawItems;
    private ContentHelper helper;
    private List items;
    public final String name;
    public final String description;
    public final double score;
    public final List entries;
    public final List extraEntries;
    final Bundle extras;

    public ContentGroup(ContentSource contentSource, List list, String str, String str2, double d, List list2, List list3, Bundle bundle) {
        this.source = contentSource;
        Await.checkNotNull(list);
        this.rawItems = list;
        this.name = str;
        this.description = str2;
        this.score = d;
        Await.checkNotNull(list2);
        this.entries = DesugarCollections.unmodifiableList(list2);
        // A null extra-entry list becomes the shared empty list, so readers never see null.
        if (list3 != null) {
            this.extraEntries = DesugarCollections.unmodifiableList(list3);
        } else {
            this.extraEntries = Collections.EMPTY_LIST;
        }
        if (bundle != null) {
            this.extras = bundle;
        } else {
            this.extras = Bundle.EMPTY;
        }
    }

    public final ContentHelper getHelper() {
        // The helper is built once and reused, so every item returned by getItems shares the same
        // instance.
        if (this.helper == null) {
            ContentSource contentSource = this.source;
            this.helper = new ContentHelper(contentSource);
        }
        return this.helper;
    }

    public final List getItems() {
        // Built only on the first call: items are taken in rawItems order, and each is changed in
        // place to point at the shared helper. Later calls return the cached list, so changes made
        // to rawItems afterwards are not reflected.
        if (this.items == null) {
            this.items = new ArrayList(this.rawItems.size());
            for (int i = 0; i < this.rawItems.size(); i++) {
                ContentGroupItem item = (ContentGroupItem) this.rawItems.get(i);
                ContentHelper helper = getHelper();
                Await.checkNotNull(helper);
                item.helper = helper;
                ItemDetails details = item.details;
                Await.checkNotNull(helper);
                String str = item.name;
                List list = this.items;
                if (list != null) {
                    list.add(item);
                }
            }
            // Wrapping after the loop keeps callers from adding to or removing from the cached
            // list.
            this.items = DesugarCollections.unmodifiableList(this.items);
        }
        Await.checkNotNull(this.items);
        return this.items;
    }
}
