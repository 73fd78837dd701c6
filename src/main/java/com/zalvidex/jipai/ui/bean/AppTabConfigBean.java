/*
 * Describes one bottom navigation tab as a Realm object keyed by id. A tab holds its name, icons,
 * selected and unselected values, jump type and address, display flags, sort value and business
 * code. Public getters read through the matching realmGet$ methods and turn null or the literal
 * text "null" into "", so a missing field reads the same as an empty one. Only the selected and
 * unselected values have public setters; these go through realmSet$ so they reach the database
 * when the object is managed. Every other column is written through realmSet$ or the
 * package-private fields.
 */
package com.zalvidex.jipai.ui.bean;

import io.realm.com_zalvidex_jipai_ui_bean_AppTabConfigBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 底部菜单配置实体
 */
public class AppTabConfigBean extends RealmObject implements com_zalvidex_jipai_ui_bean_AppTabConfigBeanRealmProxyInterface {

	String agentAccessStatus;
	String appClassVersion;
	String appPlatform;
	String content;
	String iconUrl;
	/**
	 * id is the primary key, so each tab is one row. Saving another tab with the same id either
	 * fails or replaces the stored one, depending on the insert call used.
	 */
	@PrimaryKey
	String id;
	/**
	 * isShow and isShowColumn are flags kept as text, so callers must compare strings. An absent
	 * flag reads as "", not as false.
	 */
	String isShow;
	String isShowColumn;
	String moduleType;
	String navDisplayAreaType;
	String navName;
	String navSkipType;
	String navSkipUrl;
	String remark;
	String selectedIconUrl;
	String setType;
	String skipShowType;
	String sort;
	String status;
	String tagType;
	String tabSelected;
	String tabUnSelected;
	String tagPageType;
	String businessCode;

