// Stand-in for the drama SDK's (com.bytedance.sdk.dp) widget handle: the player fragment and its
// current episode.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** The episode on screen, counted from 1. */
    int getCurrentDramaIndex();

    /** Switches to an episode (counted from 1); the lock check runs for it first. */
    void setCurrentDramaIndex(int index);

    void destroy();
}
