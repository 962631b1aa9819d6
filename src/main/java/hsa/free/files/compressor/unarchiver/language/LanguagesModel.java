/*
 * Holds one row of the language list: a display name, a flag drawable resource id, and a selection
 * mark that LanguageActivity sets when the row matches the current locale.
 */
package hsa.free.files.compressor.unarchiver.language;

public class LanguagesModel {
    private String languageName;
    private int langFlag;
    /**
     * Defaults to false, so rows start unselected unless marked.
     */
    private boolean isLanguageSelected;

    public LanguagesModel(String languageName, int langFlag) {
        this.languageName = languageName;
        this.langFlag = langFlag;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public int getLangFlag() {
        return langFlag;
    }

    public void setLangFlag(int langFlag) {
        this.langFlag = langFlag;
    }

    public boolean isLanguageSelected() {
        return isLanguageSelected;
    }

    public void setLanguageSelected(boolean languageSelected) {
        isLanguageSelected = languageSelected;
    }
}
