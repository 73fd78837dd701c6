/*
 * Stores a banner in a Realm database, keyed by id, along with the raw image bytes. The public
 * getters and setters never touch the fields directly; they go through the realmGet$ and realmSet$
 * accessors. When Realm hands out a proxy subclass that overrides those accessors, reads and
 * writes therefore reach the stored object rather than these plain fields. The string getters turn
 * null or "null" into "".
 */
package com.zalvidex.jipai.ui.bean;

import io.realm.com_zalvidex_jipai_ui_bean_DBBannerBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DBBannerBean extends RealmObject implements com_zalvidex_jipai_ui_bean_DBBannerBeanRealmProxyInterface {
    /**
     * Realm's primary key, so each stored banner needs its own distinct id value.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String advertisePic;
    private String info;
    private  String url;
    private String issueDate;
    /**
     * Unlike the strings, the image bytes get no null mapping, so getAdImageByte can return null.
     */
    private byte[] adImageByte;

    public DBBannerBean() {
        // a managed proxy binds itself to its realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        // For example, an id stored as "null" reads back as "", although setId still stores the
        // text "null" as given.
        return realmGet$id() == null || "null".equals(realmGet$id()) ? "" : realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title() == null || "null".equals(realmGet$title()) ? "" : realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getAdvertisePic() {
        return realmGet$advertisePic() == null || "null".equals(realmGet$advertisePic()) ? "" : realmGet$advertisePic();
    }

    public void setAdvertisePic(String advertisePic) {
        realmSet$advertisePic(advertisePic);
    }

    public String getInfo() {
        return realmGet$info() == null || "null".equals(realmGet$info()) ? "" : realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    public String getUrl() {
        return realmGet$url() == null || "null".equals(realmGet$url()) ? "" : realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getIssueDate() {
        return realmGet$issueDate() == null || "null".equals(realmGet$issueDate()) ? "" : realmGet$issueDate();
    }

    public void setIssueDate(String issueDate) {
        realmSet$issueDate(issueDate);
    }

    /**
     * On an object that Realm does not hold, this returns the field's own array, so editing those
     * bytes edits the banner.
     */
    public byte[] getAdImageByte() {
        return realmGet$adImageByte();
    }

    public void setAdImageByte(byte[] adImageByte) {
        realmSet$adImageByte(adImageByte);
    }

    /**
     * These overrides are the plain-field versions of the accessors. A Realm proxy replaces them,
     * which is why every public getter and setter above routes through them.
     */
    @Override
    public byte[] realmGet$adImageByte() {
        return adImageByte;
    }

    @Override
    public String realmGet$advertisePic() {
        return advertisePic;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$issueDate() {
        return issueDate;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$adImageByte(byte[] adImageByte) {
        this.adImageByte = adImageByte;
    }

    @Override
    public void realmSet$advertisePic(String advertisePic) {
        this.advertisePic = advertisePic;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$issueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
