/*
 * Builds the category picker: row i of SuitResources.suitImages becomes grid cell i, drawn with
 * that row's first image. A tap stores i in ColorIndex.index, which Activity_Suit then uses to
 * pick the row it lists. SuitAdapter turns a plain array of drawable ids into square picture
 * cells, and both screens use it.
 */
package com.httphelper.json;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.master.photosuit.R;

import selection.ColorIndex;
import suitdata.SuitResources;

/**
 * Lets the user choose a suit category, shown by its first suit; the choice goes to
 * ColorIndex.index.
 */
public class Activity_Suit_Category extends Activity {

    /**
     * One picture cell per drawable id.
     */
    public static class SuitAdapter extends BaseAdapter {
        public final Context context;
        public final int[] imageIds;

        public SuitAdapter(Context context, int[] imageIds) {
            this.context = context;
            this.imageIds = imageIds;
        }

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public Object getItem(int position) {
            return imageIds[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Grid views are recycled; the cast holds because this adapter only ever creates
            // ImageViews.
            ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(context);
            // The cell is 120 dp converted to pixels, for example 240 px square at density 2.0,
            // and it is truncated to an int.
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(imageIds[position]);
            return imageView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suit_grid);
        ((TextView) findViewById(R.id.suit_grid_title)).setText("Choose a suit colour");
        // Every row must hold at least one image, or the [0] below throws.
        int[] firstSuits = new int[SuitResources.suitImages.length];
        for (int i = 0; i < firstSuits.length; i++) {
            firstSuits[i] = SuitResources.suitImages[i][0];
        }
        GridView grid = findViewById(R.id.suit_grid);
        grid.setAdapter(new SuitAdapter(this, firstSuits));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell i was filled from row i, so the position is the category index itself.
                ColorIndex.index = position;
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
