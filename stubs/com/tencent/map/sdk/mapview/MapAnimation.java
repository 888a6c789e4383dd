// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): a map animation stepped frame by frame.
package com.tencent.map.sdk.mapview;

public abstract class MapAnimation {
    protected final int type;
    protected boolean cancelled = false;
    private final Runnable cancelAction;

    /**
     * @param type         what kind of animation this is
     * @param cancelAction run when the animation is cancelled; may be null
     */
    protected MapAnimation(int type, Runnable cancelAction) {
        this.type = type;
        this.cancelAction = cancelAction;
    }

    /**
     * Advances one frame; returns true once the animation has ended.
     */
    public abstract boolean update();

    public void cancel() {
        cancelled = true;
        if (cancelAction != null) {
            cancelAction.run();
        }
    }
}
