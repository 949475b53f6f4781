/*
 * Entry point through which the application component sets PhotoApplication's fields during
 * onCreate.
 */
package app.di;

import nortetia.ixriria.application.PhotoApplication;

public interface PhotoApplicationInjector {
    void injectApplication(PhotoApplication application);
}
