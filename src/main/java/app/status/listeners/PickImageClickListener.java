/*
 * Handles the tap that starts picking an image for VideoMakingActivity. It resets the picker to
 * entry 0, asks for the permission if it is missing, hides the crop area, closes the dialog, and
 * then opens the system content picker for images.
 */
package app.status.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quaritor.partiiicle.staatussmaker.R;
import com.quaritor.partiiicle.staatussmaker.VideoMakingActivity;

public class PickImageClickListener implements View.OnClickListener {

    public final VideoMakingActivity activity;
    public final Dialog dialog;

    public PickImageClickListener(VideoMakingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.pickerIndex = 0;

        activity.picker.setSelected(0, true);

        // The permission request is not waited on; the picker intent below is sent whether or not
        // permission is granted.
        if (!activity.permissions.isGranted(activity.permissionCode)) {
            activity.permissions.requestPermission(activity.permissionCode);
        }

        activity.cropContainer.setVisibility(View.GONE);

        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            // onActivityResult in the activity receives the chosen image under request code 9162,
            // so both places must use the same number.
            activity.startActivityForResult(intent, 9162);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
