/*
 * Dagger component that exposes the three database objects, built from the Context of
 * ApplicationModule and the providers of DataModule. Nothing is scoped, so each call returns a new
 * instance.
 */
package com.elvavio.antivirus.di;

import com.elvavio.antivirus.database.GoodAppTable;
import com.elvavio.antivirus.database.IgnoreListDatabase;
import com.elvavio.antivirus.database.VirusTable;
import com.valnerio.mvvmframework.base.module.ApplicationModule;

import dagger.Component;

@Component(modules = {ApplicationModule.class, DataModule.class})
public interface AppComponent {

    VirusTable virusTable();

    GoodAppTable goodAppTable();

    IgnoreListDatabase ignoreListDatabase();
}
