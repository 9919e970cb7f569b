// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.services;

public final class ServiceLocator {
    public static ServiceLocator instance;
    public ServiceLocator.Environment environment;

    public interface Environment {
        boolean isEnabled(Object a);
    }
}
