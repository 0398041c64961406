/*
 * Collects a feedback title and description and hands them to an email app. onCreate binds the
 * views and wires the back arrow and the send button. It then hides the soft keyboard in two ways:
 * through a window input mode and through a direct hide request for whichever view holds focus.
 * The send button reads both fields when it is pressed, so the text sent is whatever is typed at
 * that moment.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;
import android.net.Uri;

import com.cymelia.pdfmaker.pdfeditor.R;

public class FeedbackActivity extends Activity {

    public TextView DescriptionTitle;
    public TextView SendEmail;
    public EditText TextDescription;
    public EditText TextTitle;
    public ImageView imageViewBack;
    public TextView textTitleText;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        initUI();
        clickListener();
        removeFocus();
        closeKeyboard();
    }

    private void removeFocus() {
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays hidden when the window
        // gains focus.
        getWindow().setSoftInputMode(3);
    }

    private void closeKeyboard() {
        try {
            View currentFocus = getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // happens.
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initUI() {
        this.textTitleText = (TextView) findViewById(R.id.TitleText);
        this.DescriptionTitle = (TextView) findViewById(R.id.DescriptionTitle);
        this.TextTitle = (EditText) findViewById(R.id.TextTitle);
        this.TextDescription = (EditText) findViewById(R.id.TextDescription);
        this.SendEmail = (TextView) findViewById(R.id.SendEmail);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewBack);
        this.imageViewBack = imageView;
        imageView.setOnClickListener(v -> onBackPressed());
    }

    private void clickListener() {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps and leaves the
        // recipient empty; the title becomes the subject and the description the body.
        this.SendEmail.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, TextTitle.getText().toString())
                .putExtra(Intent.EXTRA_TEXT, TextDescription.getText().toString()), "Send feedback")));
    }
}
