// Stand-in for a Play services support lifecycle host fragment (renamed).
package lifecycle;

import android.os.Bundle;

public class SupportLifecycleHostFragment {
    public int lifecycleState;
    public Bundle savedState;
}
