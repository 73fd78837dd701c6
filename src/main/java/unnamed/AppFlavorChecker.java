package unnamed;

import com.zalvidex.jipai.ui.bean.AppConfig;

/**
 * Which white-label app this build is. The build's code is the "oem" attribute of the platform
 * config (res/xml/platform.xml). The brand apps are "cyg", "jiasu", "cbb" and "pay"; any other
 * code is this app's own look and behaviour.
 */
public class AppFlavorChecker {

    private static boolean isFlavor(String code) {
        return code.equals(AppConfig.Config.getInstance().oem);
    }

    public static boolean isCygApp() {
        return isFlavor("cyg");
    }

    public static boolean isJiasuApp() {
        return isFlavor("jiasu");
    }

    /**
     * The driving-service / annual-inspection app.
     */
    public static boolean isCbbApp() {
        return isFlavor("cbb");
    }

    public static boolean isPayApp() {
        return isFlavor("pay");
    }

    /**
     * Users of the driving-service app get the driver and inspection-station order tags.
     */
    public static boolean isDrivingServiceFlavor() {
        return isCbbApp();
    }

    /**
     * An OEM build: one whose platform config names an OEM.
     */
    public static boolean isOemFlavor() {
        return !AppUtils.isEmptyOrNull(AppConfig.Config.getInstance().oem);
    }

    // The switches below belong to brand apps not built from this tree: no code above turns them
    // on, so this app keeps the default behaviour at each of their call sites.

    public static boolean isSpecialChannel() {
        return false;
    }

    public static boolean isWhiteAvatarFlavor() {
        return false;
    }

    public static boolean showFullMobile() {
        return false;
    }

    public static boolean isProjectFlavor() {
        return false;
    }

    public static boolean isRestrictedFlavor() {
        return false;
    }

    public static boolean isReferrerHidden() {
        return false;
    }

    public static boolean isPlainBannerFlavor() {
        return false;
    }

    public static boolean isGroupChannel() {
        return false;
    }

    public static boolean isCardListFlavor() {
        return false;
    }
}
