package unnamed;

import android.content.Context;

/**
 * All six category methods report through the same AppUpdateView. saveCategory and updateCategory
 * also take a path string.
 */
public interface CategoryApi extends ModelFactory {
    void loadCategories(Context context, AppUpdateView view);
    void saveCategory(Context context, AppUpdateView view, String name, String path);
    void deleteCategory(Context context, AppUpdateView view);
    void updateCategory(Context context, AppUpdateView view, String category, String path);
    void loadCategoryTree(Context context, AppUpdateView view);
    void clearCategories(Context context, AppUpdateView view);
}
