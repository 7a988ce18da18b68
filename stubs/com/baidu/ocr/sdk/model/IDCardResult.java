// Stand-in for the Baidu cloud OCR SDK (a service; own code): the fields read off an identity card.
package com.baidu.ocr.sdk.model;

import java.util.Properties;

public class IDCardResult {
    private final Properties words;

    public IDCardResult(Properties words) {
        this.words = words;
    }

    public Word getName() {
        return new Word(words.getProperty("name"));
    }

    public Word getIdNumber() {
        return new Word(words.getProperty("idNumber"));
    }

    public Word getBirthday() {
        return new Word(words.getProperty("birthday"));
    }

    public Word getGender() {
        return new Word(words.getProperty("gender"));
    }
}
