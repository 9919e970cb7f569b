package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.master.photosuit.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.photo.picker.FileBitmapDecoder;

/**
 * Grid of saved pictures: a thumbnail and the date label of each item. Callers may replace items
 * and then call notifyDataSetChanged, so every count and lookup reads the field.
 */
public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public ArrayList<FileItem> items;
    /**
     * Keyed by path, so items with the same path share one bitmap. Entries stay until release().
     */
    public HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

    public ImageGridAdapter(Context context, int layoutId, ArrayList<FileItem> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled cell is reused as is; only a new cell is inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        FileItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.imgGridThumb)).setImageBitmap(getThumbnail(item.path));
        ((TextView) view.findViewById(R.id.txtGridDate)).setText(item.date);
        return view;
    }

    /**
     * Decodes the picture downsampled to about a 200 px box, once per path.
     */
    public Bitmap getThumbnail(String path) {
        Bitmap bitmap = thumbnails.get(path);
        // A failed decode is stored as null, so the next call decodes again.
        if (bitmap == null) {
            bitmap = FileBitmapDecoder.decodeSampledFile(path, new Point(200, 200));
            thumbnails.put(path, bitmap);
        }
        return bitmap;
    }

    /**
     * Frees the thumbnails; called when the screen goes away.
     */
    public void release() {
        for (Bitmap bitmap : thumbnails.values()) {
            // Null entries come from failed decodes.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        // Emptied after recycling, so a later getView decodes afresh and never hands out a
        // recycled bitmap.
        thumbnails.clear();
    }
}
