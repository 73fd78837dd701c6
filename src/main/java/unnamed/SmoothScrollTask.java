/*
 * Timer task that carries a WheelView through a fling: each run moves the scroll offset by
 * velocity/100, decays velocity by 20 toward zero and posts a redraw to the wheel's handler. Once
 * the speed is 20 or less it cancels the scheduled runs and posts MSG_FLING so the wheel settles
 * on an item.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    private final float initialVelocity;
    private final WheelView wheelView;
    /**
     * Integer.MAX_VALUE marks the first run, when the clamped starting velocity is taken.
     */
    private float velocity = Integer.MAX_VALUE;

    public SmoothScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        initialVelocity = velocityY;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // 首次运行时将速度限制在 ±2000 以内
            if (Math.abs(initialVelocity) > 2000F)
                velocity = initialVelocity > 0.0F ? 2000F : -2000F;
            else
                velocity = initialVelocity;
        }
        // to smoothly scroll and stop scrolling when the velocity is lower
        // than minimum velocity,just finish it
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_FLING);
            return;
        }
        // Example: velocity 2000 subtracts 20 from the scroll offset this run.
        int i = (int) (velocity / 100F);

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);
        // Without looping, the offset is held between the first item (f1) and the last (f2);
        // hitting a bound pins the offset there and sets velocity to ±40, which this run's decay
        // brings to ±20, so the next run stops.
        if (!wheelView.isLoop()) {
            float f = wheelView.getItemHeight();
            float f1 = (-wheelView.getInitPosition()) * f;
            float f2 = (wheelView.getItemsCount() - 1 - wheelView
                    .getInitPosition()) * f;
            if (wheelView.getTotalScrollY() - f * 0.25D < f1)
                f1 = wheelView.getTotalScrollY() + i;
            else if (wheelView.getTotalScrollY() + f * 0.25D > f2)
                f2 = wheelView.getTotalScrollY() + i;
            if (wheelView.getTotalScrollY() <= f1) {
                velocity = 40F;
                wheelView.setTotalScrollY((int) f1);
            } else if (wheelView.getTotalScrollY() >= f2) {
                wheelView.setTotalScrollY((int) f2);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F)
            velocity += 20F;
        else
            velocity -= 20F;
        wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
    }
}
