// Stand-in for the drama SDK's (com.bytedance.sdk.dp) widget factory: pages of the drama catalogue
// and the drama-detail player widget.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    /** page counts from 1; the callback gets at most count dramas, fewer on the last page. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> list, Map<String, Object> extra);
    }
}
