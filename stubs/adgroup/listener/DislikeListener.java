// Stand-in for the ad SDK's dislike listener (adgroup.listener): the user dismissed an ad, giving a
// reason. The one dislike listener of the app (lib.ads.listener callers point here).
package adgroup.listener;

public abstract class DislikeListener {
    public abstract void onSelected(int position, String value);

    public abstract void onCancel();
}
