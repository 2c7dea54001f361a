// Stand-in for the drama SDK (com.bytedance.sdk.dp) entry point. init reads the drama catalogue
// dramas.json (next to this class on the class path); the factory pages through it and builds
// drama-detail player widgets. Results arrive on the main thread, as the SDK delivers them.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DPSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final IDPWidgetFactory FACTORY = new Factory();
    private static volatile boolean initSuccess;
    /** The catalogue as read; each page is copied from it, so callers may change what they get. */
    private static DPDrama[] catalogue;

    private DPSdk() {
    }

    /** Reads the catalogue, then reports to the config's listener on the main thread. */
    public static void init(Context context, DPSdkConfig config) {
        String error = null;
        if (catalogue == null) {
            try (InputStream in = DPSdk.class.getResourceAsStream("dramas.json")) {
                if (in == null) {
                    error = "dramas.json not on the class path";
                } else {
                    Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                    catalogue = new Gson().fromJson(reader, DPDrama[].class);
                }
            } catch (Exception e) {
                error = "catalogue unreadable: " + e;
            }
        }
        boolean ok = error == null;
        String message = ok ? "success" : error;
        MAIN.post(() -> {
            initSuccess = ok;
            if (config != null && config.initListener != null) {
                config.initListener.onInitComplete(ok, message);
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class Factory implements IDPWidgetFactory {
        @Override
        public void requestAllDrama(int page, int count, DramaCallback callback) {
            MAIN.post(() -> {
                if (!initSuccess) {
                    callback.onError(-1, "DPSdk is not initialised");
                    return;
                }
                if (page < 1 || count < 1) {
                    callback.onError(-2, "bad page " + page + " or count " + count);
                    return;
                }
                int from = (int) Math.min((long) (page - 1) * count, catalogue.length);
                int to = Math.min(from + count, catalogue.length);
                Gson gson = new Gson();
                List<DPDrama> result = new ArrayList<>(Arrays.asList(
                        gson.fromJson(gson.toJson(Arrays.copyOfRange(catalogue, from, to)), DPDrama[].class)));
                Map<String, Object> extra = new HashMap<>();
                extra.put("total", catalogue.length);
                extra.put("has_more", to < catalogue.length);
                callback.onSuccess(result, extra);
            });
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return new DramaDetailWidget(params);
        }
    }
}
