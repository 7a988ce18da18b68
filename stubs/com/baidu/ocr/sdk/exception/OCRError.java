// Stand-in for the Baidu cloud OCR SDK (a service; own code): a failed recognition.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
