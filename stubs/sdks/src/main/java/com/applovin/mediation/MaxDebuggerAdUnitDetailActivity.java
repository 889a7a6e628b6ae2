// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation;

import android.app.Activity;

/** A screen of the SDK's mediation debugger. */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
