/*
 * Routes LiveData emissions to many different screens through one Observer class. Each instance
 * pairs a target object with an integer, and that integer picks a switch branch in onChanged,
 * which casts both the target and the emitted value to the types that branch expects. Branches 0
 * to 6 act on app screens: they fill paged or plain adapters, wire recycler views, toggle empty
 * views and favorite icons, or send the user back to the splash screen. Branch 7 onward hands the
 * value to a static method on a PayPal or Stripe checkout class. A target and type that do not
 * match fail with ClassCastException on the first emission.
 */
package app.observers;

import app.ui.category.CategoryAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.QualitySelectListener;
import com.pelnovik.ui.player.activities.SourceDetailObserver;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import app.player.callbacks.PlayerBaseActivity;

import java.util.List;

import androidx.paging.PagedList;

import app.ads.GenreAdapter;

import app.callbacks.SimpleCallback;
import app.config.PrefKeys;
import app.model.category.Category;
import app.events.FavoriteStatus;
import app.model.CategoryResponse;
import app.download.RelatedAdapter;
import kotlin.Result;
import data.ApiRepository;
import responses.CommentsResponse;
import me.drakeet.support.toast.ToastCompat;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

/**
 * Typed as Observer<Object> so one class can be registered on LiveData of any value type;
 * correctness rests on each case's casts matching what the caller registered.
 */
public final class DispatchObserver implements Observer<Object> {
    // Selects which handler onChanged runs.
    public final int type;
    /**
     * Object the chosen case acts on; its runtime class must be the one that case casts to, such
     * as a GenreSpinnerListener for type 0 or a MovieDetailsActivity for type 3.
     */
    public final Object target;

