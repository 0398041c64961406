/*
 * Handles two buttons of OrganizeImageActivity by mode. Mode 0 acts as back; any other mode opens
 * a dialog asking for a file name and a password. The dialog's check button is wired to
 * DialogActionClickListener mode 0, which checks the fields and starts the document task. The
 * password toggle and cancel button each get their own listener.
 */
package app.imageedit;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.transition.V_2;

import androidx.core.content.ContextCompat;

import app.files.FileUtils2;
import app.filelist.BindingActionListener;
import app.filelist.DialogButtonListener;
import app.pdfutil.AppUtils;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

public final class OrganizeImageClickListener implements View.OnClickListener {


    public final int mode;
    public final OrganizeImageActivity activity;

    public OrganizeImageClickListener(OrganizeImageActivity activity2, int i2) {
        this.mode = i2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
           switch (mode) {
            case 0:
                {
                 int i2 = OrganizeImageActivity.zeroInt;
                 activity.onBackPressed();
                 return;
                }
            default:
                {
                  int i2 = OrganizeImageActivity.zeroInt;
                 OrganizeImageActivity organizeImageActivity =  activity;
                 organizeImageActivity.getClass();
                 // When FileUtils2.isViewModeSet() is true and V_2.y() returns false, the premium
                 // screen opens instead and no dialog is built.
                 if (FileUtils2.isViewModeSet()) {
                  SharedPreferences appPreferences = MyApplication.appPreferences;
                  if (!V_2.y()) {
                      organizeImageActivity.startActivity(new Intent(organizeImageActivity, PremiumNewActivity.class));
                      organizeImageActivity.overridePendingTransition(2130772033, 2130772028);
                      return;
                  }
              }
              // The usage counter goes up before the dialog is shown, whether or not the user
              // later confirms.
              AppUtils.incrementPremiumUsage();
              Dialog dialog = new Dialog(organizeImageActivity);
              dialog.setContentView(2131558512);
              dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(organizeImageActivity, 2131230906));
              DisplayMetrics displayMetrics = organizeImageActivity.getResources().getDisplayMetrics();
              // The width is 85 percent of the screen, for example 918 px on a 1080 px display.
              // The -2 is WRAP_CONTENT, so the height follows the content.
              dialog.getWindow().setLayout((int) (displayMetrics.widthPixels * 0.85), -2);
              AppCompatEditText appCompatEditText = (AppCompatEditText) dialog.findViewById(R.id.fileNameEditText);
              AppCompatEditText appCompatEditText2 = (AppCompatEditText) dialog.findViewById(R.id.passwordEditText);
              AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.togglePassword);
              appCompatTextView.setOnClickListener(new BindingActionListener(4, organizeImageActivity, appCompatTextView, dialog));
              // The password field goes in the third argument, which the listener stores as
              // fourth, where its case 0 reads it.
              dialog.findViewById(R.id.checkBtn).setOnClickListener(new DialogActionClickListener(organizeImageActivity, appCompatEditText, appCompatEditText2, dialog, 0));
              dialog.findViewById(R.id.cancelBtn).setOnClickListener(new DialogButtonListener(dialog, 5));
              MyApplication.launchCount++;
              dialog.show();
                 return;
                }
        }
    }
}
