package com.h6ah4i.android.media;

import android.content.Context;
import android.net.Uri;

import com.h6ah4i.android.media.compat.AudioAttributes;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Mirrors the method set and state rules of android.media.MediaPlayer: set a data source, prepare,
 * then start, pause, stop or seek. Methods declaring IllegalStateException reject calls made in
 * the wrong state. Listeners receive this interface rather than a platform player, so any
 * implementation can be passed to them.
 */
public interface IBasicMediaPlayer extends IReleasable {
	/**
	 * Interface definition for a callback to be invoked when playback of a
	 * media source has completed.
	 */
	public interface OnCompletionListener {
		/**
		 * Called when the end of a media source has been reached during
		 * playback.
		 * 
		 * @param mp
		 *            the IBasicMediaPlayer that reached the end of the file
		 */
		void onCompletion(IBasicMediaPlayer mp);
	}

	/**
	 * Interface definition of a callback to be invoked to communicate some info
	 * and/or warning about the media or its playback.
	 */
	public interface OnInfoListener {
		/**
		 * Called to indicate an info or a warning.
		 * 
		 * @param mp
		 *            the IBasicMediaPlayer the info pertains to.
		 * @param what
		 *            the type of info or warning.
		 *            <ul>
		 *            <li>{@link #MEDIA_INFO_UNKNOWN}
		 *            <li>{@link #MEDIA_INFO_VIDEO_TRACK_LAGGING}
		 *            <li>{@link #MEDIA_INFO_VIDEO_RENDERING_START}
		 *            <li>{@link #MEDIA_INFO_BUFFERING_START}
		 *            <li>{@link #MEDIA_INFO_BUFFERING_END}
		 *            <li>{@link #MEDIA_INFO_BAD_INTERLEAVING}
		 *            <li>{@link #MEDIA_INFO_NOT_SEEKABLE}
		 *            <li>{@link #MEDIA_INFO_METADATA_UPDATE}
		 *            <li>{@link #MEDIA_INFO_UNSUPPORTED_SUBTITLE}
		 *            <li>{@link #MEDIA_INFO_SUBTITLE_TIMED_OUT}
		 *            </ul>
		 * @param extra
		 *            an extra code, specific to the info. Typically implementation
		 *            dependant.
		 * @return True if the method handled the info, false if it didn't.
		 *         Returning false, or not having an OnInfoListener at all, will
		 *         cause the info to be discarded.
		 */
		boolean onInfo(IBasicMediaPlayer mp, int what, int extra);
	}

	/**
	 * Interface definition of a callback to be invoked when there has been an
	 * error during an asynchronous operation.
	 */
	public interface OnErrorListener {
		/**
		 * Called to indicate an error.
		 * 
		 * @param mp
		 *            the IBasicMediaPlayer the error pertains to
		 * @param what
		 *            the type of error that has occurred:
		 *            <ul>
		 *            <li>{@link #MEDIA_ERROR_UNKNOWN}
		 *            <li>{@link #MEDIA_ERROR_SERVER_DIED}
		 *            </ul>
		 * @param extra
		 *            an extra code, specific to the error. Typically implementation
		 *            dependant.
		 * @return True if the method handled the error, false if it didn't.
		 *         Returning false, or not having an OnErrorListener at all, will
		 *         cause the OnCompletionListener to be called.
		 */
		boolean onError(IBasicMediaPlayer mp, int what, int extra);
	}

	/**
	 * Interface definition of a callback to be invoked indicating the
	 * completion of a seek operation.
	 */
	public interface OnSeekCompleteListener {
		/**
		 * Called to indicate the completion of a seek operation.
		 * 
		 * @param mp
		 *            the IBasicMediaPlayer that issued the seek operation
		 */
		public void onSeekComplete(IBasicMediaPlayer mp);
	}

	/**
	 * Interface definition of a callback to be invoked to communicate the
	 * update of a media source's buffering. Music streaming typically requires
	 * buffering from the service provider. A listener can be helpful to let the
	 * user know how many percent again needs to be buffered.
	 */
	public interface OnBufferingUpdateListener {
		/**
		 * Called to update status in buffering a media stream received through
		 * progressive HTTP download.
		 * 
		 * @param mp
		 *            the IBasicMediaPlayer the update pertains to
		 * @param percent
		 *            the percentage (0-100) of the content that has been
		 *            buffered or played.
		 */
		void onBufferingUpdate(IBasicMediaPlayer mp, int percent);
	}

