package com.fensato.classicSudoku;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. A notification from MyFirebaseMessagingService may bring a "LINK" extra, which is
 * opened first; then the intro starts, and it leads on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("LINK");
        if (link != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
