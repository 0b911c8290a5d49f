/*
 * Builds a Retrofit proxy for CodeService on the first read of service and caches it.
 * ApiClientFactory.invoke runs its steps in order: a logging OkHttp client with 15 second
 * timeouts, a JSON converter that skips unknown keys, and a base URL checked to end in a slash. It
 * then checks that CodeService and its superinterfaces are non-generic interfaces. Any failed
 * check throws IllegalArgumentException out of that first access.
 */
package app.codes.remote;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiClient {
    public static final ApiClient INSTANCE = null;
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads run
     * ApiClientFactory.invoke once and share the one proxy.
     */
    public static final kotlin.Lazy service = LazyKt.lazy(ApiClientFactory.INSTANCE);

    // Lazily builds the CodeService proxy: logging HTTP client, JSON converter and the codes base URL.
    public static final class ApiClientFactory extends Lambda implements Function0 {
        public static final ApiClientFactory INSTANCE = new ApiClientFactory();

        @Override
        public Object invoke() {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            Intrinsics.checkNotNullParameter(level, "<set-?>");
            // BODY logs the headers and full request and response bodies of each call.
            loggingInterceptor.level(level);
            // Copy the settings of a default client into a new builder.
            OkHttpClient baseClient = new OkHttpClient();
            Intrinsics.checkNotNullParameter(baseClient, "okHttpClient");
            // newBuilder starts from the default client's settings, so only the timeouts and
            // interceptor set below differ from it.
            OkHttpClient.Builder builder = baseClient.newBuilder();
            // 15 second timeouts.
            TimeUnit readUnit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(readUnit, "unit");
            builder.readTimeout(15L, readUnit);
            TimeUnit writeUnit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(writeUnit, "unit");
            builder.writeTimeout(15L, writeUnit);
            TimeUnit connectUnit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(connectUnit, "unit");
            builder.connectTimeout(15L, connectUnit);
            Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
            // As an application interceptor, it logs each call once, however many redirects or
            // retries happen underneath.
            builder.addInterceptor(loggingInterceptor);
            OkHttpClient client = builder.build();
            // JSON configuration derived from the default one, with the second flag switched on.
            Json defaultJson = Json.Default;
            Intrinsics.checkNotNullParameter(defaultJson, "from");
            JsonConfiguration defaultConf = defaultJson.getConfiguration();
            Intrinsics.checkNotNullParameter(defaultConf, "conf");
            boolean prettyPrint = defaultConf.getPrettyPrint();
            String prettyPrintIndent = defaultConf.getPrettyPrintIndent();
            boolean useArrayPolymorphism = defaultConf.getUseArrayPolymorphism();
            String classDiscriminator = defaultConf.getClassDiscriminator();
            // These checks read the default configuration. Array polymorphism demands the
            // discriminator be exactly type, and without pretty printing the indent must be the
            // four-space default.
            if (useArrayPolymorphism && !Intrinsics.areEqual(classDiscriminator, "type")) {
                String message = "Class discriminator should not be specified when array polymorphism is specified".toString();
                throw new IllegalArgumentException(message);
            }
            if (!prettyPrint) {
                if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                    String message = "Indent should not be specified when default printing mode is used".toString();
                    throw new IllegalArgumentException(message);
                }
            } else if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                // Scans the indent until it meets a character other than space, tab, CR or LF. A
                // two-tab indent runs to the end and sets allWhitespace to 1, while an indent
                // starting with a letter stops at index 0 with 0.
                int index = 0;
                int allWhitespace;
                while (true) {
                    if (index >= prettyPrintIndent.length()) {
                        allWhitespace = 1;
                        break;
                    }
                    char ch = prettyPrintIndent.charAt(index);
                    if ((ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n' ? 0 : 1) == 0) {
                        allWhitespace = 0;
                        break;
                    }
                    index++;
                }
                if (allWhitespace == 0) {
                    String message = ("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            + prettyPrintIndent).toString();
                    throw new IllegalArgumentException(message);
                }
            }
            // Every setting is passed through from the default except ignoreUnknownKeys, which
            // is forced to true.
            Json json = JsonKt.Json(defaultJson, jsonBuilder -> {
                // Fields in the response JSON that CodeRes does not declare are skipped instead of
                // failing the decode.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            });
            MediaType.Companion mediaTypeCompanion = MediaType.Companion;
            MediaType contentType = mediaTypeCompanion.get("application/json");
            Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            // The converter reads and writes bodies as application/json using the json instance
            // built above.
            Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, contentType);
            // Retrofit setup.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(converterFactory);
            // The base URL comes from the codes.baseUrl setting, defaulting to the codes server.
            String baseUrlSetting = System.getProperty("codes.baseUrl", "https://codes.example/");
            Objects.requireNonNull(baseUrlSetting, "baseUrl == null");
            Intrinsics.checkNotNullParameter(baseUrlSetting, "$this$toHttpUrl");
            HttpUrl baseUrl = HttpUrl.get(baseUrlSetting);
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                String message = "baseUrl must end in /: " + baseUrl;
                throw new IllegalArgumentException(message);
            }
            Retrofit retrofit = retrofitBuilder.baseUrl(baseUrl).build();
            // Validate the service interface and create its proxy.
            if (!CodeService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first walk over CodeService and every superinterface. Any one with type
            // parameters is rejected, and the message also names CodeService when the rejected
            // type is an inherited interface.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(CodeService.class);
            while (!deque.isEmpty()) {
                Class type = (Class) deque.removeFirst();
                if (type.getTypeParameters().length != 0) {
                    StringBuilder messageBuilder = new StringBuilder("Type parameters are unsupported on ");
                    messageBuilder.append(type.getName());
                    if (type != CodeService.class) {
                        messageBuilder.append(" which is an interface of ");
                        messageBuilder.append(CodeService.class.getName());
                    }
                    String message = messageBuilder.toString();
                    throw new IllegalArgumentException(message);
                }
                Collections.addAll(deque, type.getInterfaces());
            }
            // Each getCodes call on the returned proxy becomes a GET on the base URL plus
            // codes.json.
            return retrofit.create(CodeService.class);
        }

        public ApiClientFactory() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }
    }
}
