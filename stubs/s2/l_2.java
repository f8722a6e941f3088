// Replacement for Firebase Remote Config's exception.
package s2;

public class l_2 extends Exception {
}
