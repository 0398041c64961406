/*
 * Office picker row handler.
 */
package c.i.a.a.k.b;

import android.app.Activity;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.office.selectfile.All_FilesAdapter;
import com.cymelia.pdfmaker.pdfeditor.utils.Utils;

/**
 * Row click of the office file picker (older build): the picked path goes to Utils.pdfpathoffice
 * and the picker returns RESULT_OK to PDFtoOfficeActivity.
 */
public final class a_2 implements View.OnClickListener {
    public final All_FilesAdapter adapter;
    public final String path;

    public a_2(All_FilesAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        // setResult carries no Intent, so this static field is how the path leaves the picker
        // here; it is set before finishing.
        Utils.pdfpathoffice = path;
        // With a non-Activity context the path is still stored but the picker stays open.
        if (adapter.context instanceof Activity) {
            Activity activity = (Activity) adapter.context;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
