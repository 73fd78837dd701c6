/*
 * Model contract that loads rate products; it takes no filter parameters.
 */
package unnamed;

import android.content.Context;

/**
 * 费率 API
 */
public interface ProductRateApi extends ModelFactory {
    void loadRateProducts(Context context, RateProductView rateProductView);
}
