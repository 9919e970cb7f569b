// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import app.ads2.zk;

public class TimeoutListener extends zk {
}
