/*
 * Focus listener for SearchActivity that hides the soft keyboard when the watched view loses
 * focus; gaining focus does nothing.
 */
package app.status.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaritor.partiiicle.staatussmaker.SearchActivity;

import java.util.Objects;

public class SearchFocusListener implements View.OnFocusChangeListener {
  public final SearchActivity activity;


  public SearchFocusListener(final SearchActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onFocusChange(final View viewFocus, final boolean focused) {
      if (!focused) {
          final Activity activity = this.activity;
          // A null activity throws NullPointerException here, outside the try, before any system
          // service is looked up.
          Objects.requireNonNull(activity);
          try {
              final InputMethodManager imm =
                  (InputMethodManager)
                      activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

              // The window's focus is already cleared when this runs; the view that lost focus
              // still holds the window's token.
              imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
            } catch (Exception e) {
              // Any failure while getting the service or hiding the keyboard is printed and
              // swallowed, including a null InputMethodManager, so a focus change cannot crash the
              // screen.
              e.printStackTrace();
            }
        }
    }
}
