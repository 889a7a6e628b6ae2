/*
 * Turns one clickable view into many different actions: a single View.OnClickListener type serves
 * episodes, comments, series, movie details, downloads, history, lists, favorites, playback
 * gating, reports and profiles, with caseId choosing the branch. Each branch casts payload and
 * extra to the types it expects, so the creator must pair a caseId with matching objects. Several
 * branches build bottom or centred dialogs the same way: obtain window params, call
 * DialogUtils.setupWindow, resize, show, then push the params back with setAttributes. The
 * playback branches share one access rule that weighs accessType, a rewarded-unlock setting and a
 * preferences value before playing, offering an unlock or showing a premium dialog.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnovik.R
import com.pelnovik.ui.animes.AnimeDetailsActivity
import com.pelnovik.ui.base.BaseActivity
import com.pelnovik.ui.moviedetails.MovieDetailsActivity
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity
import com.pelnovik.ui.seriedetails.SerieDetailsActivity
import com.pelnovik.ui.settings.SettingsActivity
import com.pelnovik.ui.users.ProfilesAdapter
import com.pelnovik.ui.users.UserProfiles
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import ads.MovieActionsHelper
import app.comments.CommentAdapter
import app.download.DownloadAdapter
import app.ui.DialogHelper
import app.ui.ImageUtils
import app.ui.SpacingItemDecoration
import app.ui.dialogs.ActionClickListener
import app.ui.dialogs.ActionClickListener2
import app.ui.dialogs.DialogClickHandler
import app.ui.dialogs.DismissClickListener2
import app.ui.dialogs.DismissDialogClickListener4
import app.ui.dialogs.MediaDismissClickListener
import app.ui.dialogs.ReportSubmitListener
import app.ui.home.DialogButtonListener
import clicks.DialogDismissClick
import app.episodes.EpisodeItem
import app.ads.AnimeListAdapter
import app.library.FavoriteHelper
import favorites.FavoritesAdapter
import favorites.FavoritesCallback
import links.AdCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.media.HistoryItem
import media.MediaItem
import observers.CommentsObserver
import picker.ImagePickerBuilder
import pickermode.ImagePickerMode
import profiles.ProfileData
import app.records.EpisodeRecord
import helpers.DialogUtils

/**
 * Shared click listener; [caseId] selects which action a click performs on [payload] and [extra].
 */
