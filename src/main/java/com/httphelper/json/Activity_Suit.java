/*
 * Shows the suits of the category picked on the previous screen as a grid, reusing SuitAdapter
 * from Activity_Suit_Category and the shared suit_grid layout. A tap stores the cell's position,
 * returns RESULT_OK and closes, so the caller has to set ColorIndex.index before starting this
 * screen.
 */
package com.httphelper.json;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.master.photosuit.R;

import selection.ColorIndex;
import selection.StyleIndex;
import suitdata.SuitResources;

/**
 * Lets the user choose a suit of the category in ColorIndex.index; the choice goes to
 * StyleIndex.index.
 */
public class Activity_Suit extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView; requesting one afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suit_grid);
        ((TextView) findViewById(R.id.suit_grid_title)).setText("Choose a suit");
        GridView grid = findViewById(R.id.suit_grid);
        // ColorIndex.index must name an existing row of SuitResources.suitImages, or this line
        // throws ArrayIndexOutOfBoundsException.
        grid.setAdapter(new Activity_Suit_Category.SuitAdapter(this, SuitResources.suitImages[ColorIndex.index]));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is also the index into the row, since the adapter lists the row's
                // ids in order.
                StyleIndex.index = position;
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
