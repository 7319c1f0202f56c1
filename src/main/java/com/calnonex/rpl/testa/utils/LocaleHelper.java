package com.calnonex.rpl.testa.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleHelper {
    /**
     * Gives a context whose resources are in lang ("en" or "hi"); the caller's own configuration
     * stays as it is.
     */
    public static Context setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
