/*
 * Checks that WXEntryActivity answers an SDK auth response carrying an error code by showing a
 * toast and finishing. It does this once for a refusal and once for a cancel.
 */
package com.my.freight.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatsRefusalOrCancelIsShownAndTheScreenCloses() {
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        screen.onResp(denied);
        assertEquals("用户拒绝授权", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // A fresh activity is built, because the first one is already finishing.
        screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        screen.onResp(cancelled);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
