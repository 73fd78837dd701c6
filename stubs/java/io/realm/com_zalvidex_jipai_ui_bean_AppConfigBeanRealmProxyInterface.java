// Stand-in for the accessor interface that Realm's annotation processor generates for AppConfigBean; no registry serves it.
package io.realm;

/**
 * The raw field accessors of AppConfigBean, as the bean implements them.
 */
public interface com_zalvidex_jipai_ui_bean_AppConfigBeanRealmProxyInterface {
    public String realmGet$appClassVersion();
    public String realmGet$appPlatform();
    public String realmGet$configId();
    public String realmGet$headAreaColor();
    public String realmGet$headAreaColorChange();
    public String realmGet$headAreaType();
    public String realmGet$headFontColor();
    public String realmGet$microHeadAreaColor();
    public String realmGet$microHeadAreaColorChange();
    public String realmGet$microHeadAreaType();
    public String realmGet$microHeadFontColor();
    public String realmGet$navClassType();
    public String realmGet$navFontColor();
    public String realmGet$navUnselFontColor();
    public String realmGet$startPageType();
    public String realmGet$startPageUrl1();
    public String realmGet$startPageUrl2();
    public String realmGet$startPageUrl3();
    public String realmGet$startPageUrl4();
    public String realmGet$startPageUrl5();
    public String realmGet$status();
    public String realmGet$titleFontColor();
    public void realmSet$appClassVersion(String appClassVersion);
    public void realmSet$appPlatform(String appPlatform);
    public void realmSet$configId(String configId);
    public void realmSet$headAreaColor(String headAreaColor);
    public void realmSet$headAreaColorChange(String headAreaColorChange);
    public void realmSet$headAreaType(String headAreaType);
    public void realmSet$headFontColor(String headFontColor);
    public void realmSet$microHeadAreaColor(String microHeadAreaColor);
    public void realmSet$microHeadAreaColorChange(String microHeadAreaColorChange);
    public void realmSet$microHeadAreaType(String microHeadAreaType);
    public void realmSet$microHeadFontColor(String microHeadFontColor);
    public void realmSet$navClassType(String navClassType);
    public void realmSet$navFontColor(String navFontColor);
    public void realmSet$navUnselFontColor(String navUnselFontColor);
    public void realmSet$startPageType(String startPageType);
    public void realmSet$startPageUrl1(String startPageUrl1);
    public void realmSet$startPageUrl2(String startPageUrl2);
    public void realmSet$startPageUrl3(String startPageUrl3);
    public void realmSet$startPageUrl4(String startPageUrl4);
    public void realmSet$startPageUrl5(String startPageUrl5);
    public void realmSet$status(String status);
    public void realmSet$titleFontColor(String titleFontColor);
}
