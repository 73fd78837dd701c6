// Stand-in for the accessor interface that Realm's annotation processor generates for UserProfile; no registry serves it.
package io.realm;

/**
 * The raw field accessors of UserProfile, as the bean implements them.
 */
public interface unnamed_UserProfileRealmProxyInterface {
    /**
     * These accessors are named realmGetUserId and realmSetUserId, without the dollar sign.
     * Realm's annotation processor names its generated accessors realmGet$field and
     * realmSet$field, as the other accessor interfaces here do.
     */
    public String realmGetUserId();
    public void realmSetUserId(String userId);
    public String realmGetNickname();
    public void realmSetNickname(String nickname);
    public String realmGetAvatar();
    public void realmSetAvatar(String avatar);
    public String realmGetPhone();
    public void realmSetPhone(String phone);
    public String realmGetAddress();
    public void realmSetAddress(String address);
    public String realmGetRegion();
    public void realmSetRegion(String region);
    public String realmGetCity();
    public void realmSetCity(String city);
    public String realmGetProvince();
    public void realmSetProvince(String province);
    public String realmGetLatitude();
    public void realmSetLatitude(String latitude);
    public String realmGetLongitude();
    public void realmSetLongitude(String longitude);
    public String realmGetStatus();
    public void realmSetStatus(String status);
    public String realmGetRemark();
    public void realmSetRemark(String remark);
    public String realmGetCreateTime();
    public void realmSetCreateTime(String createTime);
    public String realmGetUpdateTime();
    public void realmSetUpdateTime(String updateTime);
    public String realmGetCode();
    public void realmSetCode(String code);
    public String realmGetType();
    public void realmSetType(String type);
    public String realmGetTitle();
    public void realmSetTitle(String title);
    public String realmGetContent();
    public void realmSetContent(String content);
    public String realmGetImage();
    public void realmSetImage(String image);
    public String realmGetUrl();
    public void realmSetUrl(String url);
    public String realmGetCategory();
    public void realmSetCategory(String category);
    public String realmGetTag();
    public void realmSetTag(String tag);
    public String realmGetSort();
    public void realmSetSort(String sort);
    public String realmGetLabel();
    public void realmSetLabel(String label);
    public String realmGetExtra();
    public void realmSetExtra(String extra);
    public String realmGetNote();
    public void realmSetNote(String note);
    public String realmGetSource();
    public void realmSetSource(String source);
    public String realmGetChannel();
    public void realmSetChannel(String channel);
    public String realmGetLevel();
    public void realmSetLevel(String level);
    public String realmGetScore();
    public void realmSetScore(String score);
    public String realmGetPrice();
    public void realmSetPrice(String price);
    public String realmGetCount();
    public void realmSetCount(String count);
    public String realmGetDetail();
    public void realmSetDetail(String detail);
}
