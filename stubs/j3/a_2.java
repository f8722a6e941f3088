// Stand-in for the minified text helper of a library the app's code calls: repeats a text.
package j3;

public final class a_2 {
    public static String b(String text, int times) {
        return text.repeat(times);
    }
}
