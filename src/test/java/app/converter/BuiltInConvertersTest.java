/*
 * Runs a Retrofit service against a local mock server with BuiltInConverters as the only converter
 * factory, plus the Direct adapter so a method can return its body type directly. The single test
 * enqueues four responses and checks that String, boxed Integer and primitive long bodies are
 * parsed, that an Integer request body is written as UTF-8 plain text, and that a return type none
 * of them handles, Date, makes the call fail with IllegalArgumentException.
 */
package app.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class BuiltInConvertersTest {
    interface Service {
        @GET("/s") Call<String> string();
        @GET("/i") Call<Integer> boxed();
        @GET("/l") long primitive();
        @POST("/p") Call<String> post(@Body Integer body);
        @GET("/d") Date unhandled();
    }

    private final MockWebServer server = new MockWebServer();
    private Service service;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback interface.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        service = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(new Direct()).addConverterFactory(new BuiltInConverters())
                .build().create(Service.class);
    }

    /** Lets a method return its body type itself, so that a primitive reaches the converter. */
    static final class Direct extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Only plain classes are adapted; parameterized types such as Call<String> fall
            // through to Retrofit's default Call adapter, so string(), boxed() and post() still
            // return Call.
            if (!(returnType instanceof Class)) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override public Type responseType() {
                    // Reports the declared type itself, for example long.class for primitive(), so
                    // the converter factory is asked for a converter to exactly that type.
                    return returnType;
                }

                @Override public Object adapt(Call<Object> call) {
                    try {
                        // Runs the request at once and blocks; an IOException is rethrown
                        // unchecked because adapt cannot declare it.
                        return call.execute().body();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void convertsScalarsBothWaysAndLeavesOtherTypesToRetrofit() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        server.enqueue(new MockResponse().setBody("42"));
        server.enqueue(new MockResponse().setBody("9000000000"));
        server.enqueue(new MockResponse().setBody("ok"));
        assertEquals("hello", service.string().execute().body());
        assertEquals(Integer.valueOf(42), service.boxed().execute().body());
        // 9000000000 is larger than Integer.MAX_VALUE, so a match shows the body was parsed as a
        // long and not an int.
        assertEquals(9000000000L, service.primitive());
        assertEquals("ok", service.post(7).execute().body());
        // The first three recorded requests are the GETs; skipping them leaves the POST as the
        // fourth.
        for (int i = 0; i < 3; i++) {
            server.takeRequest();
        }
        RecordedRequest sent = server.takeRequest();
        assertEquals("7", sent.getBody().readUtf8());
        assertEquals("text/plain; charset=UTF-8", sent.getHeader("Content-Type"));
        // No response is enqueued for this call: finding a converter for Date fails when the
        // method is first invoked, before any request is sent.
        try {
            service.unhandled();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("Unable to create converter"));
        }
    }
}
