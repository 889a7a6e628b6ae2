/*
 * Receives Vungle ad-load events and ignores both, so neither success nor an error triggers
 * anything.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdCallback implements LoadAdCallback {
   @Override
   public final void onAdLoad(String placementId) {
   }

   @Override
   public final void onError(String placementId, VungleException exception) {
   }
}
