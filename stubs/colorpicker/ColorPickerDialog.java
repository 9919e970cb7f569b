// Stands in for AmbilWarna's AmbilWarnaDialog under another name; hands on to the served yuku.ambilwarna.AmbilWarnaDialog.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorPickerDialog {
    public final AlertDialog dialog;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, final OnColorChangedListener listener) {
        dialog = new AmbilWarnaDialog(context, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog picker, int picked) {
                listener.onColorChanged(ColorPickerDialog.this, picked);
            }

            @Override
            public void onCancel(AmbilWarnaDialog picker) {
                listener.onCancel(ColorPickerDialog.this);
            }
        }).getDialog();
    }

    public interface OnColorChangedListener {
        void onColorChanged(ColorPickerDialog dialog, int color);

        void onCancel(ColorPickerDialog dialog);
    }
}
