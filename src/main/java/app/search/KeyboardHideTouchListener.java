/*
 * A touch listener that hides the soft keyboard through the fragment on any touch. It returns
 * true, so the touch counts as consumed.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
  public final SearchFragment fragment;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    fragment.hideKeyboard();
    return true;
  }

  public KeyboardHideTouchListener(SearchFragment fragment) {
    this.fragment = fragment;
  }
}
