// Stand-in for UMP's form error: a code and a message.
package D1;

public final class e_2 {
    private final int code;
    private final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return this.code;
    }

    public String b() {
        return this.message;
    }
}
