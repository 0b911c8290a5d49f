/*
 * Declares one suspending GET of codes.json against the client's base URL, yielding a CodeRes
 * list.
 */
package app.codes.remote;

import com.zalvotia.codes.data.remote.res.CodeRes;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface CodeService {
    @GET("codes.json")
    Object getCodes(Continuation<? super List<CodeRes>> continuation);
}
