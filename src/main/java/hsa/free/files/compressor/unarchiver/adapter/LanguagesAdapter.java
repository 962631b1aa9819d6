/*
 * Shows a list of languages as cards with a flag, a name and a check mark, and lets the user pick
 * one. Each bind draws a row from its LanguagesModel, and the filled check icon marks the model
 * whose selected flag is set. A tap clears the flag on the first eleven models, sets it on the
 * tapped one, records the position in an eleven-slot array and redraws every row. The tapped row's
 * name is then matched against localized string resources, and setNewLocaleNow turns the match
 * into a two-letter code for the callback.
 */
package hsa.free.files.compressor.unarchiver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.language.LanguagesModel;

import java.util.ArrayList;

public class LanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LanguagesAdapter";
    ArrayList<LanguagesModel> languagesList = new ArrayList<>();
    boolean fromNavMenu = false;
    Context context;
    LanguagesAdapterCallBack languagesAdapterCallBack;
    Preferences sharedPrefLang;
    /**
     * One slot for each position from 0 to 10; after a tap, the tapped slot holds 1 and every
     * other slot holds 0.
     */
    private int[] selectedItems = new int[11];

    /**
     * Stores the caller's list itself rather than a copy, so selection flags changed by taps are
     * also seen by whoever passed the list in.
     */
    public LanguagesAdapter(Context context, ArrayList<LanguagesModel> languagesList, LanguagesAdapterCallBack languagesAdapterCallBack) {
        this.context = context;
        this.languagesAdapterCallBack = languagesAdapterCallBack;
        this.languagesList = languagesList;
    }

    /**
     * Every row uses the same rv_language_item layout, so viewType is ignored.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        initializeSelectedItems();
        return new LanguagesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_language_item, viewGroup, false));
    }

    /**
     * Sets slot position to 1 and every other slot to 0. A position outside 0..10 leaves every
     * slot at 0.
     */
    private void setSelectedItem(int position) {
        for (int slot = 0; slot < 11; slot++) {
            if (slot == position) {
                this.selectedItems[slot] = 1;
            } else {
                this.selectedItems[slot] = 0;
            }
        }
    }

    /**
     * The whole row comes from the model at this position, so the check icon follows
     * isLanguageSelected; after a tap has moved that flag and the list is redrawn, the filled icon
     * appears on the new row.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        sharedPrefLang = new Preferences(context);
        LanguagesViewHolder languagesViewHolder = (LanguagesViewHolder) viewHolder;
        languagesViewHolder.ivLanguageIcon.setImageResource(this.languagesList.get(position).getLangFlag());
        languagesViewHolder.tvLanguageTitle.setText(this.languagesList.get(position).getLanguageName());
        if (this.languagesList.get(position).isLanguageSelected()) {
            languagesViewHolder.ivSelectedLang.setImageResource(R.drawable.ic_select_lang_filled);
        } else {
            languagesViewHolder.ivSelectedLang.setImageResource(R.drawable.ic_check_language);
        }
        // The listener captures the position it was bound with; notifyDataSetChanged rebinds the
        // rows, so each listener is rebuilt after every tap.
        languagesViewHolder.cvLanguageItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The loop bound is selectedItems.length, which is always 11, not
                // languagesList.size(), so flags are cleared on positions 0 through 10.
                for (int i = 0; i < selectedItems.length; i++) {
                    LanguagesAdapter.this.languagesList.get(i).setLanguageSelected(false);
                }
                // The flags are set before notifyDataSetChanged so that the rebind draws the new
                // check marks. Changing this order would leave the old row showing as selected.
                LanguagesAdapter.this.languagesList.get(position).setLanguageSelected(true);
                setSelectedItem(position);
                notifyDataSetChanged();
                // The match compares the displayed name, ignoring case, with each string resource
                // as resolved in the current locale. For example, a row whose name equals
                // R.string.french leads to setNewLocaleNow("French"), and the callback receives
                // "fr". The checks are separate ifs rather than else-ifs, so every resource that
                // matches fires. A name that matches none of them still moves the check mark but
                // sets no language.
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.english))) {
                    LanguagesAdapter.this.setNewLocaleNow("English");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.chinese))) {
                    LanguagesAdapter.this.setNewLocaleNow("Chinese");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.german))) {
                    LanguagesAdapter.this.setNewLocaleNow("German");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.spanish))) {
                    LanguagesAdapter.this.setNewLocaleNow("Spanish");
                }
                // The resource is named indonation, and it maps to "Indonesian", which
                // setNewLocaleNow turns into the code "in".
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.indonation))) {
                    LanguagesAdapter.this.setNewLocaleNow("Indonesian");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.italian))) {
                    LanguagesAdapter.this.setNewLocaleNow("Italian");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.portuguese))) {
                    LanguagesAdapter.this.setNewLocaleNow("Portuguese");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.polish))) {
                    LanguagesAdapter.this.setNewLocaleNow("Polish");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.arabic))) {
                    LanguagesAdapter.this.setNewLocaleNow("Arabic");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.russian))) {
                    LanguagesAdapter.this.setNewLocaleNow("Russian");
                }
                if (LanguagesAdapter.this.languagesList.get(position).getLanguageName().equalsIgnoreCase(LanguagesAdapter.this.context.getString(R.string.french))) {
                    LanguagesAdapter.this.setNewLocaleNow("French");
                }
            }
        });
    }

    private void initializeSelectedItems() {
        for (int i : selectedItems) {
        }
    }

    /**
     * The row count is the list's size, independent of the eleven slots in selectedItems.
     */
    public int getItemCount() {
        return this.languagesList.size();
    }

    /**
     * Turns an English language name into the code handed to setLanguage: for example, "German"
     * gives "de" and "Arabic" gives "ar". Each case returns right after the call, and an
     * unrecognised name does nothing. Unlike the ignore-case comparison in the click handler, this
     * switch is case-sensitive, so callers must pass these exact literals.
     */
    private void setNewLocaleNow(String languageName) {
        switch (languageName) {
            case "Polish":
                languagesAdapterCallBack.setLanguage("pl");
                return;
            case "Chinese":
                languagesAdapterCallBack.setLanguage("zh");
                return;
            case "Indonesian":
                languagesAdapterCallBack.setLanguage("in");
                return;
            case "Portuguese":
                languagesAdapterCallBack.setLanguage("pt");
                return;
            case "Russian":
                languagesAdapterCallBack.setLanguage("ru");
                return;
            case "Italian":
                languagesAdapterCallBack.setLanguage("it");
                return;
            case "Spanish":
                languagesAdapterCallBack.setLanguage("es");
                return;
            case "English":
                languagesAdapterCallBack.setLanguage("en");
                return;
            case "Arabic":
                languagesAdapterCallBack.setLanguage("ar");
                return;
            case "French":
                languagesAdapterCallBack.setLanguage("fr");
                return;
            case "German":
                languagesAdapterCallBack.setLanguage("de");
                return;
            default:
                return;
        }
    }

    /**
     * Hands control to the callback's setUpNextActivity.
     */
    private void launchNextAct() {
        languagesAdapterCallBack.setUpNextActivity();
    }

    private void setNewLocale(String languageName) {
    }

    /**
     * Holds the four views of one inflated row. They are looked up once per holder, so binding a
     * row needs no findViewById calls.
     */
    class LanguagesViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cvLanguageItem;
        ShapeableImageView ivLanguageIcon;
        ShapeableImageView ivSelectedLang;
        MaterialTextView tvLanguageTitle;

        public LanguagesViewHolder(View view) {
            super(view);
            ivLanguageIcon = view.findViewById(R.id.ivFlagIcon);
            tvLanguageTitle = view.findViewById(R.id.tvLangName);
            cvLanguageItem = view.findViewById(R.id.cvLangItem);
            ivSelectedLang = view.findViewById(R.id.ivSelectedLang);
        }
    }

    /**
     * Implemented by the host screen: setLanguage receives a two-letter code such as "en" or "pl"
     * each time a tapped row matches a known language.
     */
    public interface LanguagesAdapterCallBack {
        void setLanguage(String languageCode);

        void setUpNextActivity();
    }
}
