/*
 * A fragment that only inflates its layout, with no view setup and no event bus registration.
 */
package com.my.freight.fragment.driver;

import com.my.freight.R;
import com.my.freight.common.base.BaseFragment;

public class FaceFinancement extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance_mail;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {

    }
}
