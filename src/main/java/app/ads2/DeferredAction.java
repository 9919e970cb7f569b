/*
 * Defers one action on an AdLoader until run is called. Kinds 0 and 1 pass the loader's payload to
 * its process method. Kind 2 reports that payload to the shared monitor. Every other kind sets the
 * loader's status to 4 and calls finish.
 */
package app.ads2;

import app.ads.runtime.AdServices;

import java.util.Objects;

public final class DeferredAction implements Runnable {
    public final AdLoader target;
    public final int kind;

    /**
     * Every branch stores the same target, so only kind decides what run does. Kind is not
     * range-checked here.
     */
    public DeferredAction(AdLoader target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.target = target;
                break;
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdLoader target = this.target;
                target.process(target.payload);
                return;
            case 1:
                target = this.target;
                target.process(target.payload);
                return;
            case 2:
                target = this.target;
                Objects.requireNonNull(target);
                AdServices.instance.monitor.report(target.payload);
                return;
            default:
                target = this.target;
                target.status = 4;
                target.finish();
        }
    }
}
