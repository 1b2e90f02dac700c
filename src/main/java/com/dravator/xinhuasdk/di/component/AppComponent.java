package com.dravator.xinhuasdk.di.component;

import dagger.Component;

/**
 * Application-level Dagger component; the Application builds it once through DaggerAppComponent.
 */
@Component
public interface AppComponent {
}
