/*
 * Acts as one click handler for several confirm buttons: mode picks the action, and four untyped
 * slots hold that action's activity, views, dialog and strings. Each case casts the slots to the
 * types it expects, so the constructor arguments must match the mode. Modes 1 to 3 and the default
 * pass the work to static methods of other screens, while mode 0 checks its fields itself and
 * starts a DocumentTask.
 */
package app.imageedit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.pdfutil.AppUtils;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.MupdfReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.office.system.dialog.ColorPickerDialog;
import com.cymelia.pdfmaker.pdfeditor.office.system.dialog.ColorPickerView;

import java.util.Objects;

public final class DialogActionClickListener implements View.OnClickListener {


    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The third argument is stored in fourth and the fourth in third. For mode 0,
     * OrganizeImageClickListener passes the password field third and the dialog fourth, so each
     * lands where case 0 reads it.
     */
    public DialogActionClickListener(Object obj, Object obj2, KeyEvent.Callback obj3, Object obj4, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }
    
      /**
       * Fixed to mode 1, and stores its arguments in declared order, unlike the general
       * constructor.
       */
      public DialogActionClickListener(AllPdfActivity allPdfActivity, EditText editText, Dialog dialog, String str) {
        mode = 1;
        this.first = allPdfActivity;
        this.second = editText;
        this.third = dialog;
        this.fourth = str;
    }

    @Override
    public final void onClick(View view) {
           switch (mode) {
            case 0:
                {
                 Dialog dialog = (Dialog) third;
                 int i2 = OrganizeImageActivity.zeroInt;
                 OrganizeImageActivity organizeImageActivity =  (OrganizeImageActivity)  first;
                 organizeImageActivity.getClass();
                 // The file name must be non-empty, and the password is checked only when the
                 // activity's flag is set. Each failure shows a toast and returns, leaving the
                 // dialog open.
                 if (Objects.requireNonNull(((AppCompatEditText)  second).getText()).toString().length() == 0) {
                     Toast.makeText(organizeImageActivity, "Please enter file name", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 if (organizeImageActivity.flag && Objects.requireNonNull(((AppCompatEditText)  fourth).getText()).toString().length() == 0) {
                     Toast.makeText(organizeImageActivity, "Please enter password", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 // Shows the progress view and hides another view before starting the task, which
                 // gets the file name and the dialog.
                 dialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                 dialog.findViewById(2131362306).setVisibility(View.INVISIBLE);
                 AppUtils.hideKeyboard(organizeImageActivity,  (AppCompatEditText)  second);
                 new DocumentTask(organizeImageActivity,  ( (AppCompatEditText)  second).getText().toString(),  dialog).execute(new Void[0]);
                 return;
                }
            case 1:
                 AllPdfActivity.onFolderNameConfirm((AllPdfActivity) first, (EditText) second, (Dialog) third, (String) fourth, view);
                return;
            case 2:
                AllPdfActivity.onCompressConfirm((AlertDialog) fourth, view, (AllPdfActivity) first, (String) second, (String) third);
                return;
            case 3:
                AlertDialog alertDialog = (AlertDialog) third;
                  View view3 = (View) fourth;
                MupdfReaderActivity.callPasswordSubmit((MupdfReaderActivity) first, (EditText) second, view3, alertDialog, view);
                return;
             
            // Every mode other than 0 to 3 goes to the color picker, with the SeekBar in fourth
            // passed before the one in third.
            default:
                 ColorPickerDialog.onConfirmClick((ColorPickerDialog) first, (ColorPickerView) second, (SeekBar)  fourth, (SeekBar) third, view);
                 return;
         }
    }
}