class ClickDispatcher(
    val caseId: Int,
    val payload: Any,
    val extra: Any,
) : View.OnClickListener {

    /**
     * Dispatches on caseId; any value not matched from 0 to 12, including negatives, reaches the
     * profile branch at the end. Each `as` cast throws ClassCastException when payload or extra is
     * not the type the branch expects, so a wrong caseId fails on click rather than at
     * construction.
     */
    override fun onClick(view: View) {
        when (caseId) {
            // Opens settings from an episode row and dismisses the dialog passed as extra once the
            // activity has been started.
            0 -> {
                payload as EpisodesAdapter.EpisodeViewHolder
                val dialog = extra as Dialog
                val adapter = payload.adapter
                adapter.context.startActivity(Intent(adapter.context, SettingsActivity::class.java))
                dialog.dismiss()
            }
            // Loads comments for an episode record, using its id as a string.
            1 -> {
                (payload as CommentsAdapter.CommentsLoader)
                (extra as EpisodeRecord).let {
                    // The fetch is subscribed on the io scheduler, passed through d_2.g, and
                    // observed by the CommentsObserver of this package, which differs from the
                    // imported observers.CommentsObserver used in case 3.
                    android.support.v4.media.d_2.g(
                        payload.adapter.service.fetchComments(it.id().toString())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    )
                        .subscribe(app.ads.CommentsObserver(payload))
                }
            }
            // Opens series details for the tapped item, handing the whole MediaItem over under the
            // "movie" key.
            2 -> {
                payload as SerieListAdapter.SerieClickHandler
                extra as MediaItem
                val context = payload.adapter.context
                val targetClass = SerieDetailsActivity::class.java
                val intent = Intent(context, targetClass).apply {
                    putExtra("movie", extra)
                }
                payload.adapter.context.startActivity(intent)
            }
            // Comments screen for a movie; only a signed-in user gets the dialog, and everyone
            // else gets a login snackbar.
            3 -> {
                payload as MovieDetailsActivity
                extra as MediaItem
                if (payload.userSession.settings().user() != null) {
                    val id = extra.id
                    // A fresh adapter is assigned on every open, so nothing from an earlier dialog
                    // carries over.
                    payload.commentAdapter = CommentAdapter()
                    Dialog(payload).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.dialog_comments)
                        // Not cancelable, so back and outside taps leave it open; it closes only
                        // through the bt_close button wired below.
                        setCancelable(false)
                        val params = android.support.v4.media.b_2.e(0, window)
                        DialogUtils.setupWindow(this, params)
                        params.width = WindowManager.LayoutParams.MATCH_PARENT
                        params.height = WindowManager.LayoutParams.MATCH_PARENT
                        params.gravity = Gravity.BOTTOM
                        val rvComments = findViewById<RecyclerView>(R.id.rv_comments).apply {
                            setHasFixedSize(true)
                            isNestedScrollingEnabled = false
                            layoutManager = LinearLayoutManager(payload, RecyclerView.VERTICAL, false)
                            addItemDecoration(SpacingItemDecoration(1, ImageUtils.dpToPx(payload, 0)))
                        }
                        val txtCommentTotal = findViewById<TextView>(R.id.comment_total)
                        val btnAddComment = findViewById<FloatingActionButton>(R.id.add_comment_btn)
                        val txtCommentMessage = findViewById<EditText>(R.id.comment_message)
                        val layoutNoCommentFound = findViewById<LinearLayout>(R.id.no_comment_found)
                        // The adapter listener receives the activity and the movie id.
                        payload.commentAdapter.listener = androidx.fragment.app.h_2(2, payload, id)
                        // Integer.parseInt throws NumberFormatException if the item id is not a
                        // plain decimal number, before any observer is attached.
                        payload.commentsViewModel.loadComments(Integer.parseInt(id))
                        // The observer is tied to the activity's lifecycle and is removed when
                        // the dialog is dismissed.
                        val commentsObserver = CommentsObserver(
                            payload,
                            rvComments,
                            layoutNoCommentFound,
                            txtCommentTotal,
                            btnAddComment,
                            txtCommentMessage,
                            id
                        )
                        payload.commentsViewModel.commentsLiveData.observe(
                            payload,
                            commentsObserver
                        )
                        setOnDismissListener {
                            payload.commentsViewModel.commentsLiveData.removeObserver(commentsObserver)
                        }
                        show()
                        // Width, height and gravity set on params reach the window only through
                        // setAttributes, which runs after show().
                        window!!.setAttributes(params)
                        DialogUtils.setupCloseButton(
                            this,
                            7,
                            findViewById<View>(R.id.bt_close),
                            params
                        )
                    }
                } else {
                    // Duration 0 is Snackbar.LENGTH_LONG; the empty text is never seen because a
                    // custom login layout is placed inside.
                    val bar: Snackbar = Snackbar.make(payload.binding.rootLayout, "", 0)
                    val view = payload.layoutInflater.inflate(R.layout.snackbar_login, null)
                    // Making the default background transparent and removing its padding lets the
                    // inflated snackbar_login layout fill the bar without the stock frame around
                    // it.
                    bar.view.setBackgroundColor(Color.TRANSPARENT)
                    val frame = bar.view as Snackbar.SnackbarLayout
                    frame.setPadding(0, 0, 0, 0)
                    val btn = view.findViewById<View>(R.id.tv_undo)
                    // The action button gets the activity and this snackbar.
                    btn.setOnClickListener(ActionClickListener(8, payload, bar))
                    // Index 0 puts the custom view first in the SnackbarLayout, ahead of the
                    // default children.
                    frame.addView(view, 0)
                    bar.show()
                }
            }
            // Same as case 0, but started from the movie details activity, which serves as the
            // context.
            4 -> {
                payload as MovieDetailsActivity
                val holder = extra as Dialog
                val intent = Intent(payload, SettingsActivity::class.java)
                payload.startActivity(intent)
                holder.dismiss()
            }
            // Starts a download of the link carried by the AdCallback, using the adapter's
            // activity, media item and session; the null and false arguments go straight to
            // ImageUtils.downloadFile.
            5 -> {
                payload as DownloadAdapter.DownloadViewHolder
                extra as AdCallback

                ImageUtils.downloadFile(
                    payload.adapter.activity,
                    extra.link,
                    payload.adapter.mediaItem,
                    payload.adapter.session,
                    null,
                    false
                )
            }
            // Asks for confirmation before removing an item from the watching history, in a
            // full-size dialog aligned to the bottom.
            6 -> {
                payload as FavoriteHelper.HistoryItemHandler
                extra as MediaItem

                Dialog(payload.helper.context).apply {
                    val params = android.support.v4.media.b_2.e(
                        0,
                        android.support.v4.media.session.f_2.b(
                            this,
                            1,
                            R.layout.dialog_remove_movie_from_history,
                            false
                        )
                    )
                    DialogUtils.setupWindow(this, params)
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    val txtMedia = findViewById<TextView>(R.id.movietitle)
                    val txtLbl = findViewById<TextView>(R.id.text_overview_label)
                    txtMedia.setText(extra.title())
                    // The message is built as the confirmation string, a space, the title, then
                    // the from_history string.
                    txtLbl.setText(payload.helper.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+" "+extra.title()+payload.helper.context.getString(R.string.from_history))
                    // The confirm button passes the item and this dialog to DialogButtonListener
                    // case 5, which holds the removal itself.
                    findViewById<View>(R.id.view_delete_from_history).setOnClickListener(
                        DialogButtonListener(
                            5,
                            payload,
                            extra,
                            this
                        )
                    )
                    // Cancel only dismisses through DialogDismissClick; nothing is removed.
                    findViewById<View>(R.id.text_view_cancel).setOnClickListener(DialogDismissClick(this, 9))
                    show()
                    window!!.setAttributes(params)
                    DialogUtils.setupCloseButton(
                        this,
                        8,
                        findViewById<View>(R.id.bt_close),
                        params
                    )
                }
            }
            // Same confirmation dialog as case 6 but for user lists: it shows name() instead of
            // title(), ends with from_your_lists, and hands confirmation to DialogButtonListener
            // case 6.
            7 -> {
                payload as AnimeListAdapter.ListsItemHandler
                extra as MediaItem

                    Dialog(payload.adapter.context).apply {
                    val params = android.support.v4.media.b_2.e(
                        0,
                        android.support.v4.media.session.f_2.b(
                            this,
                            1,
                            R.layout.dialog_remove_movie_from_history,
                            false
                        )
                    )
                    DialogUtils.setupWindow(this, params)
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    val txtMedia = findViewById<TextView>(R.id.movietitle)
                    val txtLbl = findViewById<TextView>(R.id.text_overview_label)
                    txtMedia.setText(extra.name())
                    txtLbl.setText(payload.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+" "+extra.name()+" "+payload.adapter.context.getString(R.string.from_your_lists))
                    findViewById<View>(R.id.view_delete_from_history).setOnClickListener(
                        DialogButtonListener(
                            6,
                            payload,
                            extra,
                            this
                        )
                    )
                    findViewById<View>(R.id.text_view_cancel).setOnClickListener(DialogDismissClick(this, 10))
                    show()
                    window!!.setAttributes(params)
                    DialogUtils.setupCloseButton(
                        this,
                        9,
                        findViewById<View>(R.id.bt_close),
                        params
                    )
                }
            }
            // Removes a favorites entry by id: the repository call runs on the io scheduler and
            // FavoritesCallback receives the outcome on the main thread.
            8 -> {
                payload as FavoritesAdapter.FavoritesClickHandler
                extra as HistoryItem
                payload.adapter.repository.remove(extra.id)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoritesCallback(payload))
            }
            // Playback gate for a movie; mode() picks which stream list and which rewarded setting
            // are checked, while the order of the tests is the same in both branches.
            9 -> {
                payload as MovieActionsHelper.MovieActionsListener
                extra as MediaItem
                when (payload.helper.userSession.settings().mode()) {
                    1 -> {
                        // In mode 1 the servers list must be non-null and non-empty, otherwise the
                        // no-stream dialog appears.
                        if (extra.servers() != null && !extra.servers().isEmpty()) {
                            // Rules are tried in order. Example: accessType 2, rewardedEnabled 1,
                            // preference value 1 fails the first test (accessType is not 1), the
                            // second (preference value is not 0), the third (rewardedEnabled is
                            // not 0) and the fourth (accessType is not 0), so the premium dialog
                            // is shown.
                            if (extra.accessType() == 1 && androidx.appcompat.widget.d_2.d(payload.helper.preferences) == 1) {
                                payload.helper.adsManager.show()
                                MovieActionsHelper.startPlayback(payload.helper, extra)
                            } else if (payload.helper.userSession.settings()
                                    .rewardedEnabled() == 1 && extra.accessType() != 1 && androidx.appcompat.widget.d_2.d(payload.helper.preferences) == 0
                            )
                                // Content that is not accessType 1, with rewarded unlock on and a
                                // preference value of 0, goes to the unlock flow instead of
                                // playing.
                                payload.requestUnlock(extra)
                            else if (payload.helper.userSession.settings()
                                    .rewardedEnabled() == 0 && extra.accessType() == 0
                            )
                                MovieActionsHelper.startPlayback(payload.helper, extra)
                            else if ((androidx.appcompat.widget.d_2.d(payload.helper.preferences) == 1 && extra.accessType() == 0))
                                MovieActionsHelper.startPlayback(payload.helper, extra)
                            else
                                DialogHelper.showPremiumDialog(payload.helper.context)
                        } else {
                            DialogHelper.showNoStreamDialog(payload.helper.context)
                        }
                    }
                    else -> {
                        // In every other mode sources() is checked instead, for emptiness only,
                        // and rewardedEnabledAlt() replaces rewardedEnabled().
                        if (extra.sources().isEmpty()) DialogHelper.showNoStreamDialog(payload.helper.context)
                        else {
                            if (extra.accessType() == 1 && androidx.appcompat.widget.d_2.d(payload.helper.preferences) == 1) {
                                payload.helper.adsManager.show()
                                MovieActionsHelper.startPlayback(payload.helper, extra)
                            } else if (payload.helper.userSession.settings()
                                    .rewardedEnabledAlt() == 1 && extra.accessType() != 1 && androidx.appcompat.widget.d_2.d(payload.helper.preferences) == 0
                            )
                                payload.requestUnlock(extra)
                            else if (payload.helper.userSession.settings()
                                    .rewardedEnabledAlt() == 0 && extra.accessType() == 0
                            )
                                MovieActionsHelper.startPlayback(payload.helper, extra)
                            else if ((androidx.appcompat.widget.d_2.d(payload.helper.preferences) == 1 && extra.accessType() == 0))
                                MovieActionsHelper.startPlayback(payload.helper, extra)
                            else
                                DialogHelper.showPremiumDialog(payload.helper.context)
                        }
                    }
                }
            }
            // Episode version of the playback gate; a null or empty links list is ruled out first,
            // so the later tests can rely on links existing.
            10 -> {
                payload as EpisodeDetailsActivity
                extra as EpisodeItem
                when {
                    extra.links() == null || extra.links().isEmpty() -> {
                        DialogHelper.showNoStreamDialog(payload)
                    }
                    // An ad is shown and playback starts together, just as in case 9.
                    extra.accessType() == 1 && androidx.appcompat.widget.d_2.d(payload.preferences) == 1 -> {
                        payload.adsManager.show()
                        payload.playEpisode(extra)
                    }
                    payload.userSession.settings()
                        .rewardedEnabled() == 1 && extra.accessType() != 1 && androidx.appcompat.widget.d_2.d(payload.preferences) == 0
                    -> {
                        // Watch-to-unlock prompt sized to its content; it is not cancelable, so it
                        // closes through one of its three buttons.
                        Dialog(payload).apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.watch_to_unlock)
                            setCancelable(false)
                            val params = android.support.v4.media.b_2.e(0, window)
                            DialogUtils.setupWindow(this, params)
                            params.width = WindowManager.LayoutParams.WRAP_CONTENT
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT
                            // Watching ads passes the episode tagged "serie" and this dialog to
                            // DialogClickHandler case 6.
                            findViewById<View>(R.id.view_watch_ads_to_play).setOnClickListener(
                                DialogClickHandler(
                                    payload,
                                    extra as Any,
                                    "serie",
                                    this,
                                    6
                                )
                            )
                            // The go-pro button hands the activity and this dialog to
                            // ActionClickListener2 case 8.
                            findViewById<View>(R.id.text_view_go_pro).setOnClickListener(
                                ActionClickListener2(
                                    8,
                                    payload,
                                    this
                                )
                            )
                            findViewById<View>(R.id.bt_close).setOnClickListener(
                                DismissDialogClickListener4(
                                    this,
                                    16
                                )
                            )
                            show()
                            window!!.setAttributes(params)
                        }
                    }
                    // Free content with rewarded unlock switched off plays directly.
                    payload.userSession.settings()
                        .rewardedEnabled() == 0 && extra.accessType() == 0
                    -> {
                        payload.playEpisode(extra)
                    }
                    androidx.appcompat.widget.d_2.d(payload.preferences) == 1 && extra.accessType() == 0 -> {
                        payload.playEpisode(extra)
                    }
                    else -> DialogHelper.showPremiumDialog(payload)
                }
            }
            // Reopens details for a related item: the current activity is finished and a new one
            // is started with the item under "movie".
            11 -> {
                payload as MediaItem
                extra as Context
                // Type 1 opens the anime screen; any other type, including 0, opens the series
                // screen.
                when (payload.type()) {
                    1 -> {
                        (extra as Activity).finish()
                        val intent = Intent(extra, AnimeDetailsActivity::class.java)
                        intent.putExtra("movie", payload)
                        extra.startActivity(intent)
                    }
                    else -> {
                        (extra as Activity).finish()
                        val intent = Intent(extra, SerieDetailsActivity::class.java)
                        intent.putExtra("movie", payload)
                        extra.startActivity(intent)
                    }
                }
            }
            // Report dialog for a series, showing the item's title and poster.
            12 -> {
                payload as SerieDetailsActivity
                extra as MediaItem
                val title = extra.title()
                val link = extra.posterUrl()
                Dialog(payload).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_report)
                    setCancelable(false)
                    val params = android.support.v4.media.b_2.e(0, window)
                    DialogUtils.setupWindow(this, params)
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    val edBody = findViewById<EditText>(R.id.et_post)
                    val txtMedia = findViewById<TextView>(R.id.movietitle)
                    val image = findViewById<ImageView>(R.id.image_movie_poster)
                    txtMedia.setText(title)
                    // The poster is loaded from posterUrl() into the dialog's image view.
                    ImageUtils.loadImage(payload, image, link)
                    findViewById<View>(R.id.bt_close).setOnClickListener(
                        DismissClickListener2(
                            this,
                            14
                        )
                    )
                    // Sending passes the typed body, the title and this dialog to
                    // ReportSubmitListener case 7.
                    findViewById<View>(R.id.view_report).setOnClickListener(
                        ReportSubmitListener(payload, edBody, title, this, 7)
                    )
                    show()
                    window!!.setAttributes(params)

                    findViewById<View>(R.id.bt_close).setOnClickListener(
                        MediaDismissClickListener(
                            this,
                            12
                        )
                    )
                    show()
                    window!!.setAttributes(params)
                }
            }
            else -> {
                (payload as ProfilesAdapter.ProfileClickHandler)
                (extra as ProfileData).let { data ->
                    if (true == payload.adapter.viewModel.permission.granted) {
                        // With permission granted, the profile row opens the gallery picker; the
                        // activity must be UserProfiles or the cast throws.
                        val activity = payload.adapter.activity
                        val context = activity as UserProfiles
                        ImagePickerBuilder(context).run {
                            isCropping = true
                            mode = ImagePickerMode.GALLERY
                            // Only PNG and JPEG images are offered; results are limited to 1080 by
                            // 1920, and aspect 1 to 1 makes the crop square.
                            mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                            maxWidth = 1080
                            maxHeight = 1920
                            aspectX = 1f
                            aspectY = 1f
                            isCropping = true
                            start()
                        }
                    } else {
                        // Otherwise the tapped profile is made current by storing its id, name and
                        // avatar under profile_id, profile_name and profile_avatar.
                        val editor = payload.adapter.preferences.editor
                        editor.putInt("profile_id", data.profileId()).commit()
                        editor.putString("profile_name", data.profileName()).commit()
                        editor.putString("profile_avatar", data.profileAvatar()).commit()
                        editor.apply()
                        // BaseActivity is started before the profiles screen is finished, so the
                        // user lands on the main screen with the chosen profile saved.
                        payload.adapter.activity.startActivity(Intent(payload.adapter.activity, BaseActivity::class.java))
                        (payload.adapter.activity as UserProfiles).finish()
                    }
                }
            }
        }
    }
}
