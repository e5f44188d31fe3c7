package com.fensato.classicSudoku.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the game screens: gives them a main-thread Handler to post delayed work to.
 */
public class BaseActivity extends AppCompatActivity {
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
}
