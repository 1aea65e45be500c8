// Stand-in for the IReleasable interface of the h6ah4i android-openslmediaplayer library, which
// is not part of this source tree: only what IBasicMediaPlayer and IAudioEffect need.
package com.h6ah4i.android.media;

/**
 * Something holding resources that release() gives up.
 */
public interface IReleasable {
    void release();
}
