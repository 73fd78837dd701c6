package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.User;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

/**
 * Every platform share first checks whether the app is installed. If QQ or WeChat is missing, a
 * dialog is shown and nothing is shared.
 */
public class ShareHelper {

    /**
     * Title, description and URL come from the User singleton. No callback is set.
     */
    public static void shareText(Activity mContext, ShareMedia shareMedia){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                User.getInstance().userShareUrl,
                null);
    }

    public static void shareText(Activity mContext, ShareMedia shareMedia,UMShareListener listener){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                User.getInstance().userShareUrl,
                listener);
    }

    /**
     * Same as shareText, but with a caller-supplied URL instead of the user's share URL.
     */
    public static void share4(Activity mContext, ShareMedia shareMedia,String shareUrl){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                shareUrl,
                null);
    }
    
    public static void share3(Activity mContext, ShareMedia shareMedia,String shareUrl, UMShareListener listener){
        shareWebPage(mContext, shareMedia,
                User.getInstance().userShareTitle,
                User.getInstance().userShareDesc,
                shareUrl,
                listener);
    }

    /**
     * The thumbnail is always the bundled share logo.
     */
    public static void shareWebPage(Activity mContext, ShareMedia shareMedia, String title, String desc, String shareUrl, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        ShareWebMedia web = new ShareWebMedia(shareUrl);
        web.setThumb(buildDefaultImage(mContext));
        web.setDescription(desc);
        web.setTitle(title);
        new ShareAction(mContext).withMedia(web).setPlatform(shareMedia).setCallback(listener).share();
    }

    /**
     * A null or empty imageUrl falls back to the bundled logo thumbnail.
     */
    public static void shareWebPage(Activity mContext, ShareMedia shareMedia, String title, String desc, String shareUrl, String imageUrl, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        ShareWebMedia web = new ShareWebMedia(shareUrl);
        web.setThumb(buildImage(mContext, imageUrl));
        web.setDescription(desc);
        web.setTitle(title);
        new ShareAction(mContext).withMedia(web).setPlatform(shareMedia).setCallback(listener).share();
    }

    public static void shareImageUrl(Activity mContext, ShareMedia shareMedia, String imageUrl){
        shareImageUrl(mContext, shareMedia, imageUrl,null);
    }
    public static void shareImageUrl(Activity mContext, ShareMedia shareMedia, String imageUrl, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        // The image itself comes from the URL, while the thumbnail is still the bundled logo.
        ShareImageMedia imageWeb = new ShareImageMedia(mContext, imageUrl);
        imageWeb.setThumb(buildDefaultImage(mContext));
        new ShareAction(mContext).withMedia(imageWeb).setPlatform(shareMedia).setCallback(listener).share();
    }
    public static void shareBitmap(Activity mContext, ShareMedia shareMedia, Bitmap bitmap){
        shareBitmap(mContext, shareMedia, bitmap,null);
    }
    
    public static void shareBitmap(Activity mContext, ShareMedia shareMedia, Bitmap bitmap, UMShareListener listener){
        if (!isPlatformInstalled(mContext, shareMedia)){
            return;
        }
        ShareImageMedia imageWeb = new ShareImageMedia(mContext, bitmap);
        imageWeb.setThumb(buildDefaultImage(mContext));
        new ShareAction(mContext).withMedia(imageWeb).setPlatform(shareMedia).setCallback(listener).share();
    }
    /**
     * Shares empty text.
     */
    public static void shareText(Activity mContext){
        shareText(mContext, "",null);
    }

    public static void shareText(Activity mContext, UMShareListener listener){
        shareText(mContext, "",listener);
    }

    public static void shareText(Activity mContext, String shrareText){
        shareText(mContext, shrareText,null);
    }

    /**
     * Always goes out by SMS and skips the install check. The mContext-only overloads pass "".
     */
    public static void shareText(Activity mContext, String shareText, UMShareListener listener){
        new ShareAction(mContext).setPlatform(ShareMedia.SMS).withText(shareText).setCallback(listener).share();
    }

    /**
     * Only QQ, WEIXIN and WEIXIN_CIRCLE are checked. Every other platform returns true without any
     * check.
     */
    public static boolean isPlatformInstalled(Activity mContext, ShareMedia shareMedia){
        if (shareMedia==ShareMedia.QQ){
            if (!UMShareAPI.get(mContext).isInstall(mContext,shareMedia)){
                MessageUtil.showMessageDialog(mContext, "请安装QQ");
                return false;
            }
        }
        boolean isWeixin= shareMedia==ShareMedia.WEIXIN||shareMedia==ShareMedia.WEIXIN_CIRCLE;

        if (isWeixin) {
            if (!UMShareAPI.get(mContext).isInstall(mContext,shareMedia)){
                MessageUtil.showMessageDialog(mContext, "请安装微信");
                return false;
            }
        }
        return true;
    }

    private static ShareImageMedia buildDefaultImage(Activity mContext) {
        ShareImageMedia shareImageMedia = new ShareImageMedia(mContext, R.drawable.icon_share_logo);
        return shareImageMedia;
    }

    private static ShareImageMedia buildImage(Activity mContext,String imageUrl) {
        if (ResponseUtil.isEmptyOrNull(imageUrl)){
            return buildDefaultImage(mContext);
        }
        return new ShareImageMedia(mContext, imageUrl);
    }
}