	/**
	 * Interface definition of a callback to be invoked when the IBasicMediaPlayer
	 * is ready for playback.
	 */
	public interface OnPreparedListener {
		/**
		 * Called when the media file is ready for playback.
		 * 
		 * @param mp
		 *            the IBasicMediaPlayer that is ready for playback
		 */
		void onPrepared(IBasicMediaPlayer mp);
	}

	/**
	 * Unspecified media player error.
	 * 
	 * @see #OnErrorListener
	 */
	public static final int MEDIA_ERROR_UNKNOWN = 1;

	/**
	 * The error codes below keep the numeric values of the platform MediaPlayer constants with the
	 * same names. Error and info codes overlap (both unknown codes are 1), so a code only has
	 * meaning inside the callback that delivered it.
	 */
	public static final int MEDIA_ERROR_UNSUPPORTED = -1010;

	/**
	 * The video is streamed and its container is not valid for progressive
	 * playback i.e the video's index (e.g moov atom) is not at the start of the
	 * file.
	 * 
	 * @see #OnErrorListener
	 */
	public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;

	/**
	 * The player engine died. On the platform player, the current instance must be released and a
	 * new one created before playback can continue.
	 */
	public static final int MEDIA_ERROR_SERVER_DIED = 100;

	/**
	 * On the platform player this and the other negative codes below arrive in the extra argument
	 * of onError, while what holds a general code such as MEDIA_ERROR_UNKNOWN.
	 */
	public static final int MEDIA_ERROR_IO = -1004;

	/**
	 * The stream does not conform to its format. It is reported through extra like the other
	 * negative codes.
	 */
	public static final int MEDIA_ERROR_MALFORMED = -1007;

	/**
	 * An operation ran out of time. The value is negative, like the other extra codes.
	 */
	public static final int MEDIA_ERROR_TIMED_OUT = -110;

	/**
	 * Unspecified media player info.
	 * 
	 * @see #OnInfoListener
	 */
	public static final int MEDIA_INFO_UNKNOWN = 1;

	/**
	 * The video is too complex for the decoder: it can't decode frames fast
	 * enough. Possibly only the audio plays fine at this stage.
	 * 
	 * @see #OnInfoListener
	 */
	public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;

	/**
	 * The first video frame has been pushed for rendering.
	 */
	public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

	/**
	 * MediaPlayer is temporarily pausing playback internally in order to buffer
	 * more data.
	 * 
	 * @see #OnInfoListener
	 */
	public static final int MEDIA_INFO_BUFFERING_START = 701;

	/**
	 * Ends a buffering pause announced by MEDIA_INFO_BUFFERING_START. Callers that show a busy
	 * state should clear it on this code.
	 */
	public static final int MEDIA_INFO_BUFFERING_END = 702;

	/**
	 * Audio and video are interleaved badly, so playback may stall while one track waits for the
	 * other.
	 */
	public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;

	/**
	 * The media cannot be seeked, for example a live stream. seekTo calls have no useful effect on
	 * it.
	 */
	public static final int MEDIA_INFO_NOT_SEEKABLE = 801;

	/**
	 * New metadata has become available.
	 */
	public static final int MEDIA_INFO_METADATA_UPDATE = 802;

	/**
	 * A subtitle track was found that the player cannot handle.
	 */
	public static final int MEDIA_INFO_UNSUPPORTED_SUBTITLE = 901;

	/**
	 * Reading a subtitle track took too long.
	 */
	public static final int MEDIA_INFO_SUBTITLE_TIMED_OUT = 902;

	/**
	 * Reports whether playback is running. It is false after pause(), stop() or completion.
	 */
	public boolean isPlaying() throws IllegalStateException;

	/**
	 * Starts or resumes playback. If playback had previously been paused,
	 * playback will continue from where it was paused. If playback had been
	 * stopped, or never started before, playback will start at the beginning.
	 * 
	 * @throws IllegalStateException
	 *             if it is called in an invalid state
	 */
	public void start() throws IllegalStateException;

	/**
	 * Stops playback after playback has been stopped or paused.
	 * 
	 * @throws IllegalStateException
	 *             if the internal player engine has not been initialized.
	 */
	public void stop() throws IllegalStateException;

