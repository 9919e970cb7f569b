// Stands in for the ad SDK's feature flag type (renamed).
package app.ads;

public class of {
}
