// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.signals;

public interface ClickSignalProvider {
    Object getClickSignals(String a);
}
