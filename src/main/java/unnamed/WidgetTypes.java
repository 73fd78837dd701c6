/*
 * Class with no members whose only role is its BGABadge annotation, which lists eight view types
 * from View to FloatingActionButton for the badge library.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

@BGABadge({View.class, ImageView.class, TextView.class, RadioButton.class, LinearLayout.class, FrameLayout.class, RelativeLayout.class, FloatingActionButton.class})
public class WidgetTypes {
}
