// Stand-in for the Baidu OCR camera UI (own code): no native scanner to release.
package com.baidu.ocr.ui.camera;

public class CameraNativeHelper {
    public static void release() {
    }
}
