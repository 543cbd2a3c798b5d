package unnamed;

import java.util.List;

/**
 * Setters and builds of the launcher layout messages: an item ({@link Preview}: its cell, hotseat
 * rank and content) and the layout ({@link Album}: its pages, {@link ItemList}s).
 */
public final class LayoutDsl {
    private LayoutDsl() {
    }

    /** Sets the item's column, presence bit 0x4. */
    public static void setCellX(int value, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Preview item = (Preview) builder.instance;
        item.flags |= 4;
        item.cellX = value;
    }

    /** Sets the item's row, presence bit 0x2. */
    public static void setCellY(int value, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Preview item = (Preview) builder.instance;
        item.flags |= 2;
        item.cellY = value;
    }

    /** Sets the item's hotseat rank, presence bit 0x8. */
    public static void setRank(int value, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Preview item = (Preview) builder.instance;
        item.flags |= 8;
        item.rank = value;
    }

    /** Sets the item's content: 4 an app, 5 a folder, 6 a widget. */
    public static void setItem(Object content, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((Preview) builder.instance).item = content;
    }

    /** Sets which content the item holds (see {@link #setItem}). */
    public static void setItemCase(int contentCase, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((Preview) builder.instance).itemCase = contentCase;
    }

    /** Makes the item a widget. */
    public static void setWidget(LayoutWidget widget, MessageBuilder<?> builder) {
        setItem(widget, builder);
        setItemCase(6, builder);
    }

    /** Sets a widget's width in cells, presence bit 0x2. */
    public static void setColumnSpan(int value, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        LayoutWidget widget = (LayoutWidget) builder.instance;
        widget.bitField0 |= 2;
        widget.columnSpan = value;
    }

    /** Sets a widget's height in cells, presence bit 0x1. */
    public static void setRowSpan(int value, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        LayoutWidget widget = (LayoutWidget) builder.instance;
        widget.bitField0 |= 1;
        widget.rowSpan = value;
    }

    public static Preview buildItem(MessageBuilder<?> builder) {
        return (Preview) builder.build();
    }

    /** The layout's pages, made modifiable. */
    @SuppressWarnings("unchecked")
    public static List<ItemList> pages(MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Album album = (Album) builder.instance;
        if (!album.itemLists.isModifiable()) {
            album.itemLists = GeneratedMessageLite.mutableCopy(album.itemLists);
        }
        return album.itemLists;
    }

    @SuppressWarnings("unchecked")
    public static void addAllPages(Iterable<? extends ItemList> pages, MessageBuilder<?> builder) {
        List<ItemList> list = pages(builder);
        for (ItemList page : pages) {
            list.add(page);
        }
    }

    /** A page's items, made modifiable. */
    @SuppressWarnings("unchecked")
    public static List<Preview> items(MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ItemList page = (ItemList) builder.instance;
        page.ensureMutable();
        return page.items;
    }

    public static Album buildAlbum(MessageBuilder<?> builder) {
        return (Album) builder.build();
    }
}
