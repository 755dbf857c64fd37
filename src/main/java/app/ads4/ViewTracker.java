/*
 * Groups several behaviors chosen by the type field, with the state field holding whatever that
 * type needs. Type 1 reports a zero rectangle carrying a noOutputDevice flag, and visits the root
 * windows of visible ad views in elevation order through a nested ViewTracker kept in state. Other
 * types report a view's on-screen rectangle and visit a view group's children.
 * parsePrivacyStandards builds a type 2 instance whose state is a set of privacy standard names.
 * onError treats state as an EventCache that keeps events from failed tracking requests.
 */
package app.ads4;

import android.app.UiModeManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p4.ErrorLogger;
import util.StateHasher;
import x4.RequestError;

public final class ViewTracker implements TrackingListener {

    /**
     * Selects the branch in createViewRect and traverseViews: 1 for the root-window mode, any
     * other value for the per-view mode.
     */
    public final int type;

    /**
     * Its runtime type depends on how the instance was built: an int[2] coordinate buffer for type
     * 3, a HashSet from parsePrivacyStandards, or the object passed to the two-argument
     * constructor.
     */
    public Object state;

    public ViewTracker(int i) {
        this.type = i;
        switch (i) {
            case 3:
                // Allocated once and reused by createViewRect for every getLocationOnScreen call.
                this.state = new int[2];
                return;
            default:
                return;
        }
    }

    public static ViewTracker parsePrivacyStandards(JSONObject json) throws JSONException {
        ViewTracker parentPrivacyDto = new ViewTracker(2);
        // Starts with three defaults that the JSON list extends: ["gdpr"] gives four names, and a
        // missing key keeps the three.
        HashSet privacyStandardsList = new HashSet();
        privacyStandardsList.add("us_privacy");
        privacyStandardsList.add("coppa");
        privacyStandardsList.add("lgpd");
        JSONArray jsonArray = json.optJSONArray("privacyStandards");
        if (jsonArray != null) {
            int jsonArraySize = jsonArray.length();
            for (int i = 0; i < jsonArraySize; i++) {
                privacyStandardsList.add(jsonArray.getString(i));
            }
            // An explicitly empty array clears everything, defaults included, so [] yields an
            // empty set.
            if (jsonArraySize == 0) {
                privacyStandardsList.clear();
            }
        }
        parentPrivacyDto.state = privacyStandardsList;
        return parentPrivacyDto;
    }

    public JSONObject createViewRect(View view) {
        switch (this.type) {
            case 1: {
                JSONObject json = JsonUtils.viewRect(0, 0, 0, 0);
                boolean noOutputDevice = false;
                UiModeManager uiModeManager = Logger2.uiModeManager;
                int currentModeType;
                int outputState;
                // Mode type 4 is the television UI mode; only then is the stored output state
                // read, otherwise state 2 is used.
                if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
                    outputState = Logger2.outputState;
                } else {
                    outputState = 2;
                }
                // The flag becomes true only when the mapped case is 1; every other mapped value
                // leaves it false.
                switch (OutputSwitchMap.mapping[StateHasher.ordinal(outputState)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                }
                // A failed put is logged, and the zero rectangle is still returned without the
                // flag.
                try {
                    json.put("noOutputDevice", noOutputDevice);
                } catch (JSONException exception) {
                    Logger2.logError("Error with setting output device status", exception);
                }
                return json;
            }
            default: {
                JSONObject json2;
                if (view == null) {
                    json2 = JsonUtils.viewRect(0, 0, 0, 0);
                } else {
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();
                    int[] coordinates = (int[]) this.state;
                    // Fills the shared buffer with the screen position of the top-left corner, so
                    // a 300 by 250 view at (10, 400) gives viewRect(10, 400, 300, 250).
                    view.getLocationOnScreen(coordinates);
                    json2 = JsonUtils.viewRect(coordinates[0], coordinates[1], viewWidth, viewHeight);
                }
                return json2;
            }
        }
    }

