// Stand-in for an R8-merged class: the base of the myTarget SDK's response parsers (abstract
// members) together with static helpers; each member says what it stands in for.
package com.bumptech.glide;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import ad.parser.AdConfig2;
import ad.parser.AdError2;
import ad.parser.AdLoaderInfo;
import ad.parser.AdRequestInfo;
import ad.parser.AdResult;
import ad.parser.AdSlot;
import app.holder.LoadState;

public abstract class e_2 {

    /** Parses one banner object given without a response envelope. */
    public abstract AdResult parseBanner(JSONObject json, AdConfig2 config, AdSlot slot, LoadState state, Context context);

    /** Parses a whole response body into result (a new one when null). */
    public abstract AdResult loadBanner(String body, AdConfig2 config, AdResult result, AdSlot slot, AdRequestInfo request, AdLoaderInfo loader, ArrayList history, LoadState state, Context context);

    /** kotlin.coroutines.intrinsics.intercepted: the continuation wrapped by its dispatcher. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> s(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /**
     * kotlin.coroutines.intrinsics.createCoroutineUnintercepted: a coroutine of block on receiver,
     * which resumes completion when it ends.
     */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<kotlin.Unit> l(Object receiver, kotlin.jvm.functions.Function2 block,
            coroutine.ScopedContinuation completion) {
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, done);
    }

    /** myTarget's response reader: the body as a JSON object, or null when it is empty or no JSON. */
    public static JSONObject c(String body, AdRequestInfo request, AdLoaderInfo loader, ArrayList history, LoadState state) {
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (Throwable t) {
            if (state != null) {
                state.setError(AdError2.PARSE_FAILED);
            }
            return null;
        }
    }
}
