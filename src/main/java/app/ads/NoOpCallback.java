/*
 * Shared stateless Action whose run does nothing; reuse INSTANCE.
 */
package app.ads;

public final class NoOpCallback implements Action {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void run() {
    }
}
