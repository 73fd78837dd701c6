/*
 * Persists AppTabConfigBean objects in a Realm database through a proxy subclass whose 24 String
 * properties read from and write to a table row instead of Java fields. The nested ColumnInfo
 * class resolves each property name to a column index once per schema. realm$injectObjectContext
 * copies that index set, the Realm and the row from a thread-local context into the proxy's
 * ProxyState. Static entry points bring data in from JSON objects, JSON streams and unmanaged
 * instances (copy, update, insert and their list forms), and take it out again as detached copies.
 * Wherever an existing row may be reused, rows are looked up by the nullable String primary key
 * id.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab页配置
 */
public class AppTabConfigBeanRealmProxy extends com.zalvidex.jipai.ui.bean.AppTabConfigBean
    implements RealmObjectProxy, AppTabConfigBeanRealmProxyInterface {

    /**
     * Holds the column index for each persisted property of AppTabConfigBean, resolved against the
     * live schema so the accessors never look columns up by name. The 24 long fields must stay in
     * step with four other places: the 24 addColumnDetails calls, the 24 properties in
     * createExpectedObjectSchemaInfo, the super(24) count, and the field-by-field copy method
     * below. Adding a property means touching all of them.
     */
    public static final class AppTabConfigBeanColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. createOrUpdateUsingJsonObject, copyOrUpdate and the
         * insert methods search this column to decide between reusing a row and creating one.
         */
        long idIndex;
        long tagTypeIndex;
        long moduleTypeIndex;
        long statusIndex;
        long isShowIndex;
        long appClassVersionIndex;
        long navNameIndex;
        long appPlatformIndex;
        long selectedIconUrlIndex;
        long iconUrlIndex;
        long sortIndex;
        long tagPageTypeIndex;
        long setTypeIndex;
        long businessCodeIndex;
        long navDisplayAreaTypeIndex;
        long navSkipTypeIndex;
        long navSkipUrlIndex;
        long isShowColumnIndex;
        long remarkIndex;
        long contentIndex;
        long tabUnSelectedIndex;
        long tabSelectedIndex;
        long skipShowTypeIndex;
        /**
         * Last of the 24 indexes, in the same order as the properties in
         * createExpectedObjectSchemaInfo and the assignments in the constructor and copy.
         */
        long agentAccessStatusIndex;

        /**
         * Builds the index set from the schema Realm opened with. It fetches the object schema for
         * the class name and records one column per property. The same string is passed as the
         * Java field name and as the stored column name, so the table columns carry the field
         * names unchanged.
         */
        AppTabConfigBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class matches the 24 addColumnDetails calls below.
            super(24);
            // The lookup uses "AppTabConfigBean", the same string returned by getTableName and
            // held in Names.CLASS_NAME. All three must stay equal for this lookup to reach the
            // right schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppTabConfigBean");
            // addColumnDetails registers the name in the base class and returns the resolved
            // column index. That index is cached in the field, so getters and setters skip any
            // name lookup.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tagTypeIndex = addColumnDetails("tagType", "tagType", objectSchemaInfo);
            this.moduleTypeIndex = addColumnDetails("moduleType", "moduleType", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.appClassVersionIndex = addColumnDetails("appClassVersion", "appClassVersion", objectSchemaInfo);
            this.navNameIndex = addColumnDetails("navName", "navName", objectSchemaInfo);
            this.appPlatformIndex = addColumnDetails("appPlatform", "appPlatform", objectSchemaInfo);
            this.selectedIconUrlIndex = addColumnDetails("selectedIconUrl", "selectedIconUrl", objectSchemaInfo);
            this.iconUrlIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.sortIndex = addColumnDetails("sort", "sort", objectSchemaInfo);
            this.tagPageTypeIndex = addColumnDetails("tagPageType", "tagPageType", objectSchemaInfo);
            this.setTypeIndex = addColumnDetails("setType", "setType", objectSchemaInfo);
            this.businessCodeIndex = addColumnDetails("businessCode", "businessCode", objectSchemaInfo);
            this.navDisplayAreaTypeIndex = addColumnDetails("navDisplayAreaType", "navDisplayAreaType", objectSchemaInfo);
            this.navSkipTypeIndex = addColumnDetails("navSkipType", "navSkipType", objectSchemaInfo);
            this.navSkipUrlIndex = addColumnDetails("navSkipUrl", "navSkipUrl", objectSchemaInfo);
            this.isShowColumnIndex = addColumnDetails("isShowColumn", "isShowColumn", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.tabUnSelectedIndex = addColumnDetails("tabUnSelected", "tabUnSelected", objectSchemaInfo);
            this.tabSelectedIndex = addColumnDetails("tabSelected", "tabSelected", objectSchemaInfo);
            this.skipShowTypeIndex = addColumnDetails("skipShowType", "skipShowType", objectSchemaInfo);
            this.agentAccessStatusIndex = addColumnDetails("agentAccessStatus", "agentAccessStatus", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the shared state and
         * the mutability flag, then copy(src, this) fills the 24 subclass indexes, which the base
         * class does not hold.
         */
        AppTabConfigBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every index would keep its default of 0, and all accessors would
            // address the same column.
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indexes and the requested mutable flag. It goes
         * through the copy constructor above, so both must change together when fields are added.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppTabConfigBeanColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc. Both casts throw
         * ClassCastException if either argument is an index set of another model class, so only
         * index sets of this class may be passed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppTabConfigBeanColumnInfo src = (AppTabConfigBeanColumnInfo) rawSrc;
            final AppTabConfigBeanColumnInfo dst = (AppTabConfigBeanColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tagTypeIndex = src.tagTypeIndex;
            dst.moduleTypeIndex = src.moduleTypeIndex;
            dst.statusIndex = src.statusIndex;
            dst.isShowIndex = src.isShowIndex;
            dst.appClassVersionIndex = src.appClassVersionIndex;
            dst.navNameIndex = src.navNameIndex;
            dst.appPlatformIndex = src.appPlatformIndex;
            dst.selectedIconUrlIndex = src.selectedIconUrlIndex;
            dst.iconUrlIndex = src.iconUrlIndex;
            dst.sortIndex = src.sortIndex;
            dst.tagPageTypeIndex = src.tagPageTypeIndex;
            dst.setTypeIndex = src.setTypeIndex;
            dst.businessCodeIndex = src.businessCodeIndex;
            dst.navDisplayAreaTypeIndex = src.navDisplayAreaTypeIndex;
            dst.navSkipTypeIndex = src.navSkipTypeIndex;
            dst.navSkipUrlIndex = src.navSkipUrlIndex;
            dst.isShowColumnIndex = src.isShowColumnIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.contentIndex = src.contentIndex;
            dst.tabUnSelectedIndex = src.tabUnSelectedIndex;
            dst.tabSelectedIndex = src.tabSelectedIndex;
            dst.skipShowTypeIndex = src.skipShowTypeIndex;
            dst.agentAccessStatusIndex = src.agentAccessStatusIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the table layout this proxy needs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Per-instance index set filled by realm$injectObjectContext. Every accessor reads its column
     * index from here, so it must be set before the first get or set.
     */
    private AppTabConfigBeanColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the accept-default flag and the excluded field list.
     * realm$injectObjectContext fills it at most once, and the setters consult its construction
     * flag.
     */
    private ProxyState<com.zalvidex.jipai.ui.bean.AppTabConfigBean> proxyState;

    /**
     * Ends construction by flipping the flag in proxyState. After this, setters no longer take
     * their construction branch and write straight to the row.
     */
    public AppTabConfigBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Moves the per-thread context prepared by a caller into this proxy: the column index set, the
     * Realm, the row, the accept-default flag and the excluded fields. createFromRow, copyOrUpdate
     * and the JSON import set BaseRealm.objectContext before constructing a proxy and clear it
     * afterwards, so the context holds these values only inside that window.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps it. A second call does nothing, so the object
        // is not rebound to whatever row the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so this must run on the thread that called
        // objectContext.set, before that thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppTabConfigBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zalvidex.jipai.ui.bean.AppTabConfigBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides, while the proxy is still under construction, whether
        // setters write their values as defaults or drop them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. A null return means the stored key is null,
     * which the schema allows because id is not marked required.
     */
    @Override
    public String realmGet$id() {
        // The validity check runs before the row read, so use of a closed Realm or a call from the
        // wrong thread fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Primary keys are fixed once the object exists. Calls during construction are dropped, and
     * any later call first checks the Realm and then throws RealmException, even when the new
     * value equals the stored one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Values set while the object is under construction are ignored
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Each getter repeats the same two steps: a validity check, then a string read at the cached
     * index. The value comes from the row on every call, so two calls can return different text if
     * the Realm advances in between.
     */
    @Override
    public String realmGet$tagType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagTypeIndex);
    }

    /**
     * Writes tagType in one of three ways. While the proxy is under construction and the
     * accept-default flag is false, the value is dropped. With the flag true, it goes through the
     * row's table, with row.d() as the row argument and true as the last flag, marking it as a
     * default value. After construction, the method checks the Realm and writes through the row.
     * In both writing branches a null value goes to setNull and any other value to setString.
     */
    @Override
    public void realmSet$tagType(String value) {
        if (proxyState.isUnderConstruction()) {
            // createFromRow and copyOrUpdate put false into the context, so any field writes made
            // while those proxies are constructed leave the stored row as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.tagTypeIndex, row.d(), value, true);
            }
        } else {
            // Writes to a managed row need an open write transaction on this thread; outside one,
            // the row call fails.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$moduleType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.moduleTypeIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only when the JSON has a moduleType key. A missing
     * key keeps the stored text, while an explicit JSON null reaches the setNull branch.
     */
    @Override
    public void realmSet$moduleType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moduleTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.moduleTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.moduleTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.moduleTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Same write rules as tagType. As a STRING column it keeps any text as given: "0" and "00"
     * stay distinct values, and nothing here parses or trims them.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public String realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowIndex);
    }

    /**
     * Although named like a flag, isShow is declared as STRING in the schema, so values such as
     * "true" or "1" are stored verbatim as text.
     */
    @Override
    public void realmSet$isShow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.isShowIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isShowIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isShowIndex, value);
            }
        }
    }

    @Override
    public String realmGet$appClassVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appClassVersionIndex);
    }

    /**
     * A null value is routed to setNull rather than passed on as a string. The column is nullable,
     * since addPersistedProperty was given required=false, and null is its empty state.
     */
    @Override
    public void realmSet$appClassVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appClassVersionIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.appClassVersionIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appClassVersionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.appClassVersionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$navName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navNameIndex);
    }

    /**
     * In the managed branch the Realm check comes before the null test, so a closed Realm fails
     * the call even when the value is null.
     */
    @Override
    public void realmSet$navName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navNameIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.navNameIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.navNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.navNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$appPlatform() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appPlatformIndex);
    }

    /**
     * The construction-time branch writes through row.getTable() because those table setters take
     * the extra default flag. The row setters in the managed branch are not given that flag.
     */
    @Override
    public void realmSet$appPlatform(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appPlatformIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.appPlatformIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appPlatformIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.appPlatformIndex, value);
            }
        }
    }

    @Override
    public String realmGet$selectedIconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.selectedIconUrlIndex);
    }

    /**
     * copy and update never call this setter; they hand selectedIconUrl to an OsObjectBuilder.
     * Checks added here would therefore not run on those paths.
     */
    @Override
    public void realmSet$selectedIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedIconUrlIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.selectedIconUrlIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.selectedIconUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.selectedIconUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
    }

    /**
     * insert and insertOrUpdate write iconUrl with Table.nativeSetString and do not enter this
     * method. This setter runs for writes made through a proxy instance, such as the JSON object
     * import.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.iconUrlIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$sort() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sortIndex);
    }

    /**
     * sort is a STRING column too. Numeric-looking values such as "10" are kept as text, and
     * nothing here converts them to numbers.
     */
    @Override
    public void realmSet$sort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.sortIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sortIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sortIndex, value);
            }
        }
    }

    @Override
    public String realmGet$tagPageType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagPageTypeIndex);
    }

    /**
     * Example: during a construction whose context accepts defaults, passing "home" writes it
     * through table.setString with the default flag. After construction, the same call checks the
     * Realm and uses row.setString.
     */
    @Override
    public void realmSet$tagPageType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagPageTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.tagPageTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagPageTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagPageTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$setType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.setTypeIndex);
    }

    /**
     * Passing null after construction stores a null. toString later shows it as the text null,
     * which looks the same there as the four-letter string null.
     */
    @Override
    public void realmSet$setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.setTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.setTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.setTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.setTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$businessCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.businessCodeIndex);
    }

    /**
     * createUsingJsonStream sets businessCode through the interface on an instance made with new
     * AppTabConfigBean(), not on this proxy, so this method is not the one run by the stream
     * import.
     */
    @Override
    public void realmSet$businessCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.businessCodeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.businessCodeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.businessCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.businessCodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$navDisplayAreaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navDisplayAreaTypeIndex);
    }

    /**
     * insertOrUpdate writes this column with nativeSetNull or nativeSetString directly by table
     * pointer. The stored result matches what this setter does after construction, but without the
     * checkIfValid step taken here.
     */
    @Override
    public void realmSet$navDisplayAreaType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navDisplayAreaTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.navDisplayAreaTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.navDisplayAreaTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.navDisplayAreaTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$navSkipType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navSkipTypeIndex);
    }

    /**
     * The accept-default flag is read from proxyState on every call rather than cached. The flag
     * the context carried at injection time therefore governs every construction-phase write.
     */
    @Override
    public void realmSet$navSkipType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navSkipTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.navSkipTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.navSkipTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.navSkipTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$navSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navSkipUrlIndex);
    }

    /**
     * The URL text is stored exactly as given. No validation or encoding happens here, so a
     * malformed value is persisted unchanged.
     */
    @Override
    public void realmSet$navSkipUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navSkipUrlIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.navSkipUrlIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.navSkipUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.navSkipUrlIndex, value);
            }
        }
    }

    /**
     * Reads isShowColumnIndex, not isShowIndex. The two flag-like columns have separate indexes,
     * each resolved by its own name in the ColumnInfo constructor.
     */
    @Override
    public String realmGet$isShowColumn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowColumnIndex);
    }

    /**
     * Each branch does its own null test because each uses a different setNull form: the table
     * form with an explicit row argument and default flag during construction, and the row form
     * afterwards.
     */
    @Override
    public void realmSet$isShowColumn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowColumnIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.isShowColumnIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isShowColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isShowColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Text of any length goes through the same setString call; nothing in this setter truncates
     * it.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
            }
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Like every other non-key setter, this one may be called any number of times after creation;
     * only the id setter refuses changes.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public String realmGet$tabUnSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabUnSelectedIndex);
    }

    /**
     * Pairs with tabSelected below. The two are independent columns, so updating one leaves the
     * other untouched.
     */
    @Override
    public void realmSet$tabUnSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabUnSelectedIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.tabUnSelectedIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tabUnSelectedIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tabUnSelectedIndex, value);
            }
        }
    }

    @Override
    public String realmGet$tabSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabSelectedIndex);
    }

    @Override
    public void realmSet$tabSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabSelectedIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.tabSelectedIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tabSelectedIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tabSelectedIndex, value);
            }
        }
    }

    @Override
    public String realmGet$skipShowType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.skipShowTypeIndex);
    }

    /**
     * During construction the row handle comes from proxyState, which realm$injectObjectContext
     * filled from the thread-local context. The row used here is the one the context held at that
     * time.
     */
    @Override
    public void realmSet$skipShowType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skipShowTypeIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.skipShowTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.skipShowTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.skipShowTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$agentAccessStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agentAccessStatusIndex);
    }

    /**
     * Last setter. createOrUpdateUsingJsonObject handles agentAccessStatus as its final key, then
     * returns the object with every present key applied in schema order.
     */
    @Override
    public void realmSet$agentAccessStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agentAccessStatusIndex, row.d(), true);
            } else {
                row.getTable().setString(columnInfo.agentAccessStatusIndex, row.d(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.agentAccessStatusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.agentAccessStatusIndex, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: the class name, 24 persisted properties and no
     * computed ones. Every property is STRING. The three booleans after the type are, in the
     * library's order, primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppTabConfigBean", 24, 0);
        // id is the only primary key. It is not required, so a null key is legal and the null-key
        // lookups elsewhere can match a row.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        // Every other property is neither key, nor indexed, nor required, so each may hold null
        // and searches on it are not backed by an index.
        builder.addPersistedProperty("tagType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moduleType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appClassVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appPlatform", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selectedIconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagPageType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("setType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("businessCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navDisplayAreaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navSkipType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShowColumn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tabUnSelected", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tabSelected", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skipShowType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agentAccessStatus", RealmFieldType.STRING, false, false, false);
        // The built description is what getExpectedObjectSchemaInfo hands out. The order of the
        // calls above sets the property order in it.
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load; every caller receives the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh index set against the given schema; each call builds a new
     * AppTabConfigBeanColumnInfo.
     */
    public static AppTabConfigBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppTabConfigBeanColumnInfo(schemaInfo);
    }

    /**
     * Table name for AppTabConfigBean, identical to the class name in the schema builder and to
     * Names.CLASS_NAME.
     */
    public static String getTableName() {
        return "AppTabConfigBean";
    }

    public static final class Names {
        public static final String CLASS_NAME = "AppTabConfigBean";
    }

    /**
     * Writes a JSON object into the Realm and returns the managed object. With update set, it
     * first looks for a row whose id matches the JSON id and, if one exists, wraps it in a proxy;
     * otherwise it creates a new object with that id. It then applies every other present key
     * through the proxy setters. Absent keys keep their stored value, explicit nulls clear it, and
     * keys outside the schema are ignored.
     */
    public static com.zalvidex.jipai.ui.bean.AppTabConfigBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created; this list goes to
        // createObjectInternal.
        final List<String> excludeFields = Collections.<String>emptyList();
        AppTabConfigBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
            // The key index comes from the Realm's own schema rather than from a passed-in set, so
            // it matches the table in use.
            long pkColumnIndex = ((AppTabConfigBeanColumnInfo)realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class)).idIndex;
            long rowIndex;
            // org.json's isNull is true both for a JSON null and for a missing key. With update
            // set and no id at all, the search therefore looks for a row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // findFirst returns -1 when no row matches; only a real row leads to wrapping an
            // existing object.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set just for the constructor call and cleared in finally. A
                // failure while building the proxy therefore does not leave this row in the
                // thread-local context.
                try {
                    // Passes false for accept-default and an empty exclude list. The wrapped row
                    // already exists, so nothing written during construction is stored.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class), false, Collections.<String> emptyList());
                    obj = new AppTabConfigBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no matching row was found.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates an object with a null primary key. true asks for
                    // default values to be accepted while that object is constructed.
                    obj = (AppTabConfigBeanRealmProxy) realm.createObjectInternal(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class, null, true, excludeFields);
                } else {
                    obj = (AppTabConfigBeanRealmProxy) realm.createObjectInternal(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key no object can be created, so the import stops with
                // IllegalArgumentException before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, the setters run on a constructed proxy. Each call checks the Realm and
        // writes straight to the row, which requires an open write transaction.
        final AppTabConfigBeanRealmProxyInterface objProxy = (AppTabConfigBeanRealmProxyInterface) obj;
        // Example: {"id":"a","tagType":null,"status":"1"} with an existing row a stores null in
        // tagType and "1" in status, and leaves every other column as it was.
        if (json.has("tagType")) {
            if (json.isNull("tagType")) {
                objProxy.realmSet$tagType(null);
            } else {
                // Every value is read with getString; the (String) cast adds nothing to its String
                // result.
                objProxy.realmSet$tagType((String) json.getString("tagType"));
            }
        }
        if (json.has("moduleType")) {
            if (json.isNull("moduleType")) {
                objProxy.realmSet$moduleType(null);
            } else {
                objProxy.realmSet$moduleType((String) json.getString("moduleType"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                objProxy.realmSet$isShow(null);
            } else {
                objProxy.realmSet$isShow((String) json.getString("isShow"));
            }
        }
        if (json.has("appClassVersion")) {
            if (json.isNull("appClassVersion")) {
                objProxy.realmSet$appClassVersion(null);
            } else {
                objProxy.realmSet$appClassVersion((String) json.getString("appClassVersion"));
            }
        }
        if (json.has("navName")) {
            if (json.isNull("navName")) {
                objProxy.realmSet$navName(null);
            } else {
                objProxy.realmSet$navName((String) json.getString("navName"));
            }
        }
        if (json.has("appPlatform")) {
            if (json.isNull("appPlatform")) {
                objProxy.realmSet$appPlatform(null);
            } else {
                objProxy.realmSet$appPlatform((String) json.getString("appPlatform"));
            }
        }
        if (json.has("selectedIconUrl")) {
            if (json.isNull("selectedIconUrl")) {
                objProxy.realmSet$selectedIconUrl(null);
            } else {
                objProxy.realmSet$selectedIconUrl((String) json.getString("selectedIconUrl"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.realmSet$iconUrl(null);
            } else {
                objProxy.realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        if (json.has("sort")) {
            if (json.isNull("sort")) {
                objProxy.realmSet$sort(null);
            } else {
                objProxy.realmSet$sort((String) json.getString("sort"));
            }
        }
        if (json.has("tagPageType")) {
            if (json.isNull("tagPageType")) {
                objProxy.realmSet$tagPageType(null);
            } else {
                objProxy.realmSet$tagPageType((String) json.getString("tagPageType"));
            }
        }
        if (json.has("setType")) {
            if (json.isNull("setType")) {
                objProxy.realmSet$setType(null);
            } else {
                objProxy.realmSet$setType((String) json.getString("setType"));
            }
        }
        if (json.has("businessCode")) {
            if (json.isNull("businessCode")) {
                objProxy.realmSet$businessCode(null);
            } else {
                objProxy.realmSet$businessCode((String) json.getString("businessCode"));
            }
        }
        if (json.has("navDisplayAreaType")) {
            if (json.isNull("navDisplayAreaType")) {
                objProxy.realmSet$navDisplayAreaType(null);
            } else {
                objProxy.realmSet$navDisplayAreaType((String) json.getString("navDisplayAreaType"));
            }
        }
        if (json.has("navSkipType")) {
            if (json.isNull("navSkipType")) {
                objProxy.realmSet$navSkipType(null);
            } else {
                objProxy.realmSet$navSkipType((String) json.getString("navSkipType"));
            }
        }
        if (json.has("navSkipUrl")) {
            if (json.isNull("navSkipUrl")) {
                objProxy.realmSet$navSkipUrl(null);
            } else {
                objProxy.realmSet$navSkipUrl((String) json.getString("navSkipUrl"));
            }
        }
        if (json.has("isShowColumn")) {
            if (json.isNull("isShowColumn")) {
                objProxy.realmSet$isShowColumn(null);
            } else {
                objProxy.realmSet$isShowColumn((String) json.getString("isShowColumn"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("tabUnSelected")) {
            if (json.isNull("tabUnSelected")) {
                objProxy.realmSet$tabUnSelected(null);
            } else {
                objProxy.realmSet$tabUnSelected((String) json.getString("tabUnSelected"));
            }
        }
        if (json.has("tabSelected")) {
            if (json.isNull("tabSelected")) {
                objProxy.realmSet$tabSelected(null);
            } else {
                objProxy.realmSet$tabSelected((String) json.getString("tabSelected"));
            }
        }
        if (json.has("skipShowType")) {
            if (json.isNull("skipShowType")) {
                objProxy.realmSet$skipShowType(null);
            } else {
                objProxy.realmSet$skipShowType((String) json.getString("skipShowType"));
            }
        }
        if (json.has("agentAccessStatus")) {
            if (json.isNull("agentAccessStatus")) {
                objProxy.realmSet$agentAccessStatus(null);
            } else {
                objProxy.realmSet$agentAccessStatus((String) json.getString("agentAccessStatus"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static com.zalvidex.jipai.ui.bean.AppTabConfigBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.zalvidex.jipai.ui.bean.AppTabConfigBean obj = new com.zalvidex.jipai.ui.bean.AppTabConfigBean();
        final AppTabConfigBeanRealmProxyInterface objProxy = (AppTabConfigBeanRealmProxyInterface) obj;
        // Tracks whether the stream contained an id key at all; a null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws and
        // nothing is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null apart from a value. nextString also accepts a number
                // token and returns its text, but other token types make it throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader moves to the next name
                    // before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set after either branch, so {"id":null} satisfies the check at the end just like
                // a string id.
                jsonHasPrimaryKey = true;
            } else if (name.equals("tagType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagType(null);
                }
            } else if (name.equals("moduleType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moduleType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$moduleType(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isShow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isShow(null);
                }
            } else if (name.equals("appClassVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appClassVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appClassVersion(null);
                }
            } else if (name.equals("navName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$navName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$navName(null);
                }
            } else if (name.equals("appPlatform")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appPlatform((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appPlatform(null);
                }
            } else if (name.equals("selectedIconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectedIconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$selectedIconUrl(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconUrl(null);
                }
            } else if (name.equals("sort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sort((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sort(null);
                }
            } else if (name.equals("tagPageType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagPageType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagPageType(null);
                }
            } else if (name.equals("setType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$setType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$setType(null);
                }
            } else if (name.equals("businessCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$businessCode(null);
                }
            } else if (name.equals("navDisplayAreaType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$navDisplayAreaType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$navDisplayAreaType(null);
                }
            } else if (name.equals("navSkipType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$navSkipType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$navSkipType(null);
                }
            } else if (name.equals("navSkipUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$navSkipUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$navSkipUrl(null);
                }
            } else if (name.equals("isShowColumn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isShowColumn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isShowColumn(null);
                }
            } else if (name.equals("remark")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remark((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remark(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("tabUnSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tabUnSelected((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tabUnSelected(null);
                }
            } else if (name.equals("tabSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tabSelected((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tabSelected(null);
                }
            } else if (name.equals("skipShowType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$skipShowType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$skipShowType(null);
                }
            } else if (name.equals("agentAccessStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agentAccessStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agentAccessStatus(null);
                }
            } else {
                // Names outside the 24 properties have their values skipped, nested objects and
                // arrays included, so extra JSON keys do not stop the import.
                reader.skipValue();
            }
        }
        // The id check waits until the whole object has been consumed, so a missing id is reported
        // only after reading ends.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // What the caller gets back is the result of realm.a for the filled instance.
        return realm.a(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It places the Realm, the row and this class's index
     * set in the thread-local context that realm$injectObjectContext reads, constructs the proxy,
     * and clears the context again. Accept-default is false, so the construction leaves the row's
     * data unchanged.
     */
    private static AppTabConfigBeanRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class), false, Collections.<String> emptyList());
        final AppTabConfigBeanRealmProxy obj = new AppTabConfigBeanRealmProxy();
        // Clearing here keeps the next construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, reusing what it can. A live proxy already in
     * this Realm file is returned as is, and a live one from another thread is rejected. Objects
     * handled earlier in the same operation come from cache. With update set, an existing row with
     * the same id is wrapped, cached and overwritten by update; otherwise copy creates a new row.
     */
    public static com.zalvidex.jipai.ui.bean.AppTabConfigBean copyOrUpdate(Realm realm, AppTabConfigBeanColumnInfo columnInfo, com.zalvidex.jipai.ui.bean.AppTabConfigBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live managed objects are confined to their Realm's thread, so one from another
                // thread fails here with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned without copying. A different path means another Realm file, and
                // the object falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during one operation, so a
        // source object passed twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalvidex.jipai.ui.bean.AppTabConfigBean) cachedRealmObject;
        }

        com.zalvidex.jipai.ui.bean.AppTabConfigBean realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row with the id exists,
        // which sends the object down the copy path instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((AppTabConfigBeanRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id looks for the row whose key is null; any other id needs an exact string
            // match in the key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context gets the found row, the index set passed in, no default values
                    // and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AppTabConfigBeanRealmProxy();
                    // The cache entry is written before update runs, so the map already points at
                    // the wrapped proxy while the update is in progress.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true, a source with id "x" that already exists in the table goes to
        // update, which overwrites row x and returns its proxy. With id "y" absent, copy inserts a
        // new row for y.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet in this Realm and returns its proxy. Values are
     * collected in an OsObjectBuilder, one per column, and createNewObject turns them into the
     * row; the caller's flags go to the builder. The new proxy is cached under the source object.
     */
    public static com.zalvidex.jipai.ui.bean.AppTabConfigBean copy(Realm realm, AppTabConfigBeanColumnInfo columnInfo, com.zalvidex.jipai.ui.bean.AppTabConfigBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy made earlier for this source, so no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zalvidex.jipai.ui.bean.AppTabConfigBean) cachedRealmObject;
        }

        AppTabConfigBeanRealmProxyInterface unmanagedSource = (AppTabConfigBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        // Each builder call pairs a column index with the source's current value; a null value is
        // handed to the builder as is.
        builder.addString(columnInfo.tagTypeIndex, unmanagedSource.realmGet$tagType());
        builder.addString(columnInfo.moduleTypeIndex, unmanagedSource.realmGet$moduleType());
        builder.addString(columnInfo.statusIndex, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.isShowIndex, unmanagedSource.realmGet$isShow());
        builder.addString(columnInfo.appClassVersionIndex, unmanagedSource.realmGet$appClassVersion());
        builder.addString(columnInfo.navNameIndex, unmanagedSource.realmGet$navName());
        builder.addString(columnInfo.appPlatformIndex, unmanagedSource.realmGet$appPlatform());
        builder.addString(columnInfo.selectedIconUrlIndex, unmanagedSource.realmGet$selectedIconUrl());
        builder.addString(columnInfo.iconUrlIndex, unmanagedSource.realmGet$iconUrl());
        builder.addString(columnInfo.sortIndex, unmanagedSource.realmGet$sort());
        builder.addString(columnInfo.tagPageTypeIndex, unmanagedSource.realmGet$tagPageType());
        builder.addString(columnInfo.setTypeIndex, unmanagedSource.realmGet$setType());
        builder.addString(columnInfo.businessCodeIndex, unmanagedSource.realmGet$businessCode());
        builder.addString(columnInfo.navDisplayAreaTypeIndex, unmanagedSource.realmGet$navDisplayAreaType());
        builder.addString(columnInfo.navSkipTypeIndex, unmanagedSource.realmGet$navSkipType());
        builder.addString(columnInfo.navSkipUrlIndex, unmanagedSource.realmGet$navSkipUrl());
        builder.addString(columnInfo.isShowColumnIndex, unmanagedSource.realmGet$isShowColumn());
        builder.addString(columnInfo.remarkIndex, unmanagedSource.realmGet$remark());
        builder.addString(columnInfo.contentIndex, unmanagedSource.realmGet$content());
        builder.addString(columnInfo.tabUnSelectedIndex, unmanagedSource.realmGet$tabUnSelected());
        builder.addString(columnInfo.tabSelectedIndex, unmanagedSource.realmGet$tabSelected());
        builder.addString(columnInfo.skipShowTypeIndex, unmanagedSource.realmGet$skipShowType());
        builder.addString(columnInfo.agentAccessStatusIndex, unmanagedSource.realmGet$agentAccessStatus());

        // Create the managed object and cache it
        AppTabConfigBeanRealmProxy managedCopy = createFromRow(realm, builder.createNewObject());
        // Caching the new proxy makes later uses of the same source object in this operation
        // resolve to this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object through pointer-level table calls, without building a proxy, and returns
     * the row index it used. For a managed object of this Realm it returns the value of its row's
     * d() instead of inserting. Otherwise the id decides: with no matching row a new one is
     * created with that key, and an existing key throws a duplicate-key exception. Only non-null
     * values are written afterwards, leaving the other columns as the new row holds them.
     */
    public static long insert(Realm realm, com.zalvidex.jipai.ui.bean.AppTabConfigBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Both a bound Realm and a matching file path are needed. A managed object from
            // another Realm file is inserted as a new row, like an unmanaged one.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().d();
            }
        }
        Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppTabConfigBeanColumnInfo columnInfo = (AppTabConfigBeanColumnInfo) realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppTabConfigBeanRealmProxyInterface appTabConfigBeanRealmProxyInterface = (AppTabConfigBeanRealmProxyInterface)object;
        long rowIndex;
        String primaryKeyValue = appTabConfigBeanRealmProxyInterface.realmGet$id();
        // The key search matches the other paths: a null id searches for a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here, while insertOrUpdate reuses the row in the same
            // situation.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index under the source object before any field is written; insertList
        // checks the same map to skip repeats.
        cache.put(object, rowIndex);
        String realmGet$tagType = appTabConfigBeanRealmProxyInterface.realmGet$tagType();
        // Nulls are skipped because the row was just created. The false argument marks each write
        // as a regular value, not a default.
        if (realmGet$tagType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagTypeIndex, rowIndex, realmGet$tagType, false);
        }
        String realmGet$moduleType = appTabConfigBeanRealmProxyInterface.realmGet$moduleType();
        if (realmGet$moduleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeIndex, rowIndex, realmGet$moduleType, false);
        }
        String realmGet$status = appTabConfigBeanRealmProxyInterface.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$isShow = appTabConfigBeanRealmProxyInterface.realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        }
        String realmGet$appClassVersion = appTabConfigBeanRealmProxyInterface.realmGet$appClassVersion();
        if (realmGet$appClassVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appClassVersionIndex, rowIndex, realmGet$appClassVersion, false);
        }
        String realmGet$navName = appTabConfigBeanRealmProxyInterface.realmGet$navName();
        if (realmGet$navName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navNameIndex, rowIndex, realmGet$navName, false);
        }
        String realmGet$appPlatform = appTabConfigBeanRealmProxyInterface.realmGet$appPlatform();
        if (realmGet$appPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
        }
        String realmGet$selectedIconUrl = appTabConfigBeanRealmProxyInterface.realmGet$selectedIconUrl();
        if (realmGet$selectedIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedIconUrlIndex, rowIndex, realmGet$selectedIconUrl, false);
        }
        String realmGet$iconUrl = appTabConfigBeanRealmProxyInterface.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        }
        String realmGet$sort = appTabConfigBeanRealmProxyInterface.realmGet$sort();
        if (realmGet$sort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndex, rowIndex, realmGet$sort, false);
        }
        String realmGet$tagPageType = appTabConfigBeanRealmProxyInterface.realmGet$tagPageType();
        if (realmGet$tagPageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagPageTypeIndex, rowIndex, realmGet$tagPageType, false);
        }
        String realmGet$setType = appTabConfigBeanRealmProxyInterface.realmGet$setType();
        if (realmGet$setType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setTypeIndex, rowIndex, realmGet$setType, false);
        }
        String realmGet$businessCode = appTabConfigBeanRealmProxyInterface.realmGet$businessCode();
        if (realmGet$businessCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessCodeIndex, rowIndex, realmGet$businessCode, false);
        }
        String realmGet$navDisplayAreaType = appTabConfigBeanRealmProxyInterface.realmGet$navDisplayAreaType();
        if (realmGet$navDisplayAreaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navDisplayAreaTypeIndex, rowIndex, realmGet$navDisplayAreaType, false);
        }
        String realmGet$navSkipType = appTabConfigBeanRealmProxyInterface.realmGet$navSkipType();
        if (realmGet$navSkipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navSkipTypeIndex, rowIndex, realmGet$navSkipType, false);
        }
        String realmGet$navSkipUrl = appTabConfigBeanRealmProxyInterface.realmGet$navSkipUrl();
        if (realmGet$navSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navSkipUrlIndex, rowIndex, realmGet$navSkipUrl, false);
        }
        String realmGet$isShowColumn = appTabConfigBeanRealmProxyInterface.realmGet$isShowColumn();
        if (realmGet$isShowColumn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowColumnIndex, rowIndex, realmGet$isShowColumn, false);
        }
        String realmGet$remark = appTabConfigBeanRealmProxyInterface.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$content = appTabConfigBeanRealmProxyInterface.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$tabUnSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabUnSelected();
        if (realmGet$tabUnSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabUnSelectedIndex, rowIndex, realmGet$tabUnSelected, false);
        }
        String realmGet$tabSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabSelected();
        if (realmGet$tabSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabSelectedIndex, rowIndex, realmGet$tabSelected, false);
        }
        String realmGet$skipShowType = appTabConfigBeanRealmProxyInterface.realmGet$skipShowType();
        if (realmGet$skipShowType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skipShowTypeIndex, rowIndex, realmGet$skipShowType, false);
        }
        String realmGet$agentAccessStatus = appTabConfigBeanRealmProxyInterface.realmGet$agentAccessStatus();
        if (realmGet$agentAccessStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agentAccessStatusIndex, rowIndex, realmGet$agentAccessStatus, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator under the same rules as insert, but looks up the
     * table, its pointer and the indexes once for the whole batch. Objects already in cache are
     * skipped, and managed objects of this Realm only record their row's d() value. A key already
     * in the table throws and stops the loop at that object. Example: [a, b, a] inserts a and b;
     * the second a hits the cache check and is skipped.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppTabConfigBeanColumnInfo columnInfo = (AppTabConfigBeanColumnInfo) realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.zalvidex.jipai.ui.bean.AppTabConfigBean object = null;
        while (objects.hasNext()) {
            object = (com.zalvidex.jipai.ui.bean.AppTabConfigBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().d());
                        // continue skips the field writes because the object's row is already in
                        // this Realm.
                        continue;
                    }
                }
                AppTabConfigBeanRealmProxyInterface appTabConfigBeanRealmProxyInterface = (AppTabConfigBeanRealmProxyInterface)object;
                long rowIndex;
                String primaryKeyValue = appTabConfigBeanRealmProxyInterface.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two distinct objects sharing an id in one batch also reach this branch: the
                    // second finds the first one's row and throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$tagType = appTabConfigBeanRealmProxyInterface.realmGet$tagType();
                if (realmGet$tagType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagTypeIndex, rowIndex, realmGet$tagType, false);
                }
                String realmGet$moduleType = appTabConfigBeanRealmProxyInterface.realmGet$moduleType();
                if (realmGet$moduleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeIndex, rowIndex, realmGet$moduleType, false);
                }
                String realmGet$status = appTabConfigBeanRealmProxyInterface.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$isShow = appTabConfigBeanRealmProxyInterface.realmGet$isShow();
                if (realmGet$isShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
                }
                String realmGet$appClassVersion = appTabConfigBeanRealmProxyInterface.realmGet$appClassVersion();
                if (realmGet$appClassVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appClassVersionIndex, rowIndex, realmGet$appClassVersion, false);
                }
                String realmGet$navName = appTabConfigBeanRealmProxyInterface.realmGet$navName();
                if (realmGet$navName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navNameIndex, rowIndex, realmGet$navName, false);
                }
                String realmGet$appPlatform = appTabConfigBeanRealmProxyInterface.realmGet$appPlatform();
                if (realmGet$appPlatform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
                }
                String realmGet$selectedIconUrl = appTabConfigBeanRealmProxyInterface.realmGet$selectedIconUrl();
                if (realmGet$selectedIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedIconUrlIndex, rowIndex, realmGet$selectedIconUrl, false);
                }
                String realmGet$iconUrl = appTabConfigBeanRealmProxyInterface.realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
                }
                String realmGet$sort = appTabConfigBeanRealmProxyInterface.realmGet$sort();
                if (realmGet$sort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortIndex, rowIndex, realmGet$sort, false);
                }
                String realmGet$tagPageType = appTabConfigBeanRealmProxyInterface.realmGet$tagPageType();
                if (realmGet$tagPageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagPageTypeIndex, rowIndex, realmGet$tagPageType, false);
                }
                String realmGet$setType = appTabConfigBeanRealmProxyInterface.realmGet$setType();
                if (realmGet$setType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.setTypeIndex, rowIndex, realmGet$setType, false);
                }
                String realmGet$businessCode = appTabConfigBeanRealmProxyInterface.realmGet$businessCode();
                if (realmGet$businessCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.businessCodeIndex, rowIndex, realmGet$businessCode, false);
                }
                String realmGet$navDisplayAreaType = appTabConfigBeanRealmProxyInterface.realmGet$navDisplayAreaType();
                if (realmGet$navDisplayAreaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navDisplayAreaTypeIndex, rowIndex, realmGet$navDisplayAreaType, false);
                }
                String realmGet$navSkipType = appTabConfigBeanRealmProxyInterface.realmGet$navSkipType();
                if (realmGet$navSkipType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navSkipTypeIndex, rowIndex, realmGet$navSkipType, false);
                }
                String realmGet$navSkipUrl = appTabConfigBeanRealmProxyInterface.realmGet$navSkipUrl();
                if (realmGet$navSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navSkipUrlIndex, rowIndex, realmGet$navSkipUrl, false);
                }
                String realmGet$isShowColumn = appTabConfigBeanRealmProxyInterface.realmGet$isShowColumn();
                if (realmGet$isShowColumn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isShowColumnIndex, rowIndex, realmGet$isShowColumn, false);
                }
                String realmGet$remark = appTabConfigBeanRealmProxyInterface.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                String realmGet$content = appTabConfigBeanRealmProxyInterface.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                }
                String realmGet$tabUnSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabUnSelected();
                if (realmGet$tabUnSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabUnSelectedIndex, rowIndex, realmGet$tabUnSelected, false);
                }
                String realmGet$tabSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabSelected();
                if (realmGet$tabSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabSelectedIndex, rowIndex, realmGet$tabSelected, false);
                }
                String realmGet$skipShowType = appTabConfigBeanRealmProxyInterface.realmGet$skipShowType();
                if (realmGet$skipShowType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skipShowTypeIndex, rowIndex, realmGet$skipShowType, false);
                }
                String realmGet$agentAccessStatus = appTabConfigBeanRealmProxyInterface.realmGet$agentAccessStatus();
                if (realmGet$agentAccessStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agentAccessStatusIndex, rowIndex, realmGet$agentAccessStatus, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object by its id and returns the row index. Unlike insert, an
     * existing key reuses that row without error. Every column is then written, nulls included, so
     * the row ends up holding exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, com.zalvidex.jipai.ui.bean.AppTabConfigBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().d();
            }
        }
        Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppTabConfigBeanColumnInfo columnInfo = (AppTabConfigBeanColumnInfo) realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppTabConfigBeanRealmProxyInterface appTabConfigBeanRealmProxyInterface = (AppTabConfigBeanRealmProxyInterface)object;
        long rowIndex;
        String primaryKeyValue = appTabConfigBeanRealmProxyInterface.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is reused as found.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tagType = appTabConfigBeanRealmProxyInterface.realmGet$tagType();
        if (realmGet$tagType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagTypeIndex, rowIndex, realmGet$tagType, false);
        } else {
            // Nulls are written explicitly because a reused row may still hold an older value;
            // skipping them would keep that old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.tagTypeIndex, rowIndex, false);
        }
        String realmGet$moduleType = appTabConfigBeanRealmProxyInterface.realmGet$moduleType();
        if (realmGet$moduleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeIndex, rowIndex, realmGet$moduleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleTypeIndex, rowIndex, false);
        }
        String realmGet$status = appTabConfigBeanRealmProxyInterface.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$isShow = appTabConfigBeanRealmProxyInterface.realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
        }
        String realmGet$appClassVersion = appTabConfigBeanRealmProxyInterface.realmGet$appClassVersion();
        if (realmGet$appClassVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appClassVersionIndex, rowIndex, realmGet$appClassVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appClassVersionIndex, rowIndex, false);
        }
        String realmGet$navName = appTabConfigBeanRealmProxyInterface.realmGet$navName();
        if (realmGet$navName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navNameIndex, rowIndex, realmGet$navName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navNameIndex, rowIndex, false);
        }
        String realmGet$appPlatform = appTabConfigBeanRealmProxyInterface.realmGet$appPlatform();
        if (realmGet$appPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, false);
        }
        String realmGet$selectedIconUrl = appTabConfigBeanRealmProxyInterface.realmGet$selectedIconUrl();
        if (realmGet$selectedIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedIconUrlIndex, rowIndex, realmGet$selectedIconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedIconUrlIndex, rowIndex, false);
        }
        String realmGet$iconUrl = appTabConfigBeanRealmProxyInterface.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
        }
        String realmGet$sort = appTabConfigBeanRealmProxyInterface.realmGet$sort();
        if (realmGet$sort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndex, rowIndex, realmGet$sort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortIndex, rowIndex, false);
        }
        String realmGet$tagPageType = appTabConfigBeanRealmProxyInterface.realmGet$tagPageType();
        if (realmGet$tagPageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagPageTypeIndex, rowIndex, realmGet$tagPageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagPageTypeIndex, rowIndex, false);
        }
        String realmGet$setType = appTabConfigBeanRealmProxyInterface.realmGet$setType();
        if (realmGet$setType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setTypeIndex, rowIndex, realmGet$setType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setTypeIndex, rowIndex, false);
        }
        String realmGet$businessCode = appTabConfigBeanRealmProxyInterface.realmGet$businessCode();
        if (realmGet$businessCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessCodeIndex, rowIndex, realmGet$businessCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessCodeIndex, rowIndex, false);
        }
        String realmGet$navDisplayAreaType = appTabConfigBeanRealmProxyInterface.realmGet$navDisplayAreaType();
        if (realmGet$navDisplayAreaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navDisplayAreaTypeIndex, rowIndex, realmGet$navDisplayAreaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navDisplayAreaTypeIndex, rowIndex, false);
        }
        String realmGet$navSkipType = appTabConfigBeanRealmProxyInterface.realmGet$navSkipType();
        if (realmGet$navSkipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navSkipTypeIndex, rowIndex, realmGet$navSkipType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navSkipTypeIndex, rowIndex, false);
        }
        String realmGet$navSkipUrl = appTabConfigBeanRealmProxyInterface.realmGet$navSkipUrl();
        if (realmGet$navSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navSkipUrlIndex, rowIndex, realmGet$navSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navSkipUrlIndex, rowIndex, false);
        }
        String realmGet$isShowColumn = appTabConfigBeanRealmProxyInterface.realmGet$isShowColumn();
        if (realmGet$isShowColumn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowColumnIndex, rowIndex, realmGet$isShowColumn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowColumnIndex, rowIndex, false);
        }
        String realmGet$remark = appTabConfigBeanRealmProxyInterface.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        String realmGet$content = appTabConfigBeanRealmProxyInterface.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$tabUnSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabUnSelected();
        if (realmGet$tabUnSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabUnSelectedIndex, rowIndex, realmGet$tabUnSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabUnSelectedIndex, rowIndex, false);
        }
        String realmGet$tabSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabSelected();
        if (realmGet$tabSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabSelectedIndex, rowIndex, realmGet$tabSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabSelectedIndex, rowIndex, false);
        }
        String realmGet$skipShowType = appTabConfigBeanRealmProxyInterface.realmGet$skipShowType();
        if (realmGet$skipShowType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skipShowTypeIndex, rowIndex, realmGet$skipShowType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skipShowTypeIndex, rowIndex, false);
        }
        String realmGet$agentAccessStatus = appTabConfigBeanRealmProxyInterface.realmGet$agentAccessStatus();
        if (realmGet$agentAccessStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agentAccessStatusIndex, rowIndex, realmGet$agentAccessStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agentAccessStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm shortcuts as insertList.
     * Existing keys are reused, so when two objects in a batch share an id, that row ends with the
     * later object's values.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppTabConfigBeanColumnInfo columnInfo = (AppTabConfigBeanColumnInfo) realm.getSchema().getColumnInfo(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.zalvidex.jipai.ui.bean.AppTabConfigBean object = null;
        while (objects.hasNext()) {
            object = (com.zalvidex.jipai.ui.bean.AppTabConfigBean) objects.next();
            // Objects already recorded in cache, earlier in this batch or by the caller, are not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().d());
                        continue;
                    }
                }
                AppTabConfigBeanRealmProxyInterface appTabConfigBeanRealmProxyInterface = (AppTabConfigBeanRealmProxyInterface)object;
                long rowIndex;
                String primaryKeyValue = appTabConfigBeanRealmProxyInterface.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$tagType = appTabConfigBeanRealmProxyInterface.realmGet$tagType();
                if (realmGet$tagType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagTypeIndex, rowIndex, realmGet$tagType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagTypeIndex, rowIndex, false);
                }
                String realmGet$moduleType = appTabConfigBeanRealmProxyInterface.realmGet$moduleType();
                if (realmGet$moduleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeIndex, rowIndex, realmGet$moduleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleTypeIndex, rowIndex, false);
                }
                String realmGet$status = appTabConfigBeanRealmProxyInterface.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$isShow = appTabConfigBeanRealmProxyInterface.realmGet$isShow();
                if (realmGet$isShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
                }
                String realmGet$appClassVersion = appTabConfigBeanRealmProxyInterface.realmGet$appClassVersion();
                if (realmGet$appClassVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appClassVersionIndex, rowIndex, realmGet$appClassVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appClassVersionIndex, rowIndex, false);
                }
                String realmGet$navName = appTabConfigBeanRealmProxyInterface.realmGet$navName();
                if (realmGet$navName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navNameIndex, rowIndex, realmGet$navName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navNameIndex, rowIndex, false);
                }
                String realmGet$appPlatform = appTabConfigBeanRealmProxyInterface.realmGet$appPlatform();
                if (realmGet$appPlatform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, false);
                }
                String realmGet$selectedIconUrl = appTabConfigBeanRealmProxyInterface.realmGet$selectedIconUrl();
                if (realmGet$selectedIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedIconUrlIndex, rowIndex, realmGet$selectedIconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedIconUrlIndex, rowIndex, false);
                }
                String realmGet$iconUrl = appTabConfigBeanRealmProxyInterface.realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
                }
                String realmGet$sort = appTabConfigBeanRealmProxyInterface.realmGet$sort();
                if (realmGet$sort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortIndex, rowIndex, realmGet$sort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortIndex, rowIndex, false);
                }
                String realmGet$tagPageType = appTabConfigBeanRealmProxyInterface.realmGet$tagPageType();
                if (realmGet$tagPageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagPageTypeIndex, rowIndex, realmGet$tagPageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagPageTypeIndex, rowIndex, false);
                }
                String realmGet$setType = appTabConfigBeanRealmProxyInterface.realmGet$setType();
                if (realmGet$setType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.setTypeIndex, rowIndex, realmGet$setType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.setTypeIndex, rowIndex, false);
                }
                String realmGet$businessCode = appTabConfigBeanRealmProxyInterface.realmGet$businessCode();
                if (realmGet$businessCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.businessCodeIndex, rowIndex, realmGet$businessCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.businessCodeIndex, rowIndex, false);
                }
                String realmGet$navDisplayAreaType = appTabConfigBeanRealmProxyInterface.realmGet$navDisplayAreaType();
                if (realmGet$navDisplayAreaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navDisplayAreaTypeIndex, rowIndex, realmGet$navDisplayAreaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navDisplayAreaTypeIndex, rowIndex, false);
                }
                String realmGet$navSkipType = appTabConfigBeanRealmProxyInterface.realmGet$navSkipType();
                if (realmGet$navSkipType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navSkipTypeIndex, rowIndex, realmGet$navSkipType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navSkipTypeIndex, rowIndex, false);
                }
                String realmGet$navSkipUrl = appTabConfigBeanRealmProxyInterface.realmGet$navSkipUrl();
                if (realmGet$navSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navSkipUrlIndex, rowIndex, realmGet$navSkipUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navSkipUrlIndex, rowIndex, false);
                }
                String realmGet$isShowColumn = appTabConfigBeanRealmProxyInterface.realmGet$isShowColumn();
                if (realmGet$isShowColumn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isShowColumnIndex, rowIndex, realmGet$isShowColumn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isShowColumnIndex, rowIndex, false);
                }
                String realmGet$remark = appTabConfigBeanRealmProxyInterface.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                String realmGet$content = appTabConfigBeanRealmProxyInterface.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                String realmGet$tabUnSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabUnSelected();
                if (realmGet$tabUnSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabUnSelectedIndex, rowIndex, realmGet$tabUnSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tabUnSelectedIndex, rowIndex, false);
                }
                String realmGet$tabSelected = appTabConfigBeanRealmProxyInterface.realmGet$tabSelected();
                if (realmGet$tabSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabSelectedIndex, rowIndex, realmGet$tabSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tabSelectedIndex, rowIndex, false);
                }
                String realmGet$skipShowType = appTabConfigBeanRealmProxyInterface.realmGet$skipShowType();
                if (realmGet$skipShowType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skipShowTypeIndex, rowIndex, realmGet$skipShowType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skipShowTypeIndex, rowIndex, false);
                }
                String realmGet$agentAccessStatus = appTabConfigBeanRealmProxyInterface.realmGet$agentAccessStatus();
                if (realmGet$agentAccessStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agentAccessStatusIndex, rowIndex, realmGet$agentAccessStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agentAccessStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AppTabConfigBean holding the current values of a managed one.
     * currentDepth and maxDepth bound the recursion of a larger detach; for example, with maxDepth
     * 0 a call at depth 1 returns null. The cache maps each managed object to its copy and to the
     * smallest depth at which that copy was filled, so one managed object yields one copy per
     * detach.
     */
    public static com.zalvidex.jipai.ui.bean.AppTabConfigBean createDetachedCopy(com.zalvidex.jipai.ui.bean.AppTabConfigBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.zalvidex.jipai.ui.bean.AppTabConfigBean standaloneObject;
        // First visit: a new empty instance is created and cached with the current depth before
        // its fields are copied.
        if (cachedObject == null) {
            standaloneObject = new com.zalvidex.jipai.ui.bean.AppTabConfigBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already filled at this depth or a shallower one, so it is returned
                // unchanged. Example: cached at depth 1 and reached again at depth 3, it comes
                // back as is.
                return (com.zalvidex.jipai.ui.bean.AppTabConfigBean) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at 2 and now at 1: the
            // same instance is refilled and its recorded depth lowered to 1.
            standaloneObject = (com.zalvidex.jipai.ui.bean.AppTabConfigBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        AppTabConfigBeanRealmProxyInterface standaloneObjectProxy = (AppTabConfigBeanRealmProxyInterface) standaloneObject;
        AppTabConfigBeanRealmProxyInterface realmObjectProxy = (AppTabConfigBeanRealmProxyInterface) realmObject;

        // Each field is read through the managed getter and stored through the copy's setter, id
        // included. The copy was made with new AppTabConfigBean(), not as this proxy, so the
        // throwing id setter above is not the one called.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$tagType(realmObjectProxy.realmGet$tagType());
        standaloneObjectProxy.realmSet$moduleType(realmObjectProxy.realmGet$moduleType());
        standaloneObjectProxy.realmSet$status(realmObjectProxy.realmGet$status());
        standaloneObjectProxy.realmSet$isShow(realmObjectProxy.realmGet$isShow());
        standaloneObjectProxy.realmSet$appClassVersion(realmObjectProxy.realmGet$appClassVersion());
        standaloneObjectProxy.realmSet$navName(realmObjectProxy.realmGet$navName());
        standaloneObjectProxy.realmSet$appPlatform(realmObjectProxy.realmGet$appPlatform());
        standaloneObjectProxy.realmSet$selectedIconUrl(realmObjectProxy.realmGet$selectedIconUrl());
        standaloneObjectProxy.realmSet$iconUrl(realmObjectProxy.realmGet$iconUrl());
        standaloneObjectProxy.realmSet$sort(realmObjectProxy.realmGet$sort());
        standaloneObjectProxy.realmSet$tagPageType(realmObjectProxy.realmGet$tagPageType());
        standaloneObjectProxy.realmSet$setType(realmObjectProxy.realmGet$setType());
        standaloneObjectProxy.realmSet$businessCode(realmObjectProxy.realmGet$businessCode());
        standaloneObjectProxy.realmSet$navDisplayAreaType(realmObjectProxy.realmGet$navDisplayAreaType());
        standaloneObjectProxy.realmSet$navSkipType(realmObjectProxy.realmGet$navSkipType());
        standaloneObjectProxy.realmSet$navSkipUrl(realmObjectProxy.realmGet$navSkipUrl());
        standaloneObjectProxy.realmSet$isShowColumn(realmObjectProxy.realmGet$isShowColumn());
        standaloneObjectProxy.realmSet$remark(realmObjectProxy.realmGet$remark());
        standaloneObjectProxy.realmSet$content(realmObjectProxy.realmGet$content());
        standaloneObjectProxy.realmSet$tabUnSelected(realmObjectProxy.realmGet$tabUnSelected());
        standaloneObjectProxy.realmSet$tabSelected(realmObjectProxy.realmGet$tabSelected());
        standaloneObjectProxy.realmSet$skipShowType(realmObjectProxy.realmGet$skipShowType());
        standaloneObjectProxy.realmSet$agentAccessStatus(realmObjectProxy.realmGet$agentAccessStatus());

        return standaloneObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values. All 24 columns, id included,
     * go into an OsObjectBuilder, and updateExistingObject writes them to the existing row, so
     * nulls in newObject clear columns. It returns the same realmObject proxy, which now reads the
     * new values.
     */
    static com.zalvidex.jipai.ui.bean.AppTabConfigBean update(Realm realm, AppTabConfigBeanColumnInfo columnInfo, com.zalvidex.jipai.ui.bean.AppTabConfigBean realmObject, com.zalvidex.jipai.ui.bean.AppTabConfigBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppTabConfigBeanRealmProxyInterface realmObjectTarget = (AppTabConfigBeanRealmProxyInterface) realmObject;
        AppTabConfigBeanRealmProxyInterface realmObjectSource = (AppTabConfigBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.zalvidex.jipai.ui.bean.AppTabConfigBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When called from copyOrUpdate, this id is the value the row was found by, so the key
        // column keeps its value.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.tagTypeIndex, realmObjectSource.realmGet$tagType());
        builder.addString(columnInfo.moduleTypeIndex, realmObjectSource.realmGet$moduleType());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.isShowIndex, realmObjectSource.realmGet$isShow());
        builder.addString(columnInfo.appClassVersionIndex, realmObjectSource.realmGet$appClassVersion());
        builder.addString(columnInfo.navNameIndex, realmObjectSource.realmGet$navName());
        builder.addString(columnInfo.appPlatformIndex, realmObjectSource.realmGet$appPlatform());
        builder.addString(columnInfo.selectedIconUrlIndex, realmObjectSource.realmGet$selectedIconUrl());
        builder.addString(columnInfo.iconUrlIndex, realmObjectSource.realmGet$iconUrl());
        builder.addString(columnInfo.sortIndex, realmObjectSource.realmGet$sort());
        builder.addString(columnInfo.tagPageTypeIndex, realmObjectSource.realmGet$tagPageType());
        builder.addString(columnInfo.setTypeIndex, realmObjectSource.realmGet$setType());
        builder.addString(columnInfo.businessCodeIndex, realmObjectSource.realmGet$businessCode());
        builder.addString(columnInfo.navDisplayAreaTypeIndex, realmObjectSource.realmGet$navDisplayAreaType());
        builder.addString(columnInfo.navSkipTypeIndex, realmObjectSource.realmGet$navSkipType());
        builder.addString(columnInfo.navSkipUrlIndex, realmObjectSource.realmGet$navSkipUrl());
        builder.addString(columnInfo.isShowColumnIndex, realmObjectSource.realmGet$isShowColumn());
        builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.contentIndex, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.tabUnSelectedIndex, realmObjectSource.realmGet$tabUnSelected());
        builder.addString(columnInfo.tabSelectedIndex, realmObjectSource.realmGet$tabSelected());
        builder.addString(columnInfo.skipShowTypeIndex, realmObjectSource.realmGet$skipShowType());
        builder.addString(columnInfo.agentAccessStatusIndex, realmObjectSource.realmGet$agentAccessStatus());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every property as {name:value} inside "AppTabConfigBean = proxy[...]", separated by
     * commas; an invalid object gives just "Invalid object". Example: id "a" with everything else
     * null starts AppTabConfigBean = proxy[{id:a},{tagType:null},...
     */
    @Override
    public String toString() {
        // The validity check comes first because the getters below need a valid object and Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppTabConfigBean = proxy[");
        stringBuilder.append("{id:");
        // Each non-null getter is called twice, once for the test and once to append; a null value
        // prints as the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagType:");
        stringBuilder.append(realmGet$tagType() != null ? realmGet$tagType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleType:");
        stringBuilder.append(realmGet$moduleType() != null ? realmGet$moduleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appClassVersion:");
        stringBuilder.append(realmGet$appClassVersion() != null ? realmGet$appClassVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navName:");
        stringBuilder.append(realmGet$navName() != null ? realmGet$navName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appPlatform:");
        stringBuilder.append(realmGet$appPlatform() != null ? realmGet$appPlatform() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedIconUrl:");
        stringBuilder.append(realmGet$selectedIconUrl() != null ? realmGet$selectedIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(realmGet$sort() != null ? realmGet$sort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagPageType:");
        stringBuilder.append(realmGet$tagPageType() != null ? realmGet$tagPageType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setType:");
        stringBuilder.append(realmGet$setType() != null ? realmGet$setType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessCode:");
        stringBuilder.append(realmGet$businessCode() != null ? realmGet$businessCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navDisplayAreaType:");
        stringBuilder.append(realmGet$navDisplayAreaType() != null ? realmGet$navDisplayAreaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navSkipType:");
        stringBuilder.append(realmGet$navSkipType() != null ? realmGet$navSkipType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navSkipUrl:");
        stringBuilder.append(realmGet$navSkipUrl() != null ? realmGet$navSkipUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowColumn:");
        stringBuilder.append(realmGet$isShowColumn() != null ? realmGet$isShowColumn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabUnSelected:");
        stringBuilder.append(realmGet$tabUnSelected() != null ? realmGet$tabUnSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabSelected:");
        stringBuilder.append(realmGet$tabSelected() != null ? realmGet$tabSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skipShowType:");
        stringBuilder.append(realmGet$skipShowType() != null ? realmGet$skipShowType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agentAccessStatus:");
        stringBuilder.append(realmGet$agentAccessStatus() != null ? realmGet$agentAccessStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the static helpers above read to compare Realms, paths and rows.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the value of the row's d(), held in rowIndex,
     * combined with the usual 17 and 31 multipliers. equals compares these same three values, so
     * equal proxies hash alike. Version and frozen state are left out; they only narrow equals
     * further.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded to an int by XOR of its two halves. For 4294967299 (2^32 + 3) the
        // high half is 1, so the low bits become 3 ^ 1 = 2, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point into the same Realm file, share frozen state and
     * snapshot version, sit in the same table and their rows' d() values match. Field values are
     * not compared, so two different rows with identical text are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match: a plain AppTabConfigBean or another subclass never equals
        // this proxy.
        if (getClass() != o.getClass()) return false;

        AppTabConfigBeanRealmProxy aAppTabConfigBean = (AppTabConfigBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppTabConfigBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one stay unequal even when they address the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ once either Realm has moved to another snapshot, so the same row seen
        // from two snapshots compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppTabConfigBean.proxyState.getRow$realm().getTable().getName();
        // Table names are compared before the row values because those values are only meaningful
        // within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().d() == aAppTabConfigBean.proxyState.getRow$realm().d();
    }
}
