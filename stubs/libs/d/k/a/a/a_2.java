/*
 * Stand-in for the unidentified obfuscated library class d.k.a.a.a_2, kept under its obfuscated
 * name because the library cannot be told from its use. c() returns one shared Gson.
 */
package d.k.a.a;

import com.google.gson.Gson;

public final class a_2 {

    private static final Gson GSON = new Gson();

    private a_2() {
    }

    public static Gson c() {
        return GSON;
    }
}
