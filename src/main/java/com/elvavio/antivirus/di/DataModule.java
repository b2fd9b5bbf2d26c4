/*
 * Tells Dagger how to build the virus table, the good-app table and the ignore-list database, each
 * from the Context that ApplicationModule supplies. No method is scoped, so every request
 * constructs a fresh object and never reuses an earlier one.
 */
package com.elvavio.antivirus.di;

import android.content.Context;

import com.elvavio.antivirus.database.GoodAppTable;
import com.elvavio.antivirus.database.IgnoreListDatabase;
import com.elvavio.antivirus.database.VirusTable;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    VirusTable provideVirusTable(Context context) {
        return new VirusTable(context);
    }

    @Provides
    GoodAppTable provideGoodAppTable(Context context) {
        return new GoodAppTable(context);
    }

    @Provides
    IgnoreListDatabase provideIgnoreListDatabase(Context context) {
        return new IgnoreListDatabase(context);
    }
}