    public void traverseViews(View currentView, JSONObject viewData, ViewVisitor viewVisitor, boolean shouldTraverseList, boolean shouldNotify) {
        switch (this.type) {
            case 1: {
                ArrayList sortedRootViews = new ArrayList();
                AdSessionRegistry adSessionRegistry = AdSessionRegistry.instance;
                if (adSessionRegistry != null) {
                    Collection collection = Collections.unmodifiableCollection(adSessionRegistry.activeSessions);
                    // Sized from the session count and used as an identity set, so a window
                    // holding several ad views is visited once.
                    IdentityHashMap identityHashMap = new IdentityHashMap((collection.size() * 2) + 3);
                    sessions:
                    for (OmAdSession adSession : (Collection<OmAdSession>) collection) {
                        View adView = (View) adSession.adViewRef.get();
                        // Views that are detached, not shown, or under any fully transparent
                        // ancestor contribute no root.
                        if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                            // a fully transparent ancestor hides the ad view
                            View ancestor = adView;
                            while (ancestor != null) {
                                if (ancestor.getAlpha() == 0.0f) {
                                    continue sessions;
                                }
                                ViewParent parent = ancestor.getParent();
                                if (parent instanceof View) {
                                    ancestor = (View) parent;
                                } else {
                                    ancestor = null;
                                }
                            }
                            View rootView = adView.getRootView();
                            if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                identityHashMap.put(rootView, rootView);
                                float rootZ = rootView.getZ();
                                // insert so that the list stays ordered by elevation
                                int index;
                                // Scans back past roots with greater elevation, so equal
                                // elevations keep arrival order; inserting z 2 into [0, 4] gives
                                // [0, 2, 4].
                                for (index = sortedRootViews.size(); index > 0 && ((View) sortedRootViews.get(index - 1)).getZ() > rootZ; index--) {
                                }
                                sortedRootViews.add(index, rootView);
                            }
                        }
                    }
                }
                Iterator it3 = sortedRootViews.iterator();
                while (it3.hasNext()) {
                    View v = (View) it3.next();
                    ViewTraverser viewTraverser = (ViewTraverser) viewVisitor;
                    // Each root is visited with the ViewTracker kept in state, not this instance,
                    // so child traversal follows that tracker's type.
                    viewTraverser.visitChild(v, (ViewTracker) this.state, viewData, shouldNotify);
                }
                return;
            }
            default:
                // Only view groups have children to visit; any other view ends the call here.
                if (currentView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) currentView;
                    int viewCount = 0;
                    // Children are bucketed by elevation and visited in ascending z, in child
                    // order within a bucket: z values [2, 0, 2] visit child 1, then 0, then 2.
                    if (shouldTraverseList) {
                        HashMap map = new HashMap();
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View v2 = viewGroup.getChildAt(i);
                            ArrayList arrayList = (ArrayList) map.get(Float.valueOf(v2.getZ()));
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                                map.put(Float.valueOf(v2.getZ()), arrayList);
                            }
                            arrayList.add(v2);
                        }
                        ArrayList arrayList2 = new ArrayList(map.keySet());
                        Collections.sort(arrayList2);
                        Iterator it4 = arrayList2.iterator();
                        while (it4.hasNext()) {
                            ArrayList arrayList3 = (ArrayList) map.get((Float) it4.next());
                            for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                                View v3 = (View) arrayList3.get(i2);
                                ((ViewTraverser) viewVisitor).visitChild(v3, this, viewData, shouldNotify);
                            }
                        }
                        return;
                    }
                    // Without ordering, children are visited in plain index order.
                    while (viewCount < viewGroup.getChildCount()) {
                        View v4 = viewGroup.getChildAt(viewCount);
                        ((ViewTraverser) viewVisitor).visitChild(v4, this, viewData, shouldNotify);
                        viewCount++;
                    }
                }
                return;
        }
    }

    @Override
    public void onError(TrackingRequest request, RequestError error) {
        Logger2.logDebug(RequestLogTag.TAG, "Request " + (request != null ? request.endpoint : null) + " failed!");
        if (request != null && request.events != null) {
            EventCache eventCache = (EventCache) this.state;
            eventCache.getClass();
            try {
                Iterator it = Logger2.toJsonObjectList(request.events).iterator();
                while (it.hasNext()) {
                    JSONObject eventJSON = (JSONObject) it.next();
                    // Each event is stored under its name followed by its timestamp, so "click" at
                    // 42 becomes key "click42"; a later event with the same pair overwrites it.
                    eventCache.preferences.edit().putString(eventJSON.getString("event_name") + eventJSON.getLong("event_timestamp"), eventJSON.toString()).apply();
                }
            } catch (Exception e) {
                // Any failure, such as a missing field, ends the loop, and events already written
                // stay in preferences.
                ErrorLogger.logError("cacheEventToTrackingRequestBodyAndSave error ", CacheLogTag.TAG, e);
            }
        }
    }

    @Override
    public void onSuccess(TrackingRequest request, JSONObject response) {
    }

    /**
     * Unlike the one-argument constructor, nothing is allocated here. The given state must match
     * the casts of the path used, such as an EventCache for onError or a ViewTracker for type 1
     * traversal.
     */
    public ViewTracker(Object object, int i) {
        this.type = i;
        this.state = object;
    }
}
