// Stand-in for the drama SDK's (com.bytedance.sdk.dp) drama model: one entry of the catalogue that
// DPSdk serves from dramas.json, with the fields the app reads.
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    /** 0: finished (every episode out), otherwise still updating. */
    public int status;
    /** Number of episodes. */
    public int total;
    /** Current episode, counted from 1. */
    public int index;
}
