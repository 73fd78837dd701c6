package unnamed;

import android.content.Context;

/**
 * City loading takes no parameters besides the Context and the view.
 */
public interface CityApi extends ModelFactory {
    void loadCities(Context context, JsonOnlyView view);
}
