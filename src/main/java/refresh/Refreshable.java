/*
 * Lets a host ask a page whether it can refresh, tell it to refresh, and offer it the back key
 * before acting on it itself.
 */
package refresh;

/**
 * A page that its host can refresh and that may handle the back key before the host does.
 * BaseFragment implements it for every tab page; MainActivity asks the current tab through it.
 */
public interface Refreshable {

    boolean canRefresh();

    void refresh();

    /**
     * Returns true when the page used the back key itself (for example to close a popup), so the
     * host must not go on with its own back handling.
     */
    boolean onBackPressed();
}
