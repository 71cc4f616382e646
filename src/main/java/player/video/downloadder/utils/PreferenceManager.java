/*
 * Acts as the Application: onCreate opens the private preferences file and its shared editor,
 * starts the mobile ads SDK, creates the AppOpenManager and preloads an interstitial. Every other
 * member is static and reads or writes that file, so none of them can be used before onCreate has
 * run. The file holds ad unit ids, the harvested link list as JSON, and a counter that paces ads.
 * showAd picks among a preloaded interstitial, an interstitial loaded on demand behind a loading
 * dialog, and StartAppAd.
 */
package player.video.downloadder.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.adsbase.StartAppAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import helpers.LoadingDialog;

@SuppressLint("CommitPrefEdits")
public class PreferenceManager extends Application {

    /**
     * Set in onCreate; static accessors called earlier throw NullPointerException.
     */
    public static SharedPreferences preferences;
    /**
     * A single editor shared by every setter. Each setter commits right after its put, which
     * writes synchronously on the calling thread.
     */
    public static SharedPreferences.Editor editor;
    public static com.google.android.gms.ads.interstitial.InterstitialAd adInstance;
    public static AppOpenManager appOpenManager;

    /**
     * Key "IAD" feeds loadAdInstance, "OAD" feeds the app-open ad and "FIAD" feeds
     * showInterstitialAd. Each getter returns an empty string when its key is unset.
     */
    public static void setInterstitialAdId(String id) {
        editor.putString("IAD", id).commit();
    }

    public static void setOpenAdId(String id) {
        editor.putString("OAD", id).commit();
    }

    public static String getInterstitialAdId() {
        return preferences.getString("IAD", "");
    }

    public static String getOpenAdId() {
        return preferences.getString("OAD", "");
    }


    public static String getFullAdId() {
        return preferences.getString("FIAD", "");
    }

    public static void setFullAdId(String id) {
        editor.putString("FIAD", id).commit();
    }

    /**
     * Returns 0 when no count has been stored yet.
     */
    public static int getLoadCount() {
        return preferences.getInt("loadcount", 0);
    }

    public static void setLoadCount(int loadcount) {
        editor.putInt("loadcount", loadcount).commit();
    }

    /**
     * Stored as a JSON array under "myd", replacing any earlier list.
     */
    public static void saveLinks(ArrayList<String> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        editor.putString("myd", json).commit();
    }

    /**
     * When nothing has been saved, the stored string is empty and Gson returns null, so callers
     * must handle a null list.
     */
    public static ArrayList<String> loadSavedLinks() {
        Gson gson = new Gson();
        String json = preferences.getString("myd", "");
        ArrayList<String> data = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return data;

    }


    /**
     * The result reaches adInstance asynchronously: a failure clears it and a success replaces it.
     */
    public static void loadAdInstance(Context context) {
        AdRequest request = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, getInterstitialAdId(), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                setAdInstance(null);
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                setAdInstance(interstitialAd);
                Log.i("TAG", "onAdLoaded");
            }
        });
    }

    public static com.google.android.gms.ads.interstitial.InterstitialAd setAdInstance(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        adInstance = ad;
        return ad;
    }

    /**
     * Loads a new interstitial with the FIAD id on every call while a loading dialog shows. When
     * it loads, the dialog closes and the ad shows. On error the dialog closes and StartAppAd
     * shows instead, and StartAppAd also shows after the user dismisses the interstitial.
     */
    public static void showInterstitialAd(Activity activity) {
        LoadingDialog loader = new LoadingDialog(activity, false, "Ad Loading.....");
        loader.show();
        com.facebook.ads.InterstitialAd interstitialAd = new InterstitialAd(activity, getFullAdId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.d("TAG", "onInterstitialDisplayed: ");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.d("MainActivity.TAG", "onInterstitialDismissed: ");
                StartAppAd.showAd(activity);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("MainActivity.TAG", "onError: " + adError.getErrorMessage() + adError.getErrorCode());
                loader.dismiss();
                StartAppAd.showAd(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                loader.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("MainActivity.TAG", "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("MainActivity.TAG", "onLoggingImpression: ");
            }

        }).build());

    }

    /**
     * Fallback order: the preloaded adInstance, then the full-ad id route when one is stored, else
     * StartAppAd. adInstance is cleared once shown and a new one is loaded.
     */
    public static void showAd(Activity activity) {

        if (adInstance != null) {
            adInstance.show(activity);
            // A shown interstitial is used up: drop it and preload the next one.
            setAdInstance(null);
            loadAdInstance(activity);
            Log.d("TAG", "setLoadAds: yes");
        } else {
            Log.d("TAG", "setLoadAds: no");
            if (!getFullAdId().equals("")) {
                PreferenceManager.showInterstitialAd(activity);
            } else {
                StartAppAd.showAd(activity);
            }
        }
    }

    /**
     * Returns true on every fourth call. Stored counts 0, 1 and 2 are raised to 1, 2 and 3 and the
     * call returns false; a count of 3 is reset to 0 and the call returns true. Because the count
     * is stored, this rhythm carries across app restarts.
     */
    public static boolean shouldShowAd(Context context) {
        int count = getLoadCount();
        if (count == 3) {
            setLoadCount(0);
            return true;
        } else {
            setLoadCount(++count);
        }
        return false;
    }

    /**
     * Resumes the app-open ad: shows the one held, or loads one.
     */
    public static void handleResume(Activity activity) {
        // The manager shows over the activity it tracked itself, not over the one passed here.
        appOpenManager.showAdIfAvailable();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any use of the static accessors, including AppOpenManager and
        // loadAdInstance below, which read ad ids from this file.
        preferences = getSharedPreferences("news", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // The completion listener does nothing, and the loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        // The constructor registers the manager for this application's activity callbacks, so it
        // starts tracking activities from here on.
        appOpenManager = new AppOpenManager(PreferenceManager.this);
        loadAdInstance(this);
    }
}
