/*
 * Adapter that turns a list of CharSequence into plain TextView rows. Each row gets the same
 * padding and text size, and a recycled TextView is reused when there is one.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text row per entry, for the plain item list of MaterialDialog.
 */
public class DialogListAdapter extends BaseAdapter {

    private final Context context;
    private final List<? extends CharSequence> items;

    public DialogListAdapter(Context context, List<? extends CharSequence> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are stable only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any convertView that is not a TextView is ignored, and a new row is built instead.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 16dp is turned into pixels and truncated; for example, density 1.5 gives 24 px and
        // density 2.0 gives 32 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(getItem(position));
        return row;
    }
}
