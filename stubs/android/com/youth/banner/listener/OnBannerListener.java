package com.youth.banner.listener;

/** Stands in for Youth Banner 1.4's OnBannerListener (no registry here serves it): a page was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
