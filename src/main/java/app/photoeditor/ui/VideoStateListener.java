package app.photoeditor.ui;

import com.lib.activity.PhotoPickScreen;

/**
 * The screen argument is not stored, and a() has no effect.
 */
public class VideoStateListener extends com.google.android.gms.ads.g_2.a_2
{
    public VideoStateListener(PhotoPickScreen screen)
    {
    }

    @Override
    public void a()
    {

    }
}
