package unnamed;

import android.content.Context;

/**
 * Comments are loaded for one productId given as text.
 */
public interface CommentApi extends ModelFactory {
    void loadComments(Context context, BankSectionView view, String productId);
}
