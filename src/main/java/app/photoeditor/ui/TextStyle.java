/*
 * Binds a String array of colours to grid cells: each cell's ImageView is painted with the parsed
 * colour, and a tap goes through the overridable onPick, which subclasses such as ListListener
 * redirect to another FontPickListener method.
 */
package app.photoeditor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.master.photosuit.R;

/**
 * Grid of colour swatches for the text; a tap hands the colour to onTextColorSelected.
 */
public class TextStyle extends BaseAdapter {
    public Context context;
    public int layoutId;
    public String[] colors;
    public FontPickListener listener;

    public TextStyle(Context context, int layoutId, String[] colors, FontPickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView swatch = view.findViewById(R.id.imgItem4);
        // Parsed on every bind; a string parseColor can't read throws IllegalArgumentException, so
        // the array must hold only valid colours.
        final int color = Color.parseColor(colors[position]);
        swatch.setBackgroundColor(color);
        // The parsed int is captured per bind, so a recycled cell reports its current colour.
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPick(color);
            }
        });
        return view;
    }

    /**
     * Default route for a swatch tap; ListListener overrides it to send the colour to
     * onColorSelected instead.
     */
    protected void onPick(int color) {
        listener.onTextColorSelected(color);
    }
}
