package com.h6ah4i.android.media.audiofx;

import com.h6ah4i.android.media.IReleasable;

/**
 * Common control surface for the library's effect types. setEnabled reports failure through the
 * negative status codes below rather than by throwing; IllegalStateException signals use after
 * release(). SUCCESS is the only non-negative code, so callers may test the result with < 0. After
 * release() the effect gives up control of the engine, so hasControl() and both listeners only
 * apply before release.
 */
public interface IAudioEffect extends IReleasable {
	/**
	 * Indicates successful operation.
	 */
	public final static int SUCCESS = 0;
	/**
	 * Indicates generic error.
	 */
	public final static int ERROR = -1;
	/**
	 * Indicates invalid parameter error.
	 */
	public final static int ERROR_BAD_VALUE = -4;
	/**
	 * Indicates an illegal state error.
	 */
	public final static int ERROR_INVALID_OPERATION = -5;
	/**
	 * Indicates a resource allocation error.
	 */
	public final static int ERROR_NO_MEMORY = -6;
	/**
	 * Indicates a failure caused by an operation on an uninitialized object.
	 */
	public final static int ERROR_NO_INIT = -3;
	/**
	 * Indicates that the effect already exists.
	 */
	public final static int ALREADY_EXISTS = -2;

	/**
	 * Indicates that the audio effect engine is dead.
	 */
	public final static int ERROR_DEAD_OBJECT = -7;

	/**
	 * The OnEnableStatusChangeListener interface defines a method called by the
	 * AudioEffect when the enabled state of the effect engine changes.
	 */
	public interface OnEnableStatusChangeListener {
		/**
		 * Called on the listener to notify it that the effect has been disabled
		 * due to a higher priority applications using the same effect type.
		 * 
		 * @param effect
		 *            the effect on which the interface is registered
		 * @param enabled
		 *            the new enable status of the effect: true if enabled, false
		 *            if disabled.
		 */
		void onEnableStatusChange(IAudioEffect effect, boolean enabled);
	}

	/**
	 * The OnControlStatusChangeListener interface defines a method called by the
	 * AudioEffect when the control status of the effect engine changes.
	 */
	public interface OnControlStatusChangeListener {
		/**
		 * Called on the listener to notify it that the control over the effect
		 * has been given to another application, or reclaimed due to the
		 * destruction of other AudioEffect objects.
		 * 
		 * @param effect
		 *            the effect on which the interface is registered
		 * @param controlGranted
		 *            indicates if the control has been granted
		 *            (true if control granted, false otherwise)
		 */
		void onControlStatusChange(IAudioEffect effect, boolean controlGranted);
	}
	/**
	 * Sets the OnEnableStatusChangeListener.
	 * 
	 * @param listener
	 *            the listener.
	 * @throws IllegalStateException
	 */
	public void setEnableStatusListener(OnEnableStatusChangeListener listener) throws IllegalStateException;
	
	/**
	 * Sets the OnControlStatusChangeListener.
	 * 
	 * @param listener
	 *            the listener.
	 * @throws IllegalStateException
	 */
	public void setControlStatusListener(OnControlStatusChangeListener listener) throws IllegalStateException;

	/**
	 * Releases the native AudioEffect resources. It is a good practice to release
	 * the effect engine when not in use as control can be returned to other
	 * applications or the native resources released.
	 * Once an instance is Released calling interface will generate an Exception.
	 * This exception can be ignored or caught by application.
	 */
	@Override
	public abstract void release() throws IllegalStateException;

	/**
	 * Enables or disables the effect on the sound samples.
	 * 
	 * @param enabled
	 *            the requested enable state.
	 * @return {@link #SUCCESS} in case of success, {@link #ERROR_INVALID_OPERATION}
	 *         or {@link #ERROR_NO_INIT} in case of failure.
	 * @throws IllegalStateException
	 */
	public abstract int setEnabled(boolean enabled) throws IllegalStateException;

	/**
	 * Returns effect enable status.
	 * 
	 * @return true if effect is enabled, false if disabled.
	 * @throws IllegalStateException
	 */
	public abstract boolean getEnabled() throws IllegalStateException;

	/**
	 * Indicates if the effect has control of the effect engine.
	 * 
	 * @return true if this instance has control of effect engine, false otherwise.
	 * @throws IllegalStateException
	 */
	public abstract boolean hasControl() throws IllegalStateException;

	/**
	 * Returns the effect identifier.
	 * 
	 * @return a unique integer identifying the effect.
	 * @throws IllegalStateException
	 */
	public abstract int getId() throws IllegalStateException;

}
