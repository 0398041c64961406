/*
 * Reuses PageAdapter unchanged; it only passes the fragment manager and document through.
 */
package signpager;

import androidx.fragment.app.FragmentManager;

import app.sign.SignatureDocument;
import pager.PageAdapter;

/**
 * The signing screen's pager: one page editor per page, as in the editing screen.
 */
public class SignaturePagerAdapter extends PageAdapter {
    public SignaturePagerAdapter(FragmentManager fragmentManager, SignatureDocument document) {
        super(fragmentManager, document);
    }
}
