/*
 * A single-method callback, so a host may implement it with a lambda.
 */
package listener;

import com.my.freight.common.enpty.SelfHashMap;

/**
 * The host of a certification pager: a page that has checked its fields hands them on with the
 * step it finished, and the host moves to the next page or saves.
 */
public interface AuthNextCallback {

    /**
     * step names the page that finished, which lets one host serve several pages.
     */
    void onNext(SelfHashMap<String, Object> data, int step);
}
