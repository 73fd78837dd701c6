/*
 * Maps the AppConfigBean model onto a Realm table of 22 string columns, with appClassVersion used
 * as the lookup key, and moves values between that table, plain AppConfigBean objects, JSON input
 * and proxies of other realms. AppConfigBeanColumnInfo records each column's index for a schema. A
 * proxy gets that info, plus its realm and row, in inject, which reads a thread-local object
 * context; each creation site in this class sets that context just before the constructor and
 * clears it just after. The realmGet$/realmSet$ pairs read and write the bound row, and the key
 * setter refuses any change once construction is finished. copyOrUpdate picks update or copy, both
 * of which fill an OsObjectBuilder; the insert family writes strings straight into the native
 * table and records row indexes in the caller's cache; the JSON entry points either set fields on
 * a found or created proxy or hand a filled unmanaged bean to copyToRealm.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalvidex.jipai.ui.bean.AppConfigBean;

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
 * Each instance stands for one table row and reaches it only through proxyState. Every accessor,
 * toString, hashCode and equals reads proxyState or columnInfo, so all of them assume inject has
 * already bound the instance.
 */
public class AppConfigBeanRealmProxy extends AppConfigBean
    implements RealmObjectProxy, AppConfigBeanRealmInterface {

    /**
     * Column index table for AppConfigBean, holding one long per field. It is filled from the
     * schema or copied from another instance. The static methods fetch it through
     * realm.getSchema().getColumnInfo(AppConfigBean.class) and cast it back to this type.
     */
    public static final class AppConfigBeanColumnInfo extends ColumnInfo {
        /**
         * Each index field is set in the schema constructor and copied in copy(ColumnInfo,
         * ColumnInfo). Adding a field needs a line in both places, one more addColumnDetails call
         * and a higher count passed to super.
         */
        long statusIndex;
        long microHeadAreaColorIndex;
        long microHeadAreaColorChangeIndex;
        long microHeadFontColorIndex;
        long microHeadAreaTypeIndex;
        long navClassTypeIndex;
        long navFontColorIndex;
        long navUnselFontColorIndex;
        long appClassVersionIndex;
        long appPlatformIndex;
        long headAreaColorIndex;
        long headAreaTypeIndex;
        long headAreaColorChangeIndex;
        long headFontColorIndex;
        long titleFontColorIndex;
        long configIdIndex;
        long startPageTypeIndex;
        long startPageUrl1Index;
        long startPageUrl2Index;
        long startPageUrl3Index;
        long startPageUrl4Index;
        long startPageUrl5Index;

        AppConfigBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 equals the number of addColumnDetails calls below and the number of index fields
            // declared above.
            super(22);
            // The object schema is fetched by the literal class name, the same string getClassName
            // returns, and is handed to every addColumnDetails call.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppConfigBean");
            // Each call passes the same string as the Java field name and as the column name, so
            // the two names never differ in this class. The returned index is stored in the
            // matching field.
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.microHeadAreaColorIndex = addColumnDetails("microHeadAreaColor", "microHeadAreaColor", objectSchemaInfo);
            this.microHeadAreaColorChangeIndex = addColumnDetails("microHeadAreaColorChange", "microHeadAreaColorChange", objectSchemaInfo);
            this.microHeadFontColorIndex = addColumnDetails("microHeadFontColor", "microHeadFontColor", objectSchemaInfo);
            this.microHeadAreaTypeIndex = addColumnDetails("microHeadAreaType", "microHeadAreaType", objectSchemaInfo);
            this.navClassTypeIndex = addColumnDetails("navClassType", "navClassType", objectSchemaInfo);
            this.navFontColorIndex = addColumnDetails("navFontColor", "navFontColor", objectSchemaInfo);
            this.navUnselFontColorIndex = addColumnDetails("navUnselFontColor", "navUnselFontColor", objectSchemaInfo);
            this.appClassVersionIndex = addColumnDetails("appClassVersion", "appClassVersion", objectSchemaInfo);
            this.appPlatformIndex = addColumnDetails("appPlatform", "appPlatform", objectSchemaInfo);
            this.headAreaColorIndex = addColumnDetails("headAreaColor", "headAreaColor", objectSchemaInfo);
            this.headAreaTypeIndex = addColumnDetails("headAreaType", "headAreaType", objectSchemaInfo);
            this.headAreaColorChangeIndex = addColumnDetails("headAreaColorChange", "headAreaColorChange", objectSchemaInfo);
            this.headFontColorIndex = addColumnDetails("headFontColor", "headFontColor", objectSchemaInfo);
            this.titleFontColorIndex = addColumnDetails("titleFontColor", "titleFontColor", objectSchemaInfo);
            // configIdIndex is an ordinary column. The key used for row lookups elsewhere in this
            // class is appClassVersionIndex, registered a few calls above.
            this.configIdIndex = addColumnDetails("configId", "configId", objectSchemaInfo);
            this.startPageTypeIndex = addColumnDetails("startPageType", "startPageType", objectSchemaInfo);
            this.startPageUrl1Index = addColumnDetails("startPageUrl1", "startPageUrl1", objectSchemaInfo);
            this.startPageUrl2Index = addColumnDetails("startPageUrl2", "startPageUrl2", objectSchemaInfo);
            this.startPageUrl3Index = addColumnDetails("startPageUrl3", "startPageUrl3", objectSchemaInfo);
            this.startPageUrl4Index = addColumnDetails("startPageUrl4", "startPageUrl4", objectSchemaInfo);
            this.startPageUrl5Index = addColumnDetails("startPageUrl5", "startPageUrl5", objectSchemaInfo);
        }

        AppConfigBeanColumnInfo(ColumnInfo src, boolean mutable) {
            // super runs first with the source and the mutable flag. Then copy(src, this) fills
            // the 22 index fields, so the new object carries the same indexes as src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppConfigBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require AppConfigBeanColumnInfo arguments; a ColumnInfo of any other
            // model class makes them throw ClassCastException here.
            final AppConfigBeanColumnInfo src = (AppConfigBeanColumnInfo) rawSrc;
            final AppConfigBeanColumnInfo dst = (AppConfigBeanColumnInfo) rawDst;
            // A field left out of this list would keep Java's default 0 in the destination, so the
            // list has to cover every index field declared in the class.
            dst.statusIndex = src.statusIndex;
            dst.microHeadAreaColorIndex = src.microHeadAreaColorIndex;
            dst.microHeadAreaColorChangeIndex = src.microHeadAreaColorChangeIndex;
            dst.microHeadFontColorIndex = src.microHeadFontColorIndex;
            dst.microHeadAreaTypeIndex = src.microHeadAreaTypeIndex;
            dst.navClassTypeIndex = src.navClassTypeIndex;
            dst.navFontColorIndex = src.navFontColorIndex;
            dst.navUnselFontColorIndex = src.navUnselFontColorIndex;
            dst.appClassVersionIndex = src.appClassVersionIndex;
            dst.appPlatformIndex = src.appPlatformIndex;
            dst.headAreaColorIndex = src.headAreaColorIndex;
            dst.headAreaTypeIndex = src.headAreaTypeIndex;
            dst.headAreaColorChangeIndex = src.headAreaColorChangeIndex;
            dst.headFontColorIndex = src.headFontColorIndex;
            dst.titleFontColorIndex = src.titleFontColorIndex;
            dst.configIdIndex = src.configIdIndex;
            dst.startPageTypeIndex = src.startPageTypeIndex;
            dst.startPageUrl1Index = src.startPageUrl1Index;
            dst.startPageUrl2Index = src.startPageUrl2Index;
            dst.startPageUrl3Index = src.startPageUrl3Index;
            dst.startPageUrl4Index = src.startPageUrl4Index;
            dst.startPageUrl5Index = src.startPageUrl5Index;
        }
    }

    /**
     * Built once when the class is initialised. getSchemaInfo hands this same instance to every
     * caller, so it is never rebuilt per realm.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in inject, from the thread-local context. Getters and setters read their
     * column positions from it on every call.
     */
    private AppConfigBeanColumnInfo columnInfo;
    /**
     * Null until inject runs. inject treats a non-null value as already bound and returns at once,
     * and getProxyState returns this field as it is.
     */
    private ProxyState<AppConfigBean> proxyState;

    /**
     * Each site in this class that calls this constructor sets the thread-local object context
     * just before the call and clears it just after.
     */
    public AppConfigBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void inject() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that set it and before that
        // thread clears it. Otherwise the values read here are whatever the context holds at that
        // moment.
        final BaseRealm.ObjectContext context = BaseRealm.LOCAL_OBJECT_CONTEXT.get();
        columnInfo = (AppConfigBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AppConfigBean>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // The three sites in this class that fill the context themselves pass false and an empty
        // exclude list. On those proxies, any setter called during construction returns without
        // writing anything.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Runs the realm validity check first, then reads the status cell of the bound row. The result
     * can be null, because the setter below can store null.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.statusIndex);
    }

    /**
     * Has two phases. While the proxy is under construction, the value is dropped unless the
     * context accepted defaults; otherwise it goes through the table call with true. After
     * construction it is written to the row directly. Every other ordinary setter in this class
     * follows the same pattern on its own column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, the value is dropped silently: nothing is thrown and
            // nothing is written.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // Null and non-null values go to different overloads of the table's a method. Both
                // receive this column, this proxy's row index and true.
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, the validity check runs before any write, so nothing reaches the
        // row when that check fails.
        proxyState.getRealm().checkIfValid();
        // Null is written through setNull rather than setString, so a null Java value ends up as a
        // null cell, not as text.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads the microHeadAreaColor cell after the validity check and returns null when null was
     * stored.
     */
    @Override
    public String realmGet$microHeadAreaColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.microHeadAreaColorIndex);
    }

    /**
     * Same two-phase write as realmSet$status, on microHeadAreaColorIndex.
     * createOrUpdateUsingJsonObject reaches the setNull branch when the JSON holds an explicit
     * null for this key.
     */
    @Override
    public void realmSet$microHeadAreaColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.microHeadAreaColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.microHeadAreaColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.microHeadAreaColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.microHeadAreaColorIndex, value);
        }
    }

    /**
     * Returns the stored microHeadAreaColorChange string. toString calls this twice, once for the
     * null test and once for the value, and each call re-checks the realm.
     */
    @Override
    public String realmGet$microHeadAreaColorChange() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.microHeadAreaColorChangeIndex);
    }

    /**
     * Writes microHeadAreaColorChangeIndex. During construction it looks only at the
     * accept-default flag; afterwards it writes directly and never inspects the value's content.
     */
    @Override
    public void realmSet$microHeadAreaColorChange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.microHeadAreaColorChangeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.microHeadAreaColorChangeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.microHeadAreaColorChangeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.microHeadAreaColorChangeIndex, value);
        }
    }

    /**
     * Read path for microHeadFontColor. copy, update and createDetachedCopy get the value through
     * this getter whenever their source is a proxy.
     */
    @Override
    public String realmGet$microHeadFontColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.microHeadFontColorIndex);
    }

    /**
     * Setter for microHeadFontColorIndex. On a finished proxy it changes the stored row, not any
     * Java field inherited from AppConfigBean.
     */
    @Override
    public void realmSet$microHeadFontColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.microHeadFontColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.microHeadFontColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.microHeadFontColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.microHeadFontColorIndex, value);
        }
    }

    /**
     * Reads microHeadAreaTypeIndex. Like the other getters, it keeps no cached Java copy and reads
     * the row again on every call.
     */
    @Override
    public String realmGet$microHeadAreaType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.microHeadAreaTypeIndex);
    }

    /**
     * microHeadAreaType write: dropped during construction unless defaults are accepted, passed
     * through the table call with true when they are, and written with setString or setNull once
     * construction is done.
     */
    @Override
    public void realmSet$microHeadAreaType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.microHeadAreaTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.microHeadAreaTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.microHeadAreaTypeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.microHeadAreaTypeIndex, value);
        }
    }

    /**
     * Returns the navClassType string of the bound row, with the validity check running before the
     * row is touched.
     */
    @Override
    public String realmGet$navClassType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.navClassTypeIndex);
    }

    /**
     * Writes navClassTypeIndex. The JSONObject importer relies on this setter accepting null,
     * because it passes null for explicit JSON nulls.
     */
    @Override
    public void realmSet$navClassType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.navClassTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.navClassTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.navClassTypeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.navClassTypeIndex, value);
        }
    }

    /**
     * Reads navFontColorIndex. The index comes from the columnInfo set in inject, not from the
     * static schema.
     */
    @Override
    public String realmGet$navFontColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.navFontColorIndex);
    }

    /**
     * Setter for navFontColor. A JSON stream import never reaches this code, because
     * createUsingJsonStream fills a plain AppConfigBean instead of a proxy.
     */
    @Override
    public void realmSet$navFontColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.navFontColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.navFontColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.navFontColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.navFontColorIndex, value);
        }
    }

    /**
     * Returns the navUnselFontColor cell; toString prints the text null when this returns null.
     */
    @Override
    public String realmGet$navUnselFontColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.navUnselFontColorIndex);
    }

    /**
     * Writes navUnselFontColorIndex with the same construction-time and run-time branches as the
     * other string setters.
     */
    @Override
    public void realmSet$navUnselFontColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.navUnselFontColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.navUnselFontColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.navUnselFontColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.navUnselFontColorIndex, value);
        }
    }

    /**
     * Returns the key value. copyOrUpdate reads it through this getter to find the row that shares
     * the key, and the insert methods read it to find the row or create one.
     */
    @Override
    public String realmGet$appClassVersion() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.appClassVersionIndex);
    }

    /**
     * Under construction the call returns without writing, whatever the accept-default flag says,
     * so the key comes only from how the row was created. After construction it checks the realm
     * and then throws. createDetachedCopy and createUsingJsonStream call realmSet$appClassVersion
     * on plain AppConfigBean objects, so this override does not affect them.
     */
    @Override
    public void realmSet$appClassVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Thrown on every call after construction, even when the new value equals the stored key.
        throw new RealmException("Primary key field 'appClassVersion' cannot be changed after object was created.");
    }

    /**
     * Reads appPlatformIndex after the validity check; null is a possible result.
     */
    @Override
    public String realmGet$appPlatform() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.appPlatformIndex);
    }

    /**
     * Setter for appPlatform. In the JSONObject importer it is the first field set after the key,
     * which is handled at row creation instead.
     */
    @Override
    public void realmSet$appPlatform(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.appPlatformIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.appPlatformIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.appPlatformIndex);
        } else {
            proxyState.getRow().setString(columnInfo.appPlatformIndex, value);
        }
    }

    /**
     * Returns the headAreaColor string of the bound row.
     */
    @Override
    public String realmGet$headAreaColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.headAreaColorIndex);
    }

    /**
     * Writes headAreaColorIndex. A call during construction with defaults refused leaves the cell
     * as the creating code made it.
     */
    @Override
    public void realmSet$headAreaColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.headAreaColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.headAreaColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.headAreaColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.headAreaColorIndex, value);
        }
    }

    /**
     * Reads headAreaTypeIndex, checking the realm first like every getter here.
     */
    @Override
    public String realmGet$headAreaType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.headAreaTypeIndex);
    }

    /**
     * Setter for headAreaType. After construction a null goes through setNull, and any other
     * string, including an empty one, goes through setString.
     */
    @Override
    public void realmSet$headAreaType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.headAreaTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.headAreaTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.headAreaTypeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.headAreaTypeIndex, value);
        }
    }

    /**
     * Returns the headAreaColorChange string; copy and update pass it to the builder under
     * headAreaColorChangeIndex.
     */
    @Override
    public String realmGet$headAreaColorChange() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.headAreaColorChangeIndex);
    }

    /**
     * Writes headAreaColorChangeIndex using the two-phase logic shared by all non-key setters.
     */
    @Override
    public void realmSet$headAreaColorChange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.headAreaColorChangeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.headAreaColorChangeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.headAreaColorChangeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.headAreaColorChangeIndex, value);
        }
    }

    /**
     * Reads the headFontColor cell of the bound row.
     */
    @Override
    public String realmGet$headFontColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.headFontColorIndex);
    }

    /**
     * Setter for headFontColorIndex. Values arrive here unchanged from getString or nextString in
     * the JSON importers.
     */
    @Override
    public void realmSet$headFontColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.headFontColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.headFontColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.headFontColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.headFontColorIndex, value);
        }
    }

    /**
     * Returns the titleFontColor string after the validity check.
     */
    @Override
    public String realmGet$titleFontColor() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.titleFontColorIndex);
    }

    /**
     * Writes titleFontColorIndex. Outside construction there is no check of whether the value
     * differs from what is stored, so every call writes.
     */
    @Override
    public void realmSet$titleFontColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.titleFontColorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.titleFontColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.titleFontColorIndex);
        } else {
            proxyState.getRow().setString(columnInfo.titleFontColorIndex, value);
        }
    }

    /**
     * Reads configIdIndex. This column is not used for lookups here; only appClassVersion is.
     */
    @Override
    public String realmGet$configId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.configIdIndex);
    }

    /**
     * Setter for configId. Unlike the key, it can be changed freely after the object is built.
     */
    @Override
    public void realmSet$configId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.configIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.configIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.configIdIndex);
        } else {
            proxyState.getRow().setString(columnInfo.configIdIndex, value);
        }
    }

    /**
     * Returns the startPageType string of the bound row.
     */
    @Override
    public String realmGet$startPageType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startPageTypeIndex);
    }

    /**
     * Writes startPageTypeIndex with the same construction and validity handling as the other
     * string columns.
     */
    @Override
    public void realmSet$startPageType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.startPageTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startPageTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.startPageTypeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.startPageTypeIndex, value);
        }
    }

    /**
     * Reads startPageUrl1Index; the five startPageUrl columns are independent cells with one
     * getter each.
     */
    @Override
    public String realmGet$startPageUrl1() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startPageUrl1Index);
    }

    /**
     * Setter for startPageUrl1. A null clears the cell through setNull once construction has
     * finished.
     */
    @Override
    public void realmSet$startPageUrl1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.startPageUrl1Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startPageUrl1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.startPageUrl1Index);
        } else {
            proxyState.getRow().setString(columnInfo.startPageUrl1Index, value);
        }
    }

    /**
     * Returns the startPageUrl2 string after the validity check.
     */
    @Override
    public String realmGet$startPageUrl2() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startPageUrl2Index);
    }

    /**
     * Writes startPageUrl2Index. During construction it is a no-op unless the context accepted
     * defaults.
     */
    @Override
    public void realmSet$startPageUrl2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.startPageUrl2Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startPageUrl2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.startPageUrl2Index);
        } else {
            proxyState.getRow().setString(columnInfo.startPageUrl2Index, value);
        }
    }

    /**
     * Reads the startPageUrl3 cell of the bound row.
     */
    @Override
    public String realmGet$startPageUrl3() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startPageUrl3Index);
    }

    /**
     * Setter for startPageUrl3, following the same pattern as startPageUrl1 and startPageUrl2.
     */
    @Override
    public void realmSet$startPageUrl3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.startPageUrl3Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startPageUrl3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.startPageUrl3Index);
        } else {
            proxyState.getRow().setString(columnInfo.startPageUrl3Index, value);
        }
    }

    /**
     * Returns the startPageUrl4 string; the result may be null.
     */
    @Override
    public String realmGet$startPageUrl4() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startPageUrl4Index);
    }

    /**
     * Writes startPageUrl4Index through the table call while under construction, and through the
     * row afterwards.
     */
    @Override
    public void realmSet$startPageUrl4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.startPageUrl4Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startPageUrl4Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.startPageUrl4Index);
        } else {
            proxyState.getRow().setString(columnInfo.startPageUrl4Index, value);
        }
    }

    /**
     * Reads startPageUrl5Index, the last column in declaration order.
     */
    @Override
    public String realmGet$startPageUrl5() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startPageUrl5Index);
    }

    /**
     * Setter for startPageUrl5, the last of the 22 columns. toString, copy and update handle it
     * last as well.
     */
    @Override
    public void realmSet$startPageUrl5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().a(columnInfo.startPageUrl5Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.startPageUrl5Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.startPageUrl5Index);
        } else {
            proxyState.getRow().setString(columnInfo.startPageUrl5Index, value);
        }
    }

    /**
     * Describes the expected table: the class name, then 22 string fields in the same order as the
     * column info, each with three boolean flags. appClassVersion is the only field whose first
     * flag is true, which matches its role as the lookup key in the import methods and its
     * setter's refusal to change.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 here matches the number of field entries added below; the remaining numeric
        // argument is passed through unchanged.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("AppConfigBean", 22, 0);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("microHeadAreaColor", RealmFieldType.STRING, false, false, false);
        builder.a("microHeadAreaColorChange", RealmFieldType.STRING, false, false, false);
        builder.a("microHeadFontColor", RealmFieldType.STRING, false, false, false);
        builder.a("microHeadAreaType", RealmFieldType.STRING, false, false, false);
        builder.a("navClassType", RealmFieldType.STRING, false, false, false);
        builder.a("navFontColor", RealmFieldType.STRING, false, false, false);
        builder.a("navUnselFontColor", RealmFieldType.STRING, false, false, false);
        // The only entry that differs from the rest. Changing its flag without also changing the
        // import methods, which look rows up by appClassVersion, would split the schema from the
        // code that depends on it.
        builder.a("appClassVersion", RealmFieldType.STRING, true, false, false);
        builder.a("appPlatform", RealmFieldType.STRING, false, false, false);
        builder.a("headAreaColor", RealmFieldType.STRING, false, false, false);
        builder.a("headAreaType", RealmFieldType.STRING, false, false, false);
        builder.a("headAreaColorChange", RealmFieldType.STRING, false, false, false);
        builder.a("headFontColor", RealmFieldType.STRING, false, false, false);
        builder.a("titleFontColor", RealmFieldType.STRING, false, false, false);
        builder.a("configId", RealmFieldType.STRING, false, false, false);
        builder.a("startPageType", RealmFieldType.STRING, false, false, false);
        builder.a("startPageUrl1", RealmFieldType.STRING, false, false, false);
        builder.a("startPageUrl2", RealmFieldType.STRING, false, false, false);
        builder.a("startPageUrl3", RealmFieldType.STRING, false, false, false);
        builder.a("startPageUrl4", RealmFieldType.STRING, false, false, false);
        builder.a("startPageUrl5", RealmFieldType.STRING, false, false, false);
        // The no-argument builder call gives the OsObjectSchemaInfo that the static field holds
        // for the life of the class.
        return builder.a();
    }

    /**
     * Returns the shared instance built during class initialisation, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema; nothing is cached here.
     */
    public static AppConfigBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigBeanColumnInfo(schemaInfo);
    }

    /**
     * Same literal as ClassNameConstants.className and the name used for the schema lookup and the
     * schema builder, so all of them have to change together.
     */
    public static String getClassName() {
        return "AppConfigBean";
    }

    /**
     * Exposes the class name as a compile-time constant, equal to what getClassName returns.
     */
    public static final class ClassNameConstants {
        public static final String className = "AppConfigBean";
    }

    /**
     * Imports one JSONObject. With update set, it first tries to reuse the row whose key matches
     * the JSON value. Otherwise, or when no such row exists, it creates an object with that key,
     * and it throws if the JSON has no appClassVersion entry at all. It then applies every other
     * field present in the JSON, so absent keys leave the row untouched and explicit nulls store
     * null.
     */
    public static AppConfigBean createOrUpdateUsingJsonObject(RealmInstance realm, JSONObject json, boolean update) throws JSONException {
        // Passed to createObject so that no field is excluded from the new object.
        List<String> excludeFields = Collections.emptyList();
        AppConfigBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AppConfigBean.class);
            // The key column index comes from the realm's schema at call time, so it matches the
            // table fetched just above.
            long pkColumnIndex = ((AppConfigBeanColumnInfo) realm.getSchema().getColumnInfo(AppConfigBean.class)).appClassVersionIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key. A JSON
            // object without appClassVersion therefore takes the null-key lookup here, and if that
            // finds no row it later reaches the missing-key exception.
            if (json.isNull("appClassVersion")) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("appClassVersion"));
            }
            // A result of -1 means no matching row: obj stays null and the create branch below
            // runs instead.
            if (rowIndex != -1L) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.LOCAL_OBJECT_CONTEXT.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.i(rowIndex), realm.getSchema().getColumnInfo(AppConfigBean.class), false, Collections.<String> emptyList());
                    obj = new AppConfigBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is true for an explicit null but false for a missing key, and that separates the
            // two outcomes. For example, {"appClassVersion":null} creates an object with a null
            // key, while {} throws.
            if (json.has("appClassVersion")) {
                if (json.isNull("appClassVersion")) {
                    // The key is supplied at creation, which is why the field sequence below has
                    // no appClassVersion entry.
                    obj = (AppConfigBeanRealmProxy) realm.createObject(AppConfigBean.class, null, true, excludeFields);
                } else {
                    obj = (AppConfigBeanRealmProxy) realm.createObject(AppConfigBean.class, json.getString("appClassVersion"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appClassVersion'.");
            }
        }
        // Each field follows one pattern: a missing key leaves the stored value alone, a JSON null
        // writes null, and anything else is read with getString, which on Android also accepts
        // non-string values such as numbers and returns their text.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$status(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$status(json.getString("status"));
            }
        }
        if (json.has("microHeadAreaColor")) {
            if (json.isNull("microHeadAreaColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColor(json.getString("microHeadAreaColor"));
            }
        }
        if (json.has("microHeadAreaColorChange")) {
            if (json.isNull("microHeadAreaColorChange")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColorChange(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColorChange(json.getString("microHeadAreaColorChange"));
            }
        }
        if (json.has("microHeadFontColor")) {
            if (json.isNull("microHeadFontColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadFontColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadFontColor(json.getString("microHeadFontColor"));
            }
        }
        if (json.has("microHeadAreaType")) {
            if (json.isNull("microHeadAreaType")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaType(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaType(json.getString("microHeadAreaType"));
            }
        }
        if (json.has("navClassType")) {
            if (json.isNull("navClassType")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$navClassType(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$navClassType(json.getString("navClassType"));
            }
        }
        if (json.has("navFontColor")) {
            if (json.isNull("navFontColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$navFontColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$navFontColor(json.getString("navFontColor"));
            }
        }
        if (json.has("navUnselFontColor")) {
            if (json.isNull("navUnselFontColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$navUnselFontColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$navUnselFontColor(json.getString("navUnselFontColor"));
            }
        }
        // appPlatform follows navUnselFontColor directly because the key field, which comes
        // between them in declaration order, is skipped.
        if (json.has("appPlatform")) {
            if (json.isNull("appPlatform")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$appPlatform(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$appPlatform(json.getString("appPlatform"));
            }
        }
        if (json.has("headAreaColor")) {
            if (json.isNull("headAreaColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColor(json.getString("headAreaColor"));
            }
        }
        if (json.has("headAreaType")) {
            if (json.isNull("headAreaType")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$headAreaType(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$headAreaType(json.getString("headAreaType"));
            }
        }
        if (json.has("headAreaColorChange")) {
            if (json.isNull("headAreaColorChange")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColorChange(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColorChange(json.getString("headAreaColorChange"));
            }
        }
        if (json.has("headFontColor")) {
            if (json.isNull("headFontColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$headFontColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$headFontColor(json.getString("headFontColor"));
            }
        }
        if (json.has("titleFontColor")) {
            if (json.isNull("titleFontColor")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$titleFontColor(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$titleFontColor(json.getString("titleFontColor"));
            }
        }
        // configId is written like any other field; only appClassVersion decides which row is
        // used.
        if (json.has("configId")) {
            if (json.isNull("configId")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$configId(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$configId(json.getString("configId"));
            }
        }
        if (json.has("startPageType")) {
            if (json.isNull("startPageType")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageType(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageType(json.getString("startPageType"));
            }
        }
        if (json.has("startPageUrl1")) {
            if (json.isNull("startPageUrl1")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl1(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl1(json.getString("startPageUrl1"));
            }
        }
        if (json.has("startPageUrl2")) {
            if (json.isNull("startPageUrl2")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl2(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl2(json.getString("startPageUrl2"));
            }
        }
        if (json.has("startPageUrl3")) {
            if (json.isNull("startPageUrl3")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl3(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl3(json.getString("startPageUrl3"));
            }
        }
        if (json.has("startPageUrl4")) {
            if (json.isNull("startPageUrl4")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl4(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl4(json.getString("startPageUrl4"));
            }
        }
        // The last field. After it, obj holds every field present in the JSON, whether the row was
        // found or newly created.
        if (json.has("startPageUrl5")) {
            if (json.isNull("startPageUrl5")) {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl5(null);
            } else {
                ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl5(json.getString("startPageUrl5"));
            }
        }
        // Returns the managed proxy, never the JSONObject data itself.
        return obj;
    }

    @TargetApi(11)
    public static AppConfigBean createUsingJsonStream(RealmInstance realm, JsonReader reader) throws IOException {
        // Set as soon as the appClassVersion name appears, even when its value is null, so only a
        // stream with no such name is rejected.
        boolean jsonHasPrimaryKey = false;
        // A plain bean, not a proxy, so the setters below just fill Java fields, the key included,
        // without touching any table.
        AppConfigBean obj = new AppConfigBean();
        // The stream must be positioned at the start of an object; beginObject consumes that
        // opening token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("status")) {
                // A JSON null has to be consumed with skipValue before null is stored; otherwise
                // the reader would still sit on the null token when nextName runs for the next
                // entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$status(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$status(reader.nextString());
                }
            } else if (name.equals("microHeadAreaColor")) {
                // When the token is a number, nextString returns its text form, so numeric JSON
                // values end up stored as strings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColor(reader.nextString());
                }
            } else if (name.equals("microHeadAreaColorChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColorChange(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaColorChange(reader.nextString());
                }
            } else if (name.equals("microHeadFontColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadFontColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadFontColor(reader.nextString());
                }
            } else if (name.equals("microHeadAreaType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaType(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$microHeadAreaType(reader.nextString());
                }
            } else if (name.equals("navClassType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$navClassType(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$navClassType(reader.nextString());
                }
            } else if (name.equals("navFontColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$navFontColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$navFontColor(reader.nextString());
                }
            } else if (name.equals("navUnselFontColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$navUnselFontColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$navUnselFontColor(reader.nextString());
                }
            } else if (name.equals("appClassVersion")) {
                // The key is stored on the plain bean like any other field; copyToRealm later uses
                // it from there.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$appClassVersion(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$appClassVersion(reader.nextString());
                }
                // Set after the value has been consumed, on both the null and non-null branches.
                jsonHasPrimaryKey = true;
            } else if (name.equals("appPlatform")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$appPlatform(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$appPlatform(reader.nextString());
                }
            } else if (name.equals("headAreaColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColor(reader.nextString());
                }
            } else if (name.equals("headAreaType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$headAreaType(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$headAreaType(reader.nextString());
                }
            } else if (name.equals("headAreaColorChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColorChange(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$headAreaColorChange(reader.nextString());
                }
            } else if (name.equals("headFontColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$headFontColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$headFontColor(reader.nextString());
                }
            } else if (name.equals("titleFontColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$titleFontColor(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$titleFontColor(reader.nextString());
                }
            } else if (name.equals("configId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$configId(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$configId(reader.nextString());
                }
            } else if (name.equals("startPageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageType(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageType(reader.nextString());
                }
            } else if (name.equals("startPageUrl1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl1(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl1(reader.nextString());
                }
            } else if (name.equals("startPageUrl2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl2(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl2(reader.nextString());
                }
            } else if (name.equals("startPageUrl3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl3(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl3(reader.nextString());
                }
            } else if (name.equals("startPageUrl4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl4(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl4(reader.nextString());
                }
            } else if (name.equals("startPageUrl5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl5(null);
                } else {
                    ((AppConfigBeanRealmInterface) obj).realmSet$startPageUrl5(reader.nextString());
                }
            } else {
                // Unknown names have their values skipped, including whole nested objects or
                // arrays, so extra entries in the stream are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader stands after this object whether or not the
        // key check below throws.
        reader.endObject();
        // Runs only after the entire object has been read; a missing key is noticed at this point,
        // not at the first entry.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appClassVersion'.");
        }
        // An empty ImportFlag array means no import flags are passed to copyToRealm.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Returns a managed AppConfigBean for object in this realm: the object itself if it already
     * belongs to a realm at the same path, the cached proxy if one was made earlier in this
     * operation, an update of the row with the same key when update is true and such a row exists,
     * and otherwise a fresh copy.
     */
    public static AppConfigBean copyOrUpdate(RealmInstance realm, AppConfigBeanColumnInfo columnInfo, AppConfigBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated like unmanaged ones, so they always go
        // on to the cache lookup and copy or update.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().getRealm();
            if (otherRealm != null) {
                // A proxy from another thread's realm is rejected before any read, even when the
                // paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already managed here, so it is returned unchanged
                // and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.LOCAL_OBJECT_CONTEXT.get();
        // The cache maps source objects to proxies made earlier in the same operation, so an
        // object met twice gives back the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigBean) cachedRealmObject;
        } else {
            AppConfigBean realmObject = null;
            // Starts as the caller's update flag and falls to false when no row has the key, which
            // sends the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(AppConfigBean.class);
                long pkColumnIndex = columnInfo.appClassVersionIndex;
                long rowIndex;
                String value = ((AppConfigBeanRealmInterface) object).realmGet$appClassVersion();
                // A null key is looked up through a separate table call from a string key; both
                // give -1 when nothing matches.
                if (value == null) {
                    rowIndex = table.o(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row with this class's column info, no default values and
                        // no excluded fields, the same settings createFromRow uses.
                        objectContext.set(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new AppConfigBeanRealmProxy();
                        // The proxy is cached before update runs, so a repeated reference to
                        // object in the same operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrites the found row with object's values; the returned object is the proxy
                // created just above.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // Reached when update is false or no row has the key, and a new row is created in
                // copy.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Builds a new row holding all 22 values read from newObject and returns a proxy bound to it,
     * caching that proxy under newObject. A source already in the cache is returned from there
     * without touching the table.
     */
    public static AppConfigBean copy(RealmInstance realm, AppConfigBeanColumnInfo columnInfo, AppConfigBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfigBean) cachedRealmObject;
        } else {
            // The source is read through the interface getters, so it may be an unmanaged bean or
            // a proxy from a realm at another path.
            AppConfigBeanRealmInterface realmObjectSource = (AppConfigBeanRealmInterface) newObject;

            Table table = realm.getTable(AppConfigBean.class);
            // The caller's import flags go to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.a(columnInfo.microHeadAreaColorIndex, realmObjectSource.realmGet$microHeadAreaColor());
            builder.a(columnInfo.microHeadAreaColorChangeIndex, realmObjectSource.realmGet$microHeadAreaColorChange());
            builder.a(columnInfo.microHeadFontColorIndex, realmObjectSource.realmGet$microHeadFontColor());
            builder.a(columnInfo.microHeadAreaTypeIndex, realmObjectSource.realmGet$microHeadAreaType());
            builder.a(columnInfo.navClassTypeIndex, realmObjectSource.realmGet$navClassType());
            builder.a(columnInfo.navFontColorIndex, realmObjectSource.realmGet$navFontColor());
            builder.a(columnInfo.navUnselFontColorIndex, realmObjectSource.realmGet$navUnselFontColor());
            // The key is written like any other field. When copyOrUpdate calls this with update
            // set, it has already found that no row holds this key.
            builder.a(columnInfo.appClassVersionIndex, realmObjectSource.realmGet$appClassVersion());
            builder.a(columnInfo.appPlatformIndex, realmObjectSource.realmGet$appPlatform());
            builder.a(columnInfo.headAreaColorIndex, realmObjectSource.realmGet$headAreaColor());
            builder.a(columnInfo.headAreaTypeIndex, realmObjectSource.realmGet$headAreaType());
            builder.a(columnInfo.headAreaColorChangeIndex, realmObjectSource.realmGet$headAreaColorChange());
            builder.a(columnInfo.headFontColorIndex, realmObjectSource.realmGet$headFontColor());
            builder.a(columnInfo.titleFontColorIndex, realmObjectSource.realmGet$titleFontColor());
            builder.a(columnInfo.configIdIndex, realmObjectSource.realmGet$configId());
            builder.a(columnInfo.startPageTypeIndex, realmObjectSource.realmGet$startPageType());
            builder.a(columnInfo.startPageUrl1Index, realmObjectSource.realmGet$startPageUrl1());
            builder.a(columnInfo.startPageUrl2Index, realmObjectSource.realmGet$startPageUrl2());
            builder.a(columnInfo.startPageUrl3Index, realmObjectSource.realmGet$startPageUrl3());
            builder.a(columnInfo.startPageUrl4Index, realmObjectSource.realmGet$startPageUrl4());
            builder.a(columnInfo.startPageUrl5Index, realmObjectSource.realmGet$startPageUrl5());

            // The builder's b result is the Row that createFromRow wraps in a new proxy.
            AppConfigBeanRealmProxy realmObjectCopy = createFromRow(realm, builder.b());
            // Cached under the source object, so repeated references in one operation reuse this
            // proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into the table without building proxies and returns its row index. A
     * non-frozen proxy from a realm at the same path just returns its current row index. Otherwise
     * a row is created for the key when none has it, or Table.a is called with the key when one
     * exists, and then only the non-null fields are written.
     */
    public static long insert(RealmInstance realm, AppConfigBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            final ProxyState proxyState = objectProxy.getProxyState();
            if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                // Returns early without putting anything in cache, unlike insertList, which
                // records such objects.
                return objectProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(AppConfigBean.class);
        // The native pointer lets each column write below go straight to Table's static native
        // setters.
        long tableNativePtr = table.getNativePtr();
        AppConfigBeanColumnInfo columnInfo = (AppConfigBeanColumnInfo) realm.getSchema().getColumnInfo(AppConfigBean.class);
        long pkColumnIndex = columnInfo.appClassVersionIndex;

        Object primaryKeyValue = ((AppConfigBeanRealmInterface) object).realmGet$appClassVersion();
        long rowIndex;
        // Null and string keys use separate native lookups; -1 means no row holds the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is created with the key already in place, which is why the field writes
            // below skip appClassVersion.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        // The row index is cached before the field writes, so the mapping is present even if a
        // later write throws.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written as null. A new row keeps whatever the column
        // holds at creation, and an existing row keeps its old value.
        String realmGet$status = ((AppConfigBeanRealmInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$microHeadAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColor();
        if (realmGet$microHeadAreaColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorIndex, rowIndex, realmGet$microHeadAreaColor, false);
        }
        String realmGet$microHeadAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColorChange();
        if (realmGet$microHeadAreaColorChange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorChangeIndex, rowIndex, realmGet$microHeadAreaColorChange, false);
        }
        String realmGet$microHeadFontColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadFontColor();
        if (realmGet$microHeadFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadFontColorIndex, rowIndex, realmGet$microHeadFontColor, false);
        }
        String realmGet$microHeadAreaType = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaType();
        if (realmGet$microHeadAreaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaTypeIndex, rowIndex, realmGet$microHeadAreaType, false);
        }
        String realmGet$navClassType = ((AppConfigBeanRealmInterface)object).realmGet$navClassType();
        if (realmGet$navClassType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navClassTypeIndex, rowIndex, realmGet$navClassType, false);
        }
        String realmGet$navFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navFontColor();
        if (realmGet$navFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navFontColorIndex, rowIndex, realmGet$navFontColor, false);
        }
        String realmGet$navUnselFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navUnselFontColor();
        if (realmGet$navUnselFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navUnselFontColorIndex, rowIndex, realmGet$navUnselFontColor, false);
        }
        // appPlatform follows navUnselFontColor because the key column was filled when the row was
        // found or created.
        String realmGet$appPlatform = ((AppConfigBeanRealmInterface)object).realmGet$appPlatform();
        if (realmGet$appPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
        }
        String realmGet$headAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColor();
        if (realmGet$headAreaColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorIndex, rowIndex, realmGet$headAreaColor, false);
        }
        String realmGet$headAreaType = ((AppConfigBeanRealmInterface)object).realmGet$headAreaType();
        if (realmGet$headAreaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headAreaTypeIndex, rowIndex, realmGet$headAreaType, false);
        }
        String realmGet$headAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColorChange();
        if (realmGet$headAreaColorChange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorChangeIndex, rowIndex, realmGet$headAreaColorChange, false);
        }
        String realmGet$headFontColor = ((AppConfigBeanRealmInterface)object).realmGet$headFontColor();
        if (realmGet$headFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headFontColorIndex, rowIndex, realmGet$headFontColor, false);
        }
        String realmGet$titleFontColor = ((AppConfigBeanRealmInterface)object).realmGet$titleFontColor();
        if (realmGet$titleFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFontColorIndex, rowIndex, realmGet$titleFontColor, false);
        }
        String realmGet$configId = ((AppConfigBeanRealmInterface)object).realmGet$configId();
        if (realmGet$configId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configIdIndex, rowIndex, realmGet$configId, false);
        }
        String realmGet$startPageType = ((AppConfigBeanRealmInterface)object).realmGet$startPageType();
        if (realmGet$startPageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageTypeIndex, rowIndex, realmGet$startPageType, false);
        }
        String realmGet$startPageUrl1 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl1();
        if (realmGet$startPageUrl1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl1Index, rowIndex, realmGet$startPageUrl1, false);
        }
        String realmGet$startPageUrl2 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl2();
        if (realmGet$startPageUrl2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl2Index, rowIndex, realmGet$startPageUrl2, false);
        }
        String realmGet$startPageUrl3 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl3();
        if (realmGet$startPageUrl3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl3Index, rowIndex, realmGet$startPageUrl3, false);
        }
        String realmGet$startPageUrl4 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl4();
        if (realmGet$startPageUrl4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl4Index, rowIndex, realmGet$startPageUrl4, false);
        }
        String realmGet$startPageUrl5 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl5();
        if (realmGet$startPageUrl5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl5Index, rowIndex, realmGet$startPageUrl5, false);
        }
        // The returned index is the same value just stored in cache for object.
        return rowIndex;
    }

    /**
     * Does the same per-object work as insert for each object from the iterator, sharing one table
     * lookup and one column info. Objects already in cache are skipped, which also means an object
     * yielded twice is written once. Same-path proxies are recorded with their own row index
     * instead of being written.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigBeanColumnInfo columnInfo = (AppConfigBeanColumnInfo) realm.getSchema().getColumnInfo(AppConfigBean.class);
        long pkColumnIndex = columnInfo.appClassVersionIndex;
        // Declared outside the loop and reassigned on each iteration; the cast throws for any
        // element that is not an AppConfigBean.
        AppConfigBean object = null;
        while (objects.hasNext()) {
            object = (AppConfigBean) objects.next();
            // Skips objects already handled in this call or in an earlier call that shared the
            // same cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    final ProxyState proxyState = objectProxy.getProxyState();
                    if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                        // Unlike insert, this path caches the proxy's existing row index before
                        // moving on.
                        cache.put(object, objectProxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }
                Object primaryKeyValue = ((AppConfigBeanRealmInterface) object).realmGet$appClassVersion();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same existing-key handling as in insert, repeated for each object.
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in insert, null fields are not written.
                String realmGet$status = ((AppConfigBeanRealmInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$microHeadAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColor();
                if (realmGet$microHeadAreaColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorIndex, rowIndex, realmGet$microHeadAreaColor, false);
                }
                String realmGet$microHeadAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColorChange();
                if (realmGet$microHeadAreaColorChange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorChangeIndex, rowIndex, realmGet$microHeadAreaColorChange, false);
                }
                String realmGet$microHeadFontColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadFontColor();
                if (realmGet$microHeadFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadFontColorIndex, rowIndex, realmGet$microHeadFontColor, false);
                }
                String realmGet$microHeadAreaType = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaType();
                if (realmGet$microHeadAreaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaTypeIndex, rowIndex, realmGet$microHeadAreaType, false);
                }
                String realmGet$navClassType = ((AppConfigBeanRealmInterface)object).realmGet$navClassType();
                if (realmGet$navClassType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navClassTypeIndex, rowIndex, realmGet$navClassType, false);
                }
                String realmGet$navFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navFontColor();
                if (realmGet$navFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navFontColorIndex, rowIndex, realmGet$navFontColor, false);
                }
                String realmGet$navUnselFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navUnselFontColor();
                if (realmGet$navUnselFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navUnselFontColorIndex, rowIndex, realmGet$navUnselFontColor, false);
                }
                String realmGet$appPlatform = ((AppConfigBeanRealmInterface)object).realmGet$appPlatform();
                if (realmGet$appPlatform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
                }
                String realmGet$headAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColor();
                if (realmGet$headAreaColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorIndex, rowIndex, realmGet$headAreaColor, false);
                }
                String realmGet$headAreaType = ((AppConfigBeanRealmInterface)object).realmGet$headAreaType();
                if (realmGet$headAreaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headAreaTypeIndex, rowIndex, realmGet$headAreaType, false);
                }
                String realmGet$headAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColorChange();
                if (realmGet$headAreaColorChange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorChangeIndex, rowIndex, realmGet$headAreaColorChange, false);
                }
                String realmGet$headFontColor = ((AppConfigBeanRealmInterface)object).realmGet$headFontColor();
                if (realmGet$headFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headFontColorIndex, rowIndex, realmGet$headFontColor, false);
                }
                String realmGet$titleFontColor = ((AppConfigBeanRealmInterface)object).realmGet$titleFontColor();
                if (realmGet$titleFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFontColorIndex, rowIndex, realmGet$titleFontColor, false);
                }
                String realmGet$configId = ((AppConfigBeanRealmInterface)object).realmGet$configId();
                if (realmGet$configId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configIdIndex, rowIndex, realmGet$configId, false);
                }
                String realmGet$startPageType = ((AppConfigBeanRealmInterface)object).realmGet$startPageType();
                if (realmGet$startPageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageTypeIndex, rowIndex, realmGet$startPageType, false);
                }
                String realmGet$startPageUrl1 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl1();
                if (realmGet$startPageUrl1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl1Index, rowIndex, realmGet$startPageUrl1, false);
                }
                String realmGet$startPageUrl2 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl2();
                if (realmGet$startPageUrl2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl2Index, rowIndex, realmGet$startPageUrl2, false);
                }
                String realmGet$startPageUrl3 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl3();
                if (realmGet$startPageUrl3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl3Index, rowIndex, realmGet$startPageUrl3, false);
                }
                String realmGet$startPageUrl4 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl4();
                if (realmGet$startPageUrl4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl4Index, rowIndex, realmGet$startPageUrl4, false);
                }
                String realmGet$startPageUrl5 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl5();
                if (realmGet$startPageUrl5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl5Index, rowIndex, realmGet$startPageUrl5, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is simply reused and every field is
     * written, with nulls stored explicitly, so the row ends up matching object field for field.
     * For example, a row holding status "a" and an object with a null status ends here with a null
     * status cell.
     */
    public static long insertOrUpdate(RealmInstance realm, AppConfigBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            final ProxyState proxyState = objectProxy.getProxyState();
            // Same-path proxies return their row index at once and are not cached, the same as in
            // insert.
            if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(AppConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigBeanColumnInfo columnInfo = (AppConfigBeanColumnInfo) realm.getSchema().getColumnInfo(AppConfigBean.class);
        long pkColumnIndex = columnInfo.appClassVersionIndex;

        Object primaryKeyValue = ((AppConfigBeanRealmInterface) object).realmGet$appClassVersion();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No extra call is made for an existing key here: the found row is reused as it is.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the writes, matching insert.
        cache.put(object, rowIndex);
        String realmGet$status = ((AppConfigBeanRealmInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            // The explicit null write is what separates this method from insert, which leaves such
            // a cell as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$microHeadAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColor();
        if (realmGet$microHeadAreaColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorIndex, rowIndex, realmGet$microHeadAreaColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.microHeadAreaColorIndex, rowIndex, false);
        }
        String realmGet$microHeadAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColorChange();
        if (realmGet$microHeadAreaColorChange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorChangeIndex, rowIndex, realmGet$microHeadAreaColorChange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.microHeadAreaColorChangeIndex, rowIndex, false);
        }
        String realmGet$microHeadFontColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadFontColor();
        if (realmGet$microHeadFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadFontColorIndex, rowIndex, realmGet$microHeadFontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.microHeadFontColorIndex, rowIndex, false);
        }
        String realmGet$microHeadAreaType = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaType();
        if (realmGet$microHeadAreaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaTypeIndex, rowIndex, realmGet$microHeadAreaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.microHeadAreaTypeIndex, rowIndex, false);
        }
        String realmGet$navClassType = ((AppConfigBeanRealmInterface)object).realmGet$navClassType();
        if (realmGet$navClassType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navClassTypeIndex, rowIndex, realmGet$navClassType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navClassTypeIndex, rowIndex, false);
        }
        String realmGet$navFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navFontColor();
        if (realmGet$navFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navFontColorIndex, rowIndex, realmGet$navFontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navFontColorIndex, rowIndex, false);
        }
        String realmGet$navUnselFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navUnselFontColor();
        if (realmGet$navUnselFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navUnselFontColorIndex, rowIndex, realmGet$navUnselFontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navUnselFontColorIndex, rowIndex, false);
        }
        String realmGet$appPlatform = ((AppConfigBeanRealmInterface)object).realmGet$appPlatform();
        if (realmGet$appPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, false);
        }
        String realmGet$headAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColor();
        if (realmGet$headAreaColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorIndex, rowIndex, realmGet$headAreaColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headAreaColorIndex, rowIndex, false);
        }
        String realmGet$headAreaType = ((AppConfigBeanRealmInterface)object).realmGet$headAreaType();
        if (realmGet$headAreaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headAreaTypeIndex, rowIndex, realmGet$headAreaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headAreaTypeIndex, rowIndex, false);
        }
        String realmGet$headAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColorChange();
        if (realmGet$headAreaColorChange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorChangeIndex, rowIndex, realmGet$headAreaColorChange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headAreaColorChangeIndex, rowIndex, false);
        }
        String realmGet$headFontColor = ((AppConfigBeanRealmInterface)object).realmGet$headFontColor();
        if (realmGet$headFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headFontColorIndex, rowIndex, realmGet$headFontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headFontColorIndex, rowIndex, false);
        }
        String realmGet$titleFontColor = ((AppConfigBeanRealmInterface)object).realmGet$titleFontColor();
        if (realmGet$titleFontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFontColorIndex, rowIndex, realmGet$titleFontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleFontColorIndex, rowIndex, false);
        }
        String realmGet$configId = ((AppConfigBeanRealmInterface)object).realmGet$configId();
        if (realmGet$configId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configIdIndex, rowIndex, realmGet$configId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configIdIndex, rowIndex, false);
        }
        String realmGet$startPageType = ((AppConfigBeanRealmInterface)object).realmGet$startPageType();
        if (realmGet$startPageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageTypeIndex, rowIndex, realmGet$startPageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPageTypeIndex, rowIndex, false);
        }
        String realmGet$startPageUrl1 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl1();
        if (realmGet$startPageUrl1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl1Index, rowIndex, realmGet$startPageUrl1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl1Index, rowIndex, false);
        }
        String realmGet$startPageUrl2 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl2();
        if (realmGet$startPageUrl2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl2Index, rowIndex, realmGet$startPageUrl2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl2Index, rowIndex, false);
        }
        String realmGet$startPageUrl3 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl3();
        if (realmGet$startPageUrl3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl3Index, rowIndex, realmGet$startPageUrl3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl3Index, rowIndex, false);
        }
        String realmGet$startPageUrl4 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl4();
        if (realmGet$startPageUrl4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl4Index, rowIndex, realmGet$startPageUrl4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl4Index, rowIndex, false);
        }
        String realmGet$startPageUrl5 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl5();
        if (realmGet$startPageUrl5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl5Index, rowIndex, realmGet$startPageUrl5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl5Index, rowIndex, false);
        }
        // Returns the index of the found or created row that now mirrors object.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object logic to each object from the iterator, sharing one
     * table lookup and column info. It skips objects already in cache and records same-path
     * proxies with their current row index.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfigBean.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigBeanColumnInfo columnInfo = (AppConfigBeanColumnInfo) realm.getSchema().getColumnInfo(AppConfigBean.class);
        long pkColumnIndex = columnInfo.appClassVersionIndex;
        AppConfigBean object = null;
        while (objects.hasNext()) {
            object = (AppConfigBean) objects.next();
            // A cache hit means the object was handled before, so it is neither looked up nor
            // rewritten.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    final ProxyState proxyState = objectProxy.getProxyState();
                    if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                        // Recorded so that later occurrences of the same proxy are skipped by the
                        // containsKey test.
                        cache.put(object, objectProxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }
                Object primaryKeyValue = ((AppConfigBeanRealmInterface) object).realmGet$appClassVersion();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Missing keys get a new row; existing keys reuse the found row with no extra
                    // call.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$status = ((AppConfigBeanRealmInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    // Every null field is written as null, so each row matches its source object
                    // after the loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$microHeadAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColor();
                if (realmGet$microHeadAreaColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorIndex, rowIndex, realmGet$microHeadAreaColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.microHeadAreaColorIndex, rowIndex, false);
                }
                String realmGet$microHeadAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaColorChange();
                if (realmGet$microHeadAreaColorChange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaColorChangeIndex, rowIndex, realmGet$microHeadAreaColorChange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.microHeadAreaColorChangeIndex, rowIndex, false);
                }
                String realmGet$microHeadFontColor = ((AppConfigBeanRealmInterface)object).realmGet$microHeadFontColor();
                if (realmGet$microHeadFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadFontColorIndex, rowIndex, realmGet$microHeadFontColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.microHeadFontColorIndex, rowIndex, false);
                }
                String realmGet$microHeadAreaType = ((AppConfigBeanRealmInterface)object).realmGet$microHeadAreaType();
                if (realmGet$microHeadAreaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.microHeadAreaTypeIndex, rowIndex, realmGet$microHeadAreaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.microHeadAreaTypeIndex, rowIndex, false);
                }
                String realmGet$navClassType = ((AppConfigBeanRealmInterface)object).realmGet$navClassType();
                if (realmGet$navClassType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navClassTypeIndex, rowIndex, realmGet$navClassType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navClassTypeIndex, rowIndex, false);
                }
                String realmGet$navFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navFontColor();
                if (realmGet$navFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navFontColorIndex, rowIndex, realmGet$navFontColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navFontColorIndex, rowIndex, false);
                }
                String realmGet$navUnselFontColor = ((AppConfigBeanRealmInterface)object).realmGet$navUnselFontColor();
                if (realmGet$navUnselFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navUnselFontColorIndex, rowIndex, realmGet$navUnselFontColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navUnselFontColorIndex, rowIndex, false);
                }
                String realmGet$appPlatform = ((AppConfigBeanRealmInterface)object).realmGet$appPlatform();
                if (realmGet$appPlatform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, realmGet$appPlatform, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appPlatformIndex, rowIndex, false);
                }
                String realmGet$headAreaColor = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColor();
                if (realmGet$headAreaColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorIndex, rowIndex, realmGet$headAreaColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headAreaColorIndex, rowIndex, false);
                }
                String realmGet$headAreaType = ((AppConfigBeanRealmInterface)object).realmGet$headAreaType();
                if (realmGet$headAreaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headAreaTypeIndex, rowIndex, realmGet$headAreaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headAreaTypeIndex, rowIndex, false);
                }
                String realmGet$headAreaColorChange = ((AppConfigBeanRealmInterface)object).realmGet$headAreaColorChange();
                if (realmGet$headAreaColorChange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headAreaColorChangeIndex, rowIndex, realmGet$headAreaColorChange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headAreaColorChangeIndex, rowIndex, false);
                }
                String realmGet$headFontColor = ((AppConfigBeanRealmInterface)object).realmGet$headFontColor();
                if (realmGet$headFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headFontColorIndex, rowIndex, realmGet$headFontColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headFontColorIndex, rowIndex, false);
                }
                String realmGet$titleFontColor = ((AppConfigBeanRealmInterface)object).realmGet$titleFontColor();
                if (realmGet$titleFontColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFontColorIndex, rowIndex, realmGet$titleFontColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleFontColorIndex, rowIndex, false);
                }
                String realmGet$configId = ((AppConfigBeanRealmInterface)object).realmGet$configId();
                if (realmGet$configId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configIdIndex, rowIndex, realmGet$configId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.configIdIndex, rowIndex, false);
                }
                String realmGet$startPageType = ((AppConfigBeanRealmInterface)object).realmGet$startPageType();
                if (realmGet$startPageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageTypeIndex, rowIndex, realmGet$startPageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPageTypeIndex, rowIndex, false);
                }
                String realmGet$startPageUrl1 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl1();
                if (realmGet$startPageUrl1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl1Index, rowIndex, realmGet$startPageUrl1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl1Index, rowIndex, false);
                }
                String realmGet$startPageUrl2 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl2();
                if (realmGet$startPageUrl2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl2Index, rowIndex, realmGet$startPageUrl2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl2Index, rowIndex, false);
                }
                String realmGet$startPageUrl3 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl3();
                if (realmGet$startPageUrl3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl3Index, rowIndex, realmGet$startPageUrl3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl3Index, rowIndex, false);
                }
                String realmGet$startPageUrl4 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl4();
                if (realmGet$startPageUrl4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl4Index, rowIndex, realmGet$startPageUrl4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl4Index, rowIndex, false);
                }
                String realmGet$startPageUrl5 = ((AppConfigBeanRealmInterface)object).realmGet$startPageUrl5();
                if (realmGet$startPageUrl5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPageUrl5Index, rowIndex, realmGet$startPageUrl5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPageUrl5Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged AppConfigBean with the same 22 field values as realmObject, remembered
     * per source object in cache along with the smallest depth at which it was copied. All fields
     * are strings, so nothing here recurses to a deeper level.
     */
    public static AppConfigBean createDetachedCopy(AppConfigBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, and so does a depth past the limit. For example, currentDepth
        // 2 with maxDepth 1 gives null, while currentDepth 1 with maxDepth 1 goes on.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigBean unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist in the cache, just create it and update the cache
            unmanagedObject = new AppConfigBean();
            // The new bean is cached before its fields are filled, with currentDepth as its
            // minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the cached unmanaged object is outdated and if so update it
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfigBean) cachedObject.object;
            } else {
                unmanagedObject = (AppConfigBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$status(((AppConfigBeanRealmInterface) realmObject).realmGet$status());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$microHeadAreaColor(((AppConfigBeanRealmInterface) realmObject).realmGet$microHeadAreaColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$microHeadAreaColorChange(((AppConfigBeanRealmInterface) realmObject).realmGet$microHeadAreaColorChange());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$microHeadFontColor(((AppConfigBeanRealmInterface) realmObject).realmGet$microHeadFontColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$microHeadAreaType(((AppConfigBeanRealmInterface) realmObject).realmGet$microHeadAreaType());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$navClassType(((AppConfigBeanRealmInterface) realmObject).realmGet$navClassType());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$navFontColor(((AppConfigBeanRealmInterface) realmObject).realmGet$navFontColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$navUnselFontColor(((AppConfigBeanRealmInterface) realmObject).realmGet$navUnselFontColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$appClassVersion(((AppConfigBeanRealmInterface) realmObject).realmGet$appClassVersion());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$appPlatform(((AppConfigBeanRealmInterface) realmObject).realmGet$appPlatform());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$headAreaColor(((AppConfigBeanRealmInterface) realmObject).realmGet$headAreaColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$headAreaType(((AppConfigBeanRealmInterface) realmObject).realmGet$headAreaType());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$headAreaColorChange(((AppConfigBeanRealmInterface) realmObject).realmGet$headAreaColorChange());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$headFontColor(((AppConfigBeanRealmInterface) realmObject).realmGet$headFontColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$titleFontColor(((AppConfigBeanRealmInterface) realmObject).realmGet$titleFontColor());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$configId(((AppConfigBeanRealmInterface) realmObject).realmGet$configId());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$startPageType(((AppConfigBeanRealmInterface) realmObject).realmGet$startPageType());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$startPageUrl1(((AppConfigBeanRealmInterface) realmObject).realmGet$startPageUrl1());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$startPageUrl2(((AppConfigBeanRealmInterface) realmObject).realmGet$startPageUrl2());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$startPageUrl3(((AppConfigBeanRealmInterface) realmObject).realmGet$startPageUrl3());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$startPageUrl4(((AppConfigBeanRealmInterface) realmObject).realmGet$startPageUrl4());
        ((AppConfigBeanRealmInterface) unmanagedObject).realmSet$startPageUrl5(((AppConfigBeanRealmInterface) realmObject).realmGet$startPageUrl5());
        // The fields are filled through the bean's own setters, so appClassVersion is copied like
        // the others; the proxy's throwing key setter is not involved.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all 22 values from newObject through an
     * OsObjectBuilder, including the key, which equals the one copyOrUpdate used to find the row.
     * Returns realmObject itself, the proxy already bound to that row.
     */
    static AppConfigBean update(RealmInstance realm, AppConfigBeanColumnInfo columnInfo, AppConfigBean realmObject, AppConfigBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppConfigBeanRealmInterface realmObjectTarget = (AppConfigBeanRealmInterface) realmObject;
        AppConfigBeanRealmInterface realmObjectSource = (AppConfigBeanRealmInterface) newObject;
        Table table = realm.getTable(AppConfigBean.class);
        // The caller's import flags go to the builder, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.a(columnInfo.microHeadAreaColorIndex, realmObjectSource.realmGet$microHeadAreaColor());
        builder.a(columnInfo.microHeadAreaColorChangeIndex, realmObjectSource.realmGet$microHeadAreaColorChange());
        builder.a(columnInfo.microHeadFontColorIndex, realmObjectSource.realmGet$microHeadFontColor());
        builder.a(columnInfo.microHeadAreaTypeIndex, realmObjectSource.realmGet$microHeadAreaType());
        builder.a(columnInfo.navClassTypeIndex, realmObjectSource.realmGet$navClassType());
        builder.a(columnInfo.navFontColorIndex, realmObjectSource.realmGet$navFontColor());
        builder.a(columnInfo.navUnselFontColorIndex, realmObjectSource.realmGet$navUnselFontColor());
        // The key value written here is the one the row was found by, so the key cell keeps the
        // same content.
        builder.a(columnInfo.appClassVersionIndex, realmObjectSource.realmGet$appClassVersion());
        builder.a(columnInfo.appPlatformIndex, realmObjectSource.realmGet$appPlatform());
        builder.a(columnInfo.headAreaColorIndex, realmObjectSource.realmGet$headAreaColor());
        builder.a(columnInfo.headAreaTypeIndex, realmObjectSource.realmGet$headAreaType());
        builder.a(columnInfo.headAreaColorChangeIndex, realmObjectSource.realmGet$headAreaColorChange());
        builder.a(columnInfo.headFontColorIndex, realmObjectSource.realmGet$headFontColor());
        builder.a(columnInfo.titleFontColorIndex, realmObjectSource.realmGet$titleFontColor());
        builder.a(columnInfo.configIdIndex, realmObjectSource.realmGet$configId());
        builder.a(columnInfo.startPageTypeIndex, realmObjectSource.realmGet$startPageType());
        builder.a(columnInfo.startPageUrl1Index, realmObjectSource.realmGet$startPageUrl1());
        builder.a(columnInfo.startPageUrl2Index, realmObjectSource.realmGet$startPageUrl2());
        builder.a(columnInfo.startPageUrl3Index, realmObjectSource.realmGet$startPageUrl3());
        builder.a(columnInfo.startPageUrl4Index, realmObjectSource.realmGet$startPageUrl4());
        builder.a(columnInfo.startPageUrl5Index, realmObjectSource.realmGet$startPageUrl5());
        // Unlike copy, which wraps the builder's b result in a new proxy, this calls a() and then
        // returns the proxy copyOrUpdate already bound.
        builder.a();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context with this class's
     * column info, no default values and no excluded fields, builds the proxy, then clears the
     * context.
     */
    private static AppConfigBeanRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.LOCAL_OBJECT_CONTEXT.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfigBean.class), false, Collections.<String> emptyList());
        AppConfigBeanRealmProxy obj = new AppConfigBeanRealmProxy();
        // Cleared right after construction, so a later proxy on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigBean = proxy[");
        stringBuilder.append("{status:");
        // Each getter runs twice here, once for the null test and once for the value, and each run
        // re-checks the realm.
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{microHeadAreaColor:");
        stringBuilder.append(realmGet$microHeadAreaColor() != null ? realmGet$microHeadAreaColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{microHeadAreaColorChange:");
        stringBuilder.append(realmGet$microHeadAreaColorChange() != null ? realmGet$microHeadAreaColorChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{microHeadFontColor:");
        stringBuilder.append(realmGet$microHeadFontColor() != null ? realmGet$microHeadFontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{microHeadAreaType:");
        stringBuilder.append(realmGet$microHeadAreaType() != null ? realmGet$microHeadAreaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navClassType:");
        stringBuilder.append(realmGet$navClassType() != null ? realmGet$navClassType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navFontColor:");
        stringBuilder.append(realmGet$navFontColor() != null ? realmGet$navFontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navUnselFontColor:");
        stringBuilder.append(realmGet$navUnselFontColor() != null ? realmGet$navUnselFontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appClassVersion:");
        stringBuilder.append(realmGet$appClassVersion() != null ? realmGet$appClassVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appPlatform:");
        stringBuilder.append(realmGet$appPlatform() != null ? realmGet$appPlatform() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headAreaColor:");
        stringBuilder.append(realmGet$headAreaColor() != null ? realmGet$headAreaColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headAreaType:");
        stringBuilder.append(realmGet$headAreaType() != null ? realmGet$headAreaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headAreaColorChange:");
        stringBuilder.append(realmGet$headAreaColorChange() != null ? realmGet$headAreaColorChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headFontColor:");
        stringBuilder.append(realmGet$headFontColor() != null ? realmGet$headFontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleFontColor:");
        stringBuilder.append(realmGet$titleFontColor() != null ? realmGet$titleFontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configId:");
        stringBuilder.append(realmGet$configId() != null ? realmGet$configId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPageType:");
        stringBuilder.append(realmGet$startPageType() != null ? realmGet$startPageType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPageUrl1:");
        stringBuilder.append(realmGet$startPageUrl1() != null ? realmGet$startPageUrl1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPageUrl2:");
        stringBuilder.append(realmGet$startPageUrl2() != null ? realmGet$startPageUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPageUrl3:");
        stringBuilder.append(realmGet$startPageUrl3() != null ? realmGet$startPageUrl3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPageUrl4:");
        stringBuilder.append(realmGet$startPageUrl4() != null ? realmGet$startPageUrl4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPageUrl5:");
        stringBuilder.append(realmGet$startPageUrl5() != null ? realmGet$startPageUrl5() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().k();
        long rowIndex = proxyState.getRow().getIndex();

        // Combines the parts with the usual 17 and 31 multipliers, and a null path or name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, rowIndex 5 folds to 5, while rowIndex
        // 4294967296 becomes 4294967297 after the XOR and 1 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass requires the exact proxy class, so a plain AppConfigBean is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AppConfigBeanRealmProxy aAppConfigBean = (AppConfigBeanRealmProxy)o;

        BaseRealm otherRealm = aAppConfigBean.proxyState.getRealm();
        BaseRealm thisRealm = proxyState.getRealm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Versions are compared before the table name and row index, since a row index is only
        // compared between realms at the same version.
        boolean versionMatch = thisRealm.getVersion() == otherRealm.getVersion();
        if (!versionMatch) return false;
        // The version IDs of the underlying shared realms have to match as well as the version
        // values.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().k();
        String otherTableName = aAppConfigBean.proxyState.getRow().getTable().k();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only when path, versions and table all match; the row index then decides the
        // result.
        if (proxyState.getRow().getIndex() != aAppConfigBean.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
