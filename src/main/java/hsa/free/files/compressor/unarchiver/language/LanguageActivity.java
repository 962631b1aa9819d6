/*
 * Shows eleven languages, marks the one matching the current resource locale, and on continue
 * moves either to the home screen or to the intro slides. Names, flags and codes come from three
 * parallel arrays and are built into LanguagesModel rows for LanguagesAdapter. The adapter's
 * setLanguage callback rewires the continue button so that it saves the code and navigates after a
 * short delay; until then, the button navigates without saving. The per-language click handlers
 * store and apply a code directly and always go to the intro slides. Back either returns home or
 * ends the app.
 */
package hsa.free.files.compressor.unarchiver.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.HomeActivity;
import hsa.free.files.compressor.unarchiver.activities.intro.IntroSlidesActivity;
import hsa.free.files.compressor.unarchiver.adapter.LanguagesAdapter;
import hsa.free.files.compressor.unarchiver.ads.AdsUtils;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends BaseActivity {
    private static final String TAG = "LanguageActivity";
    /**
     * Holds this activity itself; it is handed to the adapter and to updateResources.
     */
    Context contextForLangAdapter;
    LanguagesAdapter languagesAdapter;
    RecyclerView language_rcv;
    /**
     * This LangPreferences field hides BaseActivity's same-named Preferences field inside this
     * class, so code here reaches the language store and never the base one.
     */
    LangPreferences preferences;
    Preferences appPrefs;
    ArrayList<LanguagesModel> langList = new ArrayList<>();
    String languageToLoad;
    MaterialButton btnContLanguage;
    final String PREFS_NAME = "enter";
    boolean check;
    RecyclerView rvLanguages;
    /**
     * flags, keys and langsName are parallel: index i of each describes the same language. All
     * three must keep the same order and length 11, or rows get the wrong flag or code, or
     * indexing fails.
     */
    int flags[] = {
            R.drawable.us, R.drawable.ru, R.drawable.pt, R.drawable.cn,
            R.drawable.pl, R.drawable.de, R.drawable.es, R.drawable.it,
            R.drawable.fr, R.drawable.sa, R.drawable.id
    };

    ShimmerFrameLayout layoutshimmer;
    FrameLayout layoutAdNative;
    String[] keys = {"en", "ru", "pt", "zh", "pl", "de", "es", "it", "fr", "ar", "id"};
    String[] langsName = new String[11];

    private ArrayList<LanguagesModel> languages = new ArrayList<>();

    PrefManager prefManager;

    /**
     * Sets the JVM default locale and returns a new context whose configuration carries the
     * language. createConfigurationContext leaves the passed context's own resources unchanged.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();

        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }

    /**
     * Returns the top-priority entry of the resource LocaleList; getLocales needs API 24 or later.
     */
    public Locale getLocale(Resources resources){
        return resources.getConfiguration().getLocales().get(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_language_new);
        contextForLangAdapter = LanguageActivity.this;
        layoutAdNative = findViewById(R.id.layoutAdNativeLang);
        layoutshimmer = findViewById(R.id.shimmerContainerNative);
        rvLanguages = findViewById(R.id.rvLanguages);
        btnContLanguage = findViewById(R.id.btnContLanguage);

        preferences = new LangPreferences(LanguageActivity.this);
        prefManager = new PrefManager(LanguageActivity.this);
        appPrefs = new Preferences(LanguageActivity.this);
        // Must run before the loop below, which reads langsName by index.
        initLangNames();

        for (int i = 0; i < keys.length; i++) {

            LanguagesModel model = new LanguagesModel(langsName[i], flags[i]);
            // Both sides go through Locale.getLanguage, so they are normalized the same way. For
            // example, resources in French match keys[8], so the French row is marked; if nothing
            // matches, no row starts selected.
            if (getLocale(getResources()).getLanguage().equals(new Locale(keys[i]).getLanguage())){
                model.setLanguageSelected(true);
            }
            langList.add(model);
        }

        // This runs after the rows are marked, so the pre-selection reflects the resource locale
        // at onCreate, not this stored code.
        languageToLoad = preferences.GetValueStringlang(preferences.LANG_VALUE);
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Changes this activity's base resources in place; views already inflated by
        // setContentView keep the text they were given.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        languagesAdapter = new LanguagesAdapter(contextForLangAdapter,langList,new LanguagesAdapter.LanguagesAdapterCallBack() {
            @Override
            public void setLanguage( final String languageCode) {
              // Each call replaces the button's listener, so the button acts on the most recent
              // code passed in; whichever listener was set last wins.
              btnContLanguage.setOnClickListener(view -> {
                  // The code is stored before the delayed navigation, so it is kept whichever
                  // screen comes next.
                  preferences.SetValueStringLang(preferences.LANG_VALUE, languageCode);
                  updateResources(contextForLangAdapter, languageCode);
                  // Navigation runs 200 ms later on the main thread, after the code has been
                  // stored.
                  new Handler(Looper.getMainLooper()).postDelayed(() -> {
                      // isFromMain picks the target: true opens HomeActivity and finishes this
                      // screen, false continues onboarding through moveToIntroSlides.
                      if (prefManager.isFromMain()) {
                          startActivity(new Intent(LanguageActivity.this, HomeActivity.class));
                          finish();
                      } else {
                          moveToIntroSlides();
                      }
                  }, 200);
              });
            }

            @Override
            public void setUpNextActivity() {

            }
        });
        rvLanguages.setAdapter(languagesAdapter);

        // Default action: proceeds without storing any language, until setLanguage replaces this
        // listener.
        btnContLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (prefManager.isFromMain()) {
                    startActivity(new Intent(LanguageActivity.this, HomeActivity.class));
                    finish();
                } else {
                    moveToIntroSlides();
                }

            }
        });

        // The native ad is hidden for purchased users and when this screen was opened from main;
        // otherwise it loads into layoutAdNative.
        if (prefManager.isPurchased() || prefManager.isFromMain()) {
            layoutAdNative.setVisibility(View.GONE);
        } else {
            AdsUtils.Companion.getInstance().getNativeLanguage().showAds(
                    LanguageActivity.this, layoutAdNative, false);
        }
    }

    private void initLangNames() {
        langsName[0] = getString(R.string.english);
        langsName[1] = getString(R.string.russian);
        langsName[2] = getString(R.string.portuguese);
        langsName[3] = getString(R.string.chinese);
        langsName[4] = getString(R.string.polish);
        langsName[5] = getString(R.string.german);
        langsName[6] = getString(R.string.spanish);
        langsName[7] = getString(R.string.italian);
        langsName[8] = getString(R.string.french);
        langsName[9] = getString(R.string.arabic);
        langsName[10] = getString(R.string.indonation);
    }

    /**
     * Both branches set accept-language, open IntroSlidesActivity and finish. The only difference
     * is that the first pass also records LANG_SELECT as true, and after that the flag stays true.
     */
    private void moveToIntroSlides() {

        if (preferences.GetValue(preferences.LANG_SELECT) == true) {
            prefManager.setAcceptLanguage(true);
            Intent i = new Intent(LanguageActivity.this, IntroSlidesActivity.class);
            startActivity(i);
            finish();
        } else {
            preferences.SetValue(preferences.LANG_SELECT, true);
            prefManager.setAcceptLanguage(true);
            Intent i = new Intent(LanguageActivity.this, IntroSlidesActivity.class);
            startActivity(i);
            finish();
        }

    }

    @Override
    public void onBackPressed() {

        // Opened from main, back returns to HomeActivity. Otherwise the activities of the task are
        // finished and System.exit(0) ends the process.
        if (prefManager.isFromMain()) {
            Intent i = new Intent(LanguageActivity.this, HomeActivity.class);
            startActivity(i);
            finish();

        } else {
            finish();
            finishAffinity();
            System.exit(0);
        }

    }

    /**
     * Shaped as an android:onClick handler (public, one View argument). It stores the code,
     * applies the locale to the base resources, and calls recreate(), which only schedules a
     * rebuild. moveToIntroSlides then starts IntroSlidesActivity and finishes this activity in the
     * same call. The handlers below repeat this sequence with their own codes.
     */
    public void onArabicLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "ar");
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void onFrenchLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "fr");
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void onItalyLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "it");
        Locale locale = new Locale("it");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void onspanishLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "es");
        Locale locale = new Locale("es");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void ongermanLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "de");
        Locale locale = new Locale("de");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }
    public void onpolishLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "pl");
        Locale locale = new Locale("pl");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void onchinaLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "zh");
        Locale locale = new Locale("zh");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void onPortugalLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "pt");
        Locale locale = new Locale("pt");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

    public void onRussiaLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "ru");
        Locale locale = new Locale("ru");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }
    public void onAmericaLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "en");
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }
    /**
     * Same sequence as the handlers above, with "in" as the stored and applied code.
     */
    public void onIndoLanguageSelected(View view) {
        preferences.SetValueStringLang(preferences.LANG_VALUE, "in");
        Locale locale = new Locale("in");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        recreate();
        moveToIntroSlides();
    }

}
