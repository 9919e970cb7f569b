/*
 * Adapter that gives one image cell per drawable id in resourceIds and loads each image through
 * the shared Universal Image Loader instance. Tapping a cell hides the host's options panel and
 * builds a StickerView from the cell's id and stickerType. It then adds that view to the static
 * TextStickerAct.touchView and closes tattooDialog if it is open. The host must really be a
 * TextStickerAct, because the click handler casts it to one.
 */
package app.photoeditor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lib.activity.TextStickerAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.master.photosuit.R;

public class ImageStickerAdapter
        extends BaseAdapter {
    public Context context;

    // Integer array,stores id of Sticker
    public int[] resourceIds;

    /**
     * The constructor takes this as a FontPickListener, but the click handler casts it to
     * TextStickerAct; any other implementation causes a ClassCastException on the first tap.
     */
    public FontPickListener host;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public String stickerType;

    public ImageStickerAdapter(Context context, int stickerResource,
                               int[] resourceIds, FontPickListener host,
                               String stickerType) {
        this.stickerType = stickerType;
        this.context = context;
        this.host = host;

        this.resourceIds = resourceIds;
        imageLoader = ImageLoader.getInstance();
        // While loading, each cell shows ic_stub; when loading fails or the URI is empty, it shows
        // the platform gallery icon instead.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

    }

    // Returns the total count of strickers
    @Override
    public int getCount() {
        return resourceIds.length;
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh cell on every call and ignores convertView, which is why the ViewHolder
        // lint warning is suppressed.
        View inflatedView = LayoutInflater.from(context).inflate(
                R.layout.item_image3, parent, false);

        // Image view that holds the sticker
        ImageView imageview = inflatedView.findViewById(R.id.imgphotovws);
        // The cell's view id is set to the drawable's resource id, so the click handler can read
        // it back with getId() and pass it to StickerView.
        imageview.setId(resourceIds[position]);
        // Assign the image to the imageview using the id

        imageLoader
                .displayImage("drawable://" + resourceIds[position], imageview,
                        displayOptions);

        // When a sticker is clicked, it is added to the text sticker screen
        imageview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextStickerAct act = (TextStickerAct) host;
                act.optionsPanel.setVisibility(View.GONE);
                // The new sticker also becomes currentSticker before it is added to the shared
                // static touchView.
                StickerView stickerView = act.currentSticker = new StickerView(
                        act, imageview.getId(), act, null, "sticker", stickerType);
                TextStickerAct.touchView.addView(stickerView);
                // The dialog is dismissed only when it is open, so a tap made while it is hidden
                // still adds the sticker.
                if (act.tattooDialog.isShowing()) {
                    act.tattooDialog.dismiss();
                }
            }
        });

        return inflatedView;
    }
}
