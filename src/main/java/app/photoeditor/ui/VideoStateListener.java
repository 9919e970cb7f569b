/*
 * Subclass of a_2 whose constructor and a() override have empty bodies.
 */
package app.photoeditor.ui;

import android.app.Activity;

public class VideoStateListener extends com.google.android.gms.ads.g_2.a_2
{
    public VideoStateListener(Activity screen)
    {
    }

    @Override
    public void a()
    {

    }
}
