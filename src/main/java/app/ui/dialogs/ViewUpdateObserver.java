/*
 * Routes LiveData emissions by the int kind fixed at construction: onChanged casts the stored
 * target and the emitted value to the types that kind expects and updates the matching screen.
 * Kinds 0 to 7 hold the app's own logic for comments, a subtitle, paged search results, a sort
 * spinner, login, a list fragment, an ads list and a genre spinner. Kinds 8 to 18 and the default
 * only pass the cast values to static helpers in the PayPal and Stripe libraries. A target whose
 * class does not match its kind throws ClassCastException on the first emission.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import java.util.List;

import app.observers.SearchStateBinder;
import observers.SortItemSelectedListener;
import observers.SortSpinnerListener;
import ads.AdsAdapter;
import genres.Genre;
import genres.GenreResponse;
import library.ListAdapter;
import library.ListFragment;
import browse.GenreItemSelectedListener;
import browse.GenreSelector;
import links.AdCallback;
import responses.CommentsResponse;
import sorting.SortClickListener;
import androidx.paging.PagedList;
import models.LoginResponse;
import results.OperationResult;
import logging.Logger;
import app.ui.DialogHelper;

// Consolidates 20 observers into one based on a discriminator field.
public final class ViewUpdateObserver implements Observer {
    /**
     * Values past 18 fall to the default, which expects a PaymentOptionsActivity target and a
     * String value.
     */
    public final int kind;
    public final Object target;

    public ViewUpdateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        // Reads both fields into locals once; all branches use only these locals.
        int k = kind;
        Object t = target;
        switch (k) {
            // Page number and page size are read from the activity each time a value is emitted,
            // not when the observer was built.
            case 0:
                ((AnimeDetailsActivity) t).commentsAdapter.bind(
                        ((CommentsResponse) data).getComments(),
                        (AnimeDetailsActivity) t,
                        ((AnimeDetailsActivity) t).pageNumber,
                        ((AnimeDetailsActivity) t).pageSize);
                break;
            // The String value is wrapped in parentheses, so "Drama" shows as "(Drama)", and a
            // null value shows as "(null)" through string concatenation.
            case 1:
                ((CastDetailsActivity) t).binding.subtitleView.setText("(" + (String) data + ")");
                break;
            case 2:
                ((SearchStateBinder) t).fragment.viewModel.update((PagedList) data);
                break;
            case 3: {
                SortSpinnerListener a = (SortSpinnerListener) t;
                GenreResponse response = (GenreResponse) data;
                // The apply button listener is attached on every emission, even when the list is
                // empty; the spinner is filled and given its listener only when items exist, and
                // an empty list shows the empty view instead.
                a.fragment.applyButton.setOnClickListener(new SortClickListener(a, 2));
                if (!response.getItems().isEmpty()) {
                    a.fragment.emptyView.setVisibility(View.GONE);
                    a.fragment.genreSpinner.setItem(response.getItems());
                    a.fragment.genreSpinner.setSelection(0, true);
                    a.fragment.genreSpinner.setOnItemSelectedListener(new SortItemSelectedListener(a));
                } else {
                    a.fragment.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4: {
                // Follows the same login flow as the login branch in DispatchingObserver; ref and
                // a2 refer to the same activity.
                LoginActivity a2 = (LoginActivity) t, ref = a2;
                a2.resetState();
                a2.binding.formView.setVisibility(View.GONE);
                a2.binding.progressView.setVisibility(View.VISIBLE);

                if (((OperationResult<LoginResponse>) data).status ==
                        OperationResult.OperationStatus.SUCCESS) {
                    a2.adsManager.saveUser(((OperationResult<LoginResponse>) data).data);
                    a2.navigateHome();
                } else {
                    ref.binding.formView.setVisibility(View.VISIBLE);
                    ref.binding.progressView.setVisibility(View.GONE);
                    DialogHelper.showLoginErrorDialog(ref);
                }
                break;
            }
            case 5: {
                ListFragment a3 = (ListFragment) t;
                List items = (List) data;
                // The adapter is attached before its items change, and notifyDataSetChanged after
                // assigning the items and activity makes the list redraw with them; the empty view
                // is set last, so an empty list shows it.
                a3.binding.listView.setAdapter(a3.adapter);
                ListAdapter adapter = a3.adapter;
                FragmentActivity activity = a3.requireActivity();
                adapter.items = items;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                a3.binding.listView.setEmptyView(a3.binding.emptyView);
                break;
            }
            case 6: {
                AdCallback a4 = (AdCallback) data;
                List<AdCallback> ads = a4.getAds();
                ((EasyPlexMainPlayer) t).binding.recyclerView.setLayoutManager(new LinearLayoutManager((EasyPlexMainPlayer) t));
                ((EasyPlexMainPlayer) t).binding.recyclerView.setHasFixedSize(true);
                // Each emission builds a new AdsAdapter and stores it on the player, replacing any
                // earlier one; the recycler view then reads the adapter back from that field.
                AdsAdapter adsAdapter = new AdsAdapter();
                ((EasyPlexMainPlayer) t).adsAdapter = adsAdapter;
                adsAdapter.items = ads;
                adsAdapter.player = (EasyPlexMainPlayer) t;
                adsAdapter.userSession = ((EasyPlexMainPlayer) t).userSession;
                adsAdapter.notifyDataSetChanged();
                adsAdapter.parentPlayer = ((EasyPlexMainPlayer) t).parentPlayer;
                ((EasyPlexMainPlayer) t).binding.recyclerView.setAdapter(((EasyPlexMainPlayer) t).adsAdapter);
                break;
            }
            case 7: {
                GenreSelector a5 = (GenreSelector) t;
                GenreResponse res = (GenreResponse) data;
                List<Genre> result = res.getGenres();
                // A nonempty list shows the spinner container and selects the first genre; an
                // empty list shows the empty view and hides the list container, leaving the
                // spinner container as it was.
                if (!result.isEmpty()) {
                    a5.binding.spinnerContainer.setVisibility(View.VISIBLE);
                    a5.binding.genreSpinner.setItem(result);
                    a5.binding.genreSpinner.setSelection(0);
                    a5.binding.genreSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(a5));
                } else {
                    a5.binding.emptyView.setVisibility(View.VISIBLE);
                    a5.binding.listContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 8:
                // Kinds 8 to 18 and the default carry no logic here; each casts the target and
                // value to a library helper's parameter types and passes both on.
                PYPLAddCardFragment.m((PYPLAddCardFragment) t, (AddCardNavigation) data);
                break;
            case 9:
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView) t, (List) data);
                break;
            case 10:
                PYPLAddressRecommendationFragment.m((PYPLAddressRecommendationFragment) t,
                        (AddressRecommendationViewState) data);
                break;
            case 11:
                PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle) t, (Boolean) data);
                break;
            case 12:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) t, (String) data);
                break;
            case 13:
                PayPalContinueButton.c((PayPalContinueButton) t, (Boolean) data);
                break;
            case 14:
                PayPalCurrencyConversionView.i((PayPalCurrencyConversionView) t, (CurrencyConversionType) data);
                break;
            case 15:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) t, (Boolean) data);
                break;
            case 16:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) t, (ContingencyEventsModel) data);
                break;
            case 17:
                PayPalTopBannerView.d((PayPalTopBannerView) t, (Boolean) data);
                break;
            case 18:
                HomeFragment.n((HomeFragment) t, (Boolean) data);
                break;
            default:
                PaymentOptionsActivity.G((PaymentOptionsActivity) t, (String) data);
                break;
        }
    }
}
