// Stands in for Glide's RequestBuilder (obfuscated com.bumptech.glide.h): into() puts the resource's drawable in the target.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.Executor;

public class h_2<TranscodeType> extends w2.a_2<h_2<TranscodeType>> implements Cloneable {
    public final Context G;
    public final Class<TranscodeType> I;
    public final d_2 J = new d_2();
    private Integer resourceId;

    public h_2(b_2 glide, i_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        G = context;
        I = transcodeClass;
    }

    /**
     * Ignores the options, which Glide merges into the builder.
     */
    public h_2<TranscodeType> a(w2.a_2<?> options) {
        return this;
    }

    public h_2<TranscodeType> w(Integer id) {
        resourceId = id;
        return this;
    }

    /**
     * Ignores the listener and options and loads only the resource drawable, on the executor.
     */
    public void v(final x2.f_2 target, Object requestListener, w2.a_2<?> options, Executor executor) {
        final Integer id = resourceId;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                target.a(id == null ? null : G.getDrawable(id));
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public h_2<TranscodeType> clone() {
        try {
            return (h_2<TranscodeType>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
