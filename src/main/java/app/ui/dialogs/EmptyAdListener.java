/*
 * Lets an ad load fail quietly; every other ad event keeps the AdListener default behavior.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class EmptyAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
