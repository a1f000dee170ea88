/*
 * One static store shared by the dialog listeners; every PreferenceStore reaches the same file
 * anyway.
 */
package app.dialog;

/**
 * The store the dialog listeners write through.
 */
public class DialogPrefs {
    public static PreferenceStore store = new PreferenceStore();
}
