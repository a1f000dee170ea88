/*
 * Feedback form that saves a name and a message under the "users" path of a realtime database.
 * onCreate binds the fields and buttons, writes "Realtime Database" to "app_title" and listens on
 * it. createUser makes a child key on first use, writes a UserInfo there, attaches a
 * UserDataListener, shows a toast and returns to MainActivity. saveUserDetails updates single
 * fields under that same key. The static methods let the listener classes reach these steps and
 * the stored key.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import c.b.e.e.d.c.j_2;
import c.b.e.e.d.c.o;
import c.b.e.e.f.c_2;
import c.b.e.e.f_2;
import c.b.e.e.i_2;
import c.b.e.e.n;

import app.feedback.listeners.ListNavigationListener;
import app.feedback.listeners.SaveMessageClickListener;
import app.feedback.listeners.SaveOrUpdateClickListener;
import app.feedback.listeners.SendOrOpenListClickListener;
import app.feedback.listeners.TitleUpdateListener;
import app.feedback.listeners.UserDataListener;
import app.feedback.listeners.UserInfo;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

public class Send_message extends FragmentActivity {
    public static final String TAG = Send_message.class.getSimpleName();

    public TextView nextButton, saveButton;
    public ImageView closeButton;
    public f_2 usersReference;
    public EditText nameField, messageField;
    public String userKey;
    public i_2 database;

    public static void createUser(Send_message activity, String name, String message) {
        // TextUtils.isEmpty is true for null and "", so only the first call makes a key; later
        // calls overwrite the same child instead of adding new ones.
        if (TextUtils.isEmpty(activity.userKey)) {
            // New child under "users" keyed by a push id built from the server-adjusted clock
            n query = activity.usersReference;
            j_2 clock = query.a.b;
            c_2 childKey = c_2.a(o.a(clock.a.a() + clock.b));
            // The generated key is kept in userKey for later saves and for saveUserDetails.
            activity.userKey = new f_2(query.a, query.b.d(childKey)).a();
        }
        // Argument order is message first, then name.
        UserInfo user = new UserInfo(message, name, "T_ws");
        activity.usersReference.a(activity.userKey).a(user);
        activity.usersReference.a(activity.userKey).a(new UserDataListener(activity));
        Toast.makeText(activity,
                "\u0906\u092a\u0915\u0940 \u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u0932\u093f\u090f \u0927\u0928\u094d\u092f\u0935\u093e\u0926",
                Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, MainActivity.class);
        // Both this path and the back button replace the screen with a fresh MainActivity instead
        // of returning to the previous one.
        activity.finish();
        activity.startActivity(intent);
    }

    public static String getUserKey(Send_message activity) {
        return activity.userKey;
    }

    public static void updateUserDetails(Send_message activity, String name, String message) {
        activity.saveUserDetails(name, message);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Send_message.this, MainActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_3);
        nameField = findViewById(R.id.name);
        messageField = findViewById(R.id.message);
        saveButton = findViewById(R.id.save);
        nextButton = findViewById(R.id.next);
        closeButton = findViewById(R.id.close_dia);

        closeButton.setOnClickListener(new ListNavigationListener(this));
        saveButton.setOnClickListener(new SaveMessageClickListener(this));
        nextButton.setOnClickListener(new SendOrOpenListClickListener(this));


        database = i_2.b();
        usersReference = database.a("users");
        f_2 appTitleRef = database.a("app_title");
        appTitleRef.a((Object) "Realtime Database");
        appTitleRef.a(new TitleUpdateListener(this));
        // A View keeps one click listener, so this replaces the SaveMessageClickListener set
        // earlier.
        saveButton.setOnClickListener(new SaveOrUpdateClickListener(this));
    }

    /**
     * Writes into the child at userKey, so a key must have been set before this runs.
     */
    public final void saveUserDetails(String name, String message) {
        // Blank inputs are skipped, so an empty field never erases a stored name or message.
        if (!TextUtils.isEmpty(name)) {
            usersReference.a(userKey).a("name").a((Object) name);
        }
        if (!TextUtils.isEmpty(message)) {
            // The message text is stored under the "email" field.
            usersReference.a(userKey).a("email").a((Object) message);
        }
    }


}
