/*
 * Click listener that closes the Dialog it was given; the VideoMakingActivity argument is accepted
 * but never stored or used.
 */
package app.status.listeners;

import android.app.Dialog;
import android.view.View;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissListener(final VideoMakingActivity activity, final Dialog dialog) {
      this.dialog = dialog;
    }

  @Override
  public void onClick(final View okButton) {
      this.dialog.dismiss();
    }
}
