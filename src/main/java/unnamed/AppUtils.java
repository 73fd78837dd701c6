package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.lljjcoder.citywheel.CityConfig;
import com.tencent.smtt.sdk.WebView;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's general helpers: text checks and formats, colours and drawables, images, and the
 * user's verification state.
 */
public class AppUtils {

    /** The compiled-in API address, kept before HttpClient overwrites Api.API_URL. */
    private static final String DEFAULT_API_URL = Api.API_URL;

    private static final String STATUS_CERTIFIED = "已认证";
    private static final String STATUS_REVIEWING = "审核中";
    private static final String STATUS_UNCERTIFIED = "未认证";

    // ---------------------------------------------------------------- text

    /**
     * True for null, "" and the text "null" that the server sends for a missing value.
     */
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    /**
     * "" where isEmptyOrNull holds, otherwise the text itself.
     */
    public static String emptyIfNull(String text) {
        return isEmptyOrNull(text) ? "" : text;
    }

    /**
     * Keeps the first 3 and last 4 characters and stars the rest: "13812345678" gives
     * "138****5678". Used for mobile numbers as well as ID numbers.
     */
    public static String maskIdCard(String text) {
        text = emptyIfNull(text);
        if (text.length() <= 7) return text;
        return text.substring(0, 3) + stars(text.length() - 7) + text.substring(text.length() - 4);
    }

    /**
     * Only the last 4 digits of a card number: "**** **** **** 1234".
     */
    public static String maskBankCard(String cardNo) {
        cardNo = emptyIfNull(cardNo);
        if (cardNo.length() <= 4) return cardNo;
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * Keeps the first and last character and stars the rest.
     */
    public static String maskName(String text) {
        text = emptyIfNull(text);
        if (text.length() <= 2) return text.length() == 2 ? text.charAt(0) + "*" : text;
        return text.charAt(0) + stars(text.length() - 2) + text.charAt(text.length() - 1);
    }

    private static String stars(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) builder.append('*');
        return builder.toString();
    }

