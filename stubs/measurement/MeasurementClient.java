// Stand-in for a Play services measurement client (renamed).
package measurement;

import android.content.Context;
import android.os.Bundle;
import callbacks.MeasurementCallbacks;

public class MeasurementClient {
    public static MeasurementClient instance;
    public MeasurementCallbacks callbacks;

    public MeasurementClient(Context a, String b, String c, String d, Bundle e) {
    }
}
