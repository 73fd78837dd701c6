package unnamed;

import android.content.Context;

/**
 * 配置 API
 */
public interface ConfigApi extends ModelFactory {
    void loadConfig(Context context, RateProductView rateProductView);
}
