/*
 * Checked exception that pairs its message with an unchangeable integer code.
 */
package app.ads2;

public final class CodedException extends Exception {

	public final int code;

	public CodedException(String message, int code) {
		super(message);
		this.code = code;
	}
}
