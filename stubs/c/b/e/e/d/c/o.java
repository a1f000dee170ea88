// Stand-in for the shrunk push-key maker of the realtime database: a(time) gives a new child
// key that sorts after every key made before it. The key is the time in 9 base-36 digits, a
// 4-digit counter for keys made in the same millisecond, and 6 random base-36 digits.
package c.b.e.e.d.c;

import java.security.SecureRandom;
import java.util.Random;

public class o {
    private static final Random RANDOM = new SecureRandom();
    private static long lastTime = -1;
    private static int counter;

    public static synchronized String a(long time) {
        counter = time == lastTime ? counter + 1 : 0;
        lastTime = time;
        // The key is 19 base-36 characters, unlike the database's 20-character push keys.
        StringBuilder key = new StringBuilder()
                .append(digits(time, 9))
                .append(digits(counter, 4));
        for (int i = 0; i < 6; i++) {
            key.append(Character.forDigit(RANDOM.nextInt(36), 36));
        }
        return key.toString();
    }

    private static String digits(long value, int width) {
        StringBuilder text = new StringBuilder(Long.toString(value, 36));
        while (text.length() < width) {
            text.insert(0, '0');
        }
        return text.toString();
    }
}
