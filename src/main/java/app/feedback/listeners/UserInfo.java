package app.feedback.listeners;

import c.b.e.e.k_2;

/**
 * User information (email and name)
 */
@k_2
public class UserInfo {
    /**
     * The field names match the "email" and "name" keys the word list reads.
     */
    public String email;
    public String name;

    public UserInfo() {
        // No-arg constructor used when mapping data to this class
    }

    public UserInfo(String email, String name, String appTheme) {
        this.email = email;
        this.name = name;
    }
}
