/*
 * One instance serves one dialog: the dialog reference is final, so every view this listener is
 * attached to closes that same dialog.
 */
package app.status.listeners;

import android.app.Dialog;
import android.view.View;

import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

/**
 * The activity argument is not kept. A click only dismisses the dialog passed in.
 */
public class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(VideoMakingActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
