package unnamed;

import android.content.Context;

/**
 * Contact-us loading takes no parameters besides the Context and the view.
 */
public interface ContactUsApi extends ModelFactory {
    void loadContact(Context context, ContactView view);
}
