// Stand-in for the drama SDK's (com.bytedance.sdk.dp) drama-detail player widget. Its fragment shows
// the drama, the current episode and a play/pause button. An episode plays for video_duration
// seconds of main-thread clock time, then completes and the next one opens. Before an episode plays
// the listener's isNeedBlock is asked; a blocked episode waits for showAdIfNeeded's callback.
package com.bytedance.sdk.dp;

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

import java.util.HashMap;
import java.util.Map;

final class DramaDetailWidget implements IDPWidget {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final DPWidgetDramaDetailParams params;
    private final DPDrama drama;
    private final IDPDramaListener listener;
    private final PlayerFragment fragment = new PlayerFragment();
    private final Runnable finish = this::complete;
    private int index;
    private boolean opened;
    private boolean started;
    private boolean playing;
    private boolean locked;
    private boolean destroyed;
    /** Milliseconds of the episode played before the last (re)start of the clock. */
    private long playedMs;
    private long resumedAt;

    DramaDetailWidget(DPWidgetDramaDetailParams params) {
        this.params = params;
        drama = params.drama;
        listener = params.listener != null ? params.listener : new IDPDramaListener() { };
        index = drama == null ? 1 : Math.max(1, Math.min(drama.index, drama.total));
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(int target) {
        if (destroyed || drama == null || target < 1 || target > drama.total) return;
        if (target == index && opened && !locked) return;
        open(target);
    }

    @Override
    public void destroy() {
        stopClock();
        playing = false;
        destroyed = true;
    }

    /** The fragment is on screen: the first time the entry episode opens, later playback resumes. */
    void onShown() {
        if (destroyed) return;
        if (opened) {
            resume();
        } else if (drama == null || drama.total < 1) {
            listener.onDPRequestFail(-1, "no drama to play", new HashMap<>());
        } else {
            open(index);
        }
    }

    void pause() {
        if (!playing) return;
        stopClock();
        playing = false;
        listener.onDPVideoPause(args());
        fragment.render();
    }

    void resume() {
        if (destroyed || !started || playing) return;
        playing = true;
        listener.onDPVideoContinue(args());
        startClock();
        fragment.render();
    }

    /** The play/pause button: pauses, resumes, or asks again for a locked episode. */
    void toggle() {
        if (playing) {
            pause();
        } else if (started) {
            resume();
        } else if (opened && !destroyed) {
            tryPlay();
        } else {
            onShown();
        }
    }

    private void open(int target) {
        boolean change = opened && target != index;
        if (started) {
            stopClock();
            playing = false;
            started = false;
            listener.onDPVideoOver(args());
        }
        index = target;
        opened = true;
        locked = false;
        playedMs = 0;
        if (change) listener.onDPPageChange(index - 1, args());
        tryPlay();
    }

    private void tryPlay() {
        if (listener.isNeedBlock(drama, index, args())) {
            locked = true;
            fragment.render();
            int lockedIndex = index;
            listener.showAdIfNeeded(drama, () -> {
                if (!destroyed && locked && index == lockedIndex) {
                    locked = false;
                    start();
                }
            }, args());
            return;
        }
        locked = false;
        start();
    }

    private void start() {
        started = true;
        playing = true;
        playedMs = 0;
        listener.onDPVideoPlay(args());
        startClock();
        fragment.render();
    }

    private void complete() {
        playing = false;
        started = false;
        Map<String, Object> args = args();
        listener.onDPVideoCompletion(args);
        listener.onDPVideoOver(args);
        if (!destroyed && index < drama.total) {
            open(index + 1);
        } else {
            fragment.render();
        }
    }

    private void startClock() {
        resumedAt = SystemClock.uptimeMillis();
        MAIN.postDelayed(finish, Math.max(0, durationSeconds() * 1000L - playedMs));
    }

    private void stopClock() {
        if (playing) playedMs += SystemClock.uptimeMillis() - resumedAt;
        MAIN.removeCallbacks(finish);
    }

    /** Episode length in seconds, 30 to 60, fixed per drama and episode. */
    private int durationSeconds() {
        // In this stub the length is worked out from the drama id and episode index, not taken
        // from a video as the real drama SDK's player reports it. For example, id 1 and index 1
        // give 7 + 13 = 20, so the episode lasts 50 seconds.
        return 30 + (int) Math.floorMod(drama.id * 7 + index * 13L, 31L);
    }

    private Map<String, Object> args() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", index);
        map.put("total", drama.total);
        map.put("status", drama.status);
        map.put("video_duration", durationSeconds());
        return map;
    }

    public static final class PlayerFragment extends Fragment {
        DramaDetailWidget widget;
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
            if (widget != null) {
                DPWidgetDramaDetailParams params = widget.params;
                float density = context.getResources().getDisplayMetrics().density;
                root.setPadding(0, (int) (params.scriptTipsTopMargin * density), 0, (int) (params.bottomOffset * density));
                toggle.setOnClickListener(v -> widget.toggle());
                if (!params.hideClose && params.closeListener != null) {
                    Button close = new Button(context);
                    close.setText("关闭");
                    close.setOnClickListener(params.closeListener);
                    root.addView(close, 0);
                }
            }
            render();
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget != null) widget.onShown();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (widget != null) widget.pause();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            title = null;
            episode = null;
            toggle = null;
        }

        void render() {
            if (title == null || widget == null || widget.drama == null) return;
            title.setText(widget.drama.title);
            episode.setText("第" + widget.index + "集" + (widget.locked ? "（未解锁）" : ""));
            toggle.setText(widget.playing ? "暂停" : "播放");
        }
    }
}
