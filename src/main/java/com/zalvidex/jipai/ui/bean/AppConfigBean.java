/*
 * Holds the app theme configuration as a Realm object, with one stored record per appClassVersion
 * key. The record carries header, micro-header and navigation colours and types, a start page type
 * and up to five start page URLs. Values arrive through the package-private fields or the
 * realmSet$ methods. Each public getter reads back through the matching realmGet$ method and turns
 * a null or the literal text "null" into an empty string, so callers need no null check. The
 * realmGet$/realmSet$ pairs implement the generated proxy interface, which lets Realm's managed
 * subclass send every read and write to the database.
 */
package com.zalvidex.jipai.ui.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.com_zalvidex_jipai_ui_bean_AppConfigBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
* @explain APP主题配置
* @class com.zalvidex.jipai.ui.bean.AppConfigBean
*/
public class AppConfigBean extends RealmObject implements com_zalvidex_jipai_ui_bean_AppConfigBeanRealmProxyInterface {

    /**
     * The primary key makes appClassVersion unique in the Realm table. Copying in a second config
     * with an existing version value either fails or, with an insert-or-update call, overwrites
     * the stored record instead of adding a row.
     */
    @PrimaryKey
    String appClassVersion;
    String appPlatform;
    /**
     * Gson fills this field from the JSON key "id", not "configId". Renaming the field leaves
     * parsing intact, but changing the annotation value stops the id from being read.
     */
    @SerializedName("id")
    String configId;
    String headAreaColor;
    String headAreaColorChange;
    String headAreaType;
    String headFontColor;
    String microHeadAreaColor;
    String microHeadAreaColorChange;
    String microHeadAreaType;
    String microHeadFontColor;
    String navClassType;
    String navFontColor;
    String startPageType;
    /**
     * The five start page URLs are separate columns, not a list. A config that uses fewer of them
     * leaves the rest null, and their getters report those as "".
     */
    String startPageUrl1;
    String startPageUrl2;
    String startPageUrl3;
    String startPageUrl4;
    String startPageUrl5;
    String status;
    String titleFontColor;
    String navUnselFontColor;

