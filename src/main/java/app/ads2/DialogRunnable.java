/*
 * Runnable that builds and shows an alert dialog when run, with the message and two flags fixed at
 * construction choosing its title and buttons.
 */
package app.ads2;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogRunnable implements Runnable {

	public final Context context;

	public final String message;

	public final boolean isError;

	public final boolean neutralOnly;

	public DialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
		this.context = context;
		this.message = message;
		this.isError = isError;
		this.neutralOnly = neutralOnly;
	}

	@Override
	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		if (isError) {
			builder.setTitle("Error");
		} else {
			builder.setTitle("Info");
		}

		// With neutralOnly set there is just one Dismiss button; otherwise Learn More hands this
		// runnable to SupportLinkListener, beside a Dismiss button.
		if (neutralOnly) {
			builder.setNeutralButton("Dismiss", null);
		} else {
			builder.setPositiveButton("Learn More", new SupportLinkListener(this));
			builder.setNegativeButton("Dismiss", null);
		}
		builder.create().show();
	}
}
