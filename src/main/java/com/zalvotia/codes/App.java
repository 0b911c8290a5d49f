/*
 * Keeps the running Application in a static field set by the constructor. onCreate builds one
 * Cicerone setup around a new Router and touches the preferences singleton. Both getters read the
 * cicerone field and throw an uninitialized-property error if called before onCreate assigns it.
 */
package com.zalvotia.codes;

import android.app.Application;

import app.storage.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class App extends Application {

	/**
	 * Assigned in the constructor, so it is set before onCreate runs.
	 */
	public static App instance;

	public App() {
		super();
		instance = this;
	}

	public static final Companion Companion = new Companion(null);
	public Cicerone<Router> cicerone;

	@Override
	public void onCreate() {
		super.onCreate();
		Router router = new Router();

		Cicerone<Router> cicerone = Cicerone.create(router);
		Intrinsics.checkNotNullExpressionValue(cicerone, "Cicerone.create()");
		this.cicerone = cicerone;
		// Touches the preferences object so that it is initialized at startup.
		AppPreferences preferences = AppPreferences.INSTANCE;
	}

	public final NavigatorHolder getNavigatorHolder() {
		Cicerone<Router> ciceroneInstance = this.cicerone;
		if (ciceroneInstance == null) {
			// This call always throws, so the throw null after it is never reached and only
			// satisfies the compiler.
			Intrinsics.throwUninitializedPropertyAccessException("cicerone");
			throw null;
		}

		NavigatorHolder navigatorHolder = ciceroneInstance.getNavigatorHolder();
		Intrinsics.checkNotNullExpressionValue(navigatorHolder, "cicerone.navigatorHolder");
		return navigatorHolder;
	}

	public final Router getRouter() {
		Cicerone<Router> ciceroneInstance = this.cicerone;
		if (ciceroneInstance == null) {
			Intrinsics.throwUninitializedPropertyAccessException("cicerone");
			throw null;
		}

		Router router = ciceroneInstance.getRouter();
		Intrinsics.checkNotNullExpressionValue(router, "cicerone.router");
		return router;
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {}
	}
}