    /**
     * For a plain instance built with new, the instanceof test is false and nothing happens.
     * Realm's generated subclass extends this class, so the public no-argument constructor has to
     * stay.
     */
    public AppConfigBean() {
        // managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 获取状态
     * @return
     */
    public String getStatus() {
        // Reads through realmGet$status rather than the field, so a managed proxy returns the
        // stored value. For example, null or "null" gives "", while "NULL" or " null" pass through
        // unchanged because the match is exact and case-sensitive.
        return realmGet$status() != null && !"null".equals(realmGet$status()) ? realmGet$status() : "";
    }

    /**
     * 获取 micro 头部背景色
     * @return
     */
    public String getMicroHeadAreaColor() {
        // A stored "#1A1A1A" comes back as is, while an unset micro-header colour comes back as
        // "".
        return realmGet$microHeadAreaColor() != null && !"null".equals(realmGet$microHeadAreaColor()) ? realmGet$microHeadAreaColor() : "";
    }

    /**
     * 获取 micro 头部切换背景色
     * @return
     */
    public String getMicroHeadAreaColorChange() {
        return realmGet$microHeadAreaColorChange() != null && !"null".equals(realmGet$microHeadAreaColorChange()) ? realmGet$microHeadAreaColorChange() : "";
    }

    /**
     * 获取 micro 头部字体色
     * @return
     */
    public String getMicroHeadFontColor() {
        return realmGet$microHeadFontColor() != null && !"null".equals(realmGet$microHeadFontColor()) ? realmGet$microHeadFontColor() : "";
    }

    /**
     * 获取 micro 头部背景类型
     * @return
     */
    public String getMicroHeadAreaType() {
        return realmGet$microHeadAreaType() != null && !"null".equals(realmGet$microHeadAreaType()) ? realmGet$microHeadAreaType() : "";
    }

    /**
     * 获取导航类型
     * @return
     */
    public String getNavClassType() {
        return realmGet$navClassType() != null && !"null".equals(realmGet$navClassType()) ? realmGet$navClassType() : "";
    }

    /**
     * 获取导航字体色
     * @return
     */
    public String getNavFontColor() {
        return realmGet$navFontColor() != null && !"null".equals(realmGet$navFontColor()) ? realmGet$navFontColor() : "";
    }

    /**
     * 获取版本号
     * @return
     */
    public String getAppClassVersion() {
        // appClassVersion is the primary key, yet this getter still maps null to "". An empty
        // result therefore cannot tell a null key from one stored as the text "null".
        return realmGet$appClassVersion() != null && !"null".equals(realmGet$appClassVersion()) ? realmGet$appClassVersion() : "";
    }

    /**
     * 获取版本平台
     * @return
     */
    public String getAppPlatform() {
        return realmGet$appPlatform() != null && !"null".equals(realmGet$appPlatform()) ? realmGet$appPlatform() : "";
    }

    /**
     * 获取头部颜色
     * @return
     */
    public String getHeadAreaColor() {
        return realmGet$headAreaColor() != null && !"null".equals(realmGet$headAreaColor()) ? realmGet$headAreaColor() : "";
    }

    /**
     * 获取头部背景类型
     * @return
     */
    public String getHeadAreaType() {
        return realmGet$headAreaType() != null && !"null".equals(realmGet$headAreaType()) ? realmGet$headAreaType() : "";
    }

    /**
     * 获取头部切换颜色
     * @return
     */
    public String getHeadAreaColorChange() {
        return realmGet$headAreaColorChange() != null && !"null".equals(realmGet$headAreaColorChange()) ? realmGet$headAreaColorChange() : "";
    }


    /**
     * 获取头部字体颜色
     * @return
     */
    public String getHeadFontColor() {
        return realmGet$headFontColor() != null && !"null".equals(realmGet$headFontColor()) ? realmGet$headFontColor() : "";
    }

    /**
     * 获取标题字体颜色
     * @return
     */
    public String getTitleFontColor() {
        return realmGet$titleFontColor() != null && !"null".equals(realmGet$titleFontColor()) ? realmGet$titleFontColor() : "";
    }

    /**
     *获取标识
     * @return
     */
    public String getConfigId() {
        // Returns the value Gson read from the JSON "id" key, normalised the same way as the other
        // getters.
        return realmGet$configId() != null && !"null".equals(realmGet$configId()) ? realmGet$configId() : "";
    }

    /**
     * 启动页类型
     * @return
     */
    public String getStartPageType() {
        return realmGet$startPageType() != null && !"null".equals(realmGet$startPageType()) ? realmGet$startPageType() : "";
    }

    public String getStartPageUrl1() {
        // Each start page getter reads its own column, so gaps are possible. URL 3 can return ""
        // while URL 4 still holds text.
        return realmGet$startPageUrl1() != null && !"null".equals(realmGet$startPageUrl1()) ? realmGet$startPageUrl1() : "";
    }

    public String getStartPageUrl2() {
        return realmGet$startPageUrl2() != null && !"null".equals(realmGet$startPageUrl2()) ? realmGet$startPageUrl2() : "";
    }

    public String getStartPageUrl3() {
        return realmGet$startPageUrl3() != null && !"null".equals(realmGet$startPageUrl3()) ? realmGet$startPageUrl3() : "";
    }

    public String getStartPageUrl4() {
        return realmGet$startPageUrl4() != null && !"null".equals(realmGet$startPageUrl4()) ? realmGet$startPageUrl4() : "";
    }

    public String getStartPageUrl5() {
        return realmGet$startPageUrl5() != null && !"null".equals(realmGet$startPageUrl5()) ? realmGet$startPageUrl5() : "";
    }

    public String getNavUnselFontColor() {
        return realmGet$navUnselFontColor() != null && !"null".equals(realmGet$navUnselFontColor()) ? realmGet$navUnselFontColor() : "";
    }

    /**
     * The realmGet$ methods return the raw field, including null or "null", with no cleaning. The
     * managed proxy overrides them to read the database, so only the public getters give the
     * normalised view.
     */
    @Override
    public String realmGet$appClassVersion() {
        return appClassVersion;
    }

    @Override
    public String realmGet$appPlatform() {
        return appPlatform;
    }

    @Override
    public String realmGet$configId() {
        return configId;
    }

    @Override
    public String realmGet$headAreaColor() {
        return headAreaColor;
    }

    @Override
    public String realmGet$headAreaColorChange() {
        return headAreaColorChange;
    }

    @Override
    public String realmGet$headAreaType() {
        return headAreaType;
    }

    @Override
    public String realmGet$headFontColor() {
        return headFontColor;
    }

    @Override
    public String realmGet$microHeadAreaColor() {
        return microHeadAreaColor;
    }

    @Override
    public String realmGet$microHeadAreaColorChange() {
        return microHeadAreaColorChange;
    }

    @Override
    public String realmGet$microHeadAreaType() {
        return microHeadAreaType;
    }

    @Override
    public String realmGet$microHeadFontColor() {
        return microHeadFontColor;
    }

    @Override
    public String realmGet$navClassType() {
        return navClassType;
    }

    @Override
    public String realmGet$navFontColor() {
        return navFontColor;
    }

    @Override
    public String realmGet$navUnselFontColor() {
        return navUnselFontColor;
    }

    @Override
    public String realmGet$startPageType() {
        return startPageType;
    }

    @Override
    public String realmGet$startPageUrl1() {
        return startPageUrl1;
    }

    @Override
    public String realmGet$startPageUrl2() {
        return startPageUrl2;
    }

    @Override
    public String realmGet$startPageUrl3() {
        return startPageUrl3;
    }

    @Override
    public String realmGet$startPageUrl4() {
        return startPageUrl4;
    }

    @Override
    public String realmGet$startPageUrl5() {
        return startPageUrl5;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$titleFontColor() {
        return titleFontColor;
    }

    /**
     * The realmSet$ methods store values exactly as given, null and "null" included. On a managed
     * proxy they write to the database, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$appClassVersion(String appClassVersion) {
        this.appClassVersion = appClassVersion;
    }

    @Override
    public void realmSet$appPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    @Override
    public void realmSet$configId(String configId) {
        this.configId = configId;
    }

    @Override
    public void realmSet$headAreaColor(String headAreaColor) {
        this.headAreaColor = headAreaColor;
    }

    @Override
    public void realmSet$headAreaColorChange(String headAreaColorChange) {
        this.headAreaColorChange = headAreaColorChange;
    }

    @Override
    public void realmSet$headAreaType(String headAreaType) {
        this.headAreaType = headAreaType;
    }

    @Override
    public void realmSet$headFontColor(String headFontColor) {
        this.headFontColor = headFontColor;
    }

    @Override
    public void realmSet$microHeadAreaColor(String microHeadAreaColor) {
        this.microHeadAreaColor = microHeadAreaColor;
    }

    @Override
    public void realmSet$microHeadAreaColorChange(String microHeadAreaColorChange) {
        this.microHeadAreaColorChange = microHeadAreaColorChange;
    }

    @Override
    public void realmSet$microHeadAreaType(String microHeadAreaType) {
        this.microHeadAreaType = microHeadAreaType;
    }

    @Override
    public void realmSet$microHeadFontColor(String microHeadFontColor) {
        this.microHeadFontColor = microHeadFontColor;
    }

    @Override
    public void realmSet$navClassType(String navClassType) {
        this.navClassType = navClassType;
    }

    @Override
    public void realmSet$navFontColor(String navFontColor) {
        this.navFontColor = navFontColor;
    }

    @Override
    public void realmSet$navUnselFontColor(String navUnselFontColor) {
        this.navUnselFontColor = navUnselFontColor;
    }

    @Override
    public void realmSet$startPageType(String startPageType) {
        this.startPageType = startPageType;
    }

    @Override
    public void realmSet$startPageUrl1(String startPageUrl1) {
        this.startPageUrl1 = startPageUrl1;
    }

    @Override
    public void realmSet$startPageUrl2(String startPageUrl2) {
        this.startPageUrl2 = startPageUrl2;
    }

    @Override
    public void realmSet$startPageUrl3(String startPageUrl3) {
        this.startPageUrl3 = startPageUrl3;
    }

    @Override
    public void realmSet$startPageUrl4(String startPageUrl4) {
        this.startPageUrl4 = startPageUrl4;
    }

    @Override
    public void realmSet$startPageUrl5(String startPageUrl5) {
        this.startPageUrl5 = startPageUrl5;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$titleFontColor(String titleFontColor) {
        this.titleFontColor = titleFontColor;
    }
}
