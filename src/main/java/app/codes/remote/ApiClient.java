package app.codes.remote;

import e.f.a.a.a.a.d;

import h.b.k.k_2;

import i.q.c.h_2;
import i.q.c.i_2;

import j.b0;
import j.d0;
import j.f_2;
import j.n0.c;
import j.z;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f0;
import l.g0;
import l.j_2;
import l.x;

public final class ApiClient {
    /**
     * Always null; the class only holds the static service.
     */
    public static final ApiClient INSTANCE = null;
    public static final i.d service = k_2.i_2.S0(ApiClientFactory.INSTANCE);

    // Lazily builds the CodeService proxy: logging HTTP client, JSON converter and the codes base URL.
    public static final class ApiClientFactory extends i_2 implements i.q.b.a {
        public static final ApiClientFactory INSTANCE = new ApiClientFactory();

        @Override
        public Object a() {
            j.o0.a loggingInterceptor = new j.o0.a(null, 1);
            j.o0.a.a_2 level = j.o0.a.a_2.BODY;
            h_2.f(level, "<set-?>");
            // The level is stored on the interceptor before it joins the builder, so the first
            // request is already logged at BODY.
            loggingInterceptor.b_3 = level;
            // Copy the settings of a default client into a new builder.
            d0 baseClient = new d0(new d0.a());
            h_2.f(baseClient, "okHttpClient");
            d0.a builder = new d0.a();
            builder.a = baseClient.e_4;
            builder.b = baseClient.f;
            // Interceptor lists are appended to, not replaced, so copied entries stay ahead of the
            // logging interceptor.
            k_2.i_2.a(builder.c_3, baseClient.g);
            k_2.i_2.a(builder.d_3, baseClient.h);
            builder.e = baseClient.i_3;
            builder.f = baseClient.j_4;
            builder.g = baseClient.k;
            builder.h = baseClient.l;
            builder.i_3 = baseClient.m;
            builder.j_4 = baseClient.n_2;
            // The only builder field set to null instead of being copied from baseClient.
            builder.k = null;
            builder.l = baseClient.p;
            builder.m = baseClient.q_2;
            builder.n = baseClient.r;
            builder.o = baseClient.s;
            builder.p = baseClient.t_2;
            builder.q_2 = baseClient.u_2;
            builder.r = baseClient.v;
            builder.s = baseClient.w;
            builder.t_2 = baseClient.x;
            builder.u_2 = baseClient.y;
            builder.v = baseClient.z;
            builder.w = baseClient.A;
            builder.x = baseClient.B;
            builder.y = baseClient.C;
            builder.z = baseClient.D;
            builder.A = baseClient.E;
            builder.B = baseClient.F;
            builder.C = baseClient.G;
            builder.D = baseClient.H;
            // 15 second timeouts.
            TimeUnit readUnit = TimeUnit.SECONDS;
            h_2.f(readUnit, "unit");
            builder.z = c.d("timeout", 15L, readUnit);
            TimeUnit writeUnit = TimeUnit.SECONDS;
            h_2.f(writeUnit, "unit");
            builder.A = c.d("timeout", 15L, writeUnit);
            TimeUnit connectUnit = TimeUnit.SECONDS;
            h_2.f(connectUnit, "unit");
            builder.y = c.d("timeout", 15L, connectUnit);
            h_2.f(loggingInterceptor, "interceptor");
            // Added last, so it sits after any copied interceptors; the client is built from the
            // builder right after.
            builder.c_3.add(loggingInterceptor);
            d0 client = new d0(builder);
            // JSON configuration derived from the default one, with the second flag switched on.
            f.b.o.a defaultJson = f.b.o.a.b;
            h_2.e(defaultJson, "from");
            f.b.o.p.c defaultConf = defaultJson.a;
            h_2.e(defaultConf, "conf");
            boolean encodeDefaults = defaultConf.a_3;
            boolean ignoreUnknownKeys = defaultConf.b;
            boolean isLenient = defaultConf.c_3;
            boolean allowStructuredMapKeys = defaultConf.d;
            boolean prettyPrint = defaultConf.e_4;
            String prettyPrintIndent = defaultConf.f_3;
            boolean coerceInputValues = defaultConf.g;
            boolean useArrayPolymorphism = defaultConf.h;
            String classDiscriminator = defaultConf.i_3;
            boolean allowSpecialFloatingPointValues = defaultConf.j;
            f.b.p.b serializersModule = defaultConf.k;
            // These checks make an inconsistent default config fail here, while the service is
            // built. Array polymorphism is only allowed with the discriminator left at "type".
            if (useArrayPolymorphism && !h_2.a(classDiscriminator, "type")) {
                String message = "Class discriminator should not be specified when array polymorphism is specified".toString();
                throw new IllegalArgumentException(message);
            }
            // Without pretty printing the indent must stay four spaces. With it, any other indent
            // must be whitespace only, e.g. a single tab passes and " x" throws.
            if (!prettyPrint) {
                if (!h_2.a(prettyPrintIndent, "    ")) {
                    String message = "Indent should not be specified when default printing mode is used".toString();
                    throw new IllegalArgumentException(message);
                }
            } else if (!h_2.a(prettyPrintIndent, "    ")) {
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
            // Every setting is passed through from the default except the second argument, which
            // is forced to true.
            f.b.o.p.c jsonConf = new f.b.o.p.c(encodeDefaults, true, isLenient, allowStructuredMapKeys, prettyPrint,
                    prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator,
                    allowSpecialFloatingPointValues, serializersModule);
            f.b.o.h_2 json = new f.b.o.h_2(jsonConf);
            b0.a mediaTypeCompanion = b0.f;
            // The converter encodes and decodes with this media type.
            b0 contentType = b0.a.a("application/json");
            h_2.e(json, "$this$asConverterFactory");
            h_2.e(contentType, "contentType");
            d.a serializer = new d.a(json);
            e.f.a.a.a.a.b converterFactory = new e.f.a.a.a.a.b(contentType, serializer);
            // Retrofit setup.
            l.b0 platform = l.b0.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // The logging client doubles as the call factory; a null client fails here with
            // "client == null".
            f_2.a callFactory = Objects.requireNonNull((f_2.a) Objects.requireNonNull(client, "client == null"), "factory == null");
            converterFactories.add((j_2.a) Objects.requireNonNull(converterFactory, "factory == null"));
            Objects.requireNonNull("https://codes.example/", "baseUrl == null");
            h_2.f("https://codes.example/", "$this$toHttpUrl");
            z.a urlBuilder = new z.a();
            urlBuilder.d(null, "https://codes.example/");
            z baseUrl = urlBuilder.a();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                String message = "baseUrl must end in /: " + baseUrl;
                throw new IllegalArgumentException(message);
            }
            f_2.a resolvedCallFactory = callFactory == null ? new d0(new d0.a()) : callFactory;
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            l.k_2 defaultAdapterFactory = new l.k_2(executor);
            // Adapter factories are tried in list order, so the extra one added when platform.a
            // holds comes before the default.
            adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a[]{l.h_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
            // Capacity is the supplied converters plus the built-in one plus one more when
            // platform.a holds, e.g. 1 + 1 + 1 = 3.
            int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
            ArrayList allConverters = new ArrayList<>(converterCount);
            // The built-in converter sits first, so it is consulted before the JSON converter.
            allConverters.add(new l.c());
            allConverters.addAll(converterFactories);
            allConverters.addAll(platform.a ? Collections.singletonList(x.a) : Collections.emptyList());
            List converters = Collections.unmodifiableList(allConverters);
            List adapters = Collections.unmodifiableList(adapterFactories);
            g0 retrofit = new g0(resolvedCallFactory, baseUrl, converters, adapters, executor, false);
            // Validate the service interface and create its proxy.
            if (!CodeService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first walk over CodeService and every superinterface; a type parameter
            // anywhere in the chain is rejected.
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
            if (retrofit.f) {
                l.b0 currentPlatform = l.b0.c;
                for (Method method : CodeService.class.getDeclaredMethods()) {
                    // Default methods (when platform.a holds) and static methods are skipped;
                    // every other declared method is loaded ahead of first use.
                    if ((currentPlatform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // The proxy uses CodeService's own class loader and implements only that interface.
            return (CodeService) Proxy.newProxyInstance(CodeService.class.getClassLoader(), new Class[]{CodeService.class}, new f0(retrofit, CodeService.class));
        }

        public ApiClientFactory() {
            super(0);
        }
    }
}
