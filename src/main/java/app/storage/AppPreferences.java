/*
 * Sets up the app-wide SharedPreferences object once per process, when the class initializes, and
 * exposes an agreement-accepted entry read through PreferenceEntry. The static block builds the
 * e.e.a store's parts in the order their constructors need. It then copies the entries of each
 * legacy SharedPreferences in its list into the new store, and clears a legacy store only after
 * its copy commits. The block reads App.instance and throws off the main thread. So the first use
 * of this class must happen on the main thread, after App.instance is set.
 */
package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zalvotia.codes.App;

import e.e.a.e_2;
import e.e.a.h.d;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppPreferences {

    private static final String AGREEMENT_ACCEPTED = "AGREEMENT_ACCEPTED";

    /**
     * Property references that can be passed to PreferenceEntry.getValue as its property argument;
     * index 0 is interstitialCount and index 1 is agreementAccepted.
     */
    public static final KProperty[] delegatedProperties;
    public static final AppPreferences INSTANCE;
    /**
     * Assigned near the end of the static block, after the legacy copy, and held by
     * agreementAcceptedEntry.
     */
    public static final SharedPreferences preferences;

    /**
     * Stores whether the user accepted the agreement.
     */
    public static final PreferenceEntry agreementAcceptedEntry;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl interstitialCountProperty = new PropertyReference1Impl(AppPreferences.class, "interstitialCount", "getInterstitialCount()I", 0);
        Reflection.property1(interstitialCountProperty);
        properties[0] = interstitialCountProperty;
        PropertyReference1Impl agreementAcceptedProperty = new PropertyReference1Impl(AppPreferences.class, "agreementAccepted", "getAgreementAccepted()Z", 0);
        Reflection.property1(agreementAcceptedProperty);
        properties[1] = agreementAcceptedProperty;
        delegatedProperties = properties;
        INSTANCE = new AppPreferences();
        Application application = App.instance;
        Context applicationContext = application.getApplicationContext();
        // Builds the binary preferences store and moves over entries of any legacy preferences
        Object sharedLocks = e.e.a.c.a;
        Map<String, ReadWriteLock> readWriteLocks = e.e.a.c.a;
        Map<String, Lock> processLocks = e.e.a.c.b;
        Map<String, ExecutorService> executors = e.e.a.c.f;
        Map<String, Map<String, Object>> caches = e.e.a.c.c;
        Map<String, Set<String>> cachedKeys = e.e.a.c.d;
        Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> listeners = e.e.a.c.e;
        e.e.a.m.b.m.b persistableRegistry = new e.e.a.m.b.m.b();
        List legacyPreferencesList = new ArrayList<>();
        e.e.a.g.a keyEncryption = e.e.a.g.a.a;
        e.e.a.g.b valueEncryption = e.e.a.g.b.a;
        e.e.a.h.b exceptionHandler = e.e.a.h.b.a;
        File filesDir = applicationContext.getFilesDir();
        // The check runs before any part is built, so a call from another thread throws e.e.a.i.c.
        // The class then fails to initialize, and later uses of it fail as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new e.e.a.i.c("Preferences should be instantiated in the main thread.");
        }
        // Every part below gets the same name "default" and the shared maps read above. Each
        // constructor takes parts built on earlier lines, which fixes this order.
        e.e.a.k.b.a directoryProvider = new e.e.a.k.b.a("default", filesDir);
        e.e.a.k.a.b fileAdapter = new e.e.a.k.a.b(directoryProvider);
        e.e.a.l.b lockFactory = new e.e.a.l.b("default", directoryProvider, readWriteLocks, processLocks);
        e.e.a.k.c.a fileTransaction = new e.e.a.k.c.a(fileAdapter, lockFactory, keyEncryption, valueEncryption);
        e.e.a.f.a.a cacheCandidates = new e.e.a.f.a.a("default", cachedKeys);
        e.e.a.f.b.a cacheProvider = new e.e.a.f.b.a("default", caches);
        e.e.a.n.c taskExecutor = new e.e.a.n.c("default", exceptionHandler, executors);
        e.e.a.m.a serializerFactory = new e.e.a.m.a(persistableRegistry);
        d eventBridge = new d("default", listeners);
        e.e.a.j.b fetchStrategy = new e.e.a.j.b(lockFactory, taskExecutor, cacheCandidates, cacheProvider, fileTransaction, serializerFactory);
        e.e.a.a binaryPreferences = new e.e.a.a(fileTransaction, eventBridge, cacheCandidates, cacheProvider, taskExecutor, serializerFactory, lockFactory, fetchStrategy);
        // Each value is tested against all six SharedPreferences types with separate ifs; a value
        // that matches none of them is left out of the copy.
        for (SharedPreferences legacyPreferences : (List<SharedPreferences>) legacyPreferencesList) {
            Map<String, ?> all = legacyPreferences.getAll();
            if (all.isEmpty()) {
                continue;
            }
            // One editor per legacy store, so all of its entries land in a single commit.
            e_2 editor = binaryPreferences.edit();
            for (String key : all.keySet()) {
                Object value = all.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    editor.putString(key, stringValue);
                }
                if (value instanceof Set) {
                    Set setValue = (Set) value;
                    editor.putStringSet(key, setValue);
                }
                if (value instanceof Integer) {
                    int intValue = (Integer) value;
                    editor.putInt(key, intValue);
                }
                if (value instanceof Long) {
                    long longValue = (Long) value;
                    editor.putLong(key, longValue);
                }
                if (value instanceof Float) {
                    float floatValue = (Float) value;
                    editor.putFloat(key, floatValue);
                }
                if (value instanceof Boolean) {
                    boolean booleanValue = (Boolean) value;
                    editor.putBoolean(key, booleanValue);
                }
            }
            // The legacy store is cleared only when the copy commits; if commit returns false, its
            // entries stay in place.
            if (editor.commit()) {
                legacyPreferences.edit().clear().commit();
            }
        }
        preferences = binaryPreferences;
        // Created after preferences is assigned because the entry holds that store; when nothing
        // is stored under the key, it reads false.
        Boolean defaultValue = Boolean.FALSE;
        agreementAcceptedEntry = new PreferenceEntry(preferences, AGREEMENT_ACCEPTED, defaultValue);
    }
}
