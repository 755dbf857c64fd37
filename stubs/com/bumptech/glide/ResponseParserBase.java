// Stand-in for an internal class of the myTarget SDK: the base of its fullscreen and banner
// response parsers.
package com.bumptech.glide;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import ad.parser.AdConfig2;
import ad.parser.AdLoaderInfo;
import ad.parser.AdRequestInfo;
import ad.parser.AdResult;
import ad.parser.AdSlot;
import app.holder.ErrorCollector;

public abstract class ResponseParserBase {

    /** Parses one ad object given without a response envelope. */
    public abstract AdResult parseAd(JSONObject data, AdConfig2 config, AdSlot slot, ErrorCollector error, Context context);

    /** Parses a whole response body into resultFrom (a new one when null). */
    public abstract AdResult parseResponse(String input, AdConfig2 config, AdResult resultFrom, AdSlot slot, AdRequestInfo requestInfo, AdLoaderInfo loaderInfo, ArrayList history, ErrorCollector error, Context context);

    /** The body as a JSON object, or null when it is empty or no JSON. */
    public static JSONObject decodeResponse(String input, AdRequestInfo requestInfo, AdLoaderInfo loaderInfo, ArrayList history, ErrorCollector error) {
        return e_2.c(input, requestInfo, loaderInfo, history, error);
    }
}
