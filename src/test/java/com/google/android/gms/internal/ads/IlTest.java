/*
 * Exercises Il through a recording engine whose session keeps each call's function name and JSON
 * call object in fields and throws the prepared failure when one is set. The flag Gf.q7 lives in a
 * static, shared value map, so it is reset after every test to keep tests independent.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IlTest {
    String function;
    JSONObject call;
    RuntimeException failure;
    final jl engine = new jl(new ql() {
        @Override
        public void i1(String function, JSONObject call) {
            IlTest.this.function = function;
            IlTest.this.call = call;
            if (IlTest.this.failure != null) {
                throw IlTest.this.failure;
            }
        }
    });
    final Il invoker = new Il(new pl() {
        @Override
        public jl b(Object options) {
            return IlTest.this.engine;
        }
    }, "render", new xl(), new wl());

    @After
    public void resetFlag() {
        P0.A_2.c().b(Gf.q7, false);
    }

    @Test
    public void callRegistersACallbackAndPassesIdAndArgs() throws Exception {
        H1.d_2 promise = this.invoker.c(List.of(1, 2));
        assertEquals("render", this.function);
        // Arguments arrive serialised as a JSON array under args, and the call object also carries
        // the id used to answer it.
        assertEquals("[1,2]", this.call.get("args").toString());
        assertFalse(promise.isDone());
        JSONObject answer = new JSONObject().put("ok", true);
        // Answering through the shared registry kj.o under that id must settle the promise with
        // the very same object.
        kj.o.a(this.call.getString("id"), answer);
        assertSame(answer, promise.get());
        assertTrue(this.engine.released);
    }

    @Test
    public void failingCallRejectsThePromiseAndReleasesTheEngine() throws Exception {
        this.failure = new IllegalStateException("no engine");
        H1.d_2 promise = this.invoker.b("x");
        assertEquals("x", this.call.get("args"));
        // The failure thrown inside the engine must come back unchanged as the cause of the
        // ExecutionException from get.
        assertSame(this.failure, assertThrows(ExecutionException.class, promise::get).getCause());
        assertTrue(this.engine.released);
    }

    @Test
    public void rejectedReferenceFailsOnlyWhenTheFlagIsOn() {
        new ll(new ol(), this.engine).a();
        assertTrue(this.engine.released);
        assertEquals(null, this.engine.rejection);
        jl other = new jl(new ql());
        // With the flag on, the test expects the reference to be rejected with an
        // IllegalStateException and not released.
        P0.A_2.c().b(Gf.q7, true);
        new ll(new ol(), other).a();
        assertFalse(other.released);
        assertTrue(other.rejection instanceof IllegalStateException);
    }
}
