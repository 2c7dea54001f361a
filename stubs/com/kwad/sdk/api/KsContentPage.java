// Stand-in for the Kuaishou content SDK's (com.kwad.sdk.api) content page playing one tube (short
// drama): its fragment shows the tube, the current episode and a play/pause button. An episode
// plays for its videoDuration of main-thread clock time, then completes and the next one opens.
// A locked episode (past the free ones and not unlocked yet) waits for the reward asked through
// the tube page's interact listener; the tube page's page and video listeners hear the rest.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeDetailParam;

public final class KsContentPage {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final KsLoadManager manager;
    private final KSTubeDetailParam param;
    private final KsTubePage source;
    private final PlayerFragment fragment = new PlayerFragment();
    private final Runnable finish = this::complete;
    private ContentItem item;
    private boolean started;
    private boolean playing;
    private long playedMs;
    private long resumedAt;
    private AlertDialog unlockTip;

    KsContentPage(KsLoadManager manager, KSTubeDetailParam param, KsTubePage source) {
        this.manager = manager;
        this.param = param;
        this.source = source;
        fragment.page = this;
    }

    public static final class KsTubeInfo {
        public long tubeId;
        public String tubeName;
        /** Counted from 1. */
        public int episodeNumber;
        public int totalEpisodeCount;
        public boolean isLocked;
    }

    public static final class ContentItem {
        public String id;
        /** The episode's place in the tube, counted from 0. */
        public int position;
        /** Milliseconds. */
        public long videoDuration;
        public KsTubeInfo tubeData;

        @Override
        public String toString() {
            return "ContentItem{" + tubeData.tubeName + " 第" + tubeData.episodeNumber + "集"
                    + (tubeData.isLocked ? " locked" : "") + "}";
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** True when the page used the press itself (to close its unlock tip). */
    public boolean onBackPressed() {
        if (unlockTip != null && unlockTip.isShowing()) {
            unlockTip.dismiss();
            return true;
        }
        return false;
    }

    private PageListener pages() {
        return source == null ? null : source.pageListener;
    }

    private VideoListener videos() {
        return source == null ? null : source.videoListener;
    }

    void onShown() {
        if (item != null) {
            if (pages() != null) pages().onPageResume(item);
            resume();
        } else if (!param.isValid()) {
            if (videos() != null) videos().onVideoPlayError(null, -1, 0);
        } else {
            enter(param.episodeNumber);
        }
    }

    void onHidden() {
        pause();
        if (item != null && pages() != null) pages().onPagePause(item);
    }

    private void enter(int episode) {
        if (item != null) {
            stopClock();
            playing = false;
            started = false;
            if (pages() != null) pages().onPageLeave(item);
        }
        KsTubeInfo info = new KsTubeInfo();
        info.tubeId = param.tubeId;
        info.tubeName = param.tubeName;
        info.episodeNumber = episode;
        info.totalEpisodeCount = param.totalEpisodeCount;
        info.isLocked = manager.isLocked(param, episode);
        item = new ContentItem();
        item.id = String.valueOf(param.tubeId);
        item.position = episode - 1;
        // This stub works out videoDuration from the tube id and episode, from 30 to 60 seconds,
        // rather than reporting the length of a real video as the Kuaishou SDK does. For example,
        // tubeId 2 and episode 1 give 14 + 13 = 27, so 57000 ms.
        item.videoDuration = (30 + Math.floorMod(param.tubeId * 7 + episode * 13L, 31L)) * 1000L;
        item.tubeData = info;
        playedMs = 0;
        if (pages() != null) pages().onPageEnter(item);
        if (info.isLocked) askUnlock();
        else start();
    }

    private void askUnlock() {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        if (param.disableUnLockTipDialog) {
            requestReward(activity);
        } else {
            unlockTip = new AlertDialog.Builder(activity)
                    .setMessage("第" + item.tubeData.episodeNumber + "集需解锁")
                    .setPositiveButton("看广告解锁", (dialog, which) -> requestReward(activity))
                    .show();
        }
    }

    private void requestReward(Activity activity) {
        KsTubePage.InteractListener interact = source == null ? null : source.interactListener;
        if (interact == null) return;
        ContentItem asked = item;
        interact.showAdIfNeeded(activity, asked, new KsTubePage.RewardCallback() {
            @Override
            public void onRewardArrived() {
                manager.unlock(param, asked.tubeData.episodeNumber);
                asked.tubeData.isLocked = false;
                if (asked == item && !started) start();
            }

            @Override
            public void onRewardFail(int code) {
                fragment.render();
            }
        });
    }

    private void start() {
        started = true;
        playing = true;
        if (videos() != null) videos().onVideoPlayStart(item);
        startClock();
        fragment.render();
    }

    void pause() {
        if (!playing) return;
        stopClock();
        playing = false;
        if (videos() != null) videos().onVideoPlayPaused(item);
        fragment.render();
    }

    void resume() {
        if (!started || playing) return;
        playing = true;
        if (videos() != null) videos().onVideoPlayResume(item);
        startClock();
        fragment.render();
    }

    /** The play/pause button: pauses, resumes, or asks again for a locked episode. */
    void toggle() {
        if (playing) pause();
        else if (started) resume();
        else if (item != null && item.tubeData.isLocked) askUnlock();
    }

    private void complete() {
        playing = false;
        started = false;
        if (videos() != null) videos().onVideoPlayCompleted(item);
        if (item.tubeData.episodeNumber < param.totalEpisodeCount) enter(item.tubeData.episodeNumber + 1);
        else fragment.render();
    }

    private void startClock() {
        resumedAt = SystemClock.uptimeMillis();
        MAIN.postDelayed(finish, Math.max(0, item.videoDuration - playedMs));
    }

    private void stopClock() {
        if (playing) playedMs += SystemClock.uptimeMillis() - resumedAt;
        MAIN.removeCallbacks(finish);
    }

    public static final class PlayerFragment extends Fragment {
        KsContentPage page;
        private TextView title;
        private TextView episode;
        private Button toggle;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            title = new TextView(context);
            episode = new TextView(context);
            toggle = new Button(context);
            root.addView(title);
            root.addView(episode);
            root.addView(toggle);
            toggle.setOnClickListener(v -> {
                if (page != null) page.toggle();
            });
            render();
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) page.onShown();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) page.onHidden();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            title = null;
            episode = null;
            toggle = null;
        }

        void render() {
            if (title == null || page == null) return;
            title.setText(page.param.tubeName);
            KsTubeInfo info = page.item == null ? null : page.item.tubeData;
            episode.setText(info == null ? "" : "第" + info.episodeNumber + "集" + (info.isLocked ? "（未解锁）" : ""));
            toggle.setText(page.playing ? "暂停" : "播放");
        }
    }
}
