/*
 * Handles a tap on an image slot in the video maker's image list. It first stores the tapped row's
 * position on the shared VideoMakingActivity instance. When the options panel is not visible, it
 * opens a system picker for any image type at once. When the panel is visible, it animates the
 * panel out and asks for confirmation in a dialog whose three buttons get listeners built with the
 * same activity and dialog.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quaritor.partiiicle.staatussmaker.R;
import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

import app.status.listeners.CloseDialogClickListener;
import app.status.listeners.DialogDismissListener;
import app.status.listeners.PickImageClickListener;

public class AddImageClickListener implements View.OnClickListener {
    /**
     * The position is read from this holder at click time, not bind time, so it follows rows that
     * moved after binding.
     */
    public final ImageListAdapter.ImageViewHolder holder;

    public AddImageClickListener(ImageListAdapter adapter, ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        VideoMakingActivity instance = VideoMakingActivity.instance;
        int position = holder.getAdapterPosition();
        // This is set before either branch, so selectedPosition is already updated whether the
        // picker opens now or only after the dialog.
        instance.selectedPosition = position;
        if (instance.optionsLayout.getVisibility() != View.VISIBLE){
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // The platform returns the picker's result to the activity's onActivityResult
                // under request code 9162, so that handler must check the same value.
                instance.startActivityForResult(intent, 9162);
            } catch (ActivityNotFoundException e) {
                // This happens when no installed app handles ACTION_GET_CONTENT for images; the
                // user sees a short toast and the method returns with nothing else changed.
                Toast.makeText(instance, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        instance.optionsLayout.startAnimation(instance.exitAnimation);
        Dialog dialog = new Dialog(instance);
        dialog.setContentView(R.layout.dialog_exit_screen);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("Changing an image will stop current progress.");
        dialog.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogClickListener(instance, dialog));
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new PickImageClickListener(instance, dialog));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DialogDismissListener(instance, dialog));
        dialog.show();
    }
}
