/*
 * share registers appId with a new API object and stops with a toast when the app is not
 * installed. Otherwise it builds a webpage message with an optional thumbnail and sends it to the
 * chosen scene.
 */
package app.freight;

import android.app.Activity;
import android.graphics.Bitmap;

import com.my.freight.common.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享网页到微信
 */
public class ShareUtils {

    /**
     * @param scene 0 会话（好友），1 朋友圈
     */
    public static void share(Activity activity, String appId, String url, String title, String desc, Bitmap thumb, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(activity, "您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        // Without a thumb, the message is sent with no thumbData.
        if (thumb != null) {
            // 微信要求缩略图不超过 32KB
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            // The thumb is stretched to 120 by 120, whatever its shape, and stored as a JPEG at
            // quality 80.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix makes each transaction id differ from earlier ones, unless two calls
        // fall in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, such as 0 or 2, goes to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
