package listener;

import com.my.freight.common.enpty.SelfHashMap;

/**
 * A page of the certification pagers (driver, truck, trailer): the host hands each page the
 * record it loaded from the server, so the page can fill its fields.
 */
public interface AuthFragmentCallback {

    /**
     * @param data the loaded record; pages keep it and write their fields into it on submit
     * @param edit true when a stored record is edited
     * @param fill true when the page should fill its fields from data now
     */
    void onDataLoaded(SelfHashMap<String, Object> data, boolean edit, boolean fill);
}
