/*
 * Immutable title and language code pair built in code for a language choice; both are set once in
 * the constructor and only read afterwards.
 */
package com.kh.vbox.data.models.subscription;

import java.io.Serializable;

public class SubscriptionLanguageSelection implements Serializable {
    private String title;
    private String languageCode;

    public SubscriptionLanguageSelection(String title, String languageCode) {
        this.title = title;
        this.languageCode = languageCode;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
