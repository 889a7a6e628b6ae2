/*
 * Shows an Appnext ad error message as a short toast, taking the Context from the list row holder
 * whose type is chosen by kind.
 */
package app.ads;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

import app.search.AdUnitConfig;

public final class AdErrorToastListener implements OnAdError {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public AdErrorToastListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void adError(String s) {
        // kind 0 casts the holder to ItemAdapter.ConstantsHolderK and any other value casts it to
        // AdUnitConfig.AdUnitDefaults, so a holder of the other type throws ClassCastException;
        // the "" prefix turns a null message into the text "null".
        switch (kind) {
            default:
                Toast.makeText(((AdUnitConfig.AdUnitDefaults) holder).outer.context, "" + s, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(((ItemAdapter.ConstantsHolderK) holder).outer.context, "" + s, Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
