/*
 * Receives LiveData values for the home screen and applies them according to kind. Kind 0 stores
 * an auth response in preferences, and kinds 1 and 2 load the latest and selected item rows and
 * show or hide each row together with its title. Kind 3 refreshes the session list, and any other
 * kind reports an ended subscription and restarts at the splash screen. onChanged takes a raw
 * Object and casts it to the type its branch expects, so each instance must observe a LiveData
 * whose values have that type, or a ClassCastException follows.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import adapters.ItemsAdapter;
import app.ads.SelectedItemAdapter;
import auth.AuthResponse;
import com.pelnovik.ui.splash.SplashActivity;
import accounts.ListResponse;
import app.episodes.AdRequest2;
import app.callbacks.SimpleCallback;
import lists.SessionListAdapter;
import media.MediaItem;
import responses.CommentsResponse;
import session.UserSession;
import me.drakeet.support.toast.ToastCompat;

import java.util.List;

public final class HomeDataObserver implements Observer {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onChanged(Object arg0) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            // Integer.parseInt throws NumberFormatException unless host.localCode
                            // is a decimal integer, and getCode() must be non-null for intValue.
                            AuthResponse responseModel = (AuthResponse) arg0;
                            if (responseModel.getStatus().getCode().intValue() == Integer.parseInt(host.localCode)) {
                                // Both branches write the same two entries: host.prefKey set to
                                // host.prefValue, and "brx" set to the payload. So what is stored
                                // does not depend on the comparison. Each apply() updates the
                                // in-memory preferences at once and writes to disk in the
                                // background.
                                host.editor.putString(host.prefKey, host.prefValue).apply();
                                host.editor.putString("brx", responseModel.getPayload()).apply();
                            } else {
                                host.editor.putString(host.prefKey, host.prefValue).apply();
                                host.editor.putString("brx", responseModel.getPayload()).apply();
                            }
                        }
                        break;
                case 1:
                        {
                            CommentsResponse commentsResponse = (CommentsResponse) arg0;
                            ItemsAdapter itemsAdapter = host.itemsAdapter;
                            FragmentActivity requireActivity = host.requireActivity();
                            // The adapter's list and activity are replaced wholesale, and
                            // notifyDataSetChanged rebinds every row rather than animating single
                            // changes.
                            itemsAdapter.items = commentsResponse.getLatestItems();
                            itemsAdapter.activity = requireActivity;
                            itemsAdapter.notifyDataSetChanged();
                            // The count is read after the refresh, so an empty result hides the row and its title together and
                            // leaves no orphan header.
                            if (host.itemsAdapter.getItemCount() == 0) {
                                host.binding.itemsList.setVisibility(View.GONE);
                                host.binding.itemsTitle.setVisibility(View.GONE);
                            } else {
                                host.binding.itemsList.setVisibility(View.VISIBLE);
                                host.binding.itemsTitle.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                case 2:
                        {
                            CommentsResponse responseArrayList = (CommentsResponse) arg0;
                            SelectedItemAdapter selectedAdapter = host.selectedAdapter;
                            List<MediaItem> items = responseArrayList.getSelectedItems();
                            FragmentActivity requireActivity2 = host.requireActivity();
                            selectedAdapter.items = items;
                            selectedAdapter.activity = requireActivity2;
                            selectedAdapter.notifyDataSetChanged();
                            // The same rule as the latest row applies: zero selected items hides
                            // the list and its title, and any other count shows both.
                            if (host.selectedAdapter.getItemCount() == 0) {
                                host.binding.selectedList.setVisibility(View.GONE);
                                host.binding.selectedTitle.setVisibility(View.GONE);
                            } else {
                                host.binding.selectedList.setVisibility(View.VISIBLE);
                                host.binding.selectedTitle.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                case 3:
                        {
                            CommentsResponse entriesResponse = (CommentsResponse) arg0;
                            SessionListAdapter listAdapter = host.sessionListAdapter;
                            List<AdRequest2> entries = entriesResponse.getEntries();
                            UserSession session = host.userSession;
                            // Unlike the two rows above, this list's visibility is left unchanged,
                            // even when there are no entries.
                            listAdapter.entries = entries;
                            listAdapter.session = session;
                            listAdapter.notifyDataSetChanged();
                        }
                        break;
                default:
                        {
                            ListResponse listResponse = (ListResponse) arg0;
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            // N_MR1 is API level 25. Only there does the toast go through
                            // ToastCompat, whose bad-token listener receives the window-token
                            // failure that a plain toast can raise on that release.
                            if (currentapiVersion == Build.VERSION_CODES.N_MR1) {
                                // The duration 0 equals Toast.LENGTH_SHORT, matching the other
                                // branch.
                                ToastCompat toast = ToastCompat.makeText(host.requireActivity(), "You Subscription has ended !", 0);
                                toast.setBadTokenListener(new SimpleCallback(4));
                                toast.show();
                            } else {
                                Toast.makeText(host.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                            }
                            // Starting the splash screen and then finishing this activity means
                            // Back does not return to the home screen.
                            host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
                            host.requireActivity().finish();
                        }
                        break;
            }
    }

    public HomeDataObserver(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
