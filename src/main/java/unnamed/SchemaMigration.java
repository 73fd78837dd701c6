/*
 * Upgrades the stored Realm schema one version at a time. Each block runs only when oldVersion
 * equals its starting version, and the earlier blocks increment oldVersion so that the next block
 * can follow in the same call. Migrating from 4 to 7 runs the 4→5, 5→6 and 6→7 blocks in turn.
 */
package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0L && newVersion >= 1L) {
            /*DBCertificationModel 新增publicLicenseBase字段*/
            schema.get("DBCertificationModel")
                    .addField("publicLicenseBase", String.class).transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject dynamicRecord) {
                            // Existing DBCertificationModel rows get "" instead of null in the new
                            // field.
                            dynamicRecord.set("publicLicenseBase", (Object) "");
                        }
                    });
            oldVersion++;
        }
        if (oldVersion == 4L && newVersion >= 5L) {
            /*agentAccessStatus 修改*/
            schema.get("AppTabConfigBean")
                    .addField("agentAccessStatus", String.class);
            oldVersion++;
        }

        if (oldVersion == 5L && newVersion >= 6L) {
            /*新建DBBannerBean*/
            RealmObjectSchema schemaBanner = schema.create("DBBannerBean");
            // id is the primary key, so copyToRealmOrUpdate on a DBBannerBean replaces the banner
            // with the same id.
            schemaBanner.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            schemaBanner.addField("title", String.class);
            schemaBanner.addField("advertisePic", String.class);
            schemaBanner.addField("info", String.class);
            schemaBanner.addField("url", String.class);
            schemaBanner.addField("issueDate", String.class);
            oldVersion++;
        }
        // The boxed Byte type makes the new field nullable, so existing banners read null for
        // adImageByte.
        if (oldVersion == 6L && newVersion >= 7L) {
            /*DBBannerBean 新增adImageByte字段*/
            schema.get("DBBannerBean").addField("adImageByte", Byte.class);
        }
    }
}
