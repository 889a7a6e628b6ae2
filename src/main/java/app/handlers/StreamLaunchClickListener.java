/*
 * Handles the button click in a stream dialog in one of two ways, fixed by which constructor was
 * used. The DialogPresenter form launches an external player with the stream URL, title, poster
 * and request headers. The StreamingetailsActivity form passes the chosen link back to the
 * activity together with an ad callback. Both paths dismiss the dialog afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import links.AdCallback;
import app.model.DownloadRequest;
import media.MediaItem;

public final class StreamLaunchClickListener implements View.OnClickListener {
	/**
	 * Set only by the constructors: 1 for the activity form and 0 for the presenter form.
	 */
	public final int kind;
	public final Object owner;
	/**
	 * Holds a MediaItem in kind 1 and a DownloadRequest in kind 0.
	 */
	public final Object mediaItem;
	public final String url;
	/**
	 * Holds the AdCallback in kind 1 and a Context in kind 0.
	 */
	public final Object adPlaceholder;
	public final Dialog thisDialog;

	public StreamLaunchClickListener(StreamingetailsActivity streamingetailsActivity, MediaItem mediaItem, String episodeLink, AdCallback adPlaceholder, Dialog thisDialog) {
		kind = 1;
		this.owner = streamingetailsActivity;
		this.mediaItem = mediaItem;
		this.url = episodeLink;
		this.adPlaceholder = adPlaceholder;
		this.thisDialog = thisDialog;
	}

	public StreamLaunchClickListener(DialogPresenter dialogPresenter, String url, DownloadRequest episode, Context context, Dialog dialog) {
		kind = 0;
		this.owner = dialogPresenter;
		this.url = url;
		this.mediaItem = episode;
		this.adPlaceholder = context;
		this.thisDialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.kind) {
			case 0:
			{
				// Hands the stream to Web Video Caster, or opens its store page when it is missing
				DialogPresenter presenter = (DialogPresenter) this.owner;
				String streamHd = this.url;
				DownloadRequest episodes = (DownloadRequest) this.mediaItem;
				Context yourcontext = (Context) this.adPlaceholder;
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setDataAndType(Uri.parse(streamHd), "video/*");
				intent.setPackage("com.instantbits.cast.webvideo");
				intent.putExtra("title", episodes.getTitle());
				Bundle my_null = m1_2.d(intent, "poster", episodes.getPoster());
				n1_2.n(presenter.holder.owner.userAgent, my_null, "User-Agent");
				// The same header bundle is attached under both the platform's HTTP headers key
				// and a plain headers key.
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", my_null);
				intent.putExtra("headers", my_null);
				intent.putExtra("secure_uri", true);
				try {
					yourcontext.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					String my_z = "market://details?id=com.instantbits.cast.webvideo";
					Intent market_intent = new Intent("android.intent.action.VIEW");
					com.google.firebase.components.i_2.k(my_z, market_intent, yourcontext, market_intent);
				}
				// The dialog is dismissed whether the player launched or the store fallback ran.
				thisDialog.dismiss();
				return;
			}

			default:
			{
				StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
				AdCallback adCallback = (AdCallback) this.adPlaceholder;
				// Kind 1 lets the activity handle the chosen link using the stored item and ad
				// callback.
				activity.onStreamSelected((MediaItem) this.mediaItem, this.url, adCallback);
				thisDialog.dismiss();
				return;
			}
		}
	}
}
