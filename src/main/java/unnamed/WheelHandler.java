/*
 * Runs WheelView work on the handler's looper thread for three message codes: redraw, settle after
 * a fling through smoothScroll(FLING), and item-selected notification. Other threads, such as
 * SmoothScrollTask's timer thread, post these codes instead of touching the view; unknown codes
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    /**
     * invalidate view msg
     */
    public static final int MSG_INVALIDATE = 1000;

    /**
     * smooth scroll msg
     */
    public static final int MSG_FLING = 2000;

    /**
     * set item selected msg
     */
    public static final int MSG_SELECTED = 3000;
    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_SELECTED:
                wheelView.onItemSelected();
                break;
        }
    }
}