    /**
     * An 11-digit mobile number grouped 3-4-4: "138 1234 5678". Other text is returned as it is.
     */
    public static String formatPhoneNumber(String mobile) {
        mobile = emptyIfNull(mobile);
        if (mobile.length() != 11) return mobile;
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(emptyIfNull(html));
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * A resident ID number: 15 digits, or 17 digits followed by a digit or X.
     */
    public static boolean isAccountValid(String idNumber) {
        return idNumber != null && idNumber.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /**
     * The Luhn check digit test of bank card numbers.
     */
    public static boolean isValidLuhn(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{2,}")) return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int digit = cardNo.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * A Chinese character (CJK unified ideograph).
     */
    public static boolean isCjkChar(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    // ---------------------------------------------------------------- numbers

    /**
     * 0 for text that is empty or not a number.
     */
    public static double parseDouble(String text) {
        try {
            return isEmptyOrNull(text) ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Two decimals: 12.5 gives "12.50".
     */
    public static String formatMoney(double amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    /**
     * Two decimals with thousands separators: 1234.5 gives "1,234.50".
     */
    public static String formatAmount(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    public static String formatAmount(String amount) {
        return formatAmount(parseDouble(amount));
    }

    /**
     * An amount in cents shown in yuan: "1250" gives "12.50".
     */
    public static String formatCents(String cents) {
        return formatMoney(parseDouble(cents) / 100.0);
    }

    /**
     * The number in a DecimalFormat pattern, e.g. "0" for a whole number.
     */
    public static String formatNumber(double number, String pattern) {
        return new DecimalFormat(pattern).format(number);
    }

    /**
     * A byte count in B, KB, MB or GB with two decimals.
     */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(size) + units[unit];
    }

    // ---------------------------------------------------------------- dates

    /**
     * The current time in a SimpleDateFormat pattern.
     */
    public static String formatCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * True when date lies from start to end, both included.
     */
    public static boolean isBetween(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }

    // ---------------------------------------------------------------- colours and views

    public static int getContextColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getContextDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * A tinted copy of the drawable, or null for null.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The colour with its alpha set from 0 (transparent) to 1 (opaque).
     */
    public static int withAlphaFloat(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    /**
     * True when the colour text is opaque white ("#FFFFFF", "#ffffffff", "white").
     */
    public static boolean isWhiteColor(String color) {
        try {
            return !isEmptyOrNull(color) && Color.parseColor(color) == Color.WHITE;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * A left-to-right gradient between the two colours.
     */
    public static GradientDrawable createGradientDrawable(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
    }

    /**
     * The empty-list view: the given picture centred.
     */
    public static View createNoDataView(Context context, int drawableRes) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawableRes);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /**
     * No highlight colour when a link span in the text is tapped.
     */
    public static void setTransparentHighlight(Context context, TextView textView) {
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Grey sticky group headers (40dp high, 15dp text) for a grouped list.
     */
    public static RecyclerView.ItemDecoration stickyDecoration(GroupListener listener) {
        return StickyDecoration.Builder.init(listener)
                .setGroupBackground(Color.parseColor("#F1F0F1"))
                .setGroupHeight(DensityUtils.dp2px(40.0F))
                .setGroupTextColor(Color.parseColor("#808792"))
                .setGroupTextSize(DensityUtils.dp2px(15.0F))
                .setTextSideMargin(DensityUtils.dp2px(15.0F))
                .build();
    }

    /**
     * The province / city / district picker settings used by the address screens.
     */
    public static CityConfig createCityConfig() {
        return new CityConfig.Builder().title("选择地区").build();
    }

    // ---------------------------------------------------------------- images and files

    /**
     * The picture in Base64 text, with or without a "data:image/...;base64," prefix. Null when
     * the text is empty or not a picture.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (isEmptyOrNull(base64)) return null;
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma >= 0) base64 = base64.substring(comma + 1);
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The bitmap as a JPEG in Base64, on one line.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The file's bytes in Base64, on one line.
     */
    public static String encodeFileToBase64(String path) throws IOException {
        InputStream in = new FileInputStream(new File(path));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            in.close();
        }
    }

    /**
     * The height the bitmap takes when scaled to the screen width.
     */
    public static int getScaledHeightForScreen(Bitmap bitmap) {
        return getScaledHeightForWidth(bitmap, Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * The height the bitmap takes when scaled to the given width.
     */
    public static int getScaledHeightForWidth(Bitmap bitmap, float width) {
        if (bitmap.getWidth() == 0) return 0;
        return Math.round(bitmap.getHeight() * width / bitmap.getWidth());
    }

    // ---------------------------------------------------------------- app

    /**
     * Fills the {oemId}, {appCode}, {merchantId}, {token} and {userId} placeholders of a web
     * address with this app's and the signed-in user's values.
     */
    public static String resolveUrl(Context context, String url) {
        return emptyIfNull(url)
                .replace("{oemId}", AppParams.getOemId())
                .replace("{appCode}", AppParams.getAppCode())
                .replace("{merchantId}", PrefsHelper.getString("merchantId"))
                .replace("{token}", PrefsHelper.getString("token"))
                .replace("{userId}", PrefsHelper.getString("userId"));
    }

    /**
     * Opens an in-app route ("/ui/activity/...") and returns true; returns false for anything
     * else, which callers open as a web page.
     */
    public static boolean handleRouterUrl(String url) {
        if (isEmptyOrNull(url) || !url.startsWith("/ui/")) return false;
        ARouter.getInstance().build(url).navigation();
        return true;
    }

    /**
     * The in-store cashier page on the pay host; its placeholders are filled by resolveUrl.
     */
    public static String getCashierUrl() {
        return PayUrls.getPayBaseUrl() + Api.CASHIER_URL;
    }

    /**
     * True while the server address is the one compiled into the app.
     */
    public static boolean isApiUrlDefault() {
        return DEFAULT_API_URL.equals(Api.getApiUrl());
    }

    public static void openLoginActivity(boolean isShowCanBack) {
        ARouter.getInstance().build("/ui/activity/LoginActivity").withBoolean("isShowCanBack", isShowCanBack).navigation();
    }

    /**
     * Starts WeChat; false when it is not installed.
     */
    public static boolean openWeChat(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) return false;
        activity.startActivity(intent);
        return true;
    }

    /**
     * Shrinks the page's images to the web view's width.
     */
    public static void fitImagesInWebView(WebView webView) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
    }

    /**
     * The JSON object in the text, or null when it is not one.
     */
    public static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject(emptyIfNull(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * True when the user's personal (ID) verification has passed. Otherwise tells the user, and
     * offers to start verification unless it is being reviewed. type is what was asked for:
     * 1 binding a bank card, 2 binding an account, 3 withdrawing.
     */
    public static boolean checkPersonVerified(final Context context, int type) {
        String status = getVerifyStatusText("1");
        if (STATUS_CERTIFIED.equals(status)) return true;
        if (STATUS_REVIEWING.equals(status)) {
            DialogUtils.showMessageDialog(context, "认证提示", "实名认证审核中，请审核通过后再操作", "确定");
            return false;
        }
        String action = type == 1 ? "绑定银行卡" : type == 2 ? "绑定账户" : "提现";
        DialogUtils.showTwoButtonDialog(context, "认证提示",
                "为保证账户资金安全，" + action + "之前需先完成实名认证。", "去认证", "取消",
                new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onClicked(int pos) {
                        if (pos == DialogUtils.CLICK_CONFIRM) {
                            ARouter.getInstance().build("/ui/activity/FaceDetectionIdCardActivity").withInt("type", type).navigation();
                        }
                    }
                });
        return false;
    }

    /**
     * Status code "2" passed, "1" under review, anything else not verified.
     */
    private static String statusText(String code) {
        if ("2".equals(code)) return STATUS_CERTIFIED;
        if ("1".equals(code)) return STATUS_REVIEWING;
        return STATUS_UNCERTIFIED;
    }

    /**
     * The verification status shown for one kind: "1" personal (legal person), "2" individual
     * business, "3" enterprise.
     */
    public static String getVerifyStatusText(String type) {
        User user = User.getInstance();
        if ("2".equals(type)) return statusText(user.merchantIndividualPassStatus);
        if ("3".equals(type)) return statusText(user.merchantEnterprisePassStatus);
        return statusText(user.merchantPersonPassStatus);
    }

    /**
     * The status of the merchant's current verification.
     */
    public static String getMerchantVerifyStatusText() {
        return statusText(User.getInstance().merchantCurrentPassStatus);
    }

    /**
     * The enterprise-or-individual-business row: the further of the two verifications.
     */
    public static String getCombinedVerifyStatus() {
        String individual = getVerifyStatusText("2");
        String enterprise = getVerifyStatusText("3");
        if (STATUS_CERTIFIED.equals(individual) || STATUS_CERTIFIED.equals(enterprise)) return STATUS_CERTIFIED;
        if (STATUS_REVIEWING.equals(individual) || STATUS_REVIEWING.equals(enterprise)) return STATUS_REVIEWING;
        return STATUS_UNCERTIFIED;
    }

    public static String getShopPhotoStatusText() {
        String status = User.getInstance().merchantShopPhotoStatus;
        return isEmptyOrNull(status) || "0".equals(status) ? "未上传" : "已上传";
    }

    /**
     * Push tags for the verifications the user has passed: PERSON, INDIVIDUAL and ENTERPRISE.
     */
    public static String[] getVerifiedTypes(User user) {
        List<String> types = new ArrayList<>();
        if ("2".equals(user.merchantPersonPassStatus)) types.add("PERSON");
        if ("2".equals(user.merchantIndividualPassStatus)) types.add("INDIVIDUAL");
        if ("2".equals(user.merchantEnterprisePassStatus)) types.add("ENTERPRISE");
        return types.toArray(new String[0]);
    }

    /**
     * True when the user's merchant level reaches the given level code; an empty code asks for
     * no level.
     */
    public static boolean isLevelAtLeast(String levelCode) {
        if (isEmptyOrNull(levelCode)) return true;
        return parseDouble(User.getInstance().merchantLevel) >= parseDouble(levelCode);
    }

    public static String getRecommendName() {
        return emptyIfNull(User.getInstance().merchantRecommendName);
    }

    /** Push tag of annual-inspection-station orders. */
    public static String getCheckpointOrderKey() {
        return "CHECKPOINT_ORDER";
    }

    /** Push tag of driving-service orders. */
    public static String getDriverOrderKey() {
        return "DRIVER_ORDER";
    }

    /**
     * The name of the process with the given id, read from /proc; null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try {
            InputStream in = new FileInputStream("/proc/" + pid + "/cmdline");
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int b; (b = in.read()) > 0; ) out.write(b);
                String name = out.toString("UTF-8").trim();
                return name.length() == 0 ? null : name;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
