/*
 * Implements e.d.b.c.a.x.c_2 for CategoryDataActivity; the constructor keeps nothing, and a
 * ignores its reward argument.
 */
package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.CategoryDataActivity;

public class CategoryDataCallback implements e.d.b.c.a.x.c_2 {
  public CategoryDataCallback(final CategoryDataActivity activity) {
    }

  @Override
  public void a(final e.d.b.c.a.x.b reward) {
    }
}
