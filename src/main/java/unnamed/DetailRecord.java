/*
 * Message with id, title, subtitle, url and icon URL strings, a Thumbnail footer, a Timestamps
 * header and a schema version. It exposes these through getters as well as public fields.
 */
package unnamed;

public final class DetailRecord extends ProtoMessage2 implements MessageOrBuilder
{

    public static final DetailRecord DEFAULT_INSTANCE;
    public int bitField0;
    public Thumbnail footer;
    public Timestamps header;
    /**
     * The string fields start empty rather than null, so the getters below never return null on a
     * fresh or default message.
     */
    public String iconUrl_ = "";
    public String id_ = "";
    public String subtitle_ = "";
    public String title_ = "";
    public String url_ = "";
    public int schemaVersion;

    private DetailRecord()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // Selector minus one picks the case: 3 builds the message info from DEFAULT_INSTANCE and
        // eight entries, 4 a new instance, 5 a builder, 6 the default and 7 the parser.
        switch(i - 1)
        {
        default:
            return null;

        case 3:
            return new DetailRecord();

        case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 2:
            Object aobj[] = new Object[8];
            aobj[0] = "";
            aobj[1] = "";
            aobj[2] = "";
            aobj[3] = "";
            aobj[4] = "";
            aobj[5] = "";
            aobj[6] = "";
            aobj[7] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 6:
            return ProtoMessage2.parserFor(DetailRecord.class);
        }
    }

    static 
    {
        DEFAULT_INSTANCE = new DetailRecord();
        ProtoMessage2.registerDefaultInstance(DetailRecord.class, DEFAULT_INSTANCE);
    }

    // Accessors under the names the Kotlin importers read.
    public String getId() {
        return id_;
    }

    public String getTitle() {
        return title_;
    }

    public String getSubtitle() {
        return subtitle_;
    }

    public String getUrl() {
        return url_;
    }

    public String getIconUrl() {
        return iconUrl_;
    }

    /**
     * Presence is judged by a non-null reference. The default instance has no footer, so this
     * returns false there.
     */
    public boolean hasFooter() {
        return footer != null;
    }
}
