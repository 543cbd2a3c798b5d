/*
 * A paragraph content item whose single string is both its text and its displayed content.
 * Equality and hash code use only that text, and only another Paragraph can be equal.
 */
package unnamed;

public final class Paragraph
        extends ContentItem {
    private final String label;
    public final String text;

    public Paragraph(String str) {
        super(2131624172);
        this.text = str;
        this.label = str;
    }

    @Override
    public final Object getContent() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            if (obj instanceof Paragraph paragraph) {
                if (StringUtils2.areEqual(this.text, paragraph.text)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Throws a NullPointerException if the paragraph was built with null text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Paragraph(text=" + this.text + ")";
    }
}
