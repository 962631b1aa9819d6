package com.talroza.apero.languageopen;

/**
 * Told the language code and whether the user picked it (false when the screen was left with
 * Back). Java, so that LanguageFirstOpen can pass the possibly-null extra it reads.
 */
public interface LanguageListener {
    void onLanguageSelected(String language, boolean isUserSelect);
}