	public AppTabConfigBean() {
		// managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * 获取标记类型
	 *
	 * @return
	 */

	public String getTagType() {
		// Calls realmGet$tagType up to three times, and on a managed object each call is a fresh
		// read. A null or "null" tag type yields "".
		return realmGet$tagType() != null && !"null".equals(realmGet$tagType()) ? realmGet$tagType() : "";
	}

	/**
	 * moduleType has no doc comment but follows the same rule: it returns "" for null or "null",
	 * otherwise the stored text.
	 */
	public String getModuleType() {
		return realmGet$moduleType() != null && !"null".equals(realmGet$moduleType()) ? realmGet$moduleType() : "";
	}

	/**
	 * 获取状态
	 *
	 * @return
	 */
	public String getStatus() {

		return realmGet$status() != null && !"null".equals(realmGet$status()) ? realmGet$status() : "";
	}

	/**
	 * 获取是否显示
	 *
	 * @return
	 */
	public String getIsShow() {

		return realmGet$isShow() != null && !"null".equals(realmGet$isShow()) ? realmGet$isShow() : "";
	}

	/**
	 * 获取版本号
	 *
	 * @return
	 */
	public String getAppClassVersion() {
		return realmGet$appClassVersion() != null && !"null".equals(realmGet$appClassVersion()) ? realmGet$appClassVersion() : "";
	}

	/**
	 * 获取导航名称
	 *
	 * @return
	 */
	public String getNavName() {
		return realmGet$navName() != null && !"null".equals(realmGet$navName()) ? realmGet$navName() : "";
	}

	/**
	 * 获取版本平台
	 *
	 * @return
	 */
	public String getAppPlatform() {
		return realmGet$appPlatform() != null && !"null".equals(realmGet$appPlatform()) ? realmGet$appPlatform() : "";
	}

	/**
	 * 获取选中的图片
	 *
	 * @return
	 */
	public String getSelectedIconUrl() {
		return realmGet$selectedIconUrl() != null && !"null".equals(realmGet$selectedIconUrl()) ? realmGet$selectedIconUrl() : "";
	}

	/**
	 * 获取图标url
	 *
	 * @return
	 */
	public String getIconUrl() {
		return realmGet$iconUrl() != null && !"null".equals(realmGet$iconUrl()) ? realmGet$iconUrl() : "";
	}

	/**
	 * 获取排序数字
	 *
	 * @return
	 */
	public String getSort() {
		// The sort value is returned as text, not a number. Ordering tabs by it compares
		// characters, so "10" comes before "9" unless the caller parses it first.
		return realmGet$sort() != null && !"null".equals(realmGet$sort()) ? realmGet$sort() : "";
	}

	/**
	 * 获取标签页类型
	 *
	 * @return
	 */
	public String getTagPageType() {
		return realmGet$tagPageType() != null && !"null".equals(realmGet$tagPageType()) ? realmGet$tagPageType() : "";
	}

	/**
	 * 获取设置类型
	 *
	 * @return
	 */
	public String getSetType() {
		return realmGet$setType() != null && !"null".equals(realmGet$setType()) ? realmGet$setType() : "";
	}

	/**
	 * 获取菜单编码
	 *
	 * @return
	 */
	public String getBusinessCode() {
		return realmGet$businessCode() != null && !"null".equals(realmGet$businessCode()) ? realmGet$businessCode() : "";
	}


	/**
	 * 获取导航显示区域类型
	 *
	 * @return
	 */
	public String getNavDisplayAreaType() {
		return realmGet$navDisplayAreaType() != null && !"null".equals(realmGet$navDisplayAreaType()) ? realmGet$navDisplayAreaType() : "";
	}

	/**
	 * 获取导航跳转地址类型
	 *
	 * @return
	 */
	public String getNavSkipType() {
		// The jump type and jump address are read independently. A tab can therefore report a type
		// with an address of "", never a null address.
		return realmGet$navSkipType() != null && !"null".equals(realmGet$navSkipType()) ? realmGet$navSkipType() : "";
	}

	/**
	 * 获取导航跳转地址
	 *
	 * @return
	 */
	public String getNavSkipUrl() {
		return realmGet$navSkipUrl() != null && !"null".equals(realmGet$navSkipUrl()) ? realmGet$navSkipUrl() : "";
	}

	/**
	 * 获取是否显示到栏目
	 *
	 * @return
	 */
	public String getIsShowColumn() {
		return realmGet$isShowColumn() != null && !"null".equals(realmGet$isShowColumn()) ? realmGet$isShowColumn() : "";
	}

	/**
	 * 获取 备注
	 *
	 * @return
	 */
	public String getRemark() {
		return realmGet$remark() != null && !"null".equals(realmGet$remark()) ? realmGet$remark() : "";
	}


	/**
	 * 获取内容
	 *
	 * @return
	 */
	public String getContent() {
		return realmGet$content() != null && !"null".equals(realmGet$content()) ? realmGet$content() : "";
	}


	/**
	 * 获取未选中状态的值
	 *
	 * @return
	 */
	public String getTabUnSelected() {
		return realmGet$tabUnSelected() != null && !"null".equals(realmGet$tabUnSelected()) ? realmGet$tabUnSelected() : "";
	}

	/**
	 * Writes through realmSet$, so a managed tab updates its stored row; Realm permits this only
	 * inside a write transaction. A null is stored as given and later read back as "".
	 */
	public void setTabUnSelected(String tabUnSelected) {
		realmSet$tabUnSelected(tabUnSelected);
	}

	/**
	 * 获取选中状态的值
	 *
	 * @return
	 */
	public String getTabSelected() {
		return realmGet$tabSelected() != null && !"null".equals(realmGet$tabSelected()) ? realmGet$tabSelected() : "";
	}

	/**
	 * Passes the value straight through, like setTabUnSelected. Passing the text "null" stores it,
	 * and getTabSelected then reports "".
	 */
	public void setTabSelected(String tabSelected) {
		realmSet$tabSelected(tabSelected);
	}

	/**
	 * 获取第三方显示类型
	 *
	 * @return
	 */
	public String getSkipShowType() {
		return realmGet$skipShowType() != null && !"null".equals(realmGet$skipShowType()) ? realmGet$skipShowType() : "";
	}

	/**
	 * 获取  ID标识
	 *
	 * @return
	 */
	public String getId() {
		// This key getter maps both null and "null" to "". Two tabs with those keys both report
		// "", though Realm keeps them as different key values.
		return realmGet$id() != null && !"null".equals(realmGet$id()) ? realmGet$id() : "";
	}

	public String getAgentAccessStatus() {
		return realmGet$agentAccessStatus() != null && !"null".equals(realmGet$agentAccessStatus()) ? realmGet$agentAccessStatus() : "";
	}

	/**
	 * The realmGet$ methods hand back the raw field. The managed proxy overrides them to read the
	 * database, so the public getters see stored data and direct field reads do not.
	 */
	@Override
	public String realmGet$agentAccessStatus() {
		return agentAccessStatus;
	}

	@Override
	public String realmGet$appClassVersion() {
		return appClassVersion;
	}

	@Override
	public String realmGet$appPlatform() {
		return appPlatform;
	}

	@Override
	public String realmGet$businessCode() {
		return businessCode;
	}

	@Override
	public String realmGet$content() {
		return content;
	}

	@Override
	public String realmGet$iconUrl() {
		return iconUrl;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$isShow() {
		return isShow;
	}

	@Override
	public String realmGet$isShowColumn() {
		return isShowColumn;
	}

	@Override
	public String realmGet$moduleType() {
		return moduleType;
	}

	@Override
	public String realmGet$navDisplayAreaType() {
		return navDisplayAreaType;
	}

	@Override
	public String realmGet$navName() {
		return navName;
	}

	@Override
	public String realmGet$navSkipType() {
		return navSkipType;
	}

	@Override
	public String realmGet$navSkipUrl() {
		return navSkipUrl;
	}

	@Override
	public String realmGet$remark() {
		return remark;
	}

	@Override
	public String realmGet$selectedIconUrl() {
		return selectedIconUrl;
	}

	@Override
	public String realmGet$setType() {
		return setType;
	}

	@Override
	public String realmGet$skipShowType() {
		return skipShowType;
	}

	@Override
	public String realmGet$sort() {
		return sort;
	}

	@Override
	public String realmGet$status() {
		return status;
	}

	@Override
	public String realmGet$tabSelected() {
		return tabSelected;
	}

	@Override
	public String realmGet$tabUnSelected() {
		return tabUnSelected;
	}

	@Override
	public String realmGet$tagPageType() {
		return tagPageType;
	}

	@Override
	public String realmGet$tagType() {
		return tagType;
	}

	/**
	 * The realmSet$ methods store values unchanged, null included. Realm's proxy overrides them to
	 * write the row.
	 */
	@Override
	public void realmSet$agentAccessStatus(String agentAccessStatus) {
		this.agentAccessStatus = agentAccessStatus;
	}

	@Override
	public void realmSet$appClassVersion(String appClassVersion) {
		this.appClassVersion = appClassVersion;
	}

	@Override
	public void realmSet$appPlatform(String appPlatform) {
		this.appPlatform = appPlatform;
	}

	@Override
	public void realmSet$businessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	@Override
	public void realmSet$content(String content) {
		this.content = content;
	}

	@Override
	public void realmSet$iconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}

	@Override
	public void realmSet$isShow(String isShow) {
		this.isShow = isShow;
	}

	@Override
	public void realmSet$isShowColumn(String isShowColumn) {
		this.isShowColumn = isShowColumn;
	}

	@Override
	public void realmSet$moduleType(String moduleType) {
		this.moduleType = moduleType;
	}

	@Override
	public void realmSet$navDisplayAreaType(String navDisplayAreaType) {
		this.navDisplayAreaType = navDisplayAreaType;
	}

	@Override
	public void realmSet$navName(String navName) {
		this.navName = navName;
	}

	@Override
	public void realmSet$navSkipType(String navSkipType) {
		this.navSkipType = navSkipType;
	}

	@Override
	public void realmSet$navSkipUrl(String navSkipUrl) {
		this.navSkipUrl = navSkipUrl;
	}

	@Override
	public void realmSet$remark(String remark) {
		this.remark = remark;
	}

	@Override
	public void realmSet$selectedIconUrl(String selectedIconUrl) {
		this.selectedIconUrl = selectedIconUrl;
	}

	@Override
	public void realmSet$setType(String setType) {
		this.setType = setType;
	}

	@Override
	public void realmSet$skipShowType(String skipShowType) {
		this.skipShowType = skipShowType;
	}

	@Override
	public void realmSet$sort(String sort) {
		this.sort = sort;
	}

	@Override
	public void realmSet$status(String status) {
		this.status = status;
	}

	@Override
	public void realmSet$tabSelected(String tabSelected) {
		this.tabSelected = tabSelected;
	}

	@Override
	public void realmSet$tabUnSelected(String tabUnSelected) {
		this.tabUnSelected = tabUnSelected;
	}

	@Override
	public void realmSet$tagPageType(String tagPageType) {
		this.tagPageType = tagPageType;
	}

	@Override
	public void realmSet$tagType(String tagType) {
		this.tagType = tagType;
	}

}
