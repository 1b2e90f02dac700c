/*
 * Implementers supply an AppComponent to callers through getAppComponent.
 */
package com.dravator.xinhuasdk.base;

import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * 此类只负责与 Application 有关的操作方法
 */
public interface App {
    AppComponent getAppComponent();
}
