// Stand-in for Cardinal 3-D Secure (billing, not rebuilt here): challenges end unpaid.
package com.cardinalcommerce.a;

import android.app.Activity;
import android.os.Bundle;

/** Challenge screen: the challenge is never passed here, so it closes at once as cancelled. */
public class setTextLocale extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
