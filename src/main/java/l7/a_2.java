/*
 * Declares g, one callback that takes refreshEnable and loadMoreEnable flags.
 */
package l7;

public interface a_2 {
    void g(boolean refreshEnable, boolean loadMoreEnable);
}
