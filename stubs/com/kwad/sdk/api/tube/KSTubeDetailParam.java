// Stand-in for the Kuaishou content SDK's (com.kwad.sdk.api.tube) detail parameters: the tube
// (short drama) a tube page hands out for playing, with the lock rule of that page.
package com.kwad.sdk.api.tube;

import java.io.Serializable;

public final class KSTubeDetailParam implements Serializable {
    public long tubeId;
    public String tubeName;
    public int totalEpisodeCount;
    /** Episode to start with, counted from 1. */
    public int episodeNumber = 1;
    public int freeEpisodeCount;
    public int unlockEpisodeCount = 1;
    public boolean disableUnLockTipDialog;

    public boolean isValid() {
        return tubeId > 0 && totalEpisodeCount > 0 && episodeNumber >= 1 && episodeNumber <= totalEpisodeCount;
    }
}
