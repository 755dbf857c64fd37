// Stand-in for Glide's entry point and request classes under their R8 names: d(context) is
// Glide.with(context), k(model) is load(model), w(view) and x(target, ...) are into(...). Each hands
// on to the real Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public final class b_2 {
    private b_2() {
    }

    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    /** RequestManager under its R8 name. */
    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** load(model) */
        public Request k(Object model) {
            return new Request(this, manager.load(model));
        }
    }

    /** RequestBuilder under its R8 name. */
    public static final class Request {
        /** The request manager the request was made by. */
        public final Requests D;
        public final RequestBuilder<Drawable> builder;

        Request(Requests manager, RequestBuilder<Drawable> builder) {
            this.D = manager;
            this.builder = builder;
        }

        /** into(imageView) */
        public Object w(ImageView view) {
            return builder.into(view);
        }

        /**
         * into(target, listener, options, executor): options is this request and the result comes
         * on Glide's main-thread executor, as into(target) does.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object x(Object target, Object listener, Object options, Object executor) {
            if (listener != null) {
                builder.addListener((com.bumptech.glide.request.RequestListener) listener);
            }
            return builder.into((Target) target);
        }
    }
}
