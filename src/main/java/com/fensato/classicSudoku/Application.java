/*
 * Sets up process-wide state once when the app process starts, before any activity runs. onCreate
 * fills the static fields sp, context, preferenceManager and font, which other classes read
 * directly, such as IntroActivity's sound check and tooltip typeface. It also starts the mobile
 * ads SDK and, on Android 8.0 and later, registers the low-importance notification channel named
 * by CHANNEL_ID.
 */
package com.fensato.classicSudoku;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.helper.SharedPreferenceManager;

public class Application extends android.app.Application {
    public static final String USER_PREF = "USER_PREF";
    public static SharedPreferences sp;
    private FirebaseAnalytics mFirebaseAnalytics;
    public static Typeface font;
    public static Context context;
    public static final String CHANNEL_ID = "sudoku.0";
    public static SharedPreferenceManager preferenceManager;

    static {
        // Runs once when the class is loaded, before onCreate, so vector drawables from resources
        // can be used by anything that loads early.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that secondary dex files are loadable before onCreate
        // touches classes that live in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // sp opens the file named USER_PREF, while preferenceManager uses
        // KeyString.PREFERENCE_NAME, so the two may be separate stores.
        sp = getSharedPreferences(USER_PREF, Context.MODE_PRIVATE);
        // Must be assigned before the next line, because the preference manager is built from this
        // static context.
        Application.context = getApplicationContext();
        // IntroActivity reads the sound setting through this instance, so it must exist before any
        // activity starts.
        preferenceManager = new SharedPreferenceManager(context, KeyString.PREFERENCE_NAME);
        // Loaded once and shared through the static field; Typeface.createFromAsset throws at
        // startup if the asset is missing.
        font = Typeface.createFromAsset(getAssets(), "font/IRANSansWeb.ttf");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so nothing waits for the ads SDK to finish initialising.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Notification channels exist only from API 26; posting to CHANNEL_ID needs this channel,
        // and creating an existing channel again has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Default", importance);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }
}
