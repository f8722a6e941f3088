// Replacement for Firebase Remote Config's real-time update listener.
package s2;

public interface c_2 {
    void a(l_2 error);

    void b(b_2 configUpdate);
}
