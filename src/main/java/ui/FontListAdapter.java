/*
 * Serves one TextView per entry of fonts, reusing a recycled cell when the grid offers one and
 * restyling it fully on each call, because a reused cell still carries the previous position's
 * font, text and click listener. The typeface is loaded from the app's assets on every call, and a
 * tap reports the path at this cell's position to the listener.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.photoeditor.ui.FontPickListener;

/**
 * Grid of the text dialog's fonts, each cell a sample in its font; a tap hands the font's asset
 * path to onFontSelected.
 */
public class FontListAdapter extends BaseAdapter {
    public Context context;
    public String[] fonts;
    public FontPickListener listener;

    public FontListAdapter(Context context, String[] fonts, FontPickListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView sample = convertView != null ? (TextView) convertView : new TextView(context);
        // A fixed 120 px row height keeps the grid even whatever each font's line metrics are.
        sample.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        sample.setGravity(Gravity.CENTER);
        sample.setTextSize(20);
        sample.setText("Abc");
        // Loaded anew each time the cell is bound; nothing caches the Typeface across calls.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
        // A new listener replaces the one left from the cell's earlier position, so the tap
        // reports the font now shown.
        sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFontSelected(fonts[position]);
            }
        });
        return sample;
    }
}
