// Stand-in for Google Mobile Ads' initialisation status.
package N0;

public final class b_2 {
}
