// Stand-in for the compat AudioAttributes class of the h6ah4i android-openslmediaplayer library,
// which is not part of this source tree: IBasicMediaPlayer only names it as a parameter type.
package com.h6ah4i.android.media.compat;

/**
 * Empty placeholder: nothing in this app builds or reads audio attributes.
 */
public final class AudioAttributes {
}
