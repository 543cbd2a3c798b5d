package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class under several callers' names (the shrinker merged them): a holder of the parts its
 * creator hands it, which each caller reads back (casting to the type it gave). A parsed document
 * keeps its paragraphs, headings, quotes, code blocks and state; a dialog peer its strings helper,
 * host, launcher, presenter and logger; a pipeline its cache, settings and interceptors; a
 * repository its controller, session manager, config, settings and events.
 */
public class PropertyService {
    public final Object[] parts;
    public Object map;
    public Object source;
    public Object stringsHelper;
    public Object host;
    public Object activityLauncher;
    public Object dialogPresenter;
    public Object interactionLogger;
    public Object channelCache;
    public Object channelSettings;
    public Object primaryInterceptor;
    public Object secondaryInterceptor;

    /** Holds one part: a builder, a map or a source. */
    public PropertyService(Object part) {
        this.parts = new Object[] {part};
        this.source = part;
        this.map = part instanceof Map ? part : Collections.emptyMap();
    }

    /** A parsed document: paragraphs, headings, quotes, code blocks and the renderer's state. */
    public PropertyService(List<?> paragraphs, List<?> headings, List<?> quotes, Set<?> codeBlocks, Object state) {
        this((Object) paragraphs, headings, quotes, codeBlocks, state);
    }

    /** Five parts, in the order of the fields that name them for each kind of caller. */
    public PropertyService(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.parts = new Object[] {first, second, third, fourth, fifth};
        this.stringsHelper = first;
        this.channelCache = first;
        this.source = first;
        this.host = second;
        this.channelSettings = second;
        this.activityLauncher = third;
        this.primaryInterceptor = third;
        this.dialogPresenter = fourth;
        this.secondaryInterceptor = fourth;
        this.interactionLogger = fifth;
        this.map = Collections.emptyMap();
    }

    /**
     * Sets the package's runtime properties with the Play services flag service (as the flag
     * library's runtime-property setter uses it). That service is not part of this host, so the
     * future fails ("flag service missing"), as RuntimePropertySetter's writes do.
     */
    public ListenableFuture updateProperty(String packageName) {
        return ByteSearch.immediateFailedFuture(new IllegalStateException("flag service missing"));
    }
}
