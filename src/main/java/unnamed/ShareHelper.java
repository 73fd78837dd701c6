/*
 * Shares web pages, images, bitmaps or SMS text from an Activity through the umeng ShareAction
 * API. Each method that targets a chosen platform first calls isPlatformInstalled and stops if it
 * returns false. Otherwise it builds a UMWeb or UMImage, attaches a thumbnail, and calls share
 * with the optional listener. Overloads that take no title or description read them from the User
 * singleton, and the String-based shareText overloads always send to SMS with no installation
 * check.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.User;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    /**
     * The title, description and URL all come from the User singleton's share fields, and the
     * callback passed on is null.
     */
    public static void shareText(Activity mContext, SHARE_MEDIA shareMedia){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                User.getInstance().userShareUrl,
                null);
    }

    public static void shareText(Activity mContext, SHARE_MEDIA shareMedia,UMShareListener listener){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                User.getInstance().userShareUrl,
                listener);
    }

    /**
     * Only the URL comes from the caller; the title and description still come from the User
     * singleton.
     */
    public static void shareWebUrl(Activity mContext, SHARE_MEDIA shareMedia,String shareUrl){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                shareUrl,
                null);
    }
    
    public static void shareWebUrl(Activity mContext, SHARE_MEDIA shareMedia,String shareUrl, UMShareListener listener){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                shareUrl,
                listener);
    }

    /**
     * Returns without sharing when isPlatformInstalled rejects the platform; that method has
     * already shown its dialog, and the listener is never registered in that case.
     */
    public static void shareWebPage(Activity mContext, SHARE_MEDIA shareMedia, String title, String desc, String shareUrl, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        UMWeb web = new UMWeb(shareUrl);
        // The thumbnail is always the bundled icon_share_logo drawable, whatever the page itself
        // shows.
        web.setThumb(buildDefaultImage(mContext));
        web.setDescription(desc);
        web.setTitle(title);
        new ShareAction(mContext).withMedia(web).setPlatform(shareMedia).setCallback(listener).share();
    }

    public static void shareWebPage(Activity mContext, SHARE_MEDIA shareMedia, String title, String desc, String shareUrl, String imageUrl, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        UMWeb web = new UMWeb(shareUrl);
        // A null or empty imageUrl, as judged by AppUtils.isEmptyOrNull, falls back to the
        // icon_share_logo thumbnail.
        web.setThumb(buildImage(mContext, imageUrl));
        web.setDescription(desc);
        web.setTitle(title);
        new ShareAction(mContext).withMedia(web).setPlatform(shareMedia).setCallback(listener).share();
    }

    public static void shareImageUrl(Activity mContext, SHARE_MEDIA shareMedia, String imageUrl){
        shareImageUrl(mContext, shareMedia, imageUrl,null);
    }
    public static void shareImageUrl(Activity mContext, SHARE_MEDIA shareMedia, String imageUrl, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        // The shared image is built from imageUrl, while the thumbnail stays the bundled logo.
        UMImage imageWeb = new UMImage(mContext, imageUrl);
        imageWeb.setThumb(buildDefaultImage(mContext));
        new ShareAction(mContext).withMedia(imageWeb).setPlatform(shareMedia).setCallback(listener).share();
    }
    public static void shareBitmap(Activity mContext, SHARE_MEDIA shareMedia, Bitmap bitmap){
        shareBitmap(mContext, shareMedia, bitmap,null);
    }
    
    public static void shareBitmap(Activity mContext, SHARE_MEDIA shareMedia, Bitmap bitmap, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        UMImage imageWeb = new UMImage(mContext, bitmap);
        imageWeb.setThumb(buildDefaultImage(mContext));
        new ShareAction(mContext).withMedia(imageWeb).setPlatform(shareMedia).setCallback(listener).share();
    }
    /**
     * Sends an empty string as the SMS text.
     */
    public static void shareText(Activity mContext){
        shareText(mContext, "",null);
    }

    public static void shareText(Activity mContext, UMShareListener listener){
        shareText(mContext, "",listener);
    }

    /**
     * A call such as shareText(activity, null) does not compile, because null fits SHARE_MEDIA,
     * UMShareListener and String alike; cast the null to pick an overload.
     */
    public static void shareText(Activity mContext, String shrareText){
        shareText(mContext, shrareText,null);
    }

    public static void shareText(Activity mContext, String shareText, UMShareListener listener){
        // Always targets SMS and skips isPlatformInstalled, so no installation dialog can appear
        // here.
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.SMS).withText(shareText).setCallback(listener).share();
    }

    /**
     * Only QQ, WEIXIN and WEIXIN_CIRCLE are checked, and every other platform returns true without
     * any check. When a checked platform's app is missing, it shows a message dialog and returns
     * false, which makes the calling share method return silently.
     */
    public static boolean isPlatformInstalled(Activity mContext, SHARE_MEDIA shareMedia){
        if (shareMedia==SHARE_MEDIA.QQ){
            if (!UMShareAPI.get(mContext).isInstall(mContext,shareMedia)){
                MessageUtil.showMessageDialog(mContext, "请安装QQ");
                return false;
            }
        }
        boolean isWeixin= shareMedia==SHARE_MEDIA.WEIXIN||shareMedia==SHARE_MEDIA.WEIXIN_CIRCLE;

        if (isWeixin) {
            if (!UMShareAPI.get(mContext).isInstall(mContext,shareMedia)){
                MessageUtil.showMessageDialog(mContext, "请安装微信");
                return false;
            }
        }
        return true;
    }

    private static UMImage buildDefaultImage(Activity mContext) {
        UMImage shareImageMedia = new UMImage(mContext, R.drawable.icon_share_logo);
        return shareImageMedia;
    }

    private static UMImage buildImage(Activity mContext,String imageUrl) {
        if (AppUtils.isEmptyOrNull(imageUrl)){
            return buildDefaultImage(mContext);
        }
        return new UMImage(mContext, imageUrl);
    }
}
