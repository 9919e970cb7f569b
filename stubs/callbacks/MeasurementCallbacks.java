// Stand-in for Play services measurement callbacks (renamed).
package callbacks;

public class MeasurementCallbacks {
}
