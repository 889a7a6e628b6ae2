/*
 * Turns a list of language items emitted by an RxJava source into a cancelable picker dialog on
 * the settings screen, handing the chosen row to LanguageClickListener; subscription, completion
 * and error events are left with empty handlers.
 */
package com.pelnovik.ui.settings;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.List;

import ads.LanguageClickListener;

import languages.ListItem;

import org.jetbrains.annotations.NotNull;

public final class LanguageListObserver implements io.reactivex.rxjava3.core.Observer {
    public final SettingsActivity activity;

    public LanguageListObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        // Each emitted element is cast to ListItem, and its name is stored at the same index as
        // the item, so the click listener can index back into list.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = String.valueOf(((ListItem) list.get(i)).getName());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.default_lang_substitles);
        builder.setCancelable(true);
        // The click listener gets the original list, so the row the user taps resolves to the
        // matching ListItem.
        builder.setItems(names, new LanguageClickListener(1, this, list));
        builder.show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
