/*
 * An immutable flag used as a view tag: the field and isHeader give the same value, fixed when the
 * tag is made.
 */
package app.node;

/**
 * Tag on an item view of OrderNodeLayoutManager: a header row starts a new line.
 */
public class NodeTag {

    public final boolean header;

    public NodeTag(boolean header) {
        this.header = header;
    }

    public boolean isHeader() {
        return header;
    }
}
