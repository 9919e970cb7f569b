/*
 * Callback contract for player changes: playback and loading state, play-when-ready, repeat and
 * shuffle modes, tracks, metadata, errors, video and surface sizes, timeline, volume, audio
 * attributes and position jumps. The interface has no default methods, so every implementor must
 * supply all of them, the deprecated ones included.
 */
package app.ads;

public interface PlayerListener {

    void onMediaItemTransition(PlayerMediaItem mediaItem, int position);

    void onMetadata(MediaMetadataInfo metadata);

    void setLoading(boolean isLoading);

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackSuppressed(int cause, boolean suppressed);

    @Deprecated
    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleChanged(boolean shuffleModeEnabled);

    void onRepeatChanged(boolean repeatEnabled);

    void onEvents(PlayerEvents events);

    /**
     * Overload of the int-only onPlaybackStateChanged that also carries the play-when-ready flag;
     * implementors must handle both.
     */
    void onPlaybackStateChanged(boolean playWhenReady, int playbackState);

    void onTracksChanged(TracksInfo tracksInfo);

    void onTrackSelectionChanged(TrackParameters trackParameters);

    void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata);

    void onPlaybackError(PlaybackError error);

    void onVideoSizeChanged(VideoDimensions videoSize);

    void onSurfaceSizeChanged(int width, int height);

    void onTimelineChanged(PlaybackTimeline timeline, int reason);

    void onVolumeChanged(float volume);

    void onAudioAttributesChanged(AudioAttributesInfo audioAttributes);

    @Deprecated
    void onSeekProcessed();

    void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason);
}
