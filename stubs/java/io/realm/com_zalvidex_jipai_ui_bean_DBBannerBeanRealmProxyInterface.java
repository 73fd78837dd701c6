// Stand-in for the accessor interface that Realm's annotation processor generates for DBBannerBean; no registry serves it.
package io.realm;

/**
 * The raw field accessors of DBBannerBean, as the bean implements them.
 */
public interface com_zalvidex_jipai_ui_bean_DBBannerBeanRealmProxyInterface {
    public byte[] realmGet$adImageByte();
    public String realmGet$advertisePic();
    public String realmGet$id();
    public String realmGet$info();
    public String realmGet$issueDate();
    public String realmGet$title();
    public String realmGet$url();
    public void realmSet$adImageByte(byte[] adImageByte);
    public void realmSet$advertisePic(String advertisePic);
    public void realmSet$id(String id);
    public void realmSet$info(String info);
    public void realmSet$issueDate(String issueDate);
    public void realmSet$title(String title);
    public void realmSet$url(String url);
}
