// Stand-in for the ad SDK's template ad listener (adgroup.listener): render, show, click and close
// of a template ad view. The one template listener of the app (lib.ads.listener callers point here).
package adgroup.listener;

public abstract class TemplateEventListener {
    public abstract void onRenderSuccess();

    public abstract void onRenderFail();

    public abstract void onAdShow();

    public abstract void onAdClick();

    public abstract void onAdFail(String error);

    public abstract void onADClosed();
}
