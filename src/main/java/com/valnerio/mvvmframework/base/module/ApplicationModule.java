/*
 * Dagger module that hands the Application given to its constructor to anything needing a Context,
 * so the database objects get the app-wide context rather than an activity's.
 */
package com.valnerio.mvvmframework.base.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application as the Context
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }
}