	/**
	 * Pauses playback. Call start() to resume.
	 * 
	 * @throws IllegalStateException
	 *             if the internal player engine has not been initialized.
	 */
	public void pause() throws IllegalStateException;

	/**
	 * Takes a stream type constant from AudioManager. On the platform player it only takes effect
	 * if set before prepare() or prepareAsync().
	 */
	public void setAudioStreamType(int streamtype);

	/**
	 * Uses the library's compat AudioAttributes, so callers do not depend on the platform class.
	 */
	public void setAudioAttributes(AudioAttributes attributes);

	/**
	 * On the platform player, a looping source restarts at its end instead of reporting
	 * completion.
	 */
	public void setLooping(boolean looping);

	/**
	 * Returns the value last set through setLooping.
	 */
	public boolean isLooping();

	/**
	 * Sets the volume on this player. This API is recommended for balancing the
	 * output of audio streams within an application. Unless you are writing an
	 * application to replace the built-in song player, the use of this API is
	 * strongly discouraged. If you want your music or other noises to tone down
	 * with the rest of the audio, please use {@link #setAudioStreamType}
	 * instead.
	 * 
	 * @param leftVolume
	 *            left volume scalar
	 * @param rightVolume
	 *            right volume scalar
	 */
	public void setVolume(float leftVolume, float rightVolume);

	/**
	 * Returns the audio session ID.
	 */
	public int getAudioSessionId();

	/**
	 * Sets the audio session ID.
	 * 
	 * @param sessionId
	 *            the audio session ID.
	 *            The audio session ID is a system wide unique identifier for the
	 *            audio stream played by this MediaPlayer instance.
	 *            The primary use of the audio session ID is to associate audio
	 *            effects to a particular instance of MediaPlayer: if an audio
	 *            session ID is provided when creating a audio effect, this effect
	 *            will be applied only to the audio content of media players within
	 *            the same audio session and not to the output mix.
	 *            When created, a MediaPlayer instance automatically generates its
	 *            own audio session ID. However, it is possible to force this player
	 *            to be part of an already existing audio session by calling this
	 *            method. This could be for instance to ensure that two
	 *            IBasicMediaPlayer instances always play in sync by sharing the same
	 *            audio session.
	 * @throws IllegalStateException
	 *             if it is called in an invalid state
	 * @throws IllegalArgumentException
	 *             if the sessionId is invalid.
	 */
	public void setAudioSessionId(int sessionId) throws IllegalArgumentException, IllegalStateException;

	/**
	 * Attaches an auxiliary effect to the player. A typical auxiliary effect is
	 * a reverberation effect which can be applied on any sound source that
	 * directs a certain amount of its energy to this effect. This amount is
	 * defined by setAuxEffectSendLevel(). {@see #setAuxEffectSendLevel(float)}.
	 * <p>
	 * After creating an auxiliary effect (e.g.
	 * {@link android.media.audiofx.EnvironmentalReverb}), retrieve its ID with
	 * {@link android.media.audiofx.AudioEffect#getId()} and use it when calling
	 * this method to attach the player to the effect.
	 * <p>
	 * To detach the effect from the player, call this method with a null
	 * effect id.
	 * <p>
	 * This method must be called after one of the overloaded
	 * <code> setDataSource </code> methods.
	 * 
	 * @param effectId
	 *            system wide unique id of the effect to attach
	 */
	public void attachAuxEffect(int effectId);

	/**
	 * Sets the send level of the player to the attached auxiliary effect.
	 * {@see #attachAuxEffect(int)}. By default the send level is 0, so even if
	 * an effect is attached to the player this method must be called for the
	 * effect to be applied.
	 * <p>
	 * Note that the passed level value is a raw scalar. UI controls should be
	 * scaled logarithmically: the gain applied by audio framework ranges from
	 * -72dB to 0dB, so an appropriate conversion from linear UI input x to
	 * level is: x == 0 -> level = 0 0 < x <= R -> level = 10^(72*(x-R)/20/R)
	 * 
	 * @param level
	 *            send level scalar
	 */
	public void setAuxEffectSendLevel(float level);

