/*
 * Declares the callback through which an implementer receives a locale string.
 */
package com.calnonex.rpl.testa.ui.Registration;

public interface LocaleListener {
    void setLocale(String locale);
}
