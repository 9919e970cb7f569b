/*
 * Packs many unrelated callback roles into one class: each constructor stores one payload and a
 * kind number, and every interface method casts the payload to the type that kind implies and acts
 * on it. Callers must only invoke the method matching the constructor they used, since each cast
 * assumes that pairing. Handler-backed instances post request results as DispatchTask objects.
 * Array-backed instances drive a set of loaders forward together. The remaining kinds forward
 * values to listeners, counters or report sinks.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;

import app.ads2.DispatchTask;
import app.callbacks.ListenerAction;
import app.services.ServiceLocator;

import java.io.OutputStream;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class Dispatcher implements FutureListener, SequentialLoader, ValueProvider, MediaCallback, Command, Action, ListenerAction, com.google.android.gms.ads.mediation.rtb.a_2, com.google.android.gms.internal.ads.zd, com.google.android.gms.internal.ads.og, TouchSignalSource {

    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;
    /**
     * Its real type depends on kind; the no-argument constructor (kind 8) leaves it null.
     */
    public Object payload;

    public Dispatcher(CallbackHolder value) { this.kind = 1; this.payload = value; }
    public Dispatcher(OutputStream stream) { this.kind = 2; this.payload = stream; }
    public Dispatcher(com.google.android.gms.internal.ads.ps value) { this.kind = 3; this.payload = value; }
    public Dispatcher(ECPublicKey key) { this.kind = 4; this.payload = key; }
    /**
     * The flags argument is ignored, so every kind-5 instance holds the shared
     * ConfigDefaults.DEFAULT value.
     */
    public Dispatcher(int flags) {
        this.kind = 5;
        SharedConfig defaults = com.google.android.gms.internal.ads.tn.b;
        com.google.android.gms.internal.ads.tn value = ConfigDefaults.DEFAULT;
        this.payload = value;
    }
    /**
     * Wraps the handler so that postError and postResponse can post their tasks onto that
     * handler's thread.
     */
    public Dispatcher(Handler handler) { this.kind = 6; this.payload = new HandlerExecutor(handler); }
    public Dispatcher(com.google.android.gms.internal.ads.bm value) { this.kind = 7; this.payload = value; }
    public Dispatcher() { this.kind = 8; }
    public Dispatcher(com.google.android.gms.internal.ads.f4_2 value) { this.kind = 9; this.payload = value; }
    /**
     * The loaders that continueLoading and getNextLoadPositionUs treat as one combined loader.
     */
    public Dispatcher(SequentialLoader[] loaders) { this.kind = 10; this.payload = loaders; }
    public Dispatcher(com.google.android.gms.internal.ads.l7_2 value) { this.kind = 11; this.payload = value; }
    public Dispatcher(ArgumentHolder args) { this.kind = 12; this.payload = args; }
    public Dispatcher(com.google.android.gms.internal.ads.ha value) { this.kind = 13; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.ue value) { this.kind = 14; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.w9 value) { this.kind = 15; this.payload = value; }
    public Dispatcher(AdComponent value) { this.kind = 16; this.payload = value; }
    public Dispatcher(PendingResult handle) { this.kind = 17; this.payload = handle; }
    public Dispatcher(Bundle bundle) { this.kind = 18; this.payload = bundle; }
    public Dispatcher(com.google.android.gms.internal.ads.we value) { this.kind = 19; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.ef value) { this.kind = 20; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.nf value) { this.kind = 21; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.pf value) { this.kind = 22; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.bg value) { this.kind = 23; this.payload = value; }
    public Dispatcher(AdEvent value) { this.kind = 24; this.payload = value; }
    public Dispatcher(AdConfigHolder value) { this.kind = 25; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.fd value) { this.kind = 26; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.md value) { this.kind = 27; this.payload = value; }
    public Dispatcher(DeferredCall value) { this.kind = 28; this.payload = value; }
    public Dispatcher(MediaViewOwner value) { this.kind = 29; this.payload = value; }
    public Dispatcher(com.google.android.gms.internal.ads.u7_2 value) { this.kind = 0; this.payload = value; }

    /**
     * Kind 18: hands the stored bundle to the listener it is given.
     */
    @Override
    public void n(com.google.android.gms.internal.ads.vf listener) throws RemoteException { listener.W1((Bundle) payload); }
    @Override
    public void accept(Object val) {
        switch (kind) {
            // Kind 13 acts only when the load state reports ready, and a not-ready state leaves
            // the target unchanged; requireNonNull fails on a null target before the state is
            // checked.
            case 13: {
                com.google.android.gms.internal.ads.ha target = (com.google.android.gms.internal.ads.ha) payload;
                LoadState event = (LoadState) val;
                Objects.requireNonNull(target);
                if (event.isReady()) { target.h = 1; }
                return;
            }
            // Kinds 24 to 26 treat the argument as the listener and pass it the stored event,
            // settings or result.
            case 24: { AdEvent target = (AdEvent) payload; ((AdEventListener) val).onEvent(target); return; }
            case 25: { AdConfigHolder target = (AdConfigHolder) payload; ((com.google.android.gms.internal.ads.lg) val).e(target.config.settings); return; }
            case 26: { com.google.android.gms.internal.ads.fd target = (com.google.android.gms.internal.ads.fd) payload; ((LoadListener) val).onLoaded(target); return; }
            // Serves kind 27 in the same way: the argument is the listener and the payload is the
            // value handed to it.
            default: { com.google.android.gms.internal.ads.md target = (com.google.android.gms.internal.ads.md) payload; ((ResultListener) val).onResult(target); return; }
        }
    }
    @Override
    public Object getFlagConfiguration() { return ((com.google.android.gms.internal.ads.l7_2) payload).e.getString("flag_configuration", "{}"); }
    @Override
    public void consume(Object v) {
        switch (kind) {
            // Kind 1 ignores the Boolean it receives and just runs the stored callback.
            case 1: { Boolean r = (Boolean) v; ((CallbackHolder) payload).callback.invoke(); return; }
            // Kind 17 removes its pending handle from the shared static collection on success, and
            // fail does the same, so the handle leaves it whatever the outcome.
            case 17: { Void g = (Void) v; com.google.android.gms.internal.ads.yd.l.remove((PendingResult) payload); return; }
            // Kind 19 stores 1 in the counter on success, and fail stores -1, so whoever reads it
            // can tell the two outcomes apart.
            case 19: { ((AtomicInteger) ((com.google.android.gms.internal.ads.we) payload).c).set(1); return; }
            // Serves kind 23: builds a report from the target's context and request together with
            // the received status string. It sends that report with a second argument of 2 when
            // the environment flag for the target is enabled, otherwise 1.
            default: {
                String status = (String) v;
                com.google.android.gms.internal.ads.bg target = (com.google.android.gms.internal.ads.bg) payload;
                ReportSink sink = target.h;
                ReportBuilder builder = target.g;
                ReportContext params = target.e;
                com.google.android.gms.internal.ads.wk request = target.f;
                sink.report(builder.build(params, request, false, "", status, request.c),
                        true == ServiceLocator.instance.environment.isEnabled(((com.google.android.gms.internal.ads.bg) payload).a) ? 2 : 1);
                return;
            }
        }
    }
    @Override
    public void run() {
        switch (kind) {
            // Kind 12 schedules a DispatchTask for the stored target, listener and state to run
            // 10000 ms (10 seconds) later on the shared static handler.
            case 12: {
                ArgumentHolder args = (ArgumentHolder) payload;
                com.google.android.gms.internal.ads.ha target = (com.google.android.gms.internal.ads.ha) args.first;
                TimeoutListener listener = (TimeoutListener) args.second;
                LoadState state = (LoadState) args.third;
                com.google.android.gms.ads.internal.util.m_2.i.postDelayed(new DispatchTask(target, listener, state), 10000L);
                return;
            }
            // Kind 14 fails the stored object with a ScriptEngineException.
            case 14: { ((com.google.android.gms.internal.ads.ue) payload).c(new ScriptEngineException("Cannot get Javascript Engine")); return; }
            // Serves kind 28: runs the deferred call with the argument it stores itself.
            default: {
                DeferredCall owner = (DeferredCall) payload;
                owner.execute(owner.argument);
                return;
            }
        }
    }
    /**
     * Only kinds 17 and 19 react to a failure; every other kind ignores it.
     */
    @Override
    public void fail(Throwable t) {
        switch (kind) {
            case 17: { com.google.android.gms.internal.ads.yd.l.remove((PendingResult) payload); return; }
            case 19: { ((AtomicInteger) ((com.google.android.gms.internal.ads.we) payload).c).set(-1); return; }
            default: return;
        }
    }

    /**
     * Kind 10: keeps advancing the loaders at the earliest position until none of them progresses.
     * Example: loaders at 100 and 200. The first pass asks only the one at 100; if it moves to
     * 300, the next pass asks the one at 200. The method returns true if any pass made progress.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean anyLoading = false;
        while (true) {
            // Recomputed on every pass, because loaders that advanced now report later positions.
            long nextPos = getNextLoadPositionUs();
            if (nextPos == Long.MIN_VALUE) {
                return anyLoading;
            }
            boolean progressed = false;
            SequentialLoader[] loaders = (SequentialLoader[]) payload;
            // Only loaders at the earliest position are asked to load, so lagging loaders catch up
            // before the others move further ahead.
            for (SequentialLoader loader : loaders) {
                if (loader.getNextLoadPositionUs() == nextPos) {
                    progressed |= loader.continueLoading(positionUs);
                }
            }
            anyLoading |= progressed;
            // Without this exit the loop would spin forever once the earliest loaders stop
            // advancing.
            if (!progressed) {
                return anyLoading;
            }
        }
    }

    /**
     * Returns the smallest position any loader reports, skipping Long.MIN_VALUE, which marks a
     * finished loader. Example: positions {500, MIN_VALUE, 300} give 300.
     */
    @Override
    public long getNextLoadPositionUs() {
        long result = Long.MAX_VALUE;
        SequentialLoader[] loaders = (SequentialLoader[]) payload;
        for (SequentialLoader loader : loaders) {
            long pos = loader.getNextLoadPositionUs();
            if (pos != Long.MIN_VALUE) {
                result = Math.min(result, pos);
            }
        }
        // If the result is still MAX_VALUE, no loader reported a position (the array is empty or
        // every loader is finished), so the finished marker is returned instead.
        return result == Long.MAX_VALUE ? Long.MIN_VALUE : result;
    }

    /**
     * Kind 29: drops the video media view entry from the owner's holder; if the holder is null,
     * nothing happens.
     */
    @Override
    public void removeVideoMediaView() {
        MediaViewOwner target = (MediaViewOwner) payload;
        MediaViewHolder value = target.holder;
        if (value != null) {
            // Locks the holder so that the removal does not interleave with other code
            // synchronizing on the same holder.
            synchronized (value) {
                MediaViewHolder holder = value;
                holder.views.remove("_videoMediaView");
            }
        }
    }

    /**
     * For every kind, both JSON accessors return null and touch events are ignored.
     */
    @Override
    public JSONObject getJsonExtras() { return null; }
    @Override
    public JSONObject toJson() { return null; }
    @Override
    public void onTouchEvent(MotionEvent event) {}

    /**
     * Kind 6: posts a DispatchTask carrying the request and the wrapped error, with no follow-up
     * runnable, to the stored handler.
     */
    public void postError(com.google.android.gms.internal.ads.f1_2 request, RequestError error) {
        request.f("post-error");
        com.google.android.gms.internal.ads.si wrapped = new com.google.android.gms.internal.ads.si(error);
        Executor executor = (Executor) payload;
        DispatchTask task = new DispatchTask(request, wrapped, null);
        ((HandlerExecutor) executor).handler.post(task);
    }

    /**
     * Kind 21: builds an audio renderer, then a video renderer, both using the same codec
     * selector, adapter factory and handler, and returns them in that order. Only the audio
     * renderer gets the object built from AudioSupport.DEFAULT and the empty filter array.
     */
    public com.google.android.gms.internal.ads.jw[] createRenderers(Handler handler, VideoEventListener video, AudioEventListener audio, TextOutputListener text, MetadataOutputListener metadata) {
        com.google.android.gms.internal.ads.nf target = (com.google.android.gms.internal.ads.nf) payload;
        Context context = target.c;
        int version = DeviceInfo.sdkVersion;
        CodecSelector decoder = CodecSelector.DEFAULT;
        AudioSupport drm = AudioSupport.DEFAULT;
        com.google.android.gms.internal.ads.my[] filters = new com.google.android.gms.internal.ads.my[0];
        com.google.android.gms.internal.ads.tc builder = new com.google.android.gms.internal.ads.tc(12);
        if (drm == null) throw new NullPointerException("Both parameters are null");
        builder.b = drm;
        builder.d = new ArgumentHolder(filters);
        com.google.android.gms.internal.ads.ry drmManager = new com.google.android.gms.internal.ads.ry(builder);
        CodecAdapterFactory muxer = CodecAdapterFactory.DEFAULT;
        com.google.android.gms.internal.ads.ty audioRenderer = new com.google.android.gms.internal.ads.ty(context, muxer, decoder, handler, audio, drmManager);
        Context context2 = target.c;
        com.google.android.gms.internal.ads.wz videoRenderer = new com.google.android.gms.internal.ads.wz(context2, muxer, decoder, handler, video);
        return new com.google.android.gms.internal.ads.jw[]{audioRenderer, videoRenderer};
    }

    public void postResponse(com.google.android.gms.internal.ads.f1_2 request, com.google.android.gms.internal.ads.si response, Runnable follow) {
        // The flag is set while holding the request's lock, so other threads that take the same
        // lock see it before the task runs.
        synchronized (request.e) {
            request.o = true;
        }
        request.f("post-response");
        Executor executor = (Executor) payload;
        // Unlike postError, this passes the follow-up runnable on to the task.
        DispatchTask task = new DispatchTask(request, response, follow);
        ((HandlerExecutor) executor).handler.post(task);
    }

    /**
     * Walks a buffer of descriptors and returns the caption tracks listed in the last descriptor
     * with tag 134. If there is no such descriptor, or the buffer is empty, the payload list is
     * returned unchanged.
     */
    public List parseClosedCaptions(com.google.android.gms.internal.ads.a00 data) {
        byte[] buffer = (byte[]) data.c;
        int length = buffer.length;
        List result = (List) payload;
        int head = 0;
        // Each descriptor is a tag byte, a length byte and that many body bytes; head jumps to the
        // next descriptor before the body is read.
        while (length - head > 0) {
            boolean op = true;
            int tag = head + 1;
            int code = buffer[head] & 255;
            int pos = tag + 1;
            head = pos + (buffer[tag] & 255);
            // Descriptor 134 lists the caption services of the stream.
            if (code == 134) {
                List out = new ArrayList();
                // A later 134 descriptor replaces the list built from an earlier one.
                result = out;
                int count = buffer[pos] & 255;
                pos = pos + 1;
                // Only the low five bits count services, so one descriptor lists at most 31.
                int mask = count & 31;
                for (int i = 0; i < mask; i++) {
                    String codec;
                    int channel;
                    String id = new String(buffer, pos, 3, TextEncodings.DEFAULT);
                    pos += 3;
                    int navByte = pos + 1;
                    int tx = buffer[pos] & 255;
                    // Example: byte 0x85 (133) has the high bit set, so it gives CEA-708 on
                    // channel 133 & 63 = 5; byte 0x05 gives CEA-608 on channel 1.
                    if ((tx & 128) != 0) {
                        channel = tx & 63;
                        codec = "application/cea-708";
                    } else {
                        channel = 1;
                        codec = "application/cea-608";
                    }
                    byte info = (byte) (buffer[navByte] & 255);
                    // Skips the flag byte and one more byte, so each service entry takes six
                    // bytes: three for the language, one type byte and two more.
                    pos = navByte + 2;
                    com.google.android.gms.internal.ads.a1_2.o(pos >= 0 && pos <= length);
                    // Only CEA-708 tracks get init data: a single byte, 1 when bit 64 of the flag
                    // byte is set and 0 otherwise; CEA-608 tracks get null.
                    List cc = (tx & 128) != 0 ? Collections.singletonList((info & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder d = new FormatBuilder();
                    d.mimeType = codec;
                    d.language = id;
                    d.channel = channel;
                    d.initData = cc;
                    out.add(new TrackFormat(d));
                }
            }
            // op records whether the start of the next descriptor still lies within the buffer.
            if (head < 0 || head > length) {
                op = false;
            }
            com.google.android.gms.internal.ads.a1_2.o(op);
        }
        return result;
    }
}
