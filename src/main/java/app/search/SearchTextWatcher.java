/*
 * A TextWatcher that links the search field to the fragment. On each change it shows the clear
 * button only while the trimmed text is non-empty. After each change it either resets the screen
 * for empty text, or shows progress and pushes the text into the query subject.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SearchTextWatcher implements TextWatcher {
  public final SearchFragment fragment;
  public final PublishSubject queryRelay;

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    int size = s.toString().trim().length();
    if (size == 0) {
      fragment.binding.clearButton.setVisibility(View.GONE);
    } else {
      fragment.binding.clearButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Empty text clears the shared results list and shows the empty layout, but only when results
    // exists.
    if (s.toString().equals("")) {
      if (fragment.results != null) {
        fragment.results.clear();
        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        fragment.binding.noResultsLayout.setVisibility(View.GONE);
        fragment.binding.clearButton.setVisibility(View.GONE);
      }
    }
    if (s.toString().isEmpty()) {
      fragment.hideKeyboard();
    } else {
      // Untrimmed text is sent, so text made only of spaces still reaches the debounced chain.
      fragment.binding.progressBar.setVisibility(View.VISIBLE);
      queryRelay.onNext((s.toString()));
    }
  }

  public SearchTextWatcher(SearchFragment fragment, PublishSubject queryRelay) {
    this.fragment = fragment;
    this.queryRelay = queryRelay;
  }
}