    /**
     * Target comes first and the case selector second; nothing is checked here, so a wrong pairing
     * only shows up as a ClassCastException when onChanged first fires.
     */
    public DispatchObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every case ends in return, so no case falls through into the next one.
        switch (this.type) {
            case 0:
                // Type 0 is registered by GenreSpinnerListener on its switch-mapped genre results;
                // a null list is skipped so the adapter keeps its current pages.
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) this.target;
                PagedList contentResult = (PagedList) obj;
                if (contentResult != null) {
                    genreSpinnerListener.fragment.adapter.submitList(contentResult);
                }
                return;
            case 1:
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.target;
                CategoryResponse response = (CategoryResponse) obj;
                // A non-empty category list goes to the adapter along with the activity,
                // repository and genre adapter it uses; an empty one only makes the empty view
                // visible.
                if (!response.getCategories().isEmpty()) {
                    CategoryAdapter categoryAdapter = categoriesFragment.adapter;
                    List<Category> categories = response.getCategories();
                    FragmentActivity activity = categoriesFragment.requireActivity();
                    ApiRepository apiRepository = categoriesFragment.repository;
                    GenreAdapter genreAdapter = categoriesFragment.genreAdapter;
                    categoryAdapter.items = categories;
                    categoryAdapter.activity = activity;
                    categoryAdapter.repository = apiRepository;
                    categoryAdapter.genreAdapter = genreAdapter;
                    // Assigning items alone does not tell the RecyclerView that its data changed,
                    // so notifyDataSetChanged is needed to rebind the rows.
                    categoryAdapter.notifyDataSetChanged();
                    // Four equal columns; setHasFixedSize tells RecyclerView that content changes
                    // do not alter its own size, so it can skip a full relayout when items change.
                    categoriesFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) categoriesFragment.requireActivity(), 4));
                    categoriesFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(categoriesFragment.requireActivity(), 0)));
                    categoriesFragment.binding.recyclerView.setHasFixedSize(true);
                    categoriesFragment.binding.recyclerView.setAdapter(categoriesFragment.adapter);
                    return;
                }
                categoriesFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 2:
                GenreWatchlistHolder genreWatchlistHolder = (GenreWatchlistHolder) this.target;
                // Type 2 forwards the page list with no null check, unlike type 0.
                genreWatchlistHolder.fragment.adapter.submitList((PagedList) obj);
                return;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                // Type 3 fills the movie screen's related row with the response results and then
                // lays the row out.
                RelatedAdapter relatedAdapter = movieDetailsActivity.relatedAdapter;
                relatedAdapter.items = commentsResponse.getResults();
                relatedAdapter.notifyDataSetChanged();
                // SharedPreferences returns the default when the key is missing, so a missing
                // value and a default value both call finishAffinity, which finishes this activity
                // and those below it in the task; the branch does not return, so the row setup
                // still runs.
                if (movieDetailsActivity.sharedPreferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.relatedRecyclerView.setAdapter(movieDetailsActivity.relatedAdapter);
                movieDetailsActivity.binding.relatedRecyclerView.setHasFixedSize(true);
                // Nested scrolling is off so the row does not join its parent's nested scroll;
                // orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps items in normal
                // order.
                movieDetailsActivity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                movieDetailsActivity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                movieDetailsActivity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(movieDetailsActivity, 0)));
                // The empty view tracks the item count
                // after the new results have been set.
                if (movieDetailsActivity.relatedAdapter.getItemCount() == 0) {
                    movieDetailsActivity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    movieDetailsActivity.binding.relatedEmptyView.setVisibility(View.GONE);
                    return;
                }
            case 4:
                SourceDetailObserver sourceDetailObserver = (SourceDetailObserver) this.target;
                PagedList contentResult2 = (PagedList) obj;
                if (contentResult2 != null) {
                    // Type 4 reaches the player activity through parent.owner.parent.player on the
                    // source observer, then gives its sources row a horizontal layout, spacing and
                    // the new pages.
                    PlayerBaseActivity playerActivity = sourceDetailObserver.parent.owner.parent.player;
                    playerActivity.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(playerActivity, 0, false));
                    QualitySelectListener qualitySelectListener = sourceDetailObserver.parent.owner;
                    PlayerBaseActivity playerActivity2 = qualitySelectListener.parent.player;
                    playerActivity2.binding.sourcesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(playerActivity2, 0)));
                    qualitySelectListener.parent.player.sourcesAdapter.submitList(contentResult2);
                }
                // The adapter is attached even when the list is null, so the row then shows
                // whatever the adapter already holds.
                EasyPlexMainPlayer easyPlexMainPlayer2 = sourceDetailObserver.parent.owner.parent.player;
                easyPlexMainPlayer2.binding.sourcesRecyclerView.setAdapter(easyPlexMainPlayer2.sourcesAdapter);
                return;
            case 5:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                FavoriteStatus favoriteStatus = (FavoriteStatus) obj;
                // Only status 1 counts as a favorite; any other value, such as 0 or 2, clears
                // isFavorite and shows the add icon.
                if (favoriteStatus.getStatus() == 1) {
                    serieDetailsActivity.isFavorite = true;
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    serieDetailsActivity.isFavorite = false;
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 6:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // On API level 25 the toast goes through ToastCompat with a bad-token listener
                // that reports to SimpleCallback type 3; other levels use the platform Toast. Both
                // are short, since 0 equals Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat toast = ToastCompat.makeText(settingsActivity, "You Subscription has ended !", 0);
                    toast.setBadTokenListener(new SimpleCallback(3));
                    toast.show();
                } else {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // The emitted value is not read: any emission sends the user to SplashActivity,
                // and finish removes the settings screen so Back does not return to it.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            case 7:
                // From type 7 on, each case only casts the target and value and passes both to a
                // static method on the named checkout class, so the LiveData's value type must
                // match that method's second parameter.
                PayPalAddressBookInfoView.h((PayPalAddressBookInfoView) this.target, (ShippingMethods) obj);
                return;
            case 8:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) this.target, (List) obj);
                return;
            case 9:
                PYPLNewShippingAddressReviewFragment.m((PYPLNewShippingAddressReviewFragment) this.target, (AddressReviewState) obj);
                return;
            case 10:
                PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) this.target, (ContingencyEventsModel) obj);
                return;
            case 11:
                PayPalCompoundHeaderView.g((PayPalCompoundHeaderView) this.target, (UserState) obj);
                return;
            case 12:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) this.target, (ContingencyEventsModel) obj);
                return;
            case 13:
                // Boolean cases pass the boxed value unchanged, so a null emission arrives at the
                // handler as null.
                PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) this.target, (Boolean) obj);
                return;
            case 14:
                ShippingView.y((ShippingView) this.target, (ShippingAddress) obj);
                return;
            case 15:
                AvailablePpBalanceView.a((AvailablePpBalanceView) this.target, (Boolean) obj);
                return;
            case 16:
                HomeFragment.r((HomeFragment) this.target, (AddCardNavigation) obj);
                return;
            case 17:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) this.target, (UserState) obj);
                return;
            case 18:
                PaymentSession.c((PaymentSession) this.target, (PaymentSessionViewModel.NetworkState) obj);
                return;
            case 19:
                PaymentOptionsActivity.B((PaymentOptionsActivity) this.target, (PaymentSelection) obj);
                return;
            case 20:
                PaymentSheetActivity.J((PaymentSheetActivity) this.target, (BaseSheetViewModel.Event) obj);
                return;
            // Every type without its own case, including negative numbers and values above 20,
            // runs this branch.
            default:
                PaymentFlowActivity.o((PaymentFlowActivity) this.target, (Result) obj);
                return;
        }
    }
}
