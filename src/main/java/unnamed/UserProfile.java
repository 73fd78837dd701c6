/*
 * Realm model with one profile row per userId, every column stored as a String, including
 * coordinates, price, score and count. Each public getter reads through its realmGet accessor and
 * returns "" when the stored value is null or the literal text "null". Each setter stores its
 * argument unchanged through realmSet. The realmGet/realmSet pairs implement the proxy interface:
 * on a managed object, Realm's proxy subclass overrides them so reads and writes go to the
 * database, while on an unmanaged object they touch the plain fields.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.unnamed_UserProfileRealmProxyInterface;

public class UserProfile extends RealmObject implements unnamed_UserProfileRealmProxyInterface {

    /**
     * Because userId is the primary key, copyToRealmOrUpdate with a known userId updates that row
     * instead of adding a second one.
     */
    @PrimaryKey
    private String userId;
    /**
     * None of ConfigRepository's save methods writes nickname, url, category, tag or sort, so on
     * profiles created there these read as "" until their setters are called.
     */
    private String nickname;
    private String avatar;
    private String phone;
    private String address;
    private String region;
    private String city;
    private String province;
    /**
     * Latitude and longitude are text, not numbers, so callers must parse them. An unset value
     * reads as "", not 0.
     */
    private String latitude;
    private String longitude;

    private String status; //状态
    private String remark; //备注
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String code;
    private String type;
    private String title;
    private String content;
    private String image;
    private String url;
    private String category;
    private String tag;
    private String sort;
    private String label;
    private String extra;
    private String note;
    private String source;
    private String channel;
    /**
     * level, score, price and count are text as well. Their getters give "" for an unset value, so
     * a numeric parse of the result must handle the empty string.
     */
    private String level;
    private String score;
    private String price;
    private String count;
    private String detail;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected here. This happens
     * before any field is read through the proxy.
     */
    public UserProfile(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    /**
     * Example: a stored userId of null or of "null" both give "", while " null" with a leading
     * space comes back unchanged, because the comparison is exact.
     */
    public String getUserId() {
        return realmGetUserId() == null || "null".equals(realmGetUserId()) ? "" : realmGetUserId();
    }

    /**
     * Stores the argument as is, null included; the mapping of "null" to "" happens only on read.
     */
    public void setUserId(String userId) {
        realmSetUserId(userId);
    }

    /**
     * The getter may call realmGetNickname up to three times, and on a managed object each call
     * reads the database afresh.
     */
    public String getNickname() {
        return realmGetNickname() == null || "null".equals(realmGetNickname()) ? "" : realmGetNickname();
    }

    public void setNickname(String nickname) {
        realmSetNickname(nickname);
    }

    /**
     * saveIdCardInfo writes avatar, phone and address unconditionally, so a null argument there
     * reads back here as "".
     */
    public String getAvatar() {
        return realmGetAvatar() == null || "null".equals(realmGetAvatar()) ? "" : realmGetAvatar();
    }

    public void setAvatar(String avatar) {
        realmSetAvatar(avatar);
    }

    /**
     * Phone is kept as text, so leading zeros and a plus sign survive; an unset phone reads as "".
     */
    public String getPhone() {
        return realmGetPhone() == null || "null".equals(realmGetPhone()) ? "" : realmGetPhone();
    }

    public void setPhone(String phone) {
        realmSetPhone(phone);
    }

    public String getAddress() {
        return realmGetAddress() == null || "null".equals(realmGetAddress()) ? "" : realmGetAddress();
    }

    public void setAddress(String address) {
        realmSetAddress(address);
    }

    /**
     * region is a separate column from city, and both read as "" when unset.
     */
    public String getRegion() {
        return realmGetRegion() == null || "null".equals(realmGetRegion()) ? "" : realmGetRegion();
    }

    public void setRegion(String region) {
        realmSetRegion(region);
    }

    public String getCity() {
        return realmGetCity() == null || "null".equals(realmGetCity()) ? "" : realmGetCity();
    }

    public void setCity(String city) {
        realmSetCity(city);
    }

    public String getProvince() {
        return realmGetProvince() == null || "null".equals(realmGetProvince()) ? "" : realmGetProvince();
    }

    public void setProvince(String province) {
        realmSetProvince(province);
    }

    public String getLatitude() {
        return realmGetLatitude() == null || "null".equals(realmGetLatitude()) ? "" : realmGetLatitude();
    }

    public void setLatitude(String latitude) {
        realmSetLatitude(latitude);
    }

    public String getLongitude() {
        return realmGetLongitude() == null || "null".equals(realmGetLongitude()) ? "" : realmGetLongitude();
    }

    public void setLongitude(String longitude) {
        realmSetLongitude(longitude);
    }

    /**
     * A status saved as the word "null" cannot be told apart from an unset one, because both
     * return "".
     */
    public String getStatus() {
        return realmGetStatus() == null || "null".equals(realmGetStatus()) ? "" : realmGetStatus();
    }

    public void setStatus(String status) {
        realmSetStatus(status);
    }

    public String getRemark() {
        return realmGetRemark() == null || "null".equals(realmGetRemark()) ? "" : realmGetRemark();
    }

    public void setRemark(String remark) {
        realmSetRemark(remark);
    }

    /**
     * Times are stored as text in whatever format the caller passed; nothing here parses or checks
     * them.
     */
    public String getCreateTime() {
        return realmGetCreateTime() == null || "null".equals(realmGetCreateTime()) ? "" : realmGetCreateTime();
    }

    public void setCreateTime(String createTime) {
        realmSetCreateTime(createTime);
    }

    public String getUpdateTime() {
        return realmGetUpdateTime() == null || "null".equals(realmGetUpdateTime()) ? "" : realmGetUpdateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSetUpdateTime(updateTime);
    }

    /**
     * saveUserSummary and saveCardInfo write code and type together, and each call overwrites
     * both.
     */
    public String getCode() {
        return realmGetCode() == null || "null".equals(realmGetCode()) ? "" : realmGetCode();
    }

    public void setCode(String code) {
        realmSetCode(code);
    }

    public String getType() {
        return realmGetType() == null || "null".equals(realmGetType()) ? "" : realmGetType();
    }

    public void setType(String type) {
        realmSetType(type);
    }

    /**
     * Both saveUserContent and saveLicenseInfo write title, so for the same user each overwrites
     * the other's value.
     */
    public String getTitle() {
        return realmGetTitle() == null || "null".equals(realmGetTitle()) ? "" : realmGetTitle();
    }

    public void setTitle(String title) {
        realmSetTitle(title);
    }

    /**
     * content is written by saveUserContent, saveIdCardInfo and saveLicenseInfo, and
     * saveUserDetails sets it to "".
     */
    public String getContent() {
        return realmGetContent() == null || "null".equals(realmGetContent()) ? "" : realmGetContent();
    }

    public void setContent(String content) {
        realmSetContent(content);
    }

    public String getImage() {
        return realmGetImage() == null || "null".equals(realmGetImage()) ? "" : realmGetImage();
    }

    public void setImage(String image) {
        realmSetImage(image);
    }

    public String getUrl() {
        return realmGetUrl() == null || "null".equals(realmGetUrl()) ? "" : realmGetUrl();
    }

    public void setUrl(String url) {
        realmSetUrl(url);
    }

    public String getCategory() {
        return realmGetCategory() == null || "null".equals(realmGetCategory()) ? "" : realmGetCategory();
    }

    public void setCategory(String category) {
        realmSetCategory(category);
    }

    public String getTag() {
        return realmGetTag() == null || "null".equals(realmGetTag()) ? "" : realmGetTag();
    }

    public void setTag(String tag) {
        realmSetTag(tag);
    }

    public String getSort() {
        return realmGetSort() == null || "null".equals(realmGetSort()) ? "" : realmGetSort();
    }

    public void setSort(String sort) {
        realmSetSort(sort);
    }

    /**
     * label and extra come only from saveIdCardInfo, which saveUserDetails also goes through, and
     * are always overwritten there.
     */
    public String getLabel() {
        return realmGetLabel() == null || "null".equals(realmGetLabel()) ? "" : realmGetLabel();
    }

    public void setLabel(String label) {
        realmSetLabel(label);
    }

    public String getExtra() {
        return realmGetExtra() == null || "null".equals(realmGetExtra()) ? "" : realmGetExtra();
    }

    public void setExtra(String extra) {
        realmSetExtra(extra);
    }

    public String getNote() {
        return realmGetNote() == null || "null".equals(realmGetNote()) ? "" : realmGetNote();
    }

    public void setNote(String note) {
        realmSetNote(note);
    }

    /**
     * source has two writers with different rules, so its stored value depends on which save
     * method ran last.
     */
    public String getSource() {
        return realmGetSource() == null || "null".equals(realmGetSource()) ? "" : realmGetSource();
    }

    public void setSource(String source) {
        realmSetSource(source);
    }

    /**
     * In ConfigRepository, channel is written only by saveLicenseInfo.
     */
    public String getChannel() {
        return realmGetChannel() == null || "null".equals(realmGetChannel()) ? "" : realmGetChannel();
    }

    public void setChannel(String channel) {
        realmSetChannel(channel);
    }

    /**
     * level, score, price and count are written only by saveLicenseInfo, all four at once.
     */
    public String getLevel() {
        return realmGetLevel() == null || "null".equals(realmGetLevel()) ? "" : realmGetLevel();
    }

    public void setLevel(String level) {
        realmSetLevel(level);
    }

    public String getScore() {
        return realmGetScore() == null || "null".equals(realmGetScore()) ? "" : realmGetScore();
    }

    public void setScore(String score) {
        realmSetScore(score);
    }

    public String getPrice() {
        return realmGetPrice() == null || "null".equals(realmGetPrice()) ? "" : realmGetPrice();
    }

    public void setPrice(String price) {
        realmSetPrice(price);
    }

    public String getCount() {
        return realmGetCount() == null || "null".equals(realmGetCount()) ? "" : realmGetCount();
    }

    public void setCount(String count) {
        realmSetCount(count);
    }

    /**
     * detail is written by saveUserSummary, while saveCardInfo writes note in its place.
     */
    public String getDetail() {
        return realmGetDetail() == null || "null".equals(realmGetDetail()) ? "" : realmGetDetail();
    }

    public void setDetail(String detail) {
        realmSetDetail(detail);
    }

    /**
     * Plain field access, used on an unmanaged object. On a managed object the proxy subclass
     * replaces this with a database read, so the Java field is not consulted.
     */
    @Override
    public String realmGetUserId() {
        return userId;
    }

    /**
     * On an unmanaged object this only sets the field; nothing reaches the database until the
     * object is passed to copyToRealmOrUpdate.
     */
    @Override
    public void realmSetUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGetNickname() {
        return nickname;
    }

    @Override
    public void realmSetNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String realmGetAvatar() {
        return avatar;
    }

    @Override
    public void realmSetAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGetPhone() {
        return phone;
    }

    @Override
    public void realmSetPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGetAddress() {
        return address;
    }

    @Override
    public void realmSetAddress(String address) {
        this.address = address;
    }

    @Override
    public String realmGetRegion() {
        return region;
    }

    @Override
    public void realmSetRegion(String region) {
        this.region = region;
    }

    @Override
    public String realmGetCity() {
        return city;
    }

    @Override
    public void realmSetCity(String city) {
        this.city = city;
    }

    @Override
    public String realmGetProvince() {
        return province;
    }

    @Override
    public void realmSetProvince(String province) {
        this.province = province;
    }

    @Override
    public String realmGetLatitude() {
        return latitude;
    }

    @Override
    public void realmSetLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String realmGetLongitude() {
        return longitude;
    }

    @Override
    public void realmSetLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String realmGetStatus() {
        return status;
    }

    @Override
    public void realmSetStatus(String status) {
        this.status = status;
    }

    @Override
    public String realmGetRemark() {
        return remark;
    }

    @Override
    public void realmSetRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String realmGetCreateTime() {
        return createTime;
    }

    @Override
    public void realmSetCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Direct accessors like this one return null for an unset value; only the public getters turn
     * null into "".
     */
    @Override
    public String realmGetUpdateTime() {
        return updateTime;
    }

    @Override
    public void realmSetUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String realmGetCode() {
        return code;
    }

    @Override
    public void realmSetCode(String code) {
        this.code = code;
    }

    @Override
    public String realmGetType() {
        return type;
    }

    @Override
    public void realmSetType(String type) {
        this.type = type;
    }

    @Override
    public String realmGetTitle() {
        return title;
    }

    @Override
    public void realmSetTitle(String title) {
        this.title = title;
    }

    @Override
    public String realmGetContent() {
        return content;
    }

    @Override
    public void realmSetContent(String content) {
        this.content = content;
    }

    /**
     * Code that calls realmGetImage directly sees null or "null" where getImage would return "".
     */
    @Override
    public String realmGetImage() {
        return image;
    }

    @Override
    public void realmSetImage(String image) {
        this.image = image;
    }

    @Override
    public String realmGetUrl() {
        return url;
    }

    @Override
    public void realmSetUrl(String url) {
        this.url = url;
    }

    @Override
    public String realmGetCategory() {
        return category;
    }

    @Override
    public void realmSetCategory(String category) {
        this.category = category;
    }

    @Override
    public String realmGetTag() {
        return tag;
    }

    @Override
    public void realmSetTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String realmGetSort() {
        return sort;
    }

    @Override
    public void realmSetSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String realmGetLabel() {
        return label;
    }

    @Override
    public void realmSetLabel(String label) {
        this.label = label;
    }

    @Override
    public String realmGetExtra() {
        return extra;
    }

    @Override
    public void realmSetExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String realmGetNote() {
        return note;
    }

    @Override
    public void realmSetNote(String note) {
        this.note = note;
    }

    @Override
    public String realmGetSource() {
        return source;
    }

    @Override
    public void realmSetSource(String source) {
        this.source = source;
    }

    @Override
    public String realmGetChannel() {
        return channel;
    }

    @Override
    public void realmSetChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String realmGetLevel() {
        return level;
    }

    @Override
    public void realmSetLevel(String level) {
        this.level = level;
    }

    /**
     * Returns the raw score text, which may be null, with no conversion to a number.
     */
    @Override
    public String realmGetScore() {
        return score;
    }

    @Override
    public void realmSetScore(String score) {
        this.score = score;
    }

    @Override
    public String realmGetPrice() {
        return price;
    }

    @Override
    public void realmSetPrice(String price) {
        this.price = price;
    }

    @Override
    public String realmGetCount() {
        return count;
    }

    @Override
    public void realmSetCount(String count) {
        this.count = count;
    }

    @Override
    public String realmGetDetail() {
        return detail;
    }

    /**
     * Adding a column needs a field, a public getter and setter, a realmGet/realmSet pair, and a
     * migration step so that existing databases accept the new schema.
     */
    @Override
    public void realmSetDetail(String detail) {
        this.detail = detail;
    }
}
