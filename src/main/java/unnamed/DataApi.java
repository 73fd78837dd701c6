package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 数据提交 API
 */
public interface DataApi extends ModelFactory {
    void submitData(Context context, ProvinceSelectView provinceSelectView, HashMap<String, String> data);
    void updateData(Context context, ProvinceSelectView provinceSelectView, HashMap<String, String> data);
}
