// Stand-in for the ads SDK's service locator; its call here has nothing to set up.
package O0;

public final class v_2 {
    public static void t() {
    }
}
