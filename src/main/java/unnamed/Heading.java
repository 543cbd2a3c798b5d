/*
 * A heading content item holding one string, which serves as both its text and its displayed
 * content. Equality and hash code use only that text.
 */
package unnamed;

public final class Heading
        extends ContentItem {
    private final String label;
    public final String text;

    public Heading(String str) {
        super(2131624171);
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
            if (obj instanceof Heading heading) {
                if (StringUtils2.areEqual(this.text, heading.text)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Throws a NullPointerException if the heading was built with null text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Heading(text=" + this.text + ")";
    }
}
