/*
 * Backs a grid with a fixed int array: count, item and id come straight from the array and the
 * position, and each cell's tap goes to a ColorPickListener, whose default does nothing.
 */
package app.photoeditor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.master.photosuit.R;

/**
 * Grid of drawables; a tap hands the drawable id to the listener's applySelection.
 */
public class StickerAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public int[] items;
    public ColorPickListener listener;

    public StickerAdapter(Context context, int layoutId, int[] items, ColorPickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id boxed as an Integer.
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; the layout must contain an ImageView with id
        // imgItem4.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView image = view.findViewById(R.id.imgItem4);
        image.setImageResource(items[position]);
        // A new listener is set on each bind, capturing this position, so a recycled cell picks
        // its current item.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.applySelection(items[position]);
            }
        });
        return view;
    }
}
