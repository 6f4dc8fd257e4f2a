/*
 * A single-method callback, so a host may implement it with a lambda or method reference.
 */
package listener;

/**
 * The host of a pager whose pages switch it themselves (driver certification, bookkeeping): a
 * page asks the host to show the page at the given index.
 */
public interface OnScrollFragmentListener {

    void onScroll(int position);
}
