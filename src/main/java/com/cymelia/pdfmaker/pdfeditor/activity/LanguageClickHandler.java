/*
 * Turns a view click into a call on one of LanguageActivity's static click handlers, selected by
 * the action code fixed at construction. Giving each button its own instance lets one listener
 * class serve every language choice as well as back and continue navigation.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class LanguageClickHandler implements View.OnClickListener {

    public final LanguageActivity activity;
    /**
     * Codes 0 to 9 map to the cases below; every other value selects the Japanese handler.
     */
    public final int action;

    public LanguageClickHandler(LanguageActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 -> LanguageActivity.onEnglishClick(activity, view);
            case 1 -> LanguageActivity.onBackClick(activity, view);
            case 2 -> LanguageActivity.onContinueClick(activity, view);
            case 3 -> LanguageActivity.onHindiClick(activity, view);
            case 4 -> LanguageActivity.onGujaratiClick(activity, view);
            case 5 -> LanguageActivity.onMarathiClick(activity, view);
            case 6 -> LanguageActivity.onUrduClick(activity, view);
            case 7 -> LanguageActivity.onGermanClick(activity, view);
            case 8 -> LanguageActivity.onBrazilClick(activity, view);
            case 9 -> LanguageActivity.onSpanishClick(activity, view);
            default -> LanguageActivity.onJapaneseClick(activity, view);
        }
    }
}
