// Stands in for d-max's spots-dialog SpotsDialog: a plain AlertDialog showing the message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * No animated spots are drawn here, unlike spots-dialog.
 */
public class SpotsDialog extends AlertDialog {
    private SpotsDialog(Context context, int theme, String message) {
        super(context, theme);
        setMessage(message);
    }

    public static class Builder {
        private Context context;
        private int themeId;
        private String message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, themeId, message);
        }
    }
}
