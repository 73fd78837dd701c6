// Stand-in for the accessor interface that Realm's annotation processor generates for AppTabConfigBean; no registry serves it.
package io.realm;

/**
 * The raw field accessors of AppTabConfigBean, as the bean implements them.
 */
public interface com_zalvidex_jipai_ui_bean_AppTabConfigBeanRealmProxyInterface {
    public String realmGet$agentAccessStatus();
    public String realmGet$appClassVersion();
    public String realmGet$appPlatform();
    public String realmGet$businessCode();
    public String realmGet$content();
    public String realmGet$iconUrl();
    public String realmGet$id();
    public String realmGet$isShow();
    public String realmGet$isShowColumn();
    public String realmGet$moduleType();
    public String realmGet$navDisplayAreaType();
    public String realmGet$navName();
    public String realmGet$navSkipType();
    public String realmGet$navSkipUrl();
    public String realmGet$remark();
    public String realmGet$selectedIconUrl();
    public String realmGet$setType();
    public String realmGet$skipShowType();
    public String realmGet$sort();
    public String realmGet$status();
    public String realmGet$tabSelected();
    public String realmGet$tabUnSelected();
    public String realmGet$tagPageType();
    public String realmGet$tagType();
    public void realmSet$agentAccessStatus(String agentAccessStatus);
    public void realmSet$appClassVersion(String appClassVersion);
    public void realmSet$appPlatform(String appPlatform);
    public void realmSet$businessCode(String businessCode);
    public void realmSet$content(String content);
    public void realmSet$iconUrl(String iconUrl);
    public void realmSet$id(String id);
    public void realmSet$isShow(String isShow);
    public void realmSet$isShowColumn(String isShowColumn);
    public void realmSet$moduleType(String moduleType);
    public void realmSet$navDisplayAreaType(String navDisplayAreaType);
    public void realmSet$navName(String navName);
    public void realmSet$navSkipType(String navSkipType);
    public void realmSet$navSkipUrl(String navSkipUrl);
    public void realmSet$remark(String remark);
    public void realmSet$selectedIconUrl(String selectedIconUrl);
    public void realmSet$setType(String setType);
    public void realmSet$skipShowType(String skipShowType);
    public void realmSet$sort(String sort);
    public void realmSet$status(String status);
    public void realmSet$tabSelected(String tabSelected);
    public void realmSet$tabUnSelected(String tabUnSelected);
    public void realmSet$tagPageType(String tagPageType);
    public void realmSet$tagType(String tagType);
}
