// Stand-in for the listenable future type the ads SDK returns.
package H1;

import java.util.concurrent.Future;

public interface d_2 extends Future<Object> {
}
