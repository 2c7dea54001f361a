// Stand-in for the drama SDK's (com.bytedance.sdk.dp) drama-detail listener. Every map holds
// drama_id, title, index, total, status and video_duration (seconds) of the episode concerned.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    /** Given to showAdIfNeeded: once the episode is paid for, onDramaRewardArrived plays it. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    /** Asked before an episode plays; true keeps it locked and calls showAdIfNeeded. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    /** position counts from 0. */
    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    /** The episode stops being played: it finished or the player left it. */
    public void onDPVideoOver(Map<String, Object> map) {
    }
}
