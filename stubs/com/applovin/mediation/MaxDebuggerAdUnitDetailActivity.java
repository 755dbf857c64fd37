// Stand-in for the AppLovin MAX mediation debugger's ad unit screen; the debugger is not run here.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
