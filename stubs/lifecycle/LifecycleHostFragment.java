// Stand-in for a Play services lifecycle host fragment (renamed).
package lifecycle;

import android.os.Bundle;

public class LifecycleHostFragment {
    public int lifecycleState;
    public Bundle savedState;
}
