package com.my.freight.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.my.freight.common.base.BaseFragment;

import java.util.List;

/**ViewPager 的 Fragment 适配器*/
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Page order follows the order of this list, and the list size is the page count; each page's
     * tab title comes from its fragment's getTitle2.
     */
    public List<BaseFragment> fragments;

    public FragmentAdapter(FragmentManager fm,List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment here only when it holds none for that position,
        // so the instance from the list is the one the pager shows.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle2();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if(object instanceof BaseFragment){
            BaseFragment frgament = (BaseFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}
