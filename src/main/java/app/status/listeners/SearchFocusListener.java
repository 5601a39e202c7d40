package app.status.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaritor.partiiicle.staatussmaker.SearchActivity;

import java.util.Objects;

/**
 * Hides the soft keyboard when the watched view loses focus.
 */
public class SearchFocusListener implements View.OnFocusChangeListener {
  public final SearchActivity activity;


  public SearchFocusListener(final SearchActivity activity) {
      this.activity = activity;
    }

  @Override
  public void onFocusChange(final View viewFocus, final boolean focused) {
      // Only losing focus is handled; gaining focus leaves the keyboard as it is.
      if (!focused) {
          final Activity activity = this.activity;
          Objects.requireNonNull(activity);
          // Any exception while hiding is printed, so a focus change never throws out of here.
          try {
              final InputMethodManager imm =
                  (InputMethodManager)
                      activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

              final View f = activity.getWindow().getCurrentFocus();

              // With nothing focused in the window there is no token to pass, so the hide call is
              // skipped.
              if (f != null) {
                  imm.hideSoftInputFromWindow(
                      activity.getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
    }
}
