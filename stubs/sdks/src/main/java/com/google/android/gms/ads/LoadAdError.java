// Stand-in for Google Mobile Ads (not rebuilt here): loads end in "no ad available".
package com.google.android.gms.ads;

/** The error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
