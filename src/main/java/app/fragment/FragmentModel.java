/*
 * Immutable holder that pairs an int icon, a Fragment and a title, with value equality and hashing
 * over all three fields. Two models are equal only when their fragments and titles are equal by
 * equals and their icons match, and hashCode mixes the same three fields so equal models hash
 * alike.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentModel
 {
    public final int icon;
    public final Fragment fragment;
    public final String title;

    public FragmentModel(final int icon, final Fragment fragment, final String title)
    {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof FragmentModel))
        {
            return false;
        }
        else
        {
            final FragmentModel fragmentModel = (FragmentModel)o;

            // Fragment and title are dereferenced without checks, so a model built with a null
            // fragment or title throws NullPointerException here and in hashCode.
            if (!this.fragment.equals(fragmentModel.fragment))
            {
                return false;
            }
            else if (!this.title.equals(fragmentModel.title))
            {
                return false;
            }
            else
            {
                return this.icon == fragmentModel.icon;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        int result = this.fragment.hashCode();
        int titleHash = this.title.hashCode();
        int iconHash = Integer.hashCode(this.icon);
        // Standard 31-multiplier mix in the same field order as equals; e.g. fragment hash 1,
        // title hash 2, icon 3 gives (1*31+2)*31+3 = 1026.
        result = (result * 31 + titleHash) * 31 + iconHash;
        return result;
    }

    @Override
    public final String toString()
    {
        return "FragmentModel(fragment=" + this.fragment + ", title=" + this.title + ", icon=" + this.icon + ")";
    }
}
