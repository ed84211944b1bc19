// Stand-in for androidx.preference's EditTextPreference dialog fragment: shows the soft keyboard when asked.
package androidx.preference;

public class c {

    public boolean keyboardShown;

    public void h() {
        keyboardShown = true;
    }
}
