// Stand-in for the Kuaishou content SDK's (com.kwad.sdk.api) load manager: builds the tube page
// (the catalogue of short dramas) and the content page that plays one tube. It remembers, for this
// process, which locked episodes a reward has unlocked.
package com.kwad.sdk.api;

import com.google.gson.Gson;
import com.kwad.sdk.api.tube.KSTubeDetailParam;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KsLoadManager {
    private static final String CATALOGUE = "/com/bytedance/sdk/dp/dramas.json";
    final Tube[] tubes;
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    /** The tube page whose listeners the content pages report to. */
    private KsTubePage tubePage;

    KsLoadManager(Tube[] tubes) {
        this.tubes = tubes;
    }

    static Tube[] readCatalogue() throws IOException {
        try (InputStream in = KsLoadManager.class.getResourceAsStream(CATALOGUE)) {
            if (in == null) throw new FileNotFoundException(CATALOGUE);
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Tube[].class);
        }
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        tubePage = new KsTubePage(this, param);
        return tubePage;
    }

    public KsContentPage loadTubeContentPage(KSTubeDetailParam param) {
        return new KsContentPage(this, param, tubePage);
    }

    boolean isLocked(KSTubeDetailParam param, int episode) {
        Set<Integer> open = unlocked.get(param.tubeId);
        return episode > param.freeEpisodeCount && (open == null || !open.contains(episode));
    }

    /** Unlocks unlockEpisodeCount episodes from episode on, as far as the last one. */
    void unlock(KSTubeDetailParam param, int episode) {
        Set<Integer> open = unlocked.computeIfAbsent(param.tubeId, id -> new HashSet<>());
        int last = Math.min(param.totalEpisodeCount, episode + Math.max(1, param.unlockEpisodeCount) - 1);
        for (int e = episode; e <= last; e++) open.add(e);
    }

    static final class Tube {
        long id;
        String title;
        int total;
    }
}
