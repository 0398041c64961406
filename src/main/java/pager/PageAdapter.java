/*
 * Builds a PageFragment per page of a SignatureDocument and focuses the current page. Pages far
 * from the current one may have their fragments destroyed, with their state saved.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.sign.PageFragment;
import app.sign.SignatureDocument;

/**
 * One PageFragment per page of the document. The page shown takes focus, so the activities find
 * its PageEditor through the pager's focused child.
 */
public class PageAdapter extends FragmentStatePagerAdapter {
    public final SignatureDocument document;

    public PageAdapter(FragmentManager fragmentManager, SignatureDocument document) {
        // Only the current page's fragment is moved to resumed; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.document = document;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PageFragment.newInstance(document, position);
    }

    @Override
    public int getCount() {
        // The count is read on each call, so a changed pageCount shows after notifyDataSetChanged.
        return document.pageCount;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View view = ((Fragment) object).getView();
        // A page whose view is not created yet gets no focus.
        if (view != null && !view.hasFocus()) {
            view.requestFocus();
        }
    }
}
