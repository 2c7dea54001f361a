// Stand-in for the security SDK's (com.bytedance.mobsec.metasec.ml) manager of one app id: keeps
// the ids it is told and the events reported to it, in memory.
package com.bytedance.mobsec.metasec.ml;

import java.util.ArrayList;
import java.util.List;

public final class MSManager {
    private String bdDeviceId;
    private String installId;
    private final List<String> reports = new ArrayList<>();

    MSManager(MSConfig config) {
        bdDeviceId = config.bdDeviceId;
        installId = config.installId;
    }

    public void setBDDeviceID(String id) {
        bdDeviceId = id;
    }

    public void setInstallID(String id) {
        installId = id;
    }

    public synchronized void report(String event) {
        reports.add(event);
    }
}
