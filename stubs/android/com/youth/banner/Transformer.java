package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for Youth Banner 1.4's Transformer (no registry here serves it): the page animations
 * that Banner.setBannerAnimation takes. Default leaves the pages as the ViewPager slides them.
 */
public class Transformer {
    /**
     * Only Default is here; the library also has Accordion, CubeIn and others.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
