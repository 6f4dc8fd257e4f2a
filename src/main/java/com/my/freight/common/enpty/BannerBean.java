/*
 * Serializable holder for one banner's link and image, whose getters return "" in place of null.
 */
package com.my.freight.common.enpty;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String ad_link;
    /**
     * This field is typed Object so the constructor accepts any value, while the setter takes only
     * a String.
     */
    private Object ad_image_path;

    public BannerBean(Object ad_image_path) {
        this.ad_image_path = ad_image_path;
    }

    public Object getAd_image_path() {
        return ad_image_path == null ? "" : ad_image_path;
    }

    public String getAd_link() {
        return ad_link == null ? "" : ad_link;
    }

    public void setAd_image_path(String ad_image_path) {
        this.ad_image_path = ad_image_path == null ? "" : ad_image_path;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link == null ? "" : ad_link;
    }
}