	/**
	 * Sets the low-level power management behavior for this IBasicMediaPlayer.
	 * 
	 * @param context
	 *            the Context the WakeLock is created from
	 * @param mode
	 *            the power/wake mode to set
	 *            Details of each mode are described in the PowerManager class
	 * @see android.os.PowerManager
	 */
	public void setWakeMode(Context context, int mode);

	/**
	 * Every setDataSource overload must be called on a freshly created or reset player, and before
	 * prepare() or prepareAsync().
	 */
	public void setDataSource(FileDescriptor fd) throws IOException,
			IllegalArgumentException, IllegalStateException;

	/**
	 * Plays only the length bytes that start offset bytes into the file.
	 */
	public void setDataSource(FileDescriptor fd, long offset, long length)
			throws IOException, IllegalArgumentException, IllegalStateException;

	/**
	 * Resolves the Uri through the given Context. SecurityException covers a Uri the app may not
	 * read.
	 */
	public void setDataSource(Context context, Uri uri)
			throws IOException, IllegalArgumentException, SecurityException,
			IllegalStateException;

	/**
	 * Takes a file path or a network URL.
	 */
	public void setDataSource(String path) throws IOException,
			IllegalArgumentException, IllegalStateException;

	/**
	 * Reported in milliseconds, the same unit that seekTo takes.
	 */
	public int getCurrentPosition();

	/**
	 * Reported in milliseconds. It is only meaningful once the player has been prepared.
	 */
	public int getDuration();

	/**
	 * Prepares the player for playback, asynchronously. After setting the
	 * datasource and the display surface, you need to either call prepare() or
	 * prepareAsync(). For streams, you should call prepareAsync(), which
	 * returns immediately, rather than blocking until enough data has been
	 * buffered.
	 * 
	 * @throws IllegalStateException
	 *             if it is called in an invalid state
	 */
	public void prepareAsync() throws IllegalStateException;

	/**
	 * Prepares the player for playback, synchronously. After setting the
	 * datasource and the display surface, you need to either call prepare() or
	 * prepareAsync(). For streams, you should call prepareAsync(), which
	 * returns immediately, rather than blocking until enough data has been
	 * buffered.
	 * 
	 * @throws IllegalStateException
	 *             if it is called in an invalid state
	 */
	public void prepare() throws IOException, IllegalStateException;

	/**
	 * Seeks to specified time position.
	 * 
	 * @param msec
	 *            the offset in milliseconds from the start to seek to
	 * @throws IllegalStateException
	 *             if the internal player engine has not been initialized
	 */
	public void seekTo(int msec) throws IllegalStateException;

	/**
	 * Resets the IBasicMediaPlayer to its uninitialized state. After calling
	 * this method, you will have to initialize it again by setting the
	 * data source and calling prepare().
	 */
	public void reset();

	/**
	 * Register a callback to be invoked when the media source is ready for
	 * playback.
	 * 
	 * @param listener
	 *            the callback that will be run
	 */
	public void setOnPreparedListener(OnPreparedListener listener);

	/**
	 * Register a callback to be invoked when the end of a media source has been
	 * reached during playback.
	 * 
	 * @param listener
	 *            the callback that will be run
	 */
	public void setOnCompletionListener(OnCompletionListener listener);

	/**
	 * Register a callback to be invoked when the status of a network stream's
	 * buffer has changed.
	 * 
	 * @param listener
	 *            the callback that will be run.
	 */
	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

	/**
	 * Register a callback to be invoked when a seek operation has been
	 * completed.
	 * 
	 * @param listener
	 *            the callback that will be run
	 */
	public void setOnSeekCompleteListener(OnSeekCompleteListener listener);

	/**
	 * Register a callback to be invoked when an error has happened during an
	 * asynchronous operation.
	 * 
	 * @param listener
	 *            the callback that will be run
	 */
	public void setOnErrorListener(OnErrorListener listener);

	/**
	 * Register a callback to be invoked when an info/warning is available.
	 * 
	 * @param listener
	 *            the callback that will be run
	 */
	public void setOnInfoListener(OnInfoListener listener);
	
	/**
	 * Sets the next IBasicMediaPlayer instance.
	 * 
	 * @param next
	 *            the next IBasicMediaPlayer instance
	 */
	public void setNextMediaPlayer(IBasicMediaPlayer next);

	/**
	 * Releases the resources used by this IBasicMediaPlayer.
	 */
	@Override
	public abstract void release();
}
