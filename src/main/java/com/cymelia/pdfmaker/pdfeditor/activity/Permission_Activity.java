package com.cymelia.pdfmaker.pdfeditor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.util.Arrays;

public class Permission_Activity extends AppCompatActivity {
    private static final int PERMISSIONS_REQUEST = 100;
    public TextView allowbtn;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_permission);
        TextView textView = (TextView) findViewById(R.id.btn_check);
        this.allowbtn = textView;
        textView.setOnClickListener(v -> startApp());
    }

    /**
     * Goes on to HomeActivity only when all three permissions return 0 (PERMISSION_GRANTED).
     * Otherwise it asks for them and this screen stays open.
     */
    private void startApp() {
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0 && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && checkSelfPermission("android.permission.CAMERA") == 0) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }
        // The request is sent with request code 100.
        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, PERMISSIONS_REQUEST);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 with every permission granted runs startApp again; a denial
        // leaves this screen open, and any other code is handled by super alone.
        if (requestCode == PERMISSIONS_REQUEST && grantResults.length > 0 && Arrays.stream(grantResults).allMatch(result -> result == 0)) {
            startApp();
        }
    }
}
