// Stand-in for the Kuaishou content SDK's (com.kwad.sdk.api) tube page: a list of the short dramas
// of the catalogue. A tap hands the tube's detail param to the interact listener and, unless
// disabled, opens the tube's content page in place. The listeners set here are the ones the
// content pages of this tube page report to.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwad.sdk.api.tube.KSTubeDetailParam;
import com.kwad.sdk.api.tube.KSTubeParam;

public final class KsTubePage {
    final KsLoadManager manager;
    final KSTubeParam param;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    InteractListener interactListener;
    private final TubeFragment fragment = new TubeFragment();

    KsTubePage(KsLoadManager manager, KSTubeParam param) {
        this.manager = manager;
        this.param = param;
        fragment.page = this;
    }

    public interface InteractListener {
        void onTubeChannelClick(KSTubeDetailParam param);

        /** A locked episode is about to play: the callback says whether the reward came. */
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    KSTubeDetailParam detail(KsLoadManager.Tube tube) {
        KSTubeDetailParam detail = new KSTubeDetailParam();
        detail.tubeId = tube.id;
        detail.tubeName = tube.title;
        detail.totalEpisodeCount = tube.total;
        detail.freeEpisodeCount = param.freeEpisodeCount;
        detail.unlockEpisodeCount = param.unlockEpisodeCount;
        detail.disableUnLockTipDialog = param.disableUnLockTipDialog;
        return detail;
    }

    public static final class TubeFragment extends Fragment {
        KsTubePage page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            FrameLayout root = new FrameLayout(context);
            root.setId(View.generateViewId());
            ScrollView scroll = new ScrollView(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            root.addView(scroll);
            if (page == null) return root;
            if (page.param.showTitleBar) {
                TextView bar = new TextView(context);
                bar.setText("短剧");
                list.addView(bar);
            }
            FragmentManager children = getChildFragmentManager();
            children.addOnBackStackChangedListener(() ->
                    scroll.setVisibility(children.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
            for (KsLoadManager.Tube tube : page.manager.tubes) {
                TextView row = new TextView(context);
                row.setText(tube.title + " · 共" + tube.total + "集");
                row.setOnClickListener(v -> {
                    KSTubeDetailParam detail = page.detail(tube);
                    if (page.interactListener != null) page.interactListener.onTubeChannelClick(detail);
                    if (!page.param.disableAutoOpenPlayPage) {
                        children.beginTransaction()
                                .add(root.getId(), page.manager.loadTubeContentPage(detail).getFragment())
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                });
                list.addView(row);
            }
            return root;
        }
    }
}
