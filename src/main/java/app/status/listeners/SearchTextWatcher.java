/*
 * Watches SearchActivity's searchInput. On every change it shows clearButton only while the field
 * holds text, and when searchAdapter exists it runs a new SearchFilter over the current text.
 * onTextChanged and afterTextChanged repeat the same steps, so each edit does this work twice.
 */
package app.status.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quaritor.partiiicle.staatussmaker.SearchActivity;

import app.ui.list.SearchResultsAdapter;
import app.ui.list.SearchResultsAdapter.SearchFilter;

public class SearchTextWatcher implements TextWatcher {
  public final SearchActivity activity;

  public SearchTextWatcher(final SearchActivity activity) {
      this.activity = activity;
    }

  @Override
  public void beforeTextChanged(final CharSequence text, int start, int count, int after) {
    }

  @Override
  public void onTextChanged(final CharSequence text, int start, int before, int count) {
      // Reads searchInput's current text rather than the text argument. Empty text has length 0
      // and hides the button with GONE, so it takes no space.
      if (activity
              .searchInput
            .getText()
            .toString()
            .length()
          != 0) {
          activity.clearButton.setVisibility(View.VISIBLE);
        } else {
          activity.clearButton.setVisibility(View.GONE);
        }

      final SearchResultsAdapter adapter = activity.searchAdapter;
      // Without an adapter, typing only toggles the clear button and filters nothing.
      if (adapter != null) {
          // adapter.new ties the inner SearchFilter to this adapter instance, and a fresh filter
          // is created on each change.
          final SearchFilter filter = adapter.new SearchFilter();
          filter.filter(
              activity.searchInput.getText().toString());
        }
    }

  @Override
  public void afterTextChanged(final Editable editable) {
      if (activity
              .searchInput
            .getText()
            .toString()
            .length()
          != 0) {
          activity.clearButton.setVisibility(View.VISIBLE);
        } else {
          activity.clearButton.setVisibility(View.GONE);
        }

      final SearchResultsAdapter adapter = activity.searchAdapter;
      if (adapter != null) {
          final SearchFilter filter = adapter.new SearchFilter();
          filter.filter(
              activity.searchInput.getText().toString());
        }
    }
}
