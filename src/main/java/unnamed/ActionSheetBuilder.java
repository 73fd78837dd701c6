/*
 * Configures and shows one bottom-sheet style Dialog through a single shared builder instance.
 * Callers chain the setters (context, layout, gravity, style, padding, listener), each of which
 * returns that same instance, and then call show(). show() builds a new Dialog with the chosen
 * theme, inflates the layout, hands the view to the listener for wiring, then positions the
 * window. The dialog is kept in a static field so the static dismiss() can close the most recently
 * shown sheet. Because the instance is shared, values from an earlier chain stay in place until a
 * later chain overwrites them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalvidex.jipai.R;

/**
 * 底部弹窗
 */
public class ActionSheetBuilder {
    /**
     * Every setter returns this same instance, so each chain configures one shared object, not a
     * fresh builder.
     */
    public static ActionSheetBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }
    public static final int STYLE_ACTION_SHEET = 1;
    public static final int STYLE_ACTION_SHEET_ALT = 2;
    /**
     * Static and replaced on each show(), so it always refers to the latest sheet created here.
     */
    private static Dialog dialog;
    private Context context;
    /**
     * 布局id
     */
    private int layoutResId;

    /**
     * Called from show() with the inflated view, so callers can find child views and attach click
     * handlers before the dialog appears.
     */
    private OnViewCreatedListener listener;
    /**
     * 重对话框的位置 Gravity.CENTER = 17
     */
    private int gravity;
    /**
     * 对话框出现的方式
     */
    private int style;
    /**
     * These four values go onto the window's decor view, not onto the inflated content; all zeros
     * lets the sheet touch the screen edges.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    private ActionSheetBuilder() {

    }

    /**
     * The JVM initialises this holder class only on its first use, so INSTANCE is created lazily
     * on the first getInstance() call.
     */
    static class SingletonHolder {
        private static ActionSheetBuilder INSTANCE = new ActionSheetBuilder();

        private SingletonHolder() {
        }
    }

    /**
     * 初始化Context
     *
     * @param context 当前的上下文
     * @return ActionSheetBuilder
     */
    public final ActionSheetBuilder setContext(Context context) {
        this.context = context;
        return getInstance();
    }

    /**
     * 布局文件
     *
     * @param layoutId {@link R.layout}
     * @return ActionSheetBuilder
     */
    public final ActionSheetBuilder setLayoutId(int layoutId) {
        this.layoutResId = layoutId;
        return getInstance();
    }

    /**
     * 对话框的位置 Gravity.CENTER = 17
     *
     * @param gravity 对话框的位置
     * @return ActionSheetBuilder
     */
    public final ActionSheetBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return getInstance();
    }

    /**
     * 对话框出现的方式
     *
     * @param id {@link #STYLE_ACTION_SHEET } {@link #STYLE_ACTION_SHEET} {@link #STYLE_ACTION_SHEET_ALT}
     */
    public final ActionSheetBuilder setStyle(int id) {
        this.style = id;
        return getInstance();
    }

    /**
     * 设置窗口内边距
     *
     * @param left   容器内边距左
     * @param top    容器内边距上
     * @param right  容器内边距右
     * @param bottom 容器内边距下
     */
    public final ActionSheetBuilder setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        return getInstance();
    }

    public ActionSheetBuilder setListener(OnViewCreatedListener listener) {
        this.listener = listener;
        return getInstance();
    }


    /**
     * Static so click handlers can close the sheet without holding the builder; it does nothing if
     * no sheet exists or it is already hidden.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }


    }

    /**
     * 显示
     */
    public void show() {
        // The style value picks the dialog theme: 1 uses ActionSheetDialogStyle and 2 uses
        // ActionSheetDialogStyle1.
        switch (style) {
            case STYLE_ACTION_SHEET:
                dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
                break;
            case STYLE_ACTION_SHEET_ALT:
                dialog = new Dialog(context, R.style.ActionSheetDialogStyle1);
                break;
            default:
        }
        // The layout is inflated with no parent, so it is not attached here; setContentView below
        // attaches it to the dialog.
        View contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        dialog.setContentView(contentView);
        // The listener is skipped when no layout id was set (0), even if one is registered.
        if (listener != null && layoutResId != 0) {
            listener.onViewCreated(contentView, layoutResId);
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);

        // 这里控制window边距
        dialogWindow.getDecorView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // The width fills the screen and the height wraps the content, so with bottom gravity the
        // sheet spans the full width at the bottom.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public interface OnViewCreatedListener {
        void onViewCreated(View contentView, int layoutResId);
    }
}
