/*
 * Handles a dialog button for OrganizeImageActivity, chosen by mode. Mode 0 closes the activity;
 * any other mode opens the system screen for granting all-files access.
 */
package app.imageedit;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;

public final class AllFilesAccessClickListener implements DialogInterface.OnClickListener {


    public final int mode;
    public final OrganizeImageActivity activity;

    public AllFilesAccessClickListener(OrganizeImageActivity activity2, int i2) {
        this.mode = i2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
           switch (mode) {
            case 0:
                {
                 int i3 = OrganizeImageActivity.zeroInt;
                activity.finish();
                   
                return;
                }
            default:
                {
                  int i3 = OrganizeImageActivity.zeroInt;
              activity.getClass();
              // Below API 30 this branch does nothing. Request code 1010 comes back to the
              // activity's onActivityResult. If the per-package settings screen cannot be
              // launched, the general all-files-access screen opens instead, without the package
              // data.
              if (Build.VERSION.SDK_INT >= 30) {
                  try {
                      Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                      intent.addCategory("android.intent.category.DEFAULT");
                      intent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
                      activity.startActivityForResult(intent, 1010);
                  } catch (Exception e2) {
                      Intent intent2 = new Intent();
                      intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                      activity.startActivityForResult(intent2, 1010);
                  }
              }
              return;
                }
            
         }
    }
}
