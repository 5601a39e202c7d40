/*
 * Implements CategoryAdapter.CategoryListener for MainActivity and stores the activity; the class
 * overrides nothing.
 */
package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.MainActivity;

import app.ui.list.CategoryAdapter;

public final class MainActivityCallback implements CategoryAdapter.CategoryListener {
  public final MainActivity activity;

  public MainActivityCallback(final MainActivity activity) {
      this.activity = activity;
    }
}
