// Stand-in for the Kuaishou content SDK's (com.kwad.sdk.api) init callback.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
