/*
 * Stores and reads the current user's profile, app and tab configuration, and banners in Realm,
 * through one instance opened in the constructor and shared by all methods. Profile writers look
 * up the UserProfile whose userId equals User.getInstance().userId. When it is found, the managed
 * object is edited in place between beginTransaction and commitTransaction; otherwise a new
 * unmanaged object is filled and inserted with copyToRealmOrUpdate. Config and banner savers first
 * delete the stored rows of their type and then insert. Create, use and close an instance on one
 * thread, since a Realm instance is confined to the thread that opened it.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.DBBannerBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

public class ConfigRepository {
    public static final String APP_PACKAGE_NAME = "com.juxin.jpsc";

    private Context context;
    /**
     * Every method reads and writes through this one instance, so once close() has run, any
     * further call fails, because Realm rejects use of a closed instance.
     */
    private Realm realm;

    public ConfigRepository(Context context) {
        this.context = context;
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Returns the repository's own instance, not a new one, so closing it from outside also closes
     * it for this repository.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Must be called when the repository is no longer needed, to release the instance opened in
     * the constructor.
     */
    public void close() {
        if (realm != null) realm.close();
    }

    /**
     * Inserts the profile, or replaces the stored row with the same userId primary key. Every
     * field is taken from the given object, nulls included.
     */
    public void saveProfile(UserProfile profile) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(profile);
        realm.commitTransaction();
    }

    /**
     * Sets only title and content. Other fields of an existing profile are left untouched; on a
     * newly created profile they stay null, which the UserProfile getters report as "".
     */
    public void saveUserContent(String title, String content) {
        UserProfile profile = findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            // The profile returned by findProfileByUserId is managed, so its setters must run
            // inside a write transaction. The else branch builds an unmanaged object, whose
            // setters need none.
            realm.beginTransaction();
            profile.setContent(content);
            profile.setTitle(title);
            realm.commitTransaction();
        } else {
            final UserProfile profile1 = new UserProfile();
            profile1.setUserId(User.getInstance().userId);
            profile1.setContent(content);
            profile1.setTitle(title);
            // executeTransaction commits when execute returns and cancels if it throws.
            // copyToRealmOrUpdate stores a managed copy, so later changes to profile1 itself are
            // not saved.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(profile1);
                }
            });
        }
    }

    /**
     * Delegates with an empty content and an empty source. Traced through: content becomes "" and
     * overwrites any stored content, while the empty source fails the non-empty check and leaves
     * the stored source as it was.
     */
    public void saveUserDetails(String image, String label, String extra, String avatar, String phone, String address) {
        saveIdCardInfo("", image, label, extra, "", avatar, phone, address);
    }

    /**
     * Overwrites content, label, extra, avatar, phone and address unconditionally, so passing null
     * clears them. Image and source are written only when AppUtils.isEmptyOrNull returns false;
     * otherwise the stored values are kept.
     */
    public void saveIdCardInfo(String content, String image, String label, String extra, String source, String avatar, String phone, String address) {
        UserProfile profile = findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            realm.beginTransaction();
            profile.setContent(content);
            profile.setLabel(label);
            profile.setExtra(extra);
            profile.setAvatar(avatar);
            profile.setPhone(phone);
            profile.setAddress(address);
            if (!AppUtils.isEmptyOrNull(image)) profile.setImage(image);
            if (!AppUtils.isEmptyOrNull(source)) profile.setSource(source);
            realm.commitTransaction();
        } else {
            final UserProfile profile1 = new UserProfile();
            profile1.setUserId(User.getInstance().userId);
            profile1.setContent(content);
            profile1.setLabel(label);
            profile1.setExtra(extra);
            profile1.setAvatar(avatar);
            profile1.setPhone(phone);
            profile1.setAddress(address);
            if (!AppUtils.isEmptyOrNull(image)) profile1.setImage(image);
            if (!AppUtils.isEmptyOrNull(source)) profile1.setSource(source);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(profile1);
                }
            });
        }
    }

    /**
     * All arguments are positional Strings. region comes before city and latitude before
     * longitude, and the compiler does not catch two adjacent Strings passed in the wrong order.
     */
    public void saveUserSummary(String detail, String region, String city, String latitude, String longitude, String remark, String status, String updateTime, String createTime, String type, String code) {
        UserProfile profile = findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            realm.beginTransaction();
            profile.setDetail(detail);
            profile.setCity(city);
            profile.setProvince(city);
            profile.setLatitude(latitude);
            profile.setRegion(region);
            profile.setRemark(remark);
            profile.setStatus(status);
            profile.setUpdateTime(updateTime);
            profile.setCreateTime(createTime);
            profile.setType(type);
            profile.setCode(code);
            profile.setLongitude(longitude);
            realm.commitTransaction();
        } else {
            final UserProfile profile1 = new UserProfile();
            profile1.setUserId(User.getInstance().userId);
            profile1.setDetail(detail);
            profile1.setCity(city);
            profile1.setProvince(city);
            profile1.setLatitude(latitude);
            profile1.setRegion(region);
            profile1.setRemark(remark);
            profile1.setStatus(status);
            profile1.setUpdateTime(updateTime);
            profile1.setCreateTime(createTime);
            profile1.setType(type);
            profile1.setCode(code);
            profile1.setLongitude(longitude);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(profile1);
                }
            });
        }
    }

    /**
     * Writes the same fields as saveUserSummary, except that note and source replace detail. Here
     * source is written even when empty.
     */
    public void saveCardInfo(String note, String source, String region, String city, String latitude, String longitude, String remark, String status, String updateTime, String createTime, String type, String code) {
        UserProfile profile = findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            realm.beginTransaction();
            profile.setNote(note);
            profile.setSource(source);
            profile.setCity(city);
            profile.setProvince(city);
            profile.setLatitude(latitude);
            profile.setRegion(region);
            profile.setRemark(remark);
            profile.setStatus(status);
            profile.setUpdateTime(updateTime);
            profile.setCreateTime(createTime);
            profile.setType(type);
            profile.setCode(code);
            profile.setLongitude(longitude);
            realm.commitTransaction();
        } else {
            final UserProfile profile1 = new UserProfile();
            profile1.setUserId(User.getInstance().userId);
            profile1.setNote(note);
            profile1.setSource(source);
            profile1.setCity(city);
            profile1.setProvince(city);
            profile1.setLatitude(latitude);
            profile1.setRegion(region);
            profile1.setRemark(remark);
            profile1.setStatus(status);
            profile1.setUpdateTime(updateTime);
            profile1.setCreateTime(createTime);
            profile1.setType(type);
            profile1.setCode(code);
            profile1.setLongitude(longitude);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(profile1);
                }
            });
        }
    }

    /**
     * Writes content, title, channel, image, level, score, price and count. title is the last
     * parameter here, not the first as in saveUserContent.
     */
    public void saveLicenseInfo(String content, String channel, String image, String level, String score, String price, String count, String title) {
        UserProfile profile = findProfileByUserId(User.getInstance().userId);
        if (profile != null) {
            // Unlike saveIdCardInfo, every field here is overwritten, so a null or empty
            // image replaces the stored one.
            realm.beginTransaction();
            profile.setContent(content);
            profile.setTitle(title);
            profile.setChannel(channel);
            profile.setImage(image);
            profile.setLevel(level);
            profile.setScore(score);
            profile.setPrice(price);
            profile.setCount(count);
            realm.commitTransaction();
        } else {
            final UserProfile profile1 = new UserProfile();
            profile1.setUserId(User.getInstance().userId);
            profile1.setContent(content);
            profile1.setTitle(title);
            profile1.setChannel(channel);
            profile1.setImage(image);
            profile1.setLevel(level);
            profile1.setScore(score);
            profile1.setPrice(price);
            profile1.setCount(count);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(profile1);
                }
            });
        }
    }

    /**
     * A null config is ignored and the stored one is kept. Otherwise all stored AppConfigBean rows
     * are deleted in one transaction and the new config is inserted in a second, so if the insert
     * fails, no config remains stored.
     */
    public void saveAppConfig(final AppConfigBean config) {
        if (config != null) {
            clearAppConfigs(queryAppConfigs());
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(config);
                }
            });
        }
    }

    /**
     * A null list leaves the stored tabs as they are, while an empty list deletes them all. Each
     * tab is inserted in its own transaction, so if one fails, the deletes and the tabs before it
     * stay committed.
     */
    public void saveTabConfigs(List<AppTabConfigBean> configs) {
        if (configs != null) {
            clearTabConfigs(queryTabConfigs());
            for (final AppTabConfigBean tabConfig : configs) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(tabConfig);
                    }
                });
            }
        }
    }

    /**
     * copyFromRealm returns detached objects. They stay readable after close() but do not follow
     * later database changes.
     */
    public List<UserProfile> getAllProfiles() {
        RealmResults<UserProfile> profiles = realm.where(UserProfile.class).findAll();
        return realm.copyFromRealm(profiles);
    }

    /**
     * Returns the live managed profile, or null when no profile has that userId. It is valid only
     * while this instance is open and may be changed only inside a write transaction.
     */
    public UserProfile findProfileByUserId(String id) {
        return realm.where(UserProfile.class).equalTo("userId", id).findFirst();
    }

    private RealmResults<AppTabConfigBean> queryTabConfigs() {
        return realm.where(AppTabConfigBean.class).findAll();
    }

    public List<AppTabConfigBean> getAllTabConfigs() {
        RealmResults<AppTabConfigBean> configs = realm.where(AppTabConfigBean.class).findAll();
        return realm.copyFromRealm(configs);
    }

    /**
     * Matches moduleType exactly and case-sensitively. An unknown module gives an empty list, not
     * null.
     */
    public List<AppTabConfigBean> getTabConfigs(String module) {
        RealmResults<AppTabConfigBean> configs = realm.where(AppTabConfigBean.class).equalTo("moduleType", module).findAll();
        return realm.copyFromRealm(configs);
    }

    /**
     * Both conditions must hold: moduleType equals module and navDisplayAreaType equals area.
     */
    public List<AppTabConfigBean> getTabConfigsByModuleAndArea(String module, String area) {
        RealmResults<AppTabConfigBean> configs = realm.where(AppTabConfigBean.class).equalTo("moduleType", module).equalTo("navDisplayAreaType", area).findAll();
        return realm.copyFromRealm(configs);
    }

    /**
     * Skips the transaction when there is nothing to delete. The results must come from this
     * repository's instance, because deleteAllFromRealm runs inside that instance's transaction.
     */
    public void clearTabConfigs(final RealmResults<AppTabConfigBean> configs) {
        if (configs != null && configs.size() >= 1) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    configs.deleteAllFromRealm();
                }
            });
        }
    }

    private RealmResults<AppConfigBean> queryAppConfigs() {
        return realm.where(AppConfigBean.class).findAll();
    }

    /**
     * Returns the first stored config as a live object, or null before any config has been saved.
     */
    public AppConfigBean getAppConfig() {
        return realm.where(AppConfigBean.class).findFirst();
    }

    public void clearAppConfigs(final RealmResults<AppConfigBean> configs) {
        if (configs != null && configs.size() >= 1) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    configs.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Inserts or updates one tab without clearing the others, unlike saveTabConfigs.
     */
    public void saveTabConfig(final AppTabConfigBean tabConfig) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(tabConfig);
            }
        });
    }

    /**
     * Deletes every stored DBBannerBean row in a single transaction.
     */
    public void clearBanners() {
        final RealmResults<DBBannerBean> result = queryBanners();
        if (result != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    result.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns live results that update as banners change. They become unusable once the repository
     * is closed.
     */
    public RealmResults<DBBannerBean> queryBanners() {
        return realm.where(DBBannerBean.class).findAll();
    }

    /**
     * Returns the first stored banner, or null. Right after saveBanners or saveBanner, that banner
     * is the only one stored.
     */
    public DBBannerBean getSplashBanner() {
        return realm.where(DBBannerBean.class).findFirst();
    }

    /**
     * Always clears the stored banners first, even for null or empty input, and then keeps only
     * the first element. Given three banners, only banners.get(0) is stored and the other two are
     * dropped.
     */
    public void saveBanners(List<DBBannerBean> banners) {
        clearBanners();
        if (banners != null && banners.size() > 0) {
            final DBBannerBean banner = banners.get(0);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(banner);
                }
            });
        }
    }

    /**
     * Replaces all stored banners with this one; a null banner only clears them.
     */
    public void saveBanner(final DBBannerBean banner) {
        clearBanners();
        if (banner != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(banner);
                }
            });
        }
    }

}
